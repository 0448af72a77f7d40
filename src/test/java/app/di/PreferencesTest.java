/*
 * Robolectric tests that write settings, reminder defaults, app flags and the last location
 * through their preference classes and read them back, all on one preferences file named test.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.audio.StreamType;
import app.model.ClockKind;
import app.model.Interval;
import app.model.Location2;
import app.model.Theme;
import app.model.TimeFormat;
import app.model.TimestampedLocation;
import org.threeten.bp.DayOfWeek;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
    /**
     * RxSharedPreferences wraps the same file, so its observed values follow the writes made
     * through prefs.
     */
    private final RxSharedPreferences rxPrefs = RxSharedPreferences.create(prefs);

    @Test
    public void settingsAreReadBackAndStartFromTheirDefaults() {
        SettingsPrefsImpl settings = new SettingsPrefsImpl(rxPrefs, prefs, context);
        // Defaults before any write: dark theme, clock picker, and vibration on.
        assertEquals(Theme.DARK, settings.observeTheme().blockingFirst());
        assertEquals(ClockKind.CLOCK, settings.observePickerMode().blockingFirst());
        // assertEquals(true, …) compares boxed Booleans, since blockingFirst returns the emitted
        // object.
        assertEquals(true, settings.observeVibrate().blockingFirst());

        // Each setter's value must be what blockingFirst on the matching observe method returns
        // next.
        settings.setTheme(Theme.DAY);
        settings.setPickerMode(ClockKind.TIMER);
        settings.setStreamType(StreamType.MEDIA);
        settings.setTimeFormat(TimeFormat.AM_PM);
        settings.setVibrate(false);
        settings.setSignalBeforeAlarm(false);
        settings.setShowAnimalAvatars(false);

        assertEquals(Theme.DAY, settings.observeTheme().blockingFirst());
        assertEquals(ClockKind.TIMER, settings.observePickerMode().blockingFirst());
        assertEquals(StreamType.MEDIA, settings.observeStreamType().blockingFirst());
        assertEquals(TimeFormat.AM_PM, settings.observeTimeFormat().blockingFirst());
        assertEquals(false, settings.observeVibrate().blockingFirst());
        assertEquals(false, settings.observeSignalBeforeAlarm().blockingFirst());
        assertEquals(false, settings.observeShowAnimalAvatars().blockingFirst());
    }

    @Test
    public void reminderDefaultsKeepCustomDaysRepeatsAndLocation() {
        ReminderPrefsImpl reminder = new ReminderPrefsImpl(rxPrefs, prefs);
        assertEquals(Interval.OneTime.INSTANCE, reminder.observeInterval().blockingFirst());

        // A set of two days, so both must survive storage; a set has no order to keep.
        Interval custom = new Interval.CustomDays(new HashSet<>(Arrays.asList(DayOfWeek.TUESDAY, DayOfWeek.SATURDAY)));
        reminder.setInterval(custom);
        reminder.setNumberOfRepeats(3);
        reminder.setFullLocationId(9);

        assertEquals(custom, reminder.observeInterval().blockingFirst());
        // The boxed expected values match the Integer and Long that the observables emit.
        assertEquals(Integer.valueOf(3), reminder.observeNumberOfRepeats().blockingFirst());
        assertEquals(Long.valueOf(9), reminder.observeFullLocationId().blockingFirst());
    }

    @Test
    public void anObserverOfTheIntervalSeesNewCustomDays() {
        ReminderPrefsImpl reminder = new ReminderPrefsImpl(rxPrefs, prefs);
        // The TestObserver stays subscribed across both writes, so each new value must arrive as a
        // later emission and not only on a new subscription.
        TestObserver<Interval> observer = reminder.observeInterval().test();
        Interval tuesday = new Interval.CustomDays(new HashSet<>(Arrays.asList(DayOfWeek.TUESDAY)));
        Interval saturday = new Interval.CustomDays(new HashSet<>(Arrays.asList(DayOfWeek.SATURDAY)));

        reminder.setInterval(tuesday);
        // Checks the latest emission, since earlier ones include the starting value.
        assertEquals(tuesday, observer.values().get(observer.values().size() - 1));
        reminder.setInterval(saturday);
        assertEquals(saturday, observer.values().get(observer.values().size() - 1));
        observer.dispose();
    }

    @Test
    public void appFlagsAndTheLastLocationAreKept() {
        // AppPreferences takes the raw preferences first, unlike the other classes.
        AppPreferences app = new AppPreferences(prefs, rxPrefs);
        assertFalse(app.hasSeenTaskIntro());
        app.setSeenTaskIntro();
        app.setLaunchCount(4);
        app.setPeekedPanel();
        assertTrue(app.hasSeenTaskIntro());
        assertEquals(4, app.getLaunchCount());
        assertEquals(true, app.observeHavePeekedPanel().blockingFirst());

        PrefsLastLocationRepository last = new PrefsLastLocationRepository(rxPrefs, prefs);
        // observeLastLocation is a Maybe that stays empty until a location is saved.
        assertTrue((Boolean) last.observeLastLocation().isEmpty().blockingGet());
        // The same save call that LocationPreHeater makes: time 1234 and the location.
        last.saveLastLocation(new TimestampedLocation(1234, new Location2(48.1, 11.5)));
        TimestampedLocation read = (TimestampedLocation) last.observeLastLocation().blockingGet();
        assertEquals(new Location2(48.1, 11.5), read.getLocation());
        // Both the location and its time must round-trip.
        assertEquals(1234, read.getTime());
    }
}
