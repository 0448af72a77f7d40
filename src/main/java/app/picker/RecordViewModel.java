/*
 * Drives the reminder-recording screen: the UI calls actions here, which start and stop the
 * recorder through the recording use case, save or update tasks, and write the live data the
 * screen observes. Shared mutable state ties the steps together: recordingName links start, accept
 * and discard; a non-null editedTaskId marks edit mode and keeps stored interval and repeats from
 * overwriting the edited task's; pickerValues with pickerMode feed every header recomputation.
 * initialize must run first, since it subscribes to the settings, the location bus and the ticker
 * that keep the header and labels current afterwards.
 */
package app.picker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.LiveEvent;
import app.settings.TimePickerState;
import app.di.TimeProvider;
import app.format.DayFormatter;
import app.mapper.PeriodTypeToAdapterUiModelMapper;
import app.mapper.PickerFactory;
import app.mapper.RepeatsValueMapper;
import app.format.TimeFormatter;
import app.common.Ticker;
import app.common.OptionalValue;
import app.model.ClockKind;
import app.model.FullLocation;
import app.model.Interval;
import app.model.Task;
import app.model.TaskStatus;
import app.util.DateUtils;
import app.model.PickerValues;
import app.model.TimeFormat;
import app.repository.RecordingRepository;
import app.settings.SettingsPresenter;
import app.record.RecordUseCase;
import app.tasks.TaskManager;
import app.transcription.Transcriber;
import app.ui.TaskPayload;
import app.worker.TranscribeWorkerScheduler;

import config.AppConfig;

import kotlin.Unit;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

import oblanor.infrastructure.ResourceStringProvider;
import oblanor.infrastructure.VibrationController;

import preheater.LocationPreHeater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/**
 * The main screen's state: the header texts, the picker wheels and their mode, the recording and
 * accept/discard steps, edit mode and the option labels. The screen observes the live data below
 * and calls the actions. Recording a file and saving the task are the recording use case's work.
 */
public final class RecordViewModel extends BaseViewModel {

    private final RecordUseCase recordUseCase;
    private final Transcriber transcriber;
    private final TranscribeWorkerScheduler transcribeWorkerScheduler;
    private final SettingsPresenter preferencesUseCase;
    private final TimeFormatter timeFormatter;
    private final DayFormatter dayFormatter;
    private final RepeatsValueMapper repeatsValueMapper;
    private final TaskPayload taskPayload;
    private final PeriodTypeToAdapterUiModelMapper periodTypeToAdapterUiModelMapper;
    private final TaskManager taskManager;
    private final PickerFactory pickerFactory;
    private final Ticker ticker;
    private final ResourceStringProvider stringsWrapper;
    private final TimePickerState timePickerState;
    private final RecordStateHolder selectedLocationBus;
    private final RecordingRepository introUseCase;
    private final PickerModelFactory pickerUiModelMapper;
    private final VibrationController vibrationController;
    private final PickerTimeValidator pickerTimeValidator;
    private final TimeProvider timeProvider;
    private final RecordAnalytics analytics;
    private final AppConfig appConfig;
    private final LocationPreHeater locationPreHeater;

    /**
     * True from startEdit until leaveEditMode, matching editedTaskId being non-null.
     */
    private final MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    /**
     * True only between a successful recorder start and the next finish or cancel; finishRecording
     * and cancelRecording ignore calls while it is false.
     */
    private final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> success = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> awaitingAcceptance = new MutableLiveData<>(false);
    /**
     * Recomputed by updateHeader on every pick, mode change and tick.
     */
    private final MutableLiveData<Boolean> acceptEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> swipeAdviceVisible = new MutableLiveData<>(false);
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<String> subtitle = new MutableLiveData<>();
    private final MutableLiveData<String> footer = new MutableLiveData<>();
    private final LiveEvent<Unit> permissionRequestEvent = new LiveEvent<>();
    private final LiveEvent<Unit> reviewEvent = new LiveEvent<>();
    private final LiveEvent<Unit> introEvent = new LiveEvent<>();
    private final LiveEvent<Unit> cancelEvent = new LiveEvent<>();
    private final LiveEvent<SnackbackUiModel> snackbarEvent = new LiveEvent<>();
    private final LiveEvent<TimePickerUiModel> timePickerEvent = new LiveEvent<>();
    private final LiveEvent<DatePickerUiModel> datePickerEvent = new LiveEvent<>();
    private final MutableLiveData<OptionsLabelsUiModel> optionsLabels = new MutableLiveData<>();
    private final MutableLiveData<List> recurrenceLabels = new MutableLiveData<>(Collections.emptyList());
    private final MutableLiveData<Integer> repeatsLiveData = new MutableLiveData<>(1);
    private final LiveEvent<PickerValues> pickerValuesEvent = new LiveEvent<>();
    private final MutableLiveData<PickerUiModel> pickerUiState = new MutableLiveData<>();
    private final MutableLiveData<String> dayTopTextState = new MutableLiveData<>();
    private final MutableLiveData<String> hoursCenterTextState = new MutableLiveData<>();
    private final MutableLiveData<String> dayCenterTextState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hoursSwitchVisibilityState = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> swipeAdviceVisibilityState = new MutableLiveData<>(false);

