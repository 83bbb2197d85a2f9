/*
 * Runs a Bluetooth connection dialog fragment whose view creation, start and cancel handling live
 * in managed Mono code. The static block registers the three native methods, and the constructor
 * activates the managed peer for exact instances. onCreateView, onStart and onCancel each pass
 * straight to their native counterparts. refList holds objects the runtime hands over so they stay
 * reachable from Java.
 */
package dralaria.droid.views.bluetooth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxDialogFragment;

public class BluetoothConnectionView extends MvxDialogFragment implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Binds the native methods below to their managed implementations
    static {
        // Three newline-ended entries, each pairing a native method and JNI signature with a
        // managed handler getter.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCancel:(Landroid/content/DialogInterface;)V:GetOnCancel_Landroid_content_DialogInterface_Handler\nn_onStart:()V:GetOnStartHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Bluetooth.BluetoothConnectionView, DralaRia.Droid",
                BluetoothConnectionView.class, __md_methods);
    }

    public BluetoothConnectionView() {
        // Activation runs only when the runtime class is exactly BluetoothConnectionView, with no
        // constructor arguments.
        if (getClass() == BluetoothConnectionView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Bluetooth.BluetoothConnectionView, DralaRia.Droid",
                    "", this, new Object[0]);
        }
    }

    private native void n_onCancel(DialogInterface dialog);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onStart();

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
        if (refList != null) {
            refList.clear();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Dialog cancellation is handled entirely by the managed side, which receives the dialog
        // that was cancelled.
        n_onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        // All start-time work for the dialog runs in managed code.
        n_onStart();
    }
}
