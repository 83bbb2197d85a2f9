/*
 * Backs an app-compat activity that forwards onCreate and onSupportNavigateUp to managed code
 * through native methods registered in the static block. The constructor activates the managed
 * peer only for this exact class, and the two monodroid methods maintain a lazily created list of
 * Java references on the peer's behalf.
 */
package dralaria.droid.views.login;

import android.os.Bundle;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LoginServersView extends MvxAppCompatActivity_1 implements IGCUserPeer {
    public static final String __md_methods;
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onSupportNavigateUp:()Z:GetOnSupportNavigateUpHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Login.LoginServersView, DralaRia.Droid",
                LoginServersView.class, __md_methods);
    }

    public LoginServersView() {
        if (getClass() == LoginServersView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Login.LoginServersView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native void n_onCreate(Bundle bundle);

    private native boolean n_onSupportNavigateUp();

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on the first added reference, so a peer that never adds one
        // allocates nothing, and clearing before then does nothing.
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
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return n_onSupportNavigateUp();
    }
}