    /**
     * Decides how pickerValues are read: pickerFactory.toMillis turns the same values into a
     * different time in each mode.
     */
    private ClockKind pickerMode = ClockKind.TIMER;
    /**
     * Days, hours, minutes and seconds; all zero until the wheels, an edit or a dialog set them.
     */
    private PickerValues pickerValues = new PickerValues(0, 0, 0, 0);
    /**
     * Set by the screen; startRecording checks it on each press.
     */
    private boolean permissionGranted;
    /**
     * True when a press came before the permissions, readable through hasPendingRecording; cleared
     * by the next press that starts.
     */
    private boolean pendingRecording;
    /**
     * Null outside edit mode; the observers, selectRecurrence and selectRepeats check this null to
     * decide whether a pick is also written to or taken from the stored settings.
     */
    private Long editedTaskId;
    private TimeFormat timeFormat = TimeFormat.HOURS24;
    /**
     * File of the recording in progress or awaiting acceptance; null when there is none, so
     * dropRecording then deletes nothing.
     */
    private String recordingName;
    /**
     * Length returned by the recorder's stop, copied into the next saved task.
     */
    private int recordingDuration;
    /** The picks a new task gets; edit mode shows the edited task's until it closes. */
    private Interval interval = Interval.OneTime.INSTANCE;
    private int repeats = 1;
    private FullLocation location;
    /**
     * Last values seen from the stored picker settings, even during an edit; leaveEditMode
     * restores them.
     */
    private Interval savedInterval = Interval.OneTime.INSTANCE;
    private int savedRepeats = 1;
    /**
     * Last location from the selection bus; leaveEditMode restores it.
     */
    private FullLocation heldLocation;

    public RecordViewModel(RecordUseCase recordUseCase, Transcriber transcriber, TranscribeWorkerScheduler transcribeWorkerScheduler,
            SettingsPresenter preferencesUseCase, TimeFormatter timeFormatter, DayFormatter dayFormatter,
            RepeatsValueMapper repeatsValueMapper, TaskPayload taskPayload,
            PeriodTypeToAdapterUiModelMapper periodTypeToAdapterUiModelMapper, TaskManager taskManager,
            PickerFactory pickerFactory, Ticker ticker, ResourceStringProvider stringsWrapper, TimePickerState timePickerState,
            RecordStateHolder selectedLocationBus, RecordingRepository introUseCase, PickerModelFactory pickerUiModelMapper,
            VibrationController vibrationController, PickerTimeValidator pickerTimeValidator, TimeProvider timeProvider,
            RecordAnalytics analytics, AppConfig appConfig, LocationPreHeater locationPreHeater) {
        this.recordUseCase = recordUseCase;
        this.transcriber = transcriber;
        this.transcribeWorkerScheduler = transcribeWorkerScheduler;
        this.preferencesUseCase = preferencesUseCase;
        this.timeFormatter = timeFormatter;
        this.dayFormatter = dayFormatter;
        this.repeatsValueMapper = repeatsValueMapper;
        this.taskPayload = taskPayload;
        this.periodTypeToAdapterUiModelMapper = periodTypeToAdapterUiModelMapper;
        this.taskManager = taskManager;
        this.pickerFactory = pickerFactory;
        this.ticker = ticker;
        this.stringsWrapper = stringsWrapper;
        this.timePickerState = timePickerState;
        this.selectedLocationBus = selectedLocationBus;
        this.introUseCase = introUseCase;
        this.pickerUiModelMapper = pickerUiModelMapper;
        this.vibrationController = vibrationController;
        this.pickerTimeValidator = pickerTimeValidator;
        this.timeProvider = timeProvider;
        this.analytics = analytics;
        this.appConfig = appConfig;
        this.locationPreHeater = locationPreHeater;
    }

