/*
 * Connects an MvxAppCompatActivity_1 activity to a managed .NET peer that handles creation and up
 * navigation. The static block registers both callbacks, the constructor activates the peer, and
 * each override forwards to its native method.
 */
package dralaria.droid;

import android.os.Bundle;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LoginServersView extends MvxAppCompatActivity_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onSupportNavigateUp:()Z:GetOnSupportNavigateUpHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.LoginServersView, DralaRia.Droid",
                LoginServersView.class, __md_methods);
    }

    public LoginServersView() {
        if (getClass() == LoginServersView.class) {
            TypeManager.Activate("DralaRia.Droid.LoginServersView, DralaRia.Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return n_onSupportNavigateUp();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is allocated lazily, so an activity that never receives a reference never
        // creates it.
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

    private native void n_onCreate(Bundle bundle);

    private native boolean n_onSupportNavigateUp();
}
