/*
 * Connects an MvxFragment to a managed .NET peer. The static block registers the class and its one
 * overridden callback with the Mono runtime, and the constructor activates the managed object.
 * onCreateView then hands view creation straight to the native n_onCreateView and returns whatever
 * view it produces. refList keeps Java objects that the runtime adds reachable until the runtime
 * clears them.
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

public class IncompleteWorkOrderView extends MvxFragment implements IGCUserPeer {
    /**
     * Entries are separated by newlines and have the form native name, JNI signature, handler
     * getter. Each entry must correspond to a private native method declared below.
     */
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.IncompleteWorkOrderView, DralaRia.Droid",
                IncompleteWorkOrderView.class, __md_methods);
    }

    public IncompleteWorkOrderView() {
        // The exact-class check skips activation for subclasses, which activate their own managed
        // type. The empty signature and empty argument array select the managed constructor that
        // takes no parameters.
        if (getClass() == IncompleteWorkOrderView.class) {
            TypeManager.Activate("DralaRia.Droid.IncompleteWorkOrderView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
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
}
