/*
 * Robolectric tests that drive each Java peer through real Android calls and check that every call
 * reaches Runtime.handlers with the peer and its exact arguments, and that the handler's answer
 * comes back to Android. handle registers a handler that records each call in calls as
 * peer-then-arguments, and the assertions compare these records with arrays that call builds the
 * same way. Where no handler is registered, Runtime runs the Java base method instead, so whole
 * lifecycles can run with no managed side. The handlers are cleared after each test.
 */
package dralaria.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.gms.maps.GoogleMap;

import dralaria.droid.views.assets.AssetInstallSummaryView;
import dralaria.droid.views.assets.AssetsSearchView;
import dralaria.droid.views.assets.AssetsView;
import dralaria.droid.views.assets.EditAssetView;
import dralaria.droid.views.bluetooth.BluetoothConnectionView;
import dralaria.droid.views.bluetooth.BluetoothDeviceListView;
import dralaria.droid.views.bluetooth.SetApnView;
import dralaria.droid.views.diagnostics.DiagnosticConfigDetailsView;
import dralaria.droid.views.diagnostics.DiagnosticsMapsView;
import dralaria.droid.views.diagnostics.DiagnosticsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mono.android.IGCUserPeer;
import mono.android.Runtime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/**
 * The peers as Android drives them and as their managed side, played here, answers them.
 */
