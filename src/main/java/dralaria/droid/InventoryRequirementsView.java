/*
 * Hands an MvxFragment's view creation, resume and pause to a managed .NET peer. The static block
 * ties three native methods to their handlers, and the constructor activates the peer. onResume
 * and onPause then run in whatever order Android calls them, each forwarding to the native side
 * with no Java-side work.
 */
package dralaria.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class InventoryRequirementsView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        // There are three entries, one for each override below that forwards to a native method. A
        // new forwarding override must also be listed here for its handler to be bound.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.InventoryRequirementsView, DralaRia.Droid",
                InventoryRequirementsView.class, __md_methods);
    }

    public InventoryRequirementsView() {
        if (getClass() == InventoryRequirementsView.class) {
            TypeManager.Activate("DralaRia.Droid.InventoryRequirementsView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onPause();

    private native void n_onResume();
}
