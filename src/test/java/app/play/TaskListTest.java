/*
 * Checks the panel's two task lists, upcoming on page 0 and past on page 1, in a started
 * MainActivity, and what each row action does to the database. Before each test, one upcoming
 * daily task and one past one-time task are stored with their metadata rows through the app's own
 * repository and metadata updater. The activity is started only after that, so the lists load from
 * the database. Tests act on rows, popup menus, dialogs and the sliding panel, then check stored
 * tasks, metadata timestamps and the visible state, waiting with Waits.idleUntil for work done off
 * the main thread.
 */
package app.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import app.di.FileRemover;
import app.di.LocationRepositoryImpl;
import app.di.TaskMetadataRepository;
import app.di.TaskRepositoryImpl;
import app.di.TimeProvider;
import app.mapper.EntityToTaskMapper;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.mapper.TaskToEntityMapper;
import app.metadata.MetadataUpdater;
import app.metadata.TaskMetadataFactory;
import app.model.Interval;
import app.model.Task;
import app.model.TaskMetadata;
import app.model.TaskStatus;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import fp.oblanor.R;
import fp.oblanor.Waits;
import fp.oblanor.repo.db.OblaNorDb;
import fp.oblanor.screen.MainActivity;
import fp.oblanor.screen.utils.CustomViewPager;
import scheduling.SchedulerFactory;

