/*
 * Connects an MvxFragment to its managed .NET counterpart, which handles view creation, resume,
 * activity results and destruction. The static block maps each n_ native method to a managed
 * handler, and the constructor then activates the managed object. Each lifecycle override passes
 * its arguments unchanged and returns whatever the native side returns.
 */
package dralaria.droid;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class InspectionNotesView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * The list is created on the first monodroidAddReference call and kept after clearing, so it
     * stays null only if nothing was ever added.
     */
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.InspectionNotesView, DralaRia.Droid",
                InspectionNotesView.class, __md_methods);
    }

    public InspectionNotesView() {
        if (getClass() == InspectionNotesView.class) {
            TypeManager.Activate("DralaRia.Droid.InspectionNotesView, DralaRia.Droid", "", this,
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        n_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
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

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onResume();
}
