/*
 * Runs an asset editing fragment whose only overridden lifecycle step, view creation, runs in
 * managed Mono code. The static block registers the one native method, and the constructor
 * activates the managed peer for exact instances. onCreateView passes its arguments to that method
 * and returns its view. refList keeps objects the runtime hands over reachable.
 */
package dralaria.droid.views.assets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class EditAssetView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // A single entry binds n_onCreateView's JNI signature to its managed handler getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Assets.EditAssetView, DralaRia.Droid",
                EditAssetView.class, __md_methods);
    }

    public EditAssetView() {
        // A subclass instance skips this activation.
        if (getClass() == EditAssetView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Assets.EditAssetView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use, so it stays null until a reference arrives.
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
        // Returns the view the managed side builds.
        return n_onCreateView(inflater, container, savedInstanceState);
    }
}
