/*
 * Extends OrdersBaseView with a managed .NET peer that creates the view, handles resume and runs
 * the fragment's options menu. Menu creation and item selection both go to native handlers, so the
 * menu's items and their actions are defined on the managed side. The static block binds the four
 * native methods, the constructor activates the peer, and refList holds objects the runtime adds.
 */
package dralaria.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md59a0d60c998b9bfe5944d569b5c516f66.OrdersBaseView;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyWorkOrdersView extends OrdersBaseView implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
        mono.android.Runtime.register("DralaRia.Droid.MyWorkOrdersView, DralaRia.Droid",
                MyWorkOrdersView.class, __md_methods);
    }

    public MyWorkOrdersView() {
        if (getClass() == MyWorkOrdersView.class) {
            TypeManager.Activate("DralaRia.Droid.MyWorkOrdersView, DralaRia.Droid", "", this, new Object[0]);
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return n_onOptionsItemSelected(item);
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

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onResume();
}
