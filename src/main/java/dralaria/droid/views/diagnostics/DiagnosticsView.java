/*
 * Java peer of a managed diagnostics fragment: Android's attach, view-creation, pause and resume
 * callbacks go straight to native methods, which the static block binds to the managed handlers
 * named in __md_methods under the managed type name. The constructor activates the managed object
 * only when the instance is exactly this class. The two reference methods keep a strong Java list,
 * so every object added stays reachable through the peer until the list is cleared.
 */
package dralaria.droid.views.diagnostics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxFragment;

public class DiagnosticsView extends MvxFragment implements IGCUserPeer {
    /**
     * Entries are matched to the native methods by name and signature, not by order. A native
     * method with no entry throws UnsatisfiedLinkError when called.
     */
    public static final String __md_methods;
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onAttach:(Landroid/content/Context;)V:GetOnAttach_Landroid_content_Context_Handler\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\n";
        // The registered name must track the managed type.
        mono.android.Runtime.register("DralaRia.Droid.Views.Diagnostics.DiagnosticsView, DralaRia.Droid",
                DiagnosticsView.class, __md_methods);
    }

    public DiagnosticsView() {
        // A subclass instance skips activation here, so for it this constructor only runs the base
        // fragment constructor.
        if (getClass() == DiagnosticsView.class) {
            // The empty signature and empty argument array ask for the managed constructor that
            // takes no arguments.
            TypeManager.Activate("DralaRia.Droid.Views.Diagnostics.DiagnosticsView, DralaRia.Droid", "",
                    this, new Object[0]);
        }
    }

    private native void n_onAttach(Context context);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native void n_onPause();

    private native void n_onResume();

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on first use, so a peer that never gets a reference allocates none.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing before any add does nothing; the emptied list is kept for later adds.
        if (refList != null) {
            refList.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Android requires the base onAttach to run. This override skips super, so the managed
        // handler has to call it.
        n_onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Whatever view the managed handler returns becomes the fragment's view, and a null return
        // leaves the fragment without one.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onPause() {
        // The managed handlers for onPause and onResume must also call their base versions, or the
        // fragment lifecycle throws SuperNotCalledException.
        n_onPause();
    }

    @Override
    public void onResume() {
        n_onResume();
    }
}