    /**
     * Sets the first state the screen shows: the header, the timer-mode wheels at zero and the
     * option labels.
     */
    public final void initialize() {
        // The footer is set once here and never changed.
        footer.setValue(stringsWrapper.getStringResource(fp.oblanor.R.string.record_footer));
        updateLabels();
        // Labels follow the order of Interval's choices built with no week days; selectRecurrence
        // indexes the same choice list, so label i and choice i must stay aligned.
        List<String> recurrences = new ArrayList<>();
        for (Interval choice : Interval.Companion.getIntervals(Collections.<Integer>emptySet())) {
            recurrences.add(periodTypeToAdapterUiModelMapper.toPeriodString(choice));
        }
        recurrenceLabels.setValue(recurrences);
        // Builds the timer-mode wheels and header before the stored mode arrives, then pushes the
        // zero values to the wheels.
        renderPicker();
        pickerValuesEvent.setValue(pickerValues);
        // savedInterval always tracks the store, but the visible interval changes only outside
        // edit mode, so a stored change can't replace the edited task's recurrence.
        observeState(this, timePickerState.observeInterval(), null, null, null, null, null, stored -> {
            savedInterval = stored;
            if (editedTaskId == null) {
                interval = stored;
                updateLabels();
            }
            return Unit.INSTANCE;
        }, 62, null);
        // Same split as the interval: savedRepeats always updates, the visible repeats only
        // outside edit mode.
        observeState(this, timePickerState.observeNumberOfRepeats(), null, null, null, null, null, stored -> {
            savedRepeats = stored;
            if (editedTaskId == null) {
                repeats = stored;
                repeatsLiveData.setValue(stored);
                updateLabels();
            }
            return Unit.INSTANCE;
        }, 62, null);
        // Unlike interval and repeats, a location selection also applies during an edit, to the
        // edited task.
        observeState(this, selectedLocationBus.getState(), null, null, null, null, null, selection -> {
            heldLocation = ((OptionalValue) selection).getFullLocation();
            location = heldLocation;
            updateLabels();
            return Unit.INSTANCE;
        }, 62, null);
        observeState(this, preferencesUseCase.observeTimeFormat(), null, null, null, null, null, format -> {
            timeFormat = format;
            renderPicker();
            return Unit.INSTANCE;
        }, 62, null);
        // Each tick reruns updateHeader with no pick changing, so title, subtitle and the
        // past-time check are re-evaluated as time moves on.
        observeState(this, ticker.tick(), null, null, null, null, null, tick -> {
            updateHeader();
            return Unit.INSTANCE;
        }, 62, null);
        // The wheels open in the mode chosen in the settings.
        observeState(this, preferencesUseCase.observePickerMode(), null, null, null, null, null, mode -> {
            pickerMode = mode;
            renderPicker();
            return Unit.INSTANCE;
        }, 62, null);
        // The tooltip and review prompts are each checked once per initialize.
        if (introUseCase.shouldShowTooltip()) {
            introEvent.setValue(Unit.INSTANCE);
        }
        if (introUseCase.shouldAskForReview()) {
            reviewEvent.setValue(Unit.INSTANCE);
        }
    }

    /**
     * Rebuilds the wheels for the current mode and time format and resets the labels the model
     * provides; in clock mode updateHeader then overwrites the day and AM/PM labels from the
     * picked time.
     */
    private void renderPicker() {
        PickerUiModel model = pickerUiModelMapper.createModel(pickerMode, timeFormat);
        pickerUiState.setValue(model);
        dayTopTextState.setValue(model.getDaysTopText());
        hoursCenterTextState.setValue(model.getHoursCenterText());
        hoursSwitchVisibilityState.setValue(true);
        updateHeader();
    }

