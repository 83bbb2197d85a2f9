/*
 * Runs a Bluetooth device list fragment whose attach, view creation, resume, pause and
 * activity-result handling live in managed Mono code. The static block registers five native
 * methods by name and signature, and the constructor activates the managed peer for exact
 * instances. Each override passes its arguments unchanged to its native counterpart, so managed
 * code sees the same lifecycle order the fragment does. refList keeps objects the runtime hands
 * over reachable from Java.
 */
package dralaria.droid.views.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class BluetoothDeviceListView extends MvxFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // Five newline-ended entries, each a native method name, JNI signature and managed handler
        // getter; in the signature (IILandroid/content/Intent;)V, the two I's are the request and
        // result codes.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onAttach:(Landroid/content/Context;)V:GetOnAttach_Landroid_content_Context_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onPause:()V:GetOnPauseHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Bluetooth.BluetoothDeviceListView, DralaRia.Droid",
                BluetoothDeviceListView.class, __md_methods);
    }

    public BluetoothDeviceListView() {
        // A subclass instance skips activation; only an exact BluetoothDeviceListView activates
        // here.
        if (getClass() == BluetoothDeviceListView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Bluetooth.BluetoothDeviceListView, DralaRia.Droid",
                    "", this, new Object[0]);
        }
    }

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    private native void n_onAttach(Context context);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onPause();

    private native void n_onResume();

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is made on first use and kept after clearing.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and result intent all reach managed code as received.
        n_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        n_onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Pause handling runs in managed code, pairing with the resume handling below.
        n_onPause();
    }

    @Override
    public void onResume() {
        n_onResume();
    }
}
