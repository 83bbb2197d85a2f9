/*
 * Extends CalibrationBaseView with a managed .NET peer that creates its view and handles resume,
 * pause and destruction. All four overrides reach the managed side through native methods rather
 * than running CalibrationBaseView's Java implementation directly. The peer is activated only for
 * this exact class, and refList holds objects the runtime adds until it clears them.
 */
package dralaria.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md5838441a61f86004cca2b0233566b293f.CalibrationBaseView;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ManualCalibrationView extends CalibrationBaseView implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        // Each entry pairs an n_ method with the handler getter named after it; for example,
        // n_onPause:()V goes with GetOnPauseHandler.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.ManualCalibrationView, DralaRia.Droid",
                ManualCalibrationView.class, __md_methods);
    }

    public ManualCalibrationView() {
        if (getClass() == ManualCalibrationView.class) {
            TypeManager.Activate("DralaRia.Droid.ManualCalibrationView, DralaRia.Droid", "", this,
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

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onPause();

    private native void n_onResume();
}