    public final MutableLiveData<Boolean> getEditMode() { return editMode; }
    public final MutableLiveData<Boolean> getRecording() { return recording; }
    public final MutableLiveData<Boolean> getSuccess() { return success; }
    public final MutableLiveData<Boolean> getAwaitingAcceptance() { return awaitingAcceptance; }
    public final MutableLiveData<Boolean> getAcceptEnabled() { return acceptEnabled; }
    public final MutableLiveData<Boolean> getSwipeAdviceVisible() { return swipeAdviceVisible; }
    public final MutableLiveData<String> getTitle() { return title; }
    public final MutableLiveData<String> getSubtitle() { return subtitle; }
    public final MutableLiveData<String> getFooter() { return footer; }
    public final LiveEvent<Unit> getPermissionRequestEvent() { return permissionRequestEvent; }
    public final LiveEvent<Unit> getReviewEvent() { return reviewEvent; }
    public final LiveEvent<Unit> getIntroEvent() { return introEvent; }
    public final LiveEvent<Unit> getCancelEvent() { return cancelEvent; }
    public final LiveEvent<SnackbackUiModel> getSnackbarEvent() { return snackbarEvent; }
    public final LiveEvent<TimePickerUiModel> getTimePickerEvent() { return timePickerEvent; }
    public final LiveEvent<DatePickerUiModel> getDatePickerEvent() { return datePickerEvent; }
    public final MutableLiveData<OptionsLabelsUiModel> getOptionsLabels() { return optionsLabels; }
    public final MutableLiveData<List> getRecurrenceLabels() { return recurrenceLabels; }
    public final MutableLiveData<Integer> getRepeatsLiveData() { return repeatsLiveData; }
    public final LiveEvent<PickerValues> getPickerValuesEvent() { return pickerValuesEvent; }
    public final MutableLiveData<PickerUiModel> getPickerUiState() { return pickerUiState; }
    public final MutableLiveData<String> getDayTopTextState() { return dayTopTextState; }
    public final MutableLiveData<String> getHoursCenterTextState() { return hoursCenterTextState; }
    public final MutableLiveData<String> getDayCenterTextState() { return dayCenterTextState; }
    public final MutableLiveData<Boolean> getHoursSwitchVisibilityState() { return hoursSwitchVisibilityState; }
    public final MutableLiveData<Boolean> getSwipeAdviceVisibilityState() { return swipeAdviceVisibilityState; }

    public final void setPermissionGranted(boolean granted) {
        this.permissionGranted = granted;
    }

    public final boolean hasPendingRecording() {
        return pendingRecording;
    }

    /**
     * Without the permissions the press is remembered and the screen asks for them. Otherwise the
     * recording into a new file starts.
     */
    public final void startRecording() {
        // Every press is counted, including ones that only lead to the permission request.
        analytics.trackRecordButton();
        if (!permissionGranted) {
            pendingRecording = true;
            permissionRequestEvent.setValue(Unit.INSTANCE);
            return;
        }
        pendingRecording = false;
        // Any failure to start, checked or not, goes to onRecordError, which fires cancelEvent;
        // recording stays false and there is no vibration.
        try {
            recordingName = recordUseCase.startRecording();
        } catch (Exception e) {
            onRecordError(e);
            return;
        }
        vibrationController.triggerShortVibration();
        recording.setValue(true);
    }

    public final void finishRecording(boolean awaitAcceptance) {
        // Only acts while recording, so a repeated stop or a stop after cancel does nothing.
        if (!Boolean.TRUE.equals(recording.getValue())) {
            return;
        }
        analytics.trackRecordingFinished();
        // Cleared before stopping the recorder, so a throwing stop can't leave the screen in
        // recording state.
        recording.setValue(false);
        try {
            recordingDuration = recordUseCase.stopRecording();
        } catch (RuntimeException e) {
            onRecordError(e);
            return;
        }
        // With false, no acceptance prompt is shown and the file stays held in recordingName.
        awaitingAcceptance.setValue(awaitAcceptance);
    }

    public final void stopRecording() {
        // Stopping by button always leads to the accept-or-discard prompt.
        finishRecording(true);
    }

    public final void onStopButtonClick() {
        stopRecording();
    }

