/*
 * Starts MainActivity under Robolectric and checks the screen's extras against shared preferences
 * and started intents. Tests click views, pause and resume the activity or edit preference keys,
 * then call settle so posted work reaches the views before each assertion.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import fp.oblanor.R;
import fp.oblanor.screen.MainActivity;

/**
 * The main screen's extras from a fresh install: the battery banner, the intro, the review prompt, the launch
 * count and the clear event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenExtrasTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Idles the main looper six times with short sleeps in between, so results that background
     * work posts back to the main thread in the meantime are also run before the test looks at the
     * views.
     */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    private static boolean bannerShown(MainActivity activity) {
        // isShown is true only if the panel and all its ancestors are visible, so a hidden parent
        // also counts as a hidden banner.
        return activity.findViewById(R.id.control_panel).isShown();
    }

    @Test
    public void batteryBannerShowsWhileOptimisedAndItsButtonsAct() {
        PowerManager power = app.getSystemService(PowerManager.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity activity = controller.get();
        // A fresh Robolectric power manager reports the app as not ignoring battery optimisations,
        // so the banner is visible from the first start.
        assertTrue(bannerShown(activity));

        activity.findViewById(R.id.confirmButton).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        // The user allows it: back on the screen, the banner is gone.
        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // The banner follows the setting after a pause and resume, as when the user comes back
        // from the settings screen.
        controller.pause().resume();
        settle();
        assertFalse(bannerShown(activity));

        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        controller.pause().resume();
        settle();
        assertTrue(bannerShown(activity));
        activity.findViewById(R.id.closeButton).performClick();
        settle();
        assertFalse(bannerShown(activity));
        // The dismissal is kept for the next start.
        assertFalse(bannerShown(start()));
    }

    @Test
    public void introShowsOnTheFirstStartOnly() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.intro_dialog_title), shadowOf(dialog).getTitle().toString());
        PopupWindow tooltip = shadowOf(app).getLatestPopupWindow();
        assertEquals(app.getString(R.string.tooltip_text), ((TextView) tooltip.getContentView()).getText().toString());

        start();
        // assertSame shows the second start opened no new dialog or tooltip: the latest ones are
        // still those of the first start.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertSame(tooltip, shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void reviewIsAskedFromTheThirdLaunchUntilShown() {
        start();
        assertFalse(prefs.getBoolean("HAS_SEEN_RATE_DIALOG", false));
        // The count is forced to 3, so the next start is the one that shows the rating prompt and
        // records that it was seen.
        prefs.edit().putInt("LAUNCH_COUNT", 3).apply();
        start();
        assertTrue(prefs.getBoolean("HAS_SEEN_RATE_DIALOG", false));
    }

    @Test
    public void appCountsItsLaunches() {
        // App.onCreate ran once for this test: a fresh install has been launched once.
        assertEquals(1, prefs.getInt("LAUNCH_COUNT", 0));
        ((fp.oblanor.app.App) app).getLaunchCountUseCase().recordLaunch();
        // recordLaunch adds one to the same LAUNCH_COUNT key the app counted on creation.
        assertEquals(2, prefs.getInt("LAUNCH_COUNT", 0));
    }

    @Test
    public void clearEventFromAPageStartsTheBatteryIntro() {
        MainActivity activity = start();
        MainViewModel intro = activity.getMainViewModel();
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] shown = new boolean[1];
        intro.getBatteryIntroEvent().observeForever(it -> shown[0] = true);
        // reset on the activity's view model raises the clear event; the main view model answers
        // it with the battery intro, which the observer sees.
        activity.activityViewModel.reset();
        settle();
        assertTrue(shown[0]);
    }
}
