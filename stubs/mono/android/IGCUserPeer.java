/*
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer (a host program, not rebuilt here): the
 * reference list that each Java peer keeps for the managed garbage collector.
 */
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object reference);

    void monodroidClearReferences();
}