    /**
     * A cancelled touch drops the recording and its file.
     */
    public final void cancelRecording() {
        // Same guard as finishRecording: a cancel after a finish does nothing.
        if (!Boolean.TRUE.equals(recording.getValue())) {
            return;
        }
        analytics.trackRecordingCancelled();
        recording.setValue(false);
        try {
            recordUseCase.stopRecording();
        } catch (RuntimeException ignored) {
            // Nothing recorded yet; the file goes either way.
        }
        // Runs whether or not stop threw, so the file is deleted and cancelEvent fires in both
        // cases.
        dropRecording();
    }

    /** A recorder that fails to start or stop leaves no file and no task. */
    private void onRecordError(Exception e) {
        // Logs and counts the failure, then drops any held file and fires cancelEvent.
        Timber.e(e);
        analytics.trackRecordError();
        dropRecording();
    }

    private void dropRecording() {
        // Nulling the name after deletion keeps a second drop from deleting again; with no name
        // only cancelEvent fires.
        if (recordingName != null) {
            recordUseCase.deleteRecording(recordingName);
            recordingName = null;
        }
        cancelEvent.setValue(Unit.INSTANCE);
    }

    /**
     * Saves the recording as a new task with the screen's picks, then enqueues its transcription.
     */
    public final void acceptRecording() {
        analytics.trackRecordingAcceptButton();
        awaitingAcceptance.setValue(false);
        // Read once, before the save, with the current mode; timer and clock mode turn the same
        // wheel values into different times.
        long time = pickerFactory.toMillis(pickerValues, pickerMode);
        // Interval, repeats and location are the screen's current picks, which in edit mode are
        // the edited task's.
        Task task = new Task(0L, TaskStatus.ACTIVE, interval, null, recordingName, recordingDuration, time, null, repeats, location, null, "", -1);
        // Cleared before the save so a later dropRecording can't delete the file now owned by the
        // task.
        recordingName = null;
        subscribeSingle(this, recordUseCase.saveTask(task), null, null, null, null, saved -> {
            // Transcription uses the id of the task handed back by the save, and is skipped while
            // the transcriber is disabled.
            if (transcriber.isEnabled()) {
                transcribeWorkerScheduler.schedule(saved.getId());
            }
            analytics.trackRecordSuccess(time);
            // success only turns true inside the save's result callback.
            success.setValue(true);
            return Unit.INSTANCE;
        }, 0, null);
    }

    public final void discardRecording() {
        analytics.trackRecordingCancelButton();
        awaitingAcceptance.setValue(false);
        dropRecording();
    }

    /**
     * Opens the task with this id for editing: the picker shows its time in clock mode and the
     * options its recurrence, repeats and location.
     */
    public final void startEdit(long taskId) {
        // The id is set before the load finishes, so stored interval and repeats changes are
        // already kept off the visible picks.
        editedTaskId = taskId;
        editMode.setValue(true);
        subscribeSingle(this, taskManager.getTaskById(taskId), null, null, null, null, task -> {
            interval = task.getInterval();
            repeats = task.getRepeats();
            location = task.getFullLocation();
            repeatsLiveData.setValue(repeats);
            updateLabels();
            pickerMode = ClockKind.CLOCK;
            LocalDateTime time = DateUtils.toLocalDateTime(task.getScheduleTime());
            // Example: a task due yesterday gives -1 days, clamped to 0, so the wheels show today
            // at the task's hour and minute, with seconds at 0.
            int days = (int) Math.max(0L, ChronoUnit.DAYS.between(timeProvider.today(), time.toLocalDate()));
            // The wheels are rebuilt in clock mode first so the values pushed next land on clock
            // wheels.
            renderPicker();
            setPicker(new PickerValues(days, time.getHour(), time.getMinute(), 0));
            return Unit.INSTANCE;
        }, 0, null);
    }

    /**
     * Stores the edited task with the screen's picks; the task manager reschedules it.
     */
    public final void saveEdit() {
        analytics.trackApplyEdit();
        // Counted even when nothing is being edited, in which case nothing is saved.
        if (editedTaskId == null) {
            return;
        }
        long time = pickerFactory.toMillis(pickerValues, pickerMode);
        // Edit mode ends only when the update's result arrives; until then the screen keeps its
        // edit picks.
        subscribeSingle(this, taskManager.updateTask(editedTaskId, time, null, repeats, interval, location), null, null, null, null, task -> {
            leaveEditMode();
            return Unit.INSTANCE;
        }, 0, null);
    }

