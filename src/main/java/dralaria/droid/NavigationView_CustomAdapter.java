/*
 * Backs an MvxAdapter subclass whose managed peer decides how many row types exist, which type
 * each row uses and whether a row can be selected. The class is registered under a nested managed
 * type name. Either constructor activates the peer, and the Context is passed along when one is
 * given.
 */
package dralaria.droid;

import android.content.Context;

import java.util.ArrayList;

import md5e2d47b0f76577a28cbe1af6585b33969.MvxAdapter;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NavigationView_CustomAdapter extends MvxAdapter implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the overridden callbacks with their managed handlers
    static {
        __md_methods = "n_getItemViewType:(I)I:GetGetItemViewType_IHandler\nn_getViewTypeCount:()I:GetGetViewTypeCountHandler\nn_isEnabled:(I)Z:GetIsEnabled_IHandler\n";
        mono.android.Runtime.register("DralaRia.Droid.NavigationView+CustomAdapter, DralaRia.Droid",
                NavigationView_CustomAdapter.class, __md_methods);
    }

    public NavigationView_CustomAdapter() {
        if (getClass() == NavigationView_CustomAdapter.class) {
            TypeManager.Activate("DralaRia.Droid.NavigationView+CustomAdapter, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    public NavigationView_CustomAdapter(Context context) {
        // The second argument names the managed constructor's parameter type so that the Context
        // reaches the matching managed constructor. Subclasses skip this step and activate their
        // own type.
        if (getClass() == NavigationView_CustomAdapter.class) {
            TypeManager.Activate("DralaRia.Droid.NavigationView+CustomAdapter, DralaRia.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    @Override
    public int getItemViewType(int position) {
        return n_getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // The value must stay fixed while the adapter is attached, because Android sizes its view
        // recycling by it.
        return n_getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return n_isEnabled(position);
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

    private native int n_getItemViewType(int position);

    private native int n_getViewTypeCount();

    private native boolean n_isEnabled(int position);
}
