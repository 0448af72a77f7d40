/*
 * Checks each setting end to end through the running main screen. The setup stores one past task
 * and then starts MainActivity, so the panel has a row to read. Each helper reopens the settings
 * dialog through the popup menu, so every read sees a dialog built again from what was stored. A
 * separate SettingsPrefsImpl on the same default preferences confirms each value was written.
 * Changes reach the screen asynchronously, so the tests poll with waitFor and settle instead of
 * asserting at once.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import org.robolectric.RuntimeEnvironment;

import app.audio.StreamType;
import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.model.Interval;
import app.model.TaskStatus;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import fp.oblanor.repo.db.OblaNorDb;
import app.di.SettingsPrefsImpl;
import app.model.ClockKind;
import app.model.Task;
import app.model.Theme;
import app.model.TimeFormat;
import fp.oblanor.R;
import fp.oblanor.screen.MainActivity;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Each setting is changed in the dialog the main screen's menu opens: it is stored, shown when the dialog is
 * opened again, and a reader of it follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsDialogTest {

    private MainActivity activity;
    private SettingsPrefsImpl stored;

    @Before
    public void startApp() {
        Context context = RuntimeEnvironment.getApplication();
        OblaNorDb db = OblaNorDb.Companion.create(context);
        // These are the same default preferences the app reads, so the stored task counters and
        // the separate settings reader both see the app's values.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One past task at 13:00 yesterday, for the past page of the panel.
        long time = java.time.LocalDate.now().minusDays(1).atTime(13, 0).atZone(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
        // The task is saved before the activity is built, so its first load already includes the
        // row.
        new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(), new EntityToTaskMapper(),
                new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(), new LocationEntityToDomainMapper()),
                new TimeProvider(), new EmojiCounter(prefs), new ImageCounter(prefs))
                .saveTask(new Task(0, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "past", "past.3gp", 5, time, null, 1, null, null, "", -1));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        stored = new SettingsPrefsImpl(RxSharedPreferences.create(prefs), prefs, activity);
        // Setup waits for the row's subtitle so every test starts with the list filled in.
        waitFor(() -> listItem(R.id.task_subtitle) != null);
    }

    /** A view of the past task's row in the panel (the only row: nothing is upcoming). */
    private View listItem(int id) {
        return activity.findViewById(id);
    }

    /**
     * Polls for up to 3 seconds, running due main-looper work and sleeping 20 ms of real time so
     * background threads can post results. On timeout it returns without failing, and the
     * assertion that follows reports the miss.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 3000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the background work and the main looper finish. */
    static void settle() {
        // Five idle-and-sleep rounds give background work time to finish. The last idle runs
        // whatever that work posted during the final sleep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the dialog through the main screen's menu item Settings, closing one already open. */
    private View openSettings() {
        // Dismissing the open dialog first means the lookup at the end of this method finds the
        // new dialog and not a stale one.
        SettingsTarget open = (SettingsTarget) activity.getSupportFragmentManager().findFragmentByTag("SettingsDialog");
        if (open != null) {
            open.dismiss();
        }
        // Clicking the preview opens the popup menu. Calling its listener directly with the
        // Settings item avoids any need to render or tap the menu.
        activity.findViewById(R.id.record_preview).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.settings));
        settle();
        // Returns the new dialog's root view. The cast assumes the fragment tagged SettingsDialog
        // is a SettingsTarget.
        return ((SettingsTarget) activity.getSupportFragmentManager().findFragmentByTag("SettingsDialog")).getView();
    }

    private void pick(int dropdown, Enum<?> value) {
        AutoCompleteTextView view = openSettings().findViewById(dropdown);
        // Position and id are both the enum's ordinal, so this only works while the dropdown lists
        // its items in the enum's declaration order.
        view.getOnItemClickListener().onItemClick(null, view, value.ordinal(), value.ordinal());
        settle();
    }

    /**
     * Opens a fresh dialog and returns the dropdown's text, which shows what the dialog loads back
     * from storage.
     */
    private String shown(int dropdown) {
        return ((TextView) openSettings().findViewById(dropdown)).getText().toString();
    }

    /** Flips the switch; returns the value it showed before. */
    private boolean flip(int id) {
        CompoundButton view = openSettings().findViewById(id);
        boolean before = view.isChecked();
        view.performClick();
        settle();
        // Reopening the dialog checks that the new state was stored and reloaded, not just toggled
        // on the old view. Returning the previous value lets the tests work from any starting
        // default.
        assertEquals(!before, ((CompoundButton) openSettings().findViewById(id)).isChecked());
        return before;
    }

    private String text(int string) {
        return activity.getString(string);
    }

    @Test
    public void timeFormatIsStoredShownAndFormatsTheListTimes() {
        pick(R.id.timeInput, TimeFormat.AM_PM);
        assertEquals(TimeFormat.AM_PM, stored.observeTimeFormat().blockingFirst());
        assertEquals(text(R.string.time_format_am_pm), shown(R.id.timeInput));
        // The past task's time is 13:00, so AM_PM should format it as 1:00 PM. The list updates
        // asynchronously, hence the wait.
        waitFor(() -> ((TextView) listItem(R.id.task_subtitle)).getText().toString().contains("PM"));
        assertEquals("1:00 PM", ((TextView) listItem(R.id.task_subtitle)).getText().toString());
        pick(R.id.timeInput, TimeFormat.HOURS24);
        // Switching back to 24-hour format must reformat the same row to 13:00.
        waitFor(() -> ((TextView) listItem(R.id.task_subtitle)).getText().toString().equals("13:00"));
        assertEquals("13:00", ((TextView) listItem(R.id.task_subtitle)).getText().toString());
    }

    @Test
    public void themeIsStoredShownAndAppliedToTheApp() {
        pick(R.id.regionInput, Theme.DAY);
        assertEquals(Theme.DAY, stored.observeTheme().blockingFirst());
        assertEquals(text(R.string.theme_day), shown(R.id.regionInput));
        UiModeManager uiMode = activity.getSystemService(UiModeManager.class);
        // DAY is expected to map to MODE_NIGHT_NO and DARK to MODE_NIGHT_YES on the UiModeManager.
        assertEquals(UiModeManager.MODE_NIGHT_NO, shadowOf(uiMode).getApplicationNightMode());
        pick(R.id.regionInput, Theme.DARK);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).getApplicationNightMode());
    }

    @Test
    public void streamTypeIsStoredAndShown() {
        // This check only covers storage and the dialog's text; no reader outside the dialog is
        // checked for the stream type.
        pick(R.id.languageInput, StreamType.MEDIA);
        assertEquals(StreamType.MEDIA, stored.observeStreamType().blockingFirst());
        assertEquals(text(R.string.stream_media), shown(R.id.languageInput));
    }

    @Test
    public void pickerModeIsStoredShownAndSetsTheWheels() {
        pick(R.id.emailInput, ClockKind.TIMER);
        assertEquals(ClockKind.TIMER, stored.observePickerMode().blockingFirst());
        assertEquals(text(R.string.picker_mode_timer), shown(R.id.emailInput));
        // The record screen's wheels follow: the timer shows seconds, the clock shows days instead.
        assertTrue(activity.findViewById(R.id.picker_seconds).isShown());
        // Switching back to CLOCK must hide the seconds wheel again. The wait covers the
        // asynchronous update.
        pick(R.id.emailInput, ClockKind.CLOCK);
        waitFor(() -> !activity.findViewById(R.id.picker_seconds).isShown());
        assertFalse(activity.findViewById(R.id.picker_seconds).isShown());
    }

    @Test
    public void signalBeforeAlarmIsStoredAndShown() {
        // The switch's id name differs from its meaning; the test links it to the
        // signal-before-alarm setting through the stored value.
        boolean before = flip(R.id.darkSwitch);
        assertEquals(!before, stored.observeSignalBeforeAlarm().blockingFirst());
    }

    @Test
    public void vibrateIsStoredAndShown() {
        boolean before = flip(R.id.autoSwitch);
        assertEquals(!before, stored.observeVibrate().blockingFirst());
    }

    @Test
    public void sharingTheAppSendsItsTextAndPackageName() {
        // Clicking this view is expected to start a share activity, and the sent text carries the
        // app name and package.
        openSettings().findViewById(R.id.timeValue).performClick();
        assertEquals("Try OblaNor, the voice reminder app: fp.oblanor",
                shadowOf(activity).getNextStartedActivity().getStringExtra(android.content.Intent.EXTRA_TEXT));
    }

    @Test
    public void animalAvatarsIsStoredAndShown() {
        boolean before = flip(R.id.soundSwitch);
        // flip has already settled, so the row's picture visibility should already follow the new
        // value.
        assertEquals(!before, stored.observeShowAnimalAvatars().blockingFirst());
        // The task lists show or hide the task's picture.
        assertEquals(!before, listItem(R.id.task_image).getVisibility() == View.VISIBLE);
    }
}
