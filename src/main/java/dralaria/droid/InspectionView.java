/*
 * Pairs an MvxFragment with a managed .NET peer that builds its view and handles resume. The
 * static block registers two callbacks by name and JNI signature, and the constructor activates
 * the peer for this exact class. Both overrides pass straight into native methods, with no work
 * done in Java.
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

public class InspectionView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        // Each entry's signature must match its native declaration. For example, n_onResume:()V
        // describes the void n_onResume that takes no arguments.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.InspectionView, DralaRia.Droid", InspectionView.class,
                __md_methods);
    }

    public InspectionView() {
        if (getClass() == InspectionView.class) {
            TypeManager.Activate("DralaRia.Droid.InspectionView, DralaRia.Droid", "", this, new Object[0]);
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

    private native void n_onResume();
}
