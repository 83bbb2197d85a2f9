/*
 * Runs a fragment screen whose view creation and resume handling live in managed Mono code. The
 * static block registers the class and its native methods with the Mono runtime, and the
 * constructor then activates the managed peer. onCreateView and onResume pass straight to native
 * methods bound to managed handlers. refList holds objects the runtime hands over so they stay
 * reachable while this fragment is.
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

public class AssetInstallSummaryView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * Stays null until monodroidAddReference first runs.
     */
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // Each newline-ended entry pairs a native method and its JNI signature with the managed
        // handler getter it is bound to.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Assets.AssetInstallSummaryView, DralaRia.Droid",
                AssetInstallSummaryView.class, __md_methods);
    }

    public AssetInstallSummaryView() {
        // Only an instance of exactly this class activates its managed peer here; a subclass
        // instance skips the call.
        if (getClass() == AssetInstallSummaryView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Assets.AssetInstallSummaryView, DralaRia.Droid", "",
                    this, new Object[0]);
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onResume();

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use, so a fragment that never gets a reference allocates none.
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
        // Returns whatever view the managed handler builds from these arguments.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        n_onResume();
    }
}
