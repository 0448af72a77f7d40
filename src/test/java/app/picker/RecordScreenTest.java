/*
 * Drives the main screen's recorder end to end in Robolectric and checks the results in the app's
 * own database, the alarm manager and the task list. Each test grants permissions and starts
 * MainActivity, sets the clock wheels and holds the record button, and then compares stored tasks
 * with the chosen time, recurrence and repeats. Tests also cover editing a task, speech
 * recognition filling in the description, carry-over between the wheels, the date and time
 * dialogs, and the double back press. Every UI step is followed by a main-looper idle, and
 * asynchronous results are awaited with Waits.idleUntil, so the order of calls matters.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import fp.oblanor.R;
import fp.oblanor.Waits;
import fp.oblanor.repo.db.OblaNorDb;
import fp.oblanor.screen.MainActivity;
import fp.oblanor.screen.scrollhms.NumberPickerView;
import fp.oblanor.screen.scrollhms.ScrollHmsPicker;
import fp.oblanor.screen.utils.CustomViewPager;

/**
 * The record screen in the started app: a held record button, accept or discard, the options a new
 * task carries, editing a task and the transcription of a new recording. The device's recorder
 * writes its file through RecordingShadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordScreenTest.RecordingShadow.class, qualifiers = "w411dp-h891dp")
public class RecordScreenTest {

    /** The device's recorder: audio lands in the output file once recording starts. */
    @Implements(MediaRecorder.class)
    public static class RecordingShadow extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            // Calls super first so the shadow records the started state before the file is
            // written.
            super.start();
            // Writes three bytes to the path the app passed to setOutputFile, so an accepted
            // recording leaves a real, non-empty file that the tests can find in the files
            // directory.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{1, 2, 3});
            } catch (IOException e) {
                // Turns a write failure into a test failure rather than letting the app carry on
                // with no file.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Each test gets a new instance of this class, so these fields, the database included, are
     * built again for every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The tests open their own handle on the app's database so they can read back what the app
     * stored.
     */
    private final OblaNorDb db = OblaNorDb.Companion.create(context);
    /**
     * Reads tasks back through the same repository classes the app uses, so stored rows are mapped
     * to Task exactly as the app sees them.
     */
    private final TaskRepositoryImpl tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(),
            new EntityToTaskMapper(), new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(),
            new LocationEntityToDomainMapper()), new TimeProvider(), new EmojiCounter(prefs()), new ImageCounter(prefs()));
    private MainActivity activity;

    /**
     * Both counters share this one preferences file; it is separate from the default preferences
     * the app's options are written to.
     */
    private android.content.SharedPreferences prefs() {
        return context.getSharedPreferences("test", Context.MODE_PRIVATE);
    }

    private void start(Intent intent) {
        // Granted before the activity is built, so neither recording nor notifications stop on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.POST_NOTIFICATIONS");
        // setup() runs create, start and resume; the idle that follows lets posted work such as
        // list loading run.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the clock wheels to that moment today or a later day. */
    private void pick(Calendar time) {
        // Counts whole calendar days from today to the target date, which is the value the day
        // wheel takes. For example, inHours(2) at 23:30 lands tomorrow at 01:30, so days is 1. The
        // seconds wheel is always set to 0.
        int days = (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.of(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH)));
        ((ScrollHmsPicker) activity.findViewById(R.id.timePicker)).setPickerValues(days, time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE), 0);
        // Wheel changes post their updates to the header and labels, so the looper is drained
        // before the next assertion.
        idle();
    }

    /**
     * Zeroing seconds and milliseconds makes the value match what pick can set, since the wheels
     * carry no millisecond part and pick sets seconds to 0; that lets tests compare
     * getTimeInMillis with the stored schedule time exactly.
     */
    private static Calendar inHours(int hours) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, hours);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    /** Holds the record button, releases it and answers the accept/discard question. */
    private void record(int answerButton) {
        // The container view receives the touches of the record button: it records from press to
        // release.
        View button = activity.findViewById(R.id.container);
        // The press and the release are separate events with an idle between them, so the recorder
        // starts (and RecordingShadow writes its file) before it is stopped.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        // The accept/discard bar must be showing after release; the given button is then clicked
        // on it.
        assertTrue(activity.findViewById(R.id.bottom_layout).isShown());
        assertTrue(activity.findViewById(answerButton).performClick());
        idle();
    }

    private List<Task> stored() {
        // blockingFirst returns the first emission, which is the table's contents at the time of
        // the call.
        return (List<Task>) tasks.observeAllTasks().blockingFirst();
    }

    private List<View> upcomingRows() {
        // Page 0 of the options pager holds the upcoming list; only the row views the RecyclerView
        // has laid out are collected.
        RecyclerView list = ((CustomViewPager) activity.findViewById(R.id.options_panel_layout)).getChildAt(0)
                .findViewById(R.id.item_recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * bottom_group is the accept answer. The wait covers both the database write and the list
     * refresh, and the test fails if either doesn't arrive.
     */
    private Task recordOne() {
        record(R.id.bottom_group);
        Waits.idleUntil(() -> stored().size() == 1 && upcomingRows().size() == 1);
        return stored().get(0);
    }

    @Test
    public void acceptedRecordingBecomesAScheduledTaskAndDiscardedOneLeavesNothing() {
        start(new Intent());
        Calendar time = inHours(2);
        pick(time);

        // checkbox_view is the discard answer; after it, no record_ file is left behind and
        // nothing is stored.
        record(R.id.checkbox_view);
        assertEquals(0, context.getFilesDir().listFiles((dir, name) -> name.startsWith("record_")).length);
        assertTrue(stored().isEmpty());

        Task task = recordOne();
        // The task's name is the recording's file name in the files directory.
        assertTrue(new File(context.getFilesDir(), task.getName()).exists());
        assertEquals(time.getTimeInMillis(), task.getScheduleTime());
        assertEquals(TaskStatus.ACTIVE, task.getStatus());
        assertEquals(Interval.OneTime.INSTANCE, task.getInterval());
        assertEquals(1, task.getRepeats());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm is booked as an alarm clock at the exact picked minute.
        assertEquals(time.getTimeInMillis(), alarms.getNextAlarmClock().getTriggerTime());
        // After an accepted recording, the tertiaryAnimation view is shown.
        assertTrue(activity.findViewById(R.id.tertiaryAnimation).isShown());
    }

    @Test
    public void chosenRecurrenceAndRepeatsGoWithTheNextTask() {
        start(new Intent());
        pick(inHours(3));

        // Opens the recurrence list popup; Robolectric keeps the latest ListPopupWindow so its
        // ListView can be reached.
        activity.findViewById(R.id.record_option_one).performClick();
        idle();
        ListView recurrences = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // Picks position 2, which the assertions below expect to be "Every day" and the Daily
        // interval.
        recurrences.performItemClick(null, 2, 2);
        activity.findViewById(R.id.record_option_three).performClick();
        idle();
        ListView repeats = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // The seek bar sits in row 1 of the repeats popup; its view is built directly from the
        // adapter.
        SeekBar bar = repeats.getAdapter().getView(1, null, repeats).findViewById(R.id.discrete_seek_bar);
        bar.setProgress(4);
        // setProgress alone doesn't stand in for the end of a drag, so the stop-tracking callback
        // is fired by hand; the assertions expect the choice to apply only then.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle();
        assertEquals("Every day", optionText(R.id.record_option_one));
        assertEquals("4x", optionText(R.id.record_option_three));

        Task task = recordOne();
        assertEquals(Interval.Daily.INSTANCE, task.getInterval());
        assertEquals(4, task.getRepeats());
        // Both choices are also kept in default preferences, so they still apply to later
        // recordings; the tests compare the stored ints as the app writes them.
        assertEquals(1, prefs("KEY_INTERVAL"));
        assertEquals(4, prefs("KEY_NUMBER_OF_REPEATS"));
    }

    private String optionText(int option) {
        return ((TextView) activity.findViewById(option).findViewById(R.id.sub_item_text)).getText().toString();
    }

    private int prefs(String key) {
        // Returns -1 when the key is missing, so a choice that was never saved fails the
        // comparison.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getInt(key, -1);
    }

    @Test
    public void editingATaskMovesIt() {
        Calendar old = inHours(5);
        // The task is stored before the activity starts, so the edit intent finds it in the
        // database.
        Task task = tasks.saveTask(new Task(0, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "call mum", "call.aac", 3,
                old.getTimeInMillis(), null, 2, null, null, "", -1));
        // An intent built with a task id opens the record screen in edit mode, which shows the
        // main time picker.
        start(MainActivity.Companion.createIntent(context, task.getId()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_item_time_picker_main).getVisibility());

        Calendar moved = inHours(7);
        pick(moved);
        // Tapping footer_text saves the edit; the picker hides once the save is done, which is
        // what the wait relies on.
        activity.findViewById(R.id.footer_text).performClick();
        Waits.idleUntil(() -> activity.findViewById(R.id.menu_item_time_picker_main).getVisibility() == View.GONE);
        assertEquals(moved.getTimeInMillis(), stored().get(0).getScheduleTime());
        // Editing changes only the time: the repeat count of 2 set at creation stays.
        assertEquals(2, stored().get(0).getRepeats());
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Moving the task also moves its booked alarm to the new time.
        assertEquals(moved.getTimeInMillis(), alarms.getNextAlarmClock().getTriggerTime());
    }

    @Test
    public void heardTextBecomesTheNewTasksDescription() {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "speech";
        service.serviceInfo.name = "speech.Service";
        // Registers a service for the recognition interface so the app finds one on the package
        // manager and sets up a SpeechRecognizer.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
        start(new Intent());
        pick(inHours(2));

        Task task = recordOne();
        // Recognition starts only after the recording is saved, so the test waits for both the
        // recognizer and its start intent.
        Waits.idleUntil(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null
                && shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() != null);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The segmented-session extra must name EXTRA_AUDIO_SOURCE, meaning the session runs over
        // supplied audio.
        assertEquals(RecognizerIntent.EXTRA_AUDIO_SOURCE, shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_SEGMENTED_SESSION));
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("buy milk")));
        // Delivers "buy milk" as a segment result, the way a segmented session returns text.
        shadowOf(recognizer).triggerOnSegmentResults(heard);

        Waits.idleUntil(() -> "buy milk".equals(stored().get(0).getDescription()));
        // The heard text updates the task that was just recorded; the id shows no second task was
        // created.
        assertEquals(task.getId(), stored().get(0).getId());
        Waits.idleUntil(() -> "buy milk".equals(((TextView) upcomingRows().get(0).findViewById(R.id.task_title)).getText().toString()));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Calendar tomorrowAt(int hour, int minute) {
        // Uses 24 hours ahead as tomorrow, then fixes the hour and minute; seconds and
        // milliseconds are already zero from inHours.
        Calendar time = inHours(24);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time;
    }

    /** Drags the wheel up by whole rows (a row is a third of its height), slowly, and lets go. */
    private void turn(int wheel, int rows) {
        View view = activity.findViewById(wheel);
        // Starts at the vertical middle. Positive rows drag up and negative rows drag down, one
        // third of the height per row: with a height of 300, rows 1 ends at y 50.
        float y = view.getHeight() / 2f;
        float end = y - rows * (view.getHeight() / 3);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        // The two moves to the same point, a second apart, keep the drag slow, so the wheel
        // settles on the dragged row without flinging on.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 1, end, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 1, end, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 1, end, 0));
        idle();
    }

    /** The shown dialog with this tag: its picker is the first child, its buttons are android.R.id.button1/2. */
    private ViewGroup dialog(String tag) {
        // Throws a NullPointerException if no fragment with that tag is shown, which fails the
        // test.
        return (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void turnedWheelsCarryOverAndSetTheHeaderTheLabelsAndTheNextTask() {
        start(new Intent());
        // Dragging the day wheel back one row from today still shows "Today".
        turn(R.id.picker_days, -1);
        assertEquals("Today", text(R.id.day_center_text));
        Calendar time = tomorrowAt(11, 59);
        pick(time);
        assertEquals("11:59 AM", text(R.id.menu_item_edit_detailed));
        assertEquals("AM", text(R.id.hours_center_text));

        // One minute up from 11:59 carries into the hour wheel: 12:00 PM, still on the same day.
        turn(R.id.picker_minutes, 1);
        time.add(Calendar.MINUTE, 1);
        assertEquals(12, ((NumberPickerView) activity.findViewById(R.id.picker_hours)).getValue());
        assertEquals("12:00 PM", text(R.id.menu_item_edit_detailed));
        assertEquals("Tomorrow", text(R.id.menu_item_time_picker_main_as_label));
        assertEquals("PM", text(R.id.hours_center_text));
        assertEquals("Tomorrow", text(R.id.day_center_text));
        assertEquals(time.getTimeInMillis(), recordOne().getScheduleTime());

        // Back from midnight: the minute before is the last hour of the day before.
        pick(tomorrowAt(0, 0));
        // One minute down from midnight borrows from both the hour and the day wheels: 23:59 on
        // the day before, which is today here.
        turn(R.id.picker_minutes, -1);
        assertEquals(23, ((NumberPickerView) activity.findViewById(R.id.picker_hours)).getValue());
        assertEquals("11:59 PM", text(R.id.menu_item_edit_detailed));
        assertEquals("Today", text(R.id.day_center_text));

        // The mode switch swaps the day wheel for a seconds wheel.
        activity.findViewById(R.id.hours_switch_mode_button).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.picker_days).isShown());
        assertFalse(activity.findViewById(R.id.day_center_text).isShown());
        assertTrue(activity.findViewById(R.id.picker_seconds).isShown());
        assertTrue(activity.findViewById(R.id.colon_divider_seconds).isShown());
    }

    @Test
    public void exactDateAndTimeDialogsSetTheWheels() {
        start(new Intent());
        Calendar day = inHours(72);
        // text_days opens a date dialog tagged "datePicker"; OK is button1.
        activity.findViewById(R.id.text_days).performClick();
        idle();
        ((DatePicker) dialog("datePicker").getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        dialog("datePicker").findViewById(android.R.id.button1).performClick();
        idle();
        activity.findViewById(R.id.text_hours).performClick();
        idle();
        TimePicker clock = (TimePicker) dialog("timePicker").getChildAt(0);
        clock.setHour(15);
        clock.setMinute(45);
        dialog("timePicker").findViewById(android.R.id.button1).performClick();
        idle();

        ScrollHmsPicker wheels = activity.findViewById(R.id.timePicker);
        // 72 hours ahead is three days out, so the day wheel reads 3.
        assertEquals(3, wheels.getPickerDays().getValue());
        assertEquals(15, wheels.getPickerHours().getValue());
        assertEquals(45, wheels.getPickerMinutes().getValue());
        assertEquals("3:45 PM", text(R.id.menu_item_edit_detailed));
    }

    @Test
    public void headerTapOpensTheTimeDialogAndBackTwiceLeaves() {
        start(new Intent());
        pick(tomorrowAt(11, 30));
        // Tapping the header opens the time dialog preset to the picked hour and minute; button2
        // closes it without changes.
        activity.findViewById(R.id.menu_item_edit_detailed).performClick();
        idle();
        TimePicker clock = (TimePicker) dialog("timePicker").getChildAt(0);
        assertEquals(11, clock.getHour());
        assertEquals(30, clock.getMinute());
        dialog("timePicker").findViewById(android.R.id.button2).performClick();
        idle();

        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 seconds lets the double-back window lapse, so the next press only shows the
        // toast again and the third press, inside the window, finishes the activity.
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