    public final void closeEditMode() {
        // Cancel is counted only during an edit, but leaveEditMode always runs, resetting the
        // picks to the stored ones.
        if (Boolean.TRUE.equals(editMode.getValue()) && editedTaskId != null) {
            analytics.trackCancelEdit();
        }
        leaveEditMode();
    }

    /** Back to the stored picks for new tasks. */
    private void leaveEditMode() {
        // Only interval, repeats and location are restored; pickerMode and pickerValues keep what
        // the edit set, such as the clock mode from startEdit.
        editedTaskId = null;
        editMode.setValue(false);
        interval = savedInterval;
        repeats = savedRepeats;
        location = heldLocation;
        repeatsLiveData.setValue(repeats);
        updateLabels();
    }

    public final void onHeaderClick() {
        analytics.trackTopPicker();
        // Passing true counts the click as a header time event.
        openTimePicker(true);
    }

    /** Gets a location fix now and stores it as the last location. */
    public final void updateLocation() {
        // Nothing in this class waits on or reads the preheat's result.
        subscribeCompletable(this, locationPreHeater.preheat(), null, null, null, null, null, 62, null);
    }

    public final void onReviewFinished() {
        introUseCase.onReviewShown();
    }

    public final void onPickerValuesChanged(PickerValues values) {
        // Values from the wheels aren't sent back through pickerValuesEvent, unlike setPicker, so
        // the wheels aren't re-set by their own change.
        this.pickerValues = values;
        updateHeader();
    }

    private void setPicker(PickerValues values) {
        pickerValues = values;
        // Pushes to the wheels; used when the values come from an edit or a dialog rather than
        // from the wheels.
        pickerValuesEvent.setValue(values);
        updateHeader();
    }

    /**
     * The header shows when the task would fire; a time already past can't be accepted.
     */
    private void updateHeader() {
        // Derived from the picks at each call rather than cached, so any code changing mode or
        // values must reach this method, directly or through setPicker or renderPicker.
        long time = pickerFactory.toMillis(pickerValues, pickerMode);
        LocalDateTime dateTime = DateUtils.toLocalDateTime(time);
        title.setValue(timeFormatter.format(time, timeFormat));
        subtitle.setValue(dayFormatter.format(dateTime));
        acceptEnabled.setValue(!pickerTimeValidator.isSelectionInPast(pickerValues, pickerMode));
        // The clock wheels' labels follow the picked time: its month, its day and its AM/PM.
        if (pickerMode == ClockKind.CLOCK) {
            dayTopTextState.setValue(pickerUiModelMapper.formatDate(dateTime));
            dayCenterTextState.setValue(dayFormatter.format(dateTime));
            // In 24-hour format the AM/PM label is blank.
            hoursCenterTextState.setValue(timeFormat == TimeFormat.HOURS24 ? "" : pickerUiModelMapper.formatAmPm(dateTime));
        }
    }

    private void updateLabels() {
        // Without a location the third label is the no-location string.
        optionsLabels.setValue(new OptionsLabelsUiModel(periodTypeToAdapterUiModelMapper.toPeriodString(interval), repeatsValueMapper.map(repeats),
                location != null ? location.getName() : stringsWrapper.getStringResource(fp.oblanor.R.string.no_location_assigned)));
    }

    public final void onTimerClick() {
        // Only the mode flips; pickerValues keep their numbers and toMillis reads them the new
        // way, so the header and accept state can change without any wheel moving.
        pickerMode = pickerMode == ClockKind.TIMER ? ClockKind.CLOCK : ClockKind.TIMER;
        renderPicker();
    }

