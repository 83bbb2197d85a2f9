/*
 * Runs the assets fragment, whose view creation and resume logic live in managed Mono code. The
 * static block registers two native methods against managed handler getters, and the constructor
 * activates the managed peer. onCreateView and onResume call those native methods directly.
 * refList holds objects the runtime hands over so Java keeps them reachable.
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

public class AssetsView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * Stays null until a reference is first added.
     */
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // Two newline-ended entries, each a native method name, JNI signature and managed handler
        // getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Assets.AssetsView, DralaRia.Droid",
                AssetsView.class, __md_methods);
    }

    public AssetsView() {
        // Activation happens only when the runtime class is exactly AssetsView.
        if (getClass() == AssetsView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Assets.AssetsView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onResume();

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made lazily on the first add.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing keeps the list for reuse instead of resetting it to null.
        if (refList != null) {
            refList.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The managed handler gets the inflater, container and saved state unchanged and supplies
        // the view.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // The whole resume step runs in managed code.
        n_onResume();
    }
}
