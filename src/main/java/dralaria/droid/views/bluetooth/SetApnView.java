/*
 * Runs a fragment whose only overridden step, view creation, runs in managed Mono code. The static
 * block registers one native method, and the constructor activates the managed peer for exact
 * instances. onCreateView returns whatever that method builds. refList holds objects the runtime
 * hands over so Java keeps them reachable.
 */
package dralaria.droid.views.bluetooth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class SetApnView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // One entry binds n_onCreateView's JNI signature to its managed handler getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Bluetooth.SetApnView, DralaRia.Droid",
                SetApnView.class, __md_methods);
    }

    public SetApnView() {
        // Only an exact SetApnView activates here; a subclass instance skips it.
        if (getClass() == SetApnView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Bluetooth.SetApnView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made lazily, so it stays null until the first reference.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater, container and saved state pass unchanged to managed code, which supplies
        // the view.
        return n_onCreateView(inflater, container, savedInstanceState);
    }
}
