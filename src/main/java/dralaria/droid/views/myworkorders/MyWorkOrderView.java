/*
 * Backs a fragment whose attach, view-creation, resume and destroy callbacks all run on the
 * managed side. Each override passes its arguments unchanged to a native method with an n_ prefix,
 * and the static block binds those names to managed handlers when the class loads. Android calls
 * them in lifecycle order, onAttach before onCreateView, then onResume, with onDestroy after them,
 * so the managed code sees that same order.
 */
package dralaria.droid.views.myworkorders;

import android.content.Context;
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
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_onAttach:(Landroid/content/Context;)V:GetOnAttach_Landroid_content_Context_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        // Entries appear in the method string in a different order from the declarations below;
        // the runtime matches them by name and signature, not by position.
        mono.android.Runtime.register("DralaRia.Droid.Views.MyWorkOrders.MyWorkOrderView, DralaRia.Droid",
                MyWorkOrderView.class, __md_methods);
    }

    public MyWorkOrderView() {
        if (getClass() == MyWorkOrderView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.MyWorkOrders.MyWorkOrderView, DralaRia.Droid", "",
                    this, new Object[0]);
        }
    }

    private native void n_onAttach(Context context);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle);

    private native void n_onDestroy();

    private native void n_onResume();

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // References accumulate, duplicates included, until monodroidClearReferences empties the
        // list.
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        n_onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Whatever View the managed handler returns, possibly null, becomes this fragment's root
        // view.
        return n_onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onResume() {
        n_onResume();
    }
}