@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    /**
     * A connector must equal the third field of the peer's __md_methods entry, because Runtime
     * looks handlers up by the pair of managed type name and connector.
     */
    private static final String ON_CREATE_VIEW =
            "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler";
    private static final String ON_ACTIVITY_RESULT = "GetOnActivityResult_IILandroid_content_Intent_Handler";
    private static final String ON_OPTIONS_ITEM_SELECTED = "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler";

    /** Every MvxFragment peer, with its managed type. */
    private static final Map<Class<? extends Fragment>, String> FRAGMENTS = new LinkedHashMap<>();

    static {
        // Each name must equal the string the peer passes to Runtime.register; with a different
        // string the test's handler is never found and the Java base method runs instead. The
        // LinkedHashMap keeps this insertion order, so every loop over the peers runs in the same
        // order.
        FRAGMENTS.put(IncompleteWorkOrderView.class, "DralaRia.Droid.IncompleteWorkOrderView, DralaRia.Droid");
        FRAGMENTS.put(InspectionNotesView.class, "DralaRia.Droid.InspectionNotesView, DralaRia.Droid");
        FRAGMENTS.put(InspectionView.class, "DralaRia.Droid.InspectionView, DralaRia.Droid");
        FRAGMENTS.put(InventoryRequirementsView.class, "DralaRia.Droid.InventoryRequirementsView, DralaRia.Droid");
        FRAGMENTS.put(ManualCalibrationView.class, "DralaRia.Droid.ManualCalibrationView, DralaRia.Droid");
        FRAGMENTS.put(MyWorkOrderView.class, "DralaRia.Droid.MyWorkOrderView, DralaRia.Droid");
        FRAGMENTS.put(MyWorkOrdersView.class, "DralaRia.Droid.MyWorkOrdersView, DralaRia.Droid");
        FRAGMENTS.put(AssetInstallSummaryView.class, "DralaRia.Droid.Views.Assets.AssetInstallSummaryView, DralaRia.Droid");
        FRAGMENTS.put(AssetsSearchView.class, "DralaRia.Droid.Views.Assets.AssetSearchView, DralaRia.Droid");
        FRAGMENTS.put(AssetsView.class, "DralaRia.Droid.Views.Assets.AssetsView, DralaRia.Droid");
        FRAGMENTS.put(EditAssetView.class, "DralaRia.Droid.Views.Assets.EditAssetView, DralaRia.Droid");
        FRAGMENTS.put(BluetoothDeviceListView.class,
                "DralaRia.Droid.Views.Bluetooth.BluetoothDeviceListView, DralaRia.Droid");
        FRAGMENTS.put(SetApnView.class, "DralaRia.Droid.Views.Bluetooth.SetApnView, DralaRia.Droid");
        FRAGMENTS.put(DiagnosticConfigDetailsView.class,
                "DralaRia.Droid.Views.Diagnostics.DiagnosticConfigDetailsView, DralaRia.Droid");
        // DiagnosticsView registers exactly this string in its static block, so a handler under
        // this name and ON_CREATE_VIEW answers its n_onCreateView.
        FRAGMENTS.put(DiagnosticsView.class, "DralaRia.Droid.Views.Diagnostics.DiagnosticsView, DralaRia.Droid");
        // Two classes named MyWorkOrderView exist in different packages, so this one is written in
        // full.
        FRAGMENTS.put(dralaria.droid.views.myworkorders.MyWorkOrderView.class,
                "DralaRia.Droid.Views.MyWorkOrders.MyWorkOrderView, DralaRia.Droid");
    }

    /**
     * This peer is kept out of FRAGMENTS, so the fragment lifecycle test never adds it; the tests
     * that use it add it themselves.
     */
    private static final String CONNECTION = "DralaRia.Droid.Views.Bluetooth.BluetoothConnectionView, DralaRia.Droid";

    /** What reached the handlers: the peer, then its arguments. */
    private final List<Object[]> calls = new ArrayList<>();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void removeHandlers() {
        // Runtime.handlers is static and outlives each test instance; without this, a handler
        // registered by one test would answer peers in the next.
        Runtime.handlers.clear();
    }

    private void handle(String managedType, String connector, Object answer) {
        // List.of compares by its elements, so this key matches the pair that Runtime stored at
        // registration, even though it is a different List object.
        Runtime.handlers.put(List.of(managedType, connector), (peer, args) -> {
            calls.add(call(peer, args));
            // The answer becomes the native method's result: Runtime.dispatchZ reads null as
            // false, and dispatchI unboxes an Integer.
            return answer;
        });
    }

    private static Object[] call(Object peer, Object... args) {
        // Slot 0 holds the peer and the arguments follow in order; for example, call(fragment, 7,
        // Activity.RESULT_OK, data) gives [fragment, 7, -1, data].
        Object[] call = new Object[args.length + 1];
        call[0] = peer;
        System.arraycopy(args, 0, call, 1, args.length);
        return call;
    }

    private static Stage stage(Activity activity) {
        return ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
    }

    private static Activity host() {
        // setup takes the activity through create, start and resume, so fragments added to it are
        // brought up to the resumed state.
        return Robolectric.buildActivity(LoginSelectionView.class).setup().get();
    }

    private static void add(Activity host, Fragment fragment) {
        // commitNow runs the transaction synchronously, so the fragment's lifecycle up to the
        // host's state, onCreateView included, has run by the time add returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private List<Class<?>> activities() throws Exception {
        List<Class<?>> activities = new ArrayList<>();
        // The activities come from the app's manifest; Class.forName throws if a declared activity
        // has no class.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            activities.add(Class.forName(info.name));
        }
        return activities;
    }

    @Test
    public void everyDeclaredActivityLivesThroughItsLifecycle() throws Exception {
        List<Class<?>> activities = activities();
        // If the manifest gains or loses an activity, this count and the total of 25 in
        // referencesAreHeldUntilCleared both change.
        assertEquals(6, activities.size());
        for (Class<?> type : activities) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            // No handlers are registered here, so every callback runs the platform method and the
            // activity should reach each stage the way a plain Activity does.
            assertEquals(type.getName(), Stage.RESUMED, stage(activity));
            controller.pause();
            assertEquals(type.getName(), Stage.PAUSED, stage(activity));
            controller.stop();
            assertEquals(type.getName(), Stage.STOPPED, stage(activity));
            controller.destroy();
            assertEquals(type.getName(), Stage.DESTROYED, stage(activity));
        }
    }

    @Test
    public void fragmentsLiveInARunningActivity() throws Exception {
        ActivityController<LoginSelectionView> controller = Robolectric.buildActivity(LoginSelectionView.class).setup();
        FragmentManager fragments = controller.get().getFragmentManager();
        List<Fragment> added = new ArrayList<>();
        for (Class<? extends Fragment> type : FRAGMENTS.keySet()) {
            // Each fragment needs a public no-argument constructor, which newInstance calls.
            Fragment fragment = type.getDeclaredConstructor().newInstance();
            add(controller.get(), fragment);
            // The host is already resumed, and commitNow brings the new fragment up to the same
            // state.
            assertTrue(type.getName(), fragment.isResumed());
            added.add(fragment);
        }
        // Pausing the host also pauses every fragment attached to it.
        controller.pause();
        for (Fragment fragment : added) {
            assertFalse(fragment.getClass().getName(), fragment.isResumed());
            fragments.beginTransaction().remove(fragment).commitNow();
            assertFalse(fragment.getClass().getName(), fragment.isAdded());
        }
    }

    @Test
    public void cancellingTheConnectionDialogReachesItsHandler() {
        handle(CONNECTION, "GetOnCancel_Landroid_content_DialogInterface_Handler", null);
        Activity host = host();
        BluetoothConnectionView connection = new BluetoothConnectionView();
        // show only queues the transaction; executePendingTransactions runs it, so the dialog
        // exists and is showing on the next line.
        connection.show(host.getFragmentManager(), "connection");
        host.getFragmentManager().executePendingTransactions();
        Dialog dialog = connection.getDialog();
        assertTrue(dialog.isShowing());

        dialog.cancel();
        // Dialog.cancel posts its cancel message to the main looper, so onCancel reaches the
        // handler only after the looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        // The handler receives the connection fragment and the dialog that was cancelled.
        assertArrayEquals(call(connection, dialog), calls.get(0));
    }

    @Test
    public void upNavigationAnswersWithTheManagedHandler() {
        Map<Class<? extends Activity>, String> activities = new LinkedHashMap<>();
        activities.put(LoginServersView.class, "DralaRia.Droid.LoginServersView, DralaRia.Droid");
        activities.put(dralaria.droid.views.login.LoginServersView.class,
                "DralaRia.Droid.Views.Login.LoginServersView, DralaRia.Droid");
        activities.put(DiagnosticsMapsView.class, "DralaRia.Droid.Views.DiagnosticsMapsView, DralaRia.Droid");
        for (Map.Entry<Class<? extends Activity>, String> type : activities.entrySet()) {
            handle(type.getValue(), "GetOnSupportNavigateUpHandler", true);
            Activity activity = Robolectric.buildActivity(type.getKey()).setup().get();
            // This clears calls left over from the previous pass and from setup, so index 0
            // belongs to this activity's Up navigation.
            calls.clear();
            // The true comes from the handler registered just above, passed back through
            // onNavigateUp.
            assertTrue(type.getValue(), activity.onNavigateUp());
            assertArrayEquals(call(activity), calls.get(0));
        }
    }

    @Test
    public void navigationHandsKeysMenusAndConfigurationToItsHandlers() {
        Map<Class<? extends Activity>, String> activities = new LinkedHashMap<>();
        activities.put(NavigationView.class, "DralaRia.Droid.NavigationView, DralaRia.Droid");
        activities.put(dralaria.droid.views.navigation.NavigationView.class,
                "DralaRia.Droid.Views.Navigation.NavigationView, DralaRia.Droid");
        for (Map.Entry<Class<? extends Activity>, String> type : activities.entrySet()) {
            String managedType = type.getValue();
            handle(managedType, "GetOnKeyDown_ILandroid_view_KeyEvent_Handler", true);
            handle(managedType, "GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler", false);
            handle(managedType, ON_OPTIONS_ITEM_SELECTED, true);
            handle(managedType, "GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler", null);
            Activity activity = Robolectric.buildActivity(type.getKey()).setup().get();
            calls.clear();

            // The dispatch reaches onKeyDown, which receives the key code and the event; that is
            // why the record is call(activity, KEYCODE_MENU, key), with the code boxed as an
            // Integer.
            KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
            assertTrue(managedType, activity.dispatchKeyEvent(key));
            Menu menu = new RoboMenu(activity);
            // For the options panel, onPreparePanel calls onPrepareOptionsMenu, so the handler's
            // false comes back as its result.
            assertFalse(managedType, activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu));
            MenuItem item = menu.add("Sync");
            // For the options panel, onMenuItemSelected calls onOptionsItemSelected with the item.
            assertTrue(managedType, activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
            // The configuration is a copy of the current one switched to landscape, so the handler
            // gets an object that the test can compare by identity.
            Configuration configuration = new Configuration(activity.getResources().getConfiguration());
            configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
            activity.onConfigurationChanged(configuration);

            // Exactly four records in this order show that each of the four callbacks reached its
            // handler once, in the order the test made them.
            assertEquals(4, calls.size());
            assertArrayEquals(call(activity, KeyEvent.KEYCODE_MENU, key), calls.get(0));
            assertArrayEquals(call(activity, menu), calls.get(1));
            assertArrayEquals(call(activity, item), calls.get(2));
            assertArrayEquals(call(activity, configuration), calls.get(3));
        }
    }

    @Test
    public void onCreateViewShowsTheViewThatTheHandlerMakes() throws Exception {
        // The map is copied so that adding the connection dialog does not change the shared
        // FRAGMENTS map.
        Map<Class<? extends Fragment>, String> fragments = new LinkedHashMap<>(FRAGMENTS);
        fragments.put(BluetoothConnectionView.class, CONNECTION);
        Activity host = host();
        ViewGroup content = host.findViewById(android.R.id.content);
        for (Map.Entry<Class<? extends Fragment>, String> type : fragments.entrySet()) {
            List<Object> made = new ArrayList<>();
            Runtime.handlers.put(List.of(type.getValue(), ON_CREATE_VIEW), (peer, args) -> {
                calls.add(call(peer, args));
                // The view is built from the inflater's context, so it belongs to the host
                // activity.
                View view = new FrameLayout(((LayoutInflater) args[0]).getContext());
                made.add(view);
                return view;
            });
            calls.clear();
            Fragment fragment = type.getKey().getDeclaredConstructor().newInstance();
            add(host, fragment);

            assertEquals(type.getValue(), 1, made.size());
            // The fragment shows the very view that the handler made, not a copy or a wrapper.
            assertSame(made.get(0), fragment.getView());
            assertSame(fragment, calls.get(0)[0]);
            assertTrue(calls.get(0)[1] instanceof LayoutInflater);
            // The container is the activity's content frame, because add commits to
            // android.R.id.content.
            assertSame(content, calls.get(0)[2]);
            // The saved state is null because the fragment is created for the first time.
            assertNull(calls.get(0)[3]);
        }
    }

    @Test
    public void activityResultsReachTheirHandlersUnchanged() throws Exception {
        Activity host = host();
        for (Class<? extends Fragment> type : List.of(InspectionNotesView.class, MyWorkOrderView.class,
                BluetoothDeviceListView.class)) {
            handle(FRAGMENTS.get(type), ON_ACTIVITY_RESULT, null);
            Fragment fragment = type.getDeclaredConstructor().newInstance();
            add(host, fragment);
            calls.clear();

            Intent request = new Intent(Intent.ACTION_PICK);
            Intent data = new Intent().putExtra("device", "printer");
            // Each start is answered straight away, so each result is delivered for the request
            // code that was just used.
            fragment.startActivityForResult(request, 7);
            shadowOf(host).receiveResult(request, Activity.RESULT_OK, data);
            fragment.startActivityForResult(request, 8);
            shadowOf(host).receiveResult(request, Activity.RESULT_CANCELED, null);

            assertEquals(type.getName(), 2, calls.size());
            // Request code 7 and RESULT_OK, which is -1, reach the handler with the same data
            // Intent; in the next record the null data stays null.
            assertArrayEquals(call(fragment, 7, Activity.RESULT_OK, data), calls.get(0));
            assertArrayEquals(call(fragment, 8, Activity.RESULT_CANCELED, null), calls.get(1));
        }
    }

    @Test
    public void workOrdersOptionsMenuReachesItsHandlers() {
        String managedType = FRAGMENTS.get(MyWorkOrdersView.class);
        // Fragment.onCreateOptionsMenu returns nothing, so this handler's null answer is never
        // read.
        handle(managedType, "GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler", null);
        handle(managedType, ON_OPTIONS_ITEM_SELECTED, true);
        Activity host = host();
        MyWorkOrdersView orders = new MyWorkOrdersView();
        // The host passes menu calls only to fragments that have turned on their options menu, so
        // these checks also depend on MyWorkOrdersView doing that.
        add(host, orders);

        Menu menu = new RoboMenu(host);
        // onCreatePanelMenu gives the menu to the activity and then to its fragments, along with a
        // MenuInflater.
        host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        MenuItem item = menu.add("Refresh");
        // The true comes from the fragment's handler for the selected item.
        assertTrue(host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));

        assertEquals(2, calls.size());
        assertSame(orders, calls.get(0)[0]);
        assertSame(menu, calls.get(0)[1]);
        assertTrue(calls.get(0)[2] instanceof MenuInflater);
        assertArrayEquals(call(orders, item), calls.get(1));
    }

    @Test
    public void assetSearchDecidesWhetherATouchIsConsumed() {
        AssetsSearchView search = new AssetsSearchView();
        View view = new View(app);
        // The fragment itself serves as the view's touch listener.
        view.setOnTouchListener(search);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // With no handler yet, the shown Runtime.dispatch finds no base onTouch and returns null,
        // which dispatchZ reads as false; the view then falls back to onTouchEvent, and a plain
        // non-clickable View does not consume the down event.
        assertFalse(view.dispatchTouchEvent(touch));

        handle(FRAGMENTS.get(AssetsSearchView.class),
                "GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler", true);
        // The same event is dispatched again, and this time the handler's true consumes it.
        assertTrue(view.dispatchTouchEvent(touch));
        assertEquals(1, calls.size());
        assertArrayEquals(call(search, view, touch), calls.get(0));
    }

    @Test
    public void mapsViewHandsTheReadyMapToItsHandler() {
        handle("DralaRia.Droid.Views.DiagnosticsMapsView, DralaRia.Droid",
                "GetOnMapReady_Lcom_google_android_gms_maps_GoogleMap_Handler", null);
        DiagnosticsMapsView maps = Robolectric.buildActivity(DiagnosticsMapsView.class).setup().get();
        GoogleMap map = new GoogleMap();
        // The test calls onMapReady directly, because no map view delivers it here.
        maps.onMapReady(map);
        assertEquals(1, calls.size());
        assertArrayEquals(call(maps, map), calls.get(0));
    }

    @Test
    public void navigationAdaptersAskTheirManagedSide() throws Exception {
        Map<Class<? extends BaseAdapter>, String> adapters = new LinkedHashMap<>();
        adapters.put(NavigationView_CustomAdapter.class, "DralaRia.Droid.NavigationView+CustomAdapter, DralaRia.Droid");
        adapters.put(dralaria.droid.views.navigation.NavigationView_CustomAdapter.class,
                "DralaRia.Droid.Views.Navigation.NavigationView+CustomAdapter, DralaRia.Droid");
        for (Map.Entry<Class<? extends BaseAdapter>, String> type : adapters.entrySet()) {
            String managedType = type.getValue();
            // This key is the constructor signature, not a method connector, so the call that
            // TypeManager.Activate makes while the adapter is built is recorded first, as
            // call(adapter, app).
            handle(managedType, "Android.Content.Context, Mono.Android", null);
            handle(managedType, "GetGetItemViewType_IHandler", 1);
            handle(managedType, "GetGetViewTypeCountHandler", 2);
            handle(managedType, "GetIsEnabled_IHandler", false);
            calls.clear();

            BaseAdapter adapter = type.getKey().getConstructor(android.content.Context.class).newInstance(app);
            // Each adapter query returns the handler's answer unchanged: 1 for the view type of
            // position 3, 2 for the type count, and false for isEnabled.
            assertEquals(managedType, 1, adapter.getItemViewType(3));
            assertEquals(2, adapter.getViewTypeCount());
            assertFalse(adapter.isEnabled(3));
            // The four records come in order: construction, getItemViewType(3), getViewTypeCount()
            // and isEnabled(3).
            assertEquals(4, calls.size());
            assertArrayEquals(call(adapter, app), calls.get(0));
            assertArrayEquals(call(adapter, 3), calls.get(1));
            assertArrayEquals(call(adapter), calls.get(2));
            assertArrayEquals(call(adapter, 3), calls.get(3));
        }
    }

    @Test
    public void referencesAreHeldUntilCleared() throws Exception {
        List<Class<?>> peers = activities();
        peers.addAll(FRAGMENTS.keySet());
        peers.add(BluetoothConnectionView.class);
        peers.add(NavigationView_CustomAdapter.class);
        peers.add(dralaria.droid.views.navigation.NavigationView_CustomAdapter.class);
        // 25 is the 6 declared activities, plus the 16 FRAGMENTS, plus the connection dialog and
        // the two navigation adapters.
        assertEquals(25, peers.size());
        for (Class<?> type : peers) {
            // Each peer is built directly through its no-argument constructor, with no Android
            // lifecycle around it.
            IGCUserPeer peer = (IGCUserPeer) type.getDeclaredConstructor().newInstance();
            // Clearing first removes anything that construction may have added, so only the test's
            // object is held.
            peer.monodroidClearReferences();
            WeakReference<Object> reference = addReference(peer);
            System.gc();
            // After a collection the object is still reachable through the peer's reference list.
            assertNotNull(type.getName(), reference.get());
            peer.monodroidClearReferences();
            // System.gc is only a request, so the test asks up to ten times before concluding that
            // the object is still held.
            for (int i = 0; i < 10 && reference.get() != null; i++) {
                System.gc();
            }
            assertNull(type.getName(), reference.get());
        }
    }

    // Hands the peer an object that nothing else holds.
    private static WeakReference<Object> addReference(IGCUserPeer peer) {
        // The object is made in its own method, so no local variable in the test's frame keeps it
        // reachable.
        Object held = new Object();
        peer.monodroidAddReference(held);
        return new WeakReference<>(held);
    }
}
