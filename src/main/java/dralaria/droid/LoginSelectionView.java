/*
 * Backs an activity derived from MvxAppCompatActivity_1 whose creation is handled by a managed
 * .NET peer, registered under a type name in the Views namespace. Only onCreate is overridden. It
 * forwards the saved-state bundle, which is null on a first launch, to the native handler.
 */
package dralaria.droid;

import android.os.Bundle;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class LoginSelectionView extends MvxAppCompatActivity_1 implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.LoginSelectionView, DralaRia.Droid",
                LoginSelectionView.class, __md_methods);
    }

    public LoginSelectionView() {
        // Activates the managed peer only when this class itself is instantiated; a subclass is
        // not activated here.
        if (getClass() == LoginSelectionView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.LoginSelectionView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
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

    private native void n_onCreate(Bundle bundle);
}
