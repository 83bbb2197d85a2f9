/*
 * Backs a list adapter, registered as a type nested inside NavigationView on the managed side,
 * whose view-type and enabled-state queries are answered by managed code. The base adapter drives
 * the list, and getViewTypeCount, getItemViewType and isEnabled each pass straight through to a
 * native method. Two constructors let the peer be created with or without a Context.
 */
package dralaria.droid.views.navigation;

import android.content.Context;

import java.util.ArrayList;

import md5dc323706408ceb7690f97f486f066397.MvxAdapter;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NavigationView_CustomAdapter extends MvxAdapter implements IGCUserPeer {
    public static final String __md_methods;
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_getItemViewType:(I)I:GetGetItemViewType_IHandler\nn_getViewTypeCount:()I:GetGetViewTypeCountHandler\nn_isEnabled:(I)Z:GetIsEnabled_IHandler\n";
        // The plus sign in the managed name marks a nested type; the Java class name uses an
        // underscore in its place.
        mono.android.Runtime.register("DralaRia.Droid.Views.Navigation.NavigationView+CustomAdapter, DralaRia.Droid",
                NavigationView_CustomAdapter.class, __md_methods);
    }

    public NavigationView_CustomAdapter() {
        if (getClass() == NavigationView_CustomAdapter.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Navigation.NavigationView+CustomAdapter, DralaRia.Droid",
                    "", this, new Object[0]);
        }
    }

    public NavigationView_CustomAdapter(Context context) {
        if (getClass() == NavigationView_CustomAdapter.class) {
            // The second argument lists the managed constructor's parameter types, and the context
            // is passed along so the managed constructor taking a Context runs.
            TypeManager.Activate("DralaRia.Droid.Views.Navigation.NavigationView+CustomAdapter, DralaRia.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    private native int n_getItemViewType(int position);

    private native int n_getViewTypeCount();

    private native boolean n_isEnabled(int position);

    @Override
    public int getItemViewType(int position) {
        // For a list widget each returned type must lie between 0 and getViewTypeCount() minus 1,
        // so the two managed handlers must agree; with a count of 2, only 0 and 1 are valid.
        return n_getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return n_getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        // A false result makes the row at that position unselectable in the list.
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
}
