/*
 * Stand-in for MvvmCross's Java peer of MvxAppCompatActivity<T> (a .NET library that no Java
 * registry serves): a plain platform activity whose Up navigation reaches onSupportNavigateUp.
 */
package md5716162e2cd7f7ce01364d7c5d961f40b;

import android.app.Activity;

/**
 * This stub's base is the platform Activity; MvvmCross's MvxAppCompatActivity derives from the
 * support library's AppCompatActivity.
 */
public class MvxAppCompatActivity_1 extends Activity {
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** Returns whether Up navigation was handled; here, the platform's own Up. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
