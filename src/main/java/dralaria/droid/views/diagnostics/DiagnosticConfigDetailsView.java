/*
 * Backs a support-library fragment whose view creation is handled on the managed side. The static
 * block registers the class with the runtime when the class loads, and the no-argument constructor
 * creates the matching managed instance. onCreateView then hands the inflater, container and saved
 * state to the native n_onCreateView. refList keeps Java objects reachable for as long as the
 * managed peer asks.
 */
package dralaria.droid.views.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class DiagnosticConfigDetailsView extends MvxFragment implements IGCUserPeer {
    /**
     * Method table read by the runtime: each newline-terminated entry holds the native name, its
     * JNI signature and the name of the managed handler getter, separated by colons.
     */
    public static final String __md_methods;
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.Views.Diagnostics.DiagnosticConfigDetailsView, DralaRia.Droid",
                DiagnosticConfigDetailsView.class, __md_methods);
    }

    public DiagnosticConfigDetailsView() {
        // The exact-type check means a Java subclass skips activation here, so only a plain
        // instance of this class creates the managed peer, using the empty constructor signature
        // and no arguments.
        if (getClass() == DiagnosticConfigDetailsView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Diagnostics.DiagnosticConfigDetailsView, DralaRia.Droid",
                    "", this, new Object[0]);
        }
    }

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return n_onCreateView(inflater, group, bundle);
    }
}
