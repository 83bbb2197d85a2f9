/*
 * Backs an app-compat activity that also serves as the map-ready callback, passing onCreate,
 * onSupportNavigateUp and onMapReady to native methods whose bodies live on the managed side.
 * Loading the class runs the static registration, and constructing an exact instance activates the
 * managed peer, so both happen before Android drives any lifecycle callback. refList grows through
 * monodroidAddReference and is emptied, not released, by monodroidClearReferences.
 */
package dralaria.droid.views.diagnostics;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DiagnosticsMapsView extends MvxAppCompatActivity_1 implements IGCUserPeer, OnMapReadyCallback {
    public static final String __md_methods;
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onSupportNavigateUp:()Z:GetOnSupportNavigateUpHandler\nn_onMapReady:(Lcom/google/android/gms/maps/GoogleMap;)V:GetOnMapReady_Lcom_google_android_gms_maps_GoogleMap_Handler:Android.Gms.Maps.IOnMapReadyCallbackInvoker, Xamarin.GooglePlayServices.Maps\n";
        // The onMapReady entry carries a fourth field naming the type that holds its handler,
        // since that method comes from the OnMapReadyCallback interface rather than the base
        // activity; the managed name here must match the one passed to TypeManager.Activate.
        mono.android.Runtime.register("DralaRia.Droid.Views.DiagnosticsMapsView, DralaRia.Droid",
                DiagnosticsMapsView.class, __md_methods);
    }

    public DiagnosticsMapsView() {
        if (getClass() == DiagnosticsMapsView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.DiagnosticsMapsView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native void n_onCreate(Bundle bundle);

    private native void n_onMapReady(GoogleMap map);

    private native boolean n_onSupportNavigateUp();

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
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Receives the map from the Google Maps API once it is ready and passes it unchanged to
        // managed code.
        n_onMapReady(map);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The boolean from managed code tells the framework whether up-navigation was handled.
        return n_onSupportNavigateUp();
    }
}
