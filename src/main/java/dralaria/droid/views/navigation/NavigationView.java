/*
 * Backs an app-compat activity whose lifecycle, configuration, key and options-menu callbacks are
 * all implemented on the managed side. Each Java override forwards its arguments to a matching
 * native n_ method and returns that method's result, so boolean answers such as whether a key or
 * menu item was consumed come from managed code. The static block registers the native methods
 * when the class loads, and the constructor creates the managed peer for exact instances.
 */
package dralaria.droid.views.navigation;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import md5716162e2cd7f7ce01364d7c5d961f40b.MvxAppCompatActivity_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NavigationView extends MvxAppCompatActivity_1 implements IGCUserPeer {
    public static final String __md_methods;
    // Java-side references kept alive for the managed peer
    private ArrayList refList;

    static {
        // Binds the native methods to their managed handlers
        __md_methods = "n_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\nn_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        // Nine entries, one per native method declared below; adding an override means adding both
        // a native declaration and an entry in the method string, or calling that native method
        // fails with an UnsatisfiedLinkError.
        mono.android.Runtime.register("DralaRia.Droid.Views.Navigation.NavigationView, DralaRia.Droid",
                NavigationView.class, __md_methods);
    }

    public NavigationView() {
        if (getClass() == NavigationView.class) {
            TypeManager.Activate("DralaRia.Droid.Views.Navigation.NavigationView, DralaRia.Droid", "", this,
                    new Object[0]);
        }
    }

    private native void n_onConfigurationChanged(Configuration configuration);

    private native void n_onCreate(Bundle bundle);

    private native void n_onDestroy();

    private native boolean n_onKeyDown(int keyCode, KeyEvent event);

    private native boolean n_onOptionsItemSelected(MenuItem item);

    private native void n_onPause();

    private native void n_onPostCreate(Bundle bundle);

    private native boolean n_onPrepareOptionsMenu(Menu menu);

    private native void n_onResume();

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
    public void onConfigurationChanged(Configuration configuration) {
        // Android calls this instead of recreating the activity only for configuration changes the
        // activity declares it handles; managed code receives the new Configuration.
        n_onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false lets the framework continue its default handling of the key, so the
        // managed result decides whether keys such as back are consumed here.
        return n_onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result from managed code stops further dispatch of the menu selection.
        return n_onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Runs after onCreate and after any saved state is restored, so managed setup that needs
        // the fully created view hierarchy can happen here.
        n_onPostCreate(bundle);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The returned boolean decides whether the menu is shown; false keeps it hidden.
        return n_onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        n_onResume();
    }
}
