/*
 * Starts MainActivity with the real app and checks how locations are picked, added, deleted and
 * kept with a new task, through the saved-location popup and the add-location dialog. Permission
 * grants, device fixes and recordings are faked through Robolectric shadows. The test's own
 * repositories read back what the screen stores, and each step waits for its visible result
 * because results arrive asynchronously.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static fp.oblanor.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPopupMenu;

import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.model.FullLocation;
import app.model.Location2;
import app.model.Task;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import fp.oblanor.R;
import fp.oblanor.repo.db.OblaNorDb;
import fp.oblanor.screen.MainActivity;

/**
 * The location popup of the started app, with a location set on the device: saved locations are
 * picked, added and deleted, and the picked one goes with the next task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationsTest.RecordingShadow.class)
public class LocationsTest {

    /** The device's recorder: audio lands in the output file once recording starts. */
    @Implements(MediaRecorder.class)
    public static class RecordingShadow extends ShadowMediaRecorder {
        /**
         * Starts the shadow first, then writes one byte to the path the app set, so a recording
         * leaves a non-empty file; a failed write fails the test.
         */
        @Implementation
        @Override
        protected void start() {
            super.start();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{1});
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final OblaNorDb db = OblaNorDb.Companion.create(app);
    /**
     * The repositories share the database created here; the tests use them to seed locations and
     * to read back the locations and tasks the screen saves.
     */
    private final LocationRepositoryImpl locations = new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(),
            new LocationEntityToDomainMapper());
    /**
     * The counters get their own preference file, apart from the default preferences the app
     * writes to.
     */
    private final TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(),
            new EntityToTaskMapper(), locations, new TimeProvider(), new EmojiCounter(prefs()), new ImageCounter(prefs()));
    private MainActivity activity;

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("test", Context.MODE_PRIVATE);
    }


    /** The device is at that place, to a few meters. */
    private void deviceAt(double latitude, double longitude) {
        // A GPS fix accurate to 5 m and stamped with the current time; the provider is enabled
        // before the fix is delivered.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    private void start(String... permissions) {
        // Audio and notification permissions are always granted, so only the location permissions
        // passed in decide which requests the screen makes.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app).grantPermissions(permissions);
        activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView openPopup() {
        activity.findViewById(R.id.middle_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getLatestListPopupWindow().getListView();
    }

    private static List<String> rows(ListView popup) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            // Row texts include the header and the action rows, not just saved names.
            texts.add(((LocationUiItem) popup.getAdapter().getItem(i)).getText());
        }
        return texts;
    }

    /** Taps the row's title, or its delete icon. */
    private static void tap(ListView popup, String row, boolean icon) {
        // indexOf gives -1 for a missing row, so callers wait until the row is listed before
        // tapping.
        int position = rows(popup).indexOf(row);
        // A fresh row view from the adapter, with the listeners it binds, is clicked rather than a
        // child already in the list.
        View view = popup.getAdapter().getView(position, null, popup);
        (icon ? view.findViewById(R.id.icon) : view.findViewById(R.id.title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.middle_group).findViewById(R.id.sub_item_text)).getText().toString();
    }

    private List<FullLocation> stored() {
        return (List<FullLocation>) locations.observeLocations().blockingFirst();
    }

    @Test
    public void thePopupPicksALocationForTheNextTaskAndDeletesLocations() {
        // An id of 0 lets updateLocation store a new row and return it with its id, which is kept
        // to compare with the task later.
        FullLocation home = locations.updateLocation(new FullLocation(0, "home", new Location2(52.5, 13.4)));
        FullLocation office = locations.updateLocation(new FullLocation(0, "office", new Location2(52.52, 13.41)));
        start(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ListView popup = openPopup();
        waitFor(() -> rows(popup).size() == 5);
        // With locations saved, the list is the header, the no-location choice, the names in
        // stored order, and the add action.
        assertEquals(List.of("My locations", "No location", "home", "office", "Add a location"), rows(popup));

        tap(popup, "home", false);
        waitFor(() -> label().equals("home"));
        View button = activity.findViewById(R.id.container);
        // A touch down and then up 10 ms later on the container, then a click on the bottom group;
        // the saved task must carry the picked location.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bottom_group).performClick();
        waitFor(() -> ((List<?>) tasks.observeAllTasks().blockingFirst()).size() == 1);
        assertEquals(home, ((List<Task>) tasks.observeAllTasks().blockingFirst()).get(0).getFullLocation());

        ListView again = openPopup();
        // The icon deletes; deleting a location that is not picked leaves the picked one and the
        // label unchanged.
        tap(again, "office", true);
        waitFor(() -> rows(again).equals(List.of("My locations", "No location", "home", "Add a location")));
        assertEquals(List.of(home), stored());
        assertEquals("home", label());
        tap(again, "home", true);
        // Deleting the picked location also clears the label, and with no locations left the popup
        // drops the no-location row too.
        waitFor(() -> stored().isEmpty() && !label().equals("home"));
        assertEquals(List.of("My locations", "Add a location"), rows(again));
    }

    private View dialog() {
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ProgressDialog");
        // Null while no progress dialog fragment is attached, so waits can test for both the
        // dialog's arrival and its dismissal.
        return dialog == null ? null : dialog.getView();
    }

    /** The first view in the tree of that class, with that text when one is given. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Searches depth-first, parent before children. Text is compared only when given, and then
        // the view is read as a TextView, so a text match needs a TextView type such as Button or
        // EditText.
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void grantLastRequest(String permission) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each request must ask for exactly one permission, so fine and background location are
        // asked one after the other.
        assertEquals(List.of(permission), List.of(request.requestedPermissions));
        shadowOf(app).grantPermissions(permission);
        // As the framework's dispatch does before it hands on the result.
        org.robolectric.util.ReflectionHelpers.setField(android.app.Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addingALocationAsksFineThenBackgroundPermissionAndNamesTheCurrentPlace() {
        // Only the provider is on, with no fix yet, so the screen stays on its finding-location
        // step until deviceAt supplies one.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();
        tap(openPopup(), "Add a location", false);
        // No location permission was granted at start, so the add action first asks for fine
        // location and only then for background location.
        grantLastRequest(Manifest.permission.ACCESS_FINE_LOCATION);
        grantLastRequest(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        waitFor(() -> dialog() != null && find(dialog(), TextView.class, "Finding your location…") != null);
        // While the dialog searches, the window keeps the screen on; the flag must be gone once
        // the dialog closes.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        deviceAt(48.1, 11.6);
        waitFor(() -> find(dialog(), EditText.class, null) != null);
        find(dialog(), EditText.class, null).setText("gym");
        waitFor(() -> find(dialog(), Button.class, "Add").isEnabled());
        find(dialog(), Button.class, "Add").performClick();
        waitFor(() -> dialog() == null && label().equals("gym"));
        // The first location stored in this test's database gets id 1, and its point is the fix
        // given by deviceAt.
        assertEquals(List.of(new FullLocation(1, "gym", new Location2(48.1, 11.6))), stored());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        tap(openPopup(), "Add a location", false);
        // Permissions are already granted, so the second add goes straight to the dialog;
        // cancelling it stores nothing.
        waitFor(() -> dialog() != null && find(dialog(), Button.class, "Cancel") != null);
        find(dialog(), Button.class, "Cancel").performClick();
        waitFor(() -> dialog() == null);
        assertEquals(1, stored().size());
    }

    @Test
    public void aLocationTappedWithoutPermissionIsPickedOnlyOnceItIsGranted() {
        locations.updateLocation(new FullLocation(0, "home", new Location2(52.5, 13.4)));
        start();
        String before = label();
        ListView popup = openPopup();
        waitFor(() -> rows(popup).contains("home"));

        tap(popup, "home", false);
        // Without location permission the tap only asks for it; the label stays as it was.
        assertEquals(before, label());
        grantLastRequest(Manifest.permission.ACCESS_FINE_LOCATION);
        grantLastRequest(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        waitFor(() -> label().equals("home"));
    }

    @Test
    public void updateLocationStoresWhereTheDeviceIs() {
        deviceAt(40.4, -3.7);
        start(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        activity.findViewById(R.id.record_preview).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Chooses the update-location item of the record preview's menu by its id.
        menu.getMenu().performIdentifierAction(R.id.updateLocation, 0);

        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        waitFor(() -> prefs.contains("KEY_LAT"));
        // Coordinates are stored as the long bits of the double, so they are decoded with
        // longBitsToDouble and compared exactly, with a delta of 0.
        assertEquals(40.4, Double.longBitsToDouble(prefs.getLong("KEY_LAT", 0)), 0);
        assertEquals(-3.7, Double.longBitsToDouble(prefs.getLong("KEY_LNG", 0)), 0);
    }
}
