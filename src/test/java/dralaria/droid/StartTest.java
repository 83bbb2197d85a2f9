/*
 * Resolves the app's launcher activity from its manifest the way a home screen does, builds it
 * from that launch Intent with Robolectric, and checks that it is LoginSelectionView and has
 * reached the resumed stage.
 */
package dralaria.droid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Android resolves this package's launcher activity and takes it to resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityResumes() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The result is null when no launcher activity is declared, and the next statement then
        // throws a NullPointerException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
        // Prints a line such as "dralaria.droid.LoginSelectionView is resumed" to the test output.
        System.out.println(activity.getClass().getName() + " is " + stage.name().toLowerCase());
        assertEquals(LoginSelectionView.class, activity.getClass());
        assertEquals(Stage.RESUMED, stage);
    }
}