    /**
     * The exact date dialog, from today up to the days wheel's last day; its date sets the days.
     */
    public final void openDaysPicker(boolean fromHeader) {
        if (fromHeader) {
            analytics.trackTopDate();
        }
        LocalDate today = timeProvider.today();
        // Both the start date and the bounds go through utcMillis, and the result is read back at
        // UTC, so dates round-trip through UTC midnight consistently.
        LocalDate selected = DateUtils.toLocalDateTime(pickerFactory.toMillis(pickerValues, pickerMode)).toLocalDate();
        datePickerEvent.setValue(new DatePickerUiModel(utcMillis(selected), utcMillis(today), utcMillis(today.plusDays(365)), new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long selection) {
                analytics.trackNativePickerDateSet();
                // Example: opened on the 10th, picking the 13th gives 3 days; hours, minutes and
                // seconds come from pickerValues as they are when the date is set, while today is
                // the one captured at opening.
                LocalDate date = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate();
                setPicker(new PickerValues((int) ChronoUnit.DAYS.between(today, date), pickerValues.getHours(), pickerValues.getMinutes(), pickerValues.getSeconds()));
                return Unit.INSTANCE;
            }
        }));
    }

    private static long utcMillis(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    public static void openDaysPicker$default(RecordViewModel vm, boolean fromLabel, int mask, Object marker) {
        // With bit 1 of mask set, fromHeader is false and the passed value is ignored.
        vm.openDaysPicker((mask & 1) != 0 ? false : fromLabel);
    }

    /**
     * The exact time dialog; its time switches the picker to the clock on the picked day, or the
     * next day when that time has passed.
     */
    public final void openTimePicker(boolean fromHeader) {
        if (fromHeader) {
            analytics.trackTopTime();
        }
        // Captured when the dialog opens: the dialog starts at its hour and minute, and the result
        // keeps its date.
        LocalDateTime selected = DateUtils.toLocalDateTime(pickerFactory.toMillis(pickerValues, pickerMode));
        timePickerEvent.setValue(new TimePickerUiModel(new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer hour, Integer minute) {
                // Days run from today at the moment of the choice to the date captured at opening.
                int days = (int) ChronoUnit.DAYS.between(timeProvider.today(), selected.toLocalDate());
                PickerValues values = new PickerValues(days, hour, minute, 0);
                // Checked as clock values whatever the current mode; e.g. at 14:00 with days 0,
                // picking 09:30 is past and becomes 09:30 the next day.
                if (pickerTimeValidator.isSelectionInPast(values, ClockKind.CLOCK)) {
                    analytics.trackTopTimeInPast();
                    values = new PickerValues(days + 1, hour, minute, 0);
                }
                // Mode switched and wheels rebuilt before setPicker pushes the values, as in
                // startEdit.
                pickerMode = ClockKind.CLOCK;
                renderPicker();
                setPicker(values);
                return Unit.INSTANCE;
            }
        }, timeFormat, selected.getHour(), selected.getMinute()));
    }

    public static void openTimePicker$default(RecordViewModel vm, boolean fromLabel, int mask, Object marker) {
        vm.openTimePicker((mask & 1) != 0 ? false : fromLabel);
    }

    /**
     * Picks the recurrence at this index of Interval's choices (the last one: the given week
     * days); new tasks keep it through the reminder prefs.
     */
    public final void selectRecurrence(int index, boolean fromUser, Set days) {
        analytics.trackIntervalSelected();
        // A null days set is taken as empty; the index must match the labels' order built in
        // initialize.
        interval = Interval.Companion.getIntervals(days != null ? (Set<Integer>) days : Collections.<Integer>emptySet()).get(index);
        // Outside edit mode the pick is also stored for new tasks; during an edit only the edited
        // task's pick changes.
        if (editedTaskId == null) {
            timePickerState.setInterval(interval);
        }
        updateLabels();
    }

    public static void selectRecurrence$default(RecordViewModel vm, int index, boolean fromUser, Set days, int mask, Object marker) {
        // Bit 4 of mask turns the days argument into null.
        vm.selectRecurrence(index, fromUser, (mask & 4) != 0 ? null : days);
    }

    public final String formatRepeats(int repeats) {
        // Same text the repeats option label uses.
        return repeatsValueMapper.map(repeats);
    }

    /**
     * Sets how many times the reminder plays; new tasks keep it through the reminder prefs.
     */
    public final void selectRepeats(int repeats) {
        analytics.trackRepeatsSet();
        this.repeats = repeats;
        repeatsLiveData.setValue(repeats);
        // Stored only outside edit mode, as with the recurrence.
        if (editedTaskId == null) {
            timePickerState.setNumberOfRepeats(repeats);
        }
        updateLabels();
    }
}
