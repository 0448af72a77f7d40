/*
 * Hosts the record screen. It builds three view models from their factories and places a
 * RecordFragment in the container under the tag "record". When launched with a task id, it opens
 * that task for editing. The id moves from the intent extra into pendingTaskId, on first creation
 * or in onNewIntent, and onResume passes it to the fragment's startEdit and then clears it, so
 * each stored id is applied at most once. Every touch is also offered to an optional listener
 * before normal dispatch, and each confirm event from the main view model shows an informational
 * dialog.
 */
package fp.oblanor.screen;

import fp.oblanor.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.functions.Function1;

import app.picker.RecordFragment;
import app.picker.RecordViewModel;

import app.main.MainViewModel;
import app.main.ActivityViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.ViewUtils;

import dagger.android.support.DaggerAppCompatActivity;


import app.viewmodel.LocationViewModelFactory;

import androidx.core.splashscreen.SplashScreen;

import app.config.AppConfigInitializer;

import kotlin.Unit;

import app.navigation.AppNavigator;

public final class MainActivity extends DaggerAppCompatActivity {

    /**
     * Shared Launcher instance; callers use it to build intents whose extra readTaskIdExtra later
     * reads.
     */
    public static final Launcher Companion = new Launcher(null);

    public static final int SPAN_COUNT = 8;

    /**
     * The factory fields and appConfigInitializer are read in onCreate, so they must be set before
     * onCreate runs; a null one ends in NullPointerException there.
     */
    public LocationViewModelFactory recordViewModelFactory;

    public AppConfigInitializer appConfigInitializer;

    public LocationViewModelFactory activityViewModelFactory;

    public LocationViewModelFactory mainViewModelFactory;

    public AppNavigator appNavigator;

    /**
     * Filled in onCreate from ViewModelProviders scoped to this activity.
     */
    public RecordViewModel recordViewModel;

    public ActivityViewModel activityViewModel;

    public MainViewModel mainViewModel;

    /**
     * When set, it sees every touch event before dispatch, but it cannot consume one.
     */
    private Function1<MotionEvent, Unit> touchListener;

    /**
     * Either a new instance from first creation or the one found by tag after recreation; it stays
     * null if the lookup finds nothing.
     */
    private RecordFragment recordFragment;

    /**
     * Task id waiting to be edited, with null meaning none; written by readTaskIdExtra, then
     * consumed and cleared in onResume.
     */
    private Long pendingTaskId;

    public final LocationViewModelFactory getActivityViewModelFactory() {
        return activityViewModelFactory;
    }

    public final AppConfigInitializer getAppConfigInitializer() {
        return appConfigInitializer;
    }

    public final MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public final LocationViewModelFactory getMainViewModelFactory() {
        return mainViewModelFactory;
    }

    public final LocationViewModelFactory getRecordViewModelFactory() {
        return recordViewModelFactory;
    }

    public final void setActivityViewModel(ActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    public final void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    public final void setRecordViewModel(RecordViewModel recordViewModel) {
        this.recordViewModel = recordViewModel;
    }

    /**
     * The listener's result is ignored, so every event still goes through normal dispatch, and
     * that dispatch's result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        Function1<MotionEvent, Unit> listener = touchListener;
        if (listener != null) {
            listener.invoke(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SplashScreen.Companion.installSplashScreen(this);
        getAppConfigInitializer().initialise();

        setRecordViewModel(ViewModelProviders.of(this, getRecordViewModelFactory()).get(RecordViewModel.class));

        setContentView(R.layout.activity_main);

        // ViewModelProviders.of with this activity returns the existing instance after recreation
        // rather than building a new one through the factory.
        setMainViewModel(ViewModelProviders.of(this, getMainViewModelFactory()).get(MainViewModel.class));

        setActivityViewModel(ViewModelProviders.of(this, getActivityViewModelFactory()).get(ActivityViewModel.class));

        // Only on first creation. On recreation the restored fragment is found under its tag and
        // the launching intent's task id is not read again.
        if (savedInstanceState == null) {

            // The tag here must match the lookup string in the else branch; changing one without
            // the other leaves recordFragment null after recreation.
            recordFragment = RecordFragment.Companion.createInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, recordFragment, "record");
            transaction.commit();

            readTaskIdExtra(getIntent());
        } else {
            // With no fragment under the tag, the field becomes null and onResume then skips
            // startEdit.
            recordFragment = (RecordFragment) getSupportFragmentManager().findFragmentByTag("record");
        }

        observeIntroEvents();
    }

    /**
     * A new intent delivered to the running activity can carry another task id; onResume follows
     * onNewIntent, so the id is applied there.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        readTaskIdExtra(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Worked case: launched with id 42, readTaskIdExtra stores 42, this resume calls
        // startEdit(42), and the next resume finds null and does nothing.
        Long taskId = pendingTaskId;
        if (taskId != null) {

            RecordFragment fragment = recordFragment;
            if (fragment != null) {
                fragment.startEdit(taskId);
            }
        }

        // Cleared even when recordFragment is null, so a pending id is not retried on a later
        // resume.
        pendingTaskId = null;

        // Runs on every resume, whether or not a task id was pending.
        getMainViewModel().refresh();
    }

    private void observeIntroEvents() {

        ViewUtils.observe(this, getMainViewModel().getConfirmEvent(), it -> {

            showConfirmDialog();
            return Unit.INSTANCE;
        });
    }

    private void readTaskIdExtra(Intent intent) {

        if (intent == null) {
            return;
        }

        // -1 marks a missing extra, so an intent without the key, or one carrying -1 itself,
        // leaves pendingTaskId as it was.
        long id = intent.getLongExtra("KEY_TASK_ID_TO_EDIT", -1L);

        if (id != -1L) {
            pendingTaskId = id;
        }
    }

    private void showConfirmDialog() {

        new AlertDialog.Builder(this)

                .setTitle(R.string.intro_dialog_title)

                .setMessage(R.string.intro_dialog_message)

                // The button only dismisses the dialog
                .setPositiveButton(R.string.main_dialog_ok, (dialog, which) -> {
                })

                .create()

                .show();
    }

    public static final class Launcher {

        private Launcher() {
        }

        /**
         * The key must match the one read in readTaskIdExtra; passing -1 as taskId yields an
         * intent that opens nothing for editing.
         */
        public final Intent createIntent(Context context, long taskId) {
            return new Intent(context, MainActivity.class).putExtra("KEY_TASK_ID_TO_EDIT", taskId);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

}
