/*
 * Links an MvxFragment to a managed .NET peer that builds the view and handles resume, destruction
 * and results from activities it started. The static block registers four callbacks, and the
 * constructor activates the peer for this exact class. The overrides pass their arguments straight
 * to native methods, with nothing done in Java.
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

public class MyWorkOrderView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        // The onActivityResult signature (IILandroid/content/Intent;)V encodes two ints followed
        // by an Intent, returning void. This matches the parameter order of the native
        // declaration.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.MyWorkOrderView, DralaRia.Droid",
                MyWorkOrderView.class, __md_methods);
    }

    public MyWorkOrderView() {
        if (getClass() == MyWorkOrderView.class) {
            TypeManager.Activate("DralaRia.Droid.MyWorkOrderView, DralaRia.Droid", "", this, new Object[0]);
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
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        n_onActivityResult(requestCode, resultCode, data);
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