/**
 * The panel's two task lists in the started app: what they show and what each row action does to
 * the database and the lists. Tasks are stored before the main screen opens, as earlier runs leave
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One clock reading is shared by all stored tasks, so their offsets from now are exact.
     */
    private final long now = System.currentTimeMillis();
    private TaskRepositoryImpl tasks;
    private MetadataUpdater metadata;
    private TaskMetadataRepository metadataRows;
    private Task upcoming;
    private Task past;
    private MainActivity activity;

    @Before
    public void storeTasks() {
        OblaNorDb db = OblaNorDb.Companion.create(context);
        SharedPreferences prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        TimeProvider time = new TimeProvider();
        tasks = new TaskRepositoryImpl(db.taskDao(), new FileRemover(), new TaskToEntityMapper(), new EntityToTaskMapper(),
                new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(), new LocationEntityToDomainMapper()),
                time, new EmojiCounter(prefs), new ImageCounter(prefs));
        metadataRows = new TaskMetadataRepository(db.taskMetadataDao());
        metadata = new MetadataUpdater(metadataRows, new TaskMetadataFactory(time), time, new SchedulerFactory());
        // One hour ahead, daily with 3 repeats: it lands on page 0.
        upcoming = store("upcoming", now + 3_600_000L, Interval.Daily.INSTANCE, 3);
        // One hour back, one-time: it lands on page 1.
        past = store("past", now - 3_600_000L, Interval.OneTime.INSTANCE, 1);
    }

    private Task store(String description, long time, Interval interval, int repeats) {
        Task task = tasks.saveTask(new Task(0, TaskStatus.ACTIVE, interval, description, description + ".3gp", 5, time,
                null, repeats, null, null, "", -1));
        // A metadata row is written with each task, as the app does; the cancel, delete and debug
        // tests read these rows.
        metadata.saveMetadata(task).blockingAwait();
        return task;
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until either list has shown a row, as loading is asynchronous.
        Waits.idleUntil(() -> rows(0).size() + rows(1).size() > 0);
    }

    private View page(int index) {
        return ((CustomViewPager) activity.findViewById(R.id.options_panel_layout)).getChildAt(index);
    }

    /**
     * Only rows the RecyclerView has laid out are counted; the tests use few enough tasks for all
     * of them to fit.
     */
    private List<View> rows(int page) {
        RecyclerView list = page(page).findViewById(R.id.item_recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void chooseFromMenu(View row, int itemId) {
        row.findViewById(R.id.task_more_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Fails if the action isn't offered for this row, before it is chosen.
        assertTrue(menu.getMenu().findItem(itemId).isVisible());
        // Calls the menu's listener directly, because Robolectric shows no popup to tap.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Task stored(Task task) {
        return (Task) tasks.getTask(task.getId()).blockingGet();
    }

    private TaskMetadata metadataOf(Task task) {
        return (TaskMetadata) metadataRows.observeMetadata(task.getId()).blockingFirst();
    }

    @Test
    public void bothPagesShowTheirTasksInTheChosenFormatAndTheCountdownTicks() {
        // commit, not apply, so the format is written before the activity reads it; the assertions
        // expect 24-hour HH:mm.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("KEY_TIME_FORMAT", 1).commit();
        start();

        View row = rows(0).get(0);
        assertEquals("upcoming", text(row, R.id.task_title));
        assertEquals(new java.text.SimpleDateFormat("HH:mm").format(upcoming.getScheduleTime()), text(row, R.id.task_subtitle));
        assertFalse(text(row, R.id.task_right_subtitle).isEmpty());
        assertEquals("3x", text(row, R.id.task_repeats_text));
        assertEquals(View.VISIBLE, row.findViewById(R.id.task_interval_icon).getVisibility());
        // The countdown's text must start with "in " and then change, which shows that it is
        // updated while the screen is open.
        Waits.idleUntil(() -> text(row, R.id.task_details).startsWith("in "));
        String countdown = text(row, R.id.task_details);
        Waits.idleUntil(() -> !text(row, R.id.task_details).equals(countdown));

        assertEquals(1, rows(1).size());
        assertEquals("past", text(rows(1).get(0), R.id.task_title));
        // The interval icon shows only for the repeating task.
        assertEquals(View.GONE, rows(1).get(0).findViewById(R.id.task_interval_icon).getVisibility());
        // empty_container shows while past tasks exist: it holds the delete-all action, and it
        // hides once page 1 is empty.
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.empty_container).getVisibility());
        assertEquals(0f, page(0).findViewById(R.id.status_text).getAlpha(), 0f);
    }

    @Test
    public void theThumbnailExpandsThePanelWithItsTabsAndCollapsingReturnsToTheFirstPage() {
        start();
        SlidingUpPanelLayout panel = activity.findViewById(R.id.record_sliding_panel_layout);

        // Tapping the thumbnail area expands the panel; while expanded, the upcoming list scrolls.
        activity.findViewById(R.id.menu_items_outer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PanelState.EXPANDED, panel.getPanelState());
        assertTrue(((RecyclerView) page(0).findViewById(R.id.item_recycler_view)).getLayoutManager().canScrollVertically());
        CustomViewPager pager = activity.findViewById(R.id.options_panel_layout);
        ((TabLayout) activity.findViewById(R.id.options_layout_item)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // Collapsing jumps the pager back to the first page and turns list scrolling off again.
        panel.setPanelState(PanelState.COLLAPSED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(((RecyclerView) page(0).findViewById(R.id.item_recycler_view)).getLayoutManager().canScrollVertically());
    }

    @Test
    public void whileThePanelIsDraggedTheRowsHideTheirButtons() {
        start();
        SlidingUpPanelLayout panel = activity.findViewById(R.id.record_sliding_panel_layout);
        View play = rows(0).get(0).findViewById(R.id.task_play_button);
        // The press lands 100 pixels below the top of the sliding child, and a 40 pixel move up
        // starts a panel drag.
        float y = panel.getChildAt(1).getTop() + 100;

        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, y - 40, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.isShown());
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, y - 40, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isShown());
    }

    @Test
    public void playStartsTheRecordingAndStopEndsIt() {
        // ShadowMediaPlayer needs media info registered for the task's file path before it will
        // prepare; the 60 second duration becomes the progress bar's maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(context.getFilesDir(), "upcoming.3gp").getPath()),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        start();
        View row = rows(0).get(0);
        View progress = row.findViewById(R.id.task_progress);

        row.findViewById(R.id.task_play_button).performClick();
        Waits.idleUntil(() -> progress.getVisibility() == View.VISIBLE && ((ProgressBar) progress).getMax() == 60_000);
        // A second tap on the same button stops playback, which hides the progress bar as
        // INVISIBLE.
        row.findViewById(R.id.task_play_button).performClick();
        Waits.idleUntil(() -> progress.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void cancelMovesTheTaskToThePastPage() {
        start();

        chooseFromMenu(rows(0).get(0), R.id.task_menu_cancel);
        // Cancelling keeps the task but moves it to the past page, next to the existing past task.
        Waits.idleUntil(() -> rows(0).isEmpty() && rows(1).size() == 2);

        assertEquals(TaskStatus.CANCELLED, stored(upcoming).getStatus());
        assertNotNull(metadataOf(upcoming).getTaskCancelledTime());
    }

    @Test
    public void editOpensTheTaskOnTheRecordScreen() {
        start();

        chooseFromMenu(rows(0).get(0), R.id.task_menu_edit);

        // recordViewModel is read directly; edit mode is what the record screen shows for an edit.
        assertEquals(Boolean.TRUE, activity.recordViewModel.getEditMode().getValue());
    }

    @Test
    public void anEditRequestReachesTheRecordScreenAfterTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        activity = controller.get();

        // The edit intent arrives through onNewIntent on the recreated instance, not through the
        // intent that built the activity.
        controller.pause().newIntent(MainActivity.Companion.createIntent(context, upcoming.getId())).resume();

        assertEquals(Boolean.TRUE, activity.recordViewModel.getEditMode().getValue());
    }

    @Test
    public void aRingStreamPlaysAsARingtone() {
        // The stream preference is expected to make playback ask for audio focus with the ringtone
        // usage.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("KEY_STREAM_TYPE", 1).commit();
        start();

        rows(0).get(0).findViewById(R.id.task_play_button).performClick();
        AudioManager audio = context.getSystemService(AudioManager.class);
        Waits.idleUntil(() -> shadowOf(audio).getLastAudioFocusRequest() != null);

        assertEquals(AudioAttributes.USAGE_NOTIFICATION_RINGTONE,
                shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest.getAudioAttributes().getUsage());
    }

    @Test
    public void renameStoresTheNewDescription() {
        start();

        chooseFromMenu(rows(1).get(0), R.id.task_menu_rename);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = dialog.findViewById(R.id.textInput);
        // The rename dialog opens filled with the current description.
        assertEquals("past", input.getText().toString());
        input.setText("renamed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.idleUntil(() -> text(rows(1).get(0), R.id.task_title).equals("renamed"));

        assertEquals("renamed", stored(past).getDescription());
    }

    @Test
    public void deleteRemovesTheTask() {
        start();

        chooseFromMenu(rows(1).get(0), R.id.task_menu_delete);
        Waits.idleUntil(() -> rows(1).isEmpty());

        assertEquals(1, ((List<?>) tasks.observeAllTasks().blockingFirst()).size());
        // The task row is gone, but its metadata row stays and carries the deletion time.
        assertNotNull(metadataOf(past).getTaskDeletedTime());
        // With page 1 empty, its status text is fully visible.
        assertEquals(1f, page(1).findViewById(R.id.status_text).getAlpha(), 0f);
    }

    @Test
    public void deleteAllPastAsksFirstAndKeepsTheUpcomingTasks() {
        store("past2", now - 60_000L, Interval.OneTime.INSTANCE, 1);
        start();
        Waits.idleUntil(() -> rows(1).size() == 2);

        // Tapping the empty_text action only asks for confirmation; both past rows stay until the
        // positive button is pressed.
        page(1).findViewById(R.id.empty_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(1).size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.idleUntil(() -> rows(1).isEmpty());

        // Only past tasks are deleted; the upcoming task stays in the database and on page 0.
        assertEquals(1, ((List<?>) tasks.observeAllTasks().blockingFirst()).size());
        assertEquals(1, rows(0).size());
        Waits.idleUntil(() -> page(1).findViewById(R.id.empty_container).getVisibility() == View.GONE);
    }

    @Test
    public void everyFifthTapArmsTheLongPressThatShowsTheRungTasksMetadata() {
        // As the play service writes them when the alarm rings and the recording has played.
        metadata.touchLastAccessed(past.getId()).blockingAwait();
        // Both touches happen about an hour after the past task's schedule time, which the "1:00:"
        // difference below reflects.
        metadata.touchLastModified(past.getId()).blockingAwait();
        start();
        View more = rows(1).get(0).findViewById(R.id.task_more_button);

        // performLongClick returns false while the long press isn't armed; the first four taps
        // don't arm it, and the fifth does.
        for (int i = 0; i < 4; i++) {
            more.performClick();
            assertFalse(more.performLongClick());
        }
        more.performClick();
        assertTrue(more.performLongClick());
        // The dialog's rows are filled in once the metadata is read on a background thread.
        Waits.idleUntil(() -> dialogView() != null && find(dialogView(), "Trigger planned vs actual difference") != null);

        assertNotNull(find(dialogView(), "Scheduled time: "
                + new java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).format(past.getScheduleTime())));
        // Matched by prefix because the seconds depend on when the test ran.
        assertNotNull(find(dialogView(), "Trigger planned vs actual difference 1:00:"));
        assertTrue(checkBoxAfter("Triggered").isChecked());
        assertTrue(checkBoxAfter("Finished playing").isChecked());

        ShadowLog.clear();
        find(dialogView(), "Report").performClick();
        // Report writes the metadata to the log, where the test looks for the finished-playing
        // flag.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("finishedPlaying=true")));
        View header = (View) find(dialogView(), "Debug info").getParent();
        ((ViewGroup) header).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MetadataFragment"));
    }

    private View dialogView() {
        androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("MetadataFragment");
        // null until the fragment is added and has built its view, so it can be polled safely.
        return fragment == null ? null : fragment.getView();
    }

    private CheckBox checkBoxAfter(String label) {
        ViewGroup row = (ViewGroup) find(dialogView(), label).getParent();
        // The check box is the last child of the row holding the label.
        return (CheckBox) row.getChildAt(row.getChildCount() - 1);
    }

    /** The first text view, in row order, whose text starts with the given text. */
    private static View find(View view, String text) {
        // Searches depth first in child order and matches by prefix, so a label can be found
        // without the value that follows it.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
