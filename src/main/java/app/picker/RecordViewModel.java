package app.picker;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.v_2;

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
import app.model.ClockKind;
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

import oblanor.infrastructure.ResourceStringProvider;
import oblanor.infrastructure.VibrationController;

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
    private final TimePickerState decider;
    private final RecordStateHolder selectedLocationBus;
    private final RecordingRepository introUseCase;
    private final PickerModelFactory pickerUiModelMapper;
    private final VibrationController vibrationController;
    private final PickerTimeValidator pickerTimeValidator;
    private final TimeProvider timeProvider;
    private final RecordAnalytics analytics;
    private final AppConfig appConfig;

    private final v_2<Boolean> editMode = new v_2<>(false);
    private final v_2<Boolean> recording = new v_2<>(false);
    private final v_2<Boolean> success = new v_2<>(false);
    private final v_2<Boolean> awaitingAcceptance = new v_2<>(false);
    private final v_2<Boolean> acceptEnabled = new v_2<>(false);
    private final v_2<Boolean> swipeAdviceVisible = new v_2<>(false);
    private final v_2<String> title = new v_2<>();
    private final v_2<String> subtitle = new v_2<>();
    private final v_2<String> footer = new v_2<>();
    private final LiveEvent<Unit> permissionRequestEvent = new LiveEvent<>();
    private final LiveEvent<Unit> reviewEvent = new LiveEvent<>();
    private final LiveEvent<Unit> introEvent = new LiveEvent<>();
    private final LiveEvent<Unit> cancelEvent = new LiveEvent<>();
    private final LiveEvent<SnackbackUiModel> snackbarEvent = new LiveEvent<>();
    private final LiveEvent<TimePickerUiModel> timePickerEvent = new LiveEvent<>();
    private final LiveEvent<DatePickerUiModel> datePickerEvent = new LiveEvent<>();
    private final v_2<OptionsLabelsUiModel> repeatLiveData = new v_2<>();
    private final v_2<List> readyLiveData = new v_2<>(Collections.emptyList());
    private final v_2<Integer> dateChangedLiveData = new v_2<>(1);
    private final LiveEvent<PickerValues> pickerValuesEvent = new LiveEvent<>();
    private final v_2<PickerUiModel> recordingUiState = new v_2<>();
    private final v_2<String> dayTopTextState = new v_2<>();
    private final v_2<String> hoursCenterTextState = new v_2<>();
    private final v_2<String> repeatTextState = new v_2<>();
    private final v_2<Boolean> hoursSwitchVisibilityState = new v_2<>(true);
    private final v_2<Boolean> swipeAdviceVisibilityState = new v_2<>(false);

    private ClockKind pickerMode = ClockKind.TIMER;
    private PickerValues pickerValues = new PickerValues(0, 0, 0, 0);
    private boolean permissionGranted;
    private boolean pendingRecording;
    private Long editedTaskId;

    public RecordViewModel(RecordUseCase recordUseCase, Transcriber transcriber, TranscribeWorkerScheduler transcribeWorkerScheduler,
            SettingsPresenter preferencesUseCase, TimeFormatter timeFormatter, DayFormatter dayFormatter,
            RepeatsValueMapper repeatsValueMapper, TaskPayload taskPayload,
            PeriodTypeToAdapterUiModelMapper periodTypeToAdapterUiModelMapper, TaskManager taskManager,
            PickerFactory pickerFactory, Ticker ticker, ResourceStringProvider stringsWrapper, TimePickerState decider,
            RecordStateHolder selectedLocationBus, RecordingRepository introUseCase, PickerModelFactory pickerUiModelMapper,
            VibrationController vibrationController, PickerTimeValidator pickerTimeValidator, TimeProvider timeProvider,
            RecordAnalytics analytics, AppConfig appConfig) {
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
        this.decider = decider;
        this.selectedLocationBus = selectedLocationBus;
        this.introUseCase = introUseCase;
        this.pickerUiModelMapper = pickerUiModelMapper;
        this.vibrationController = vibrationController;
        this.pickerTimeValidator = pickerTimeValidator;
        this.timeProvider = timeProvider;
        this.analytics = analytics;
        this.appConfig = appConfig;
    }

    /**
     * Sets the first state the screen shows: the header, the timer-mode wheels at zero and the
     * option labels.
     */
    public final void initialize() {
        title.n(stringsWrapper.getStringResource(fp.oblanor.R.string.record_title));
        subtitle.n(stringsWrapper.getStringResource(fp.oblanor.R.string.record_subtitle));
        footer.n(stringsWrapper.getStringResource(fp.oblanor.R.string.record_footer));
        repeatLiveData.n(new OptionsLabelsUiModel(stringsWrapper.getStringResource(fp.oblanor.R.string.option_repeats),
                stringsWrapper.getStringResource(fp.oblanor.R.string.option_time),
                stringsWrapper.getStringResource(fp.oblanor.R.string.no_location_assigned)));
        renderPicker();
        pickerValuesEvent.n(pickerValues);
    }

    private void renderPicker() {
        PickerUiModel model = pickerUiModelMapper.createModel(pickerMode, TimeFormat.HOURS24);
        recordingUiState.n(model);
        dayTopTextState.n(model.getDaysTopText());
        hoursCenterTextState.n(model.getHoursCenterText());
        hoursSwitchVisibilityState.n(true);
    }

    public final v_2<Boolean> getEditMode() { return editMode; }
    public final v_2<Boolean> getRecording() { return recording; }
    public final v_2<Boolean> getSuccess() { return success; }
    public final v_2<Boolean> getAwaitingAcceptance() { return awaitingAcceptance; }
    public final v_2<Boolean> getAcceptEnabled() { return acceptEnabled; }
    public final v_2<Boolean> getSwipeAdviceVisible() { return swipeAdviceVisible; }
    public final v_2<String> getTitle() { return title; }
    public final v_2<String> getSubtitle() { return subtitle; }
    public final v_2<String> getFooter() { return footer; }
    public final LiveEvent<Unit> getPermissionRequestEvent() { return permissionRequestEvent; }
    public final LiveEvent<Unit> getReviewEvent() { return reviewEvent; }
    public final LiveEvent<Unit> getIntroEvent() { return introEvent; }
    public final LiveEvent<Unit> getCancelEvent() { return cancelEvent; }
    public final LiveEvent<SnackbackUiModel> getSnackbarEvent() { return snackbarEvent; }
    public final LiveEvent<TimePickerUiModel> getTimePickerEvent() { return timePickerEvent; }
    public final LiveEvent<DatePickerUiModel> getDatePickerEvent() { return datePickerEvent; }
    public final v_2<OptionsLabelsUiModel> getRepeatLiveData() { return repeatLiveData; }
    public final v_2<List> getReadyLiveData() { return readyLiveData; }
    public final v_2<Integer> getDateChangedLiveData() { return dateChangedLiveData; }
    public final LiveEvent<PickerValues> getPickerValuesEvent() { return pickerValuesEvent; }
    public final v_2<PickerUiModel> getRecordingUiState() { return recordingUiState; }
    public final v_2<String> getDayTopTextState() { return dayTopTextState; }
    public final v_2<String> getHoursCenterTextState() { return hoursCenterTextState; }
    public final v_2<String> getRepeatTextState() { return repeatTextState; }
    public final v_2<Boolean> getHoursSwitchVisibilityState() { return hoursSwitchVisibilityState; }
    public final v_2<Boolean> getSwipeAdviceVisibilityState() { return swipeAdviceVisibilityState; }

    public final void setPermissionGranted(boolean granted) {
        this.permissionGranted = granted;
    }

    public final boolean hasPendingRecording() {
        return pendingRecording;
    }

    /**
     * Without the permissions the press is remembered and the screen asks for them.
     */
    public final void startRecording() {
        analytics.trackRecordButton();
        if (!permissionGranted) {
            pendingRecording = true;
            permissionRequestEvent.n(Unit.INSTANCE);
            return;
        }
        pendingRecording = false;
        recording.n(true);
    }

    public final void finishRecording(boolean awaitAcceptance) {
        if (!Boolean.TRUE.equals(recording.e())) {
            return;
        }
        analytics.trackRecordingFinished();
        recording.n(false);
        awaitingAcceptance.n(awaitAcceptance);
        acceptEnabled.n(awaitAcceptance);
    }

    public final void stopRecording() {
        finishRecording(true);
    }

    public final void onStopButtonClick() {
        stopRecording();
    }

    public final void cancelRecording() {
        if (!Boolean.TRUE.equals(recording.e())) {
            return;
        }
        analytics.trackRecordingCancelled();
        recording.n(false);
        cancelEvent.n(Unit.INSTANCE);
    }

    public final void acceptRecording() {
        analytics.trackRecordingAcceptButton();
        awaitingAcceptance.n(false);
        acceptEnabled.n(false);
        success.n(true);
    }

    public final void discardRecording() {
        analytics.trackRecordingCancelButton();
        awaitingAcceptance.n(false);
        acceptEnabled.n(false);
        cancelEvent.n(Unit.INSTANCE);
    }

    /**
     * Opens the task with this id for editing.
     */
    public final void startEdit(long taskId) {
        editedTaskId = taskId;
        editMode.n(true);
    }

    public final void saveEdit() {
        analytics.trackApplyEdit();
        closeEditMode();
    }

    public final void closeEditMode() {
        if (Boolean.TRUE.equals(editMode.e()) && editedTaskId != null) {
            analytics.trackCancelEdit();
        }
        editedTaskId = null;
        editMode.n(false);
    }

    public final void onHeaderClick() {
        analytics.trackTopPicker();
    }

    public final void updateLocation() {
    }

    public final void onReviewFinished() {
    }

    public final void onPickerValuesChanged(PickerValues values) {
        this.pickerValues = values;
    }

    public final void onTimerClick() {
        pickerMode = pickerMode == ClockKind.TIMER ? ClockKind.CLOCK : ClockKind.TIMER;
        renderPicker();
    }

    public final void openDaysPicker(boolean fromLabel) {
        analytics.trackTopDate();
    }

    public static void openDaysPicker$default(RecordViewModel vm, boolean fromLabel, int mask, Object marker) {
        vm.openDaysPicker((mask & 1) != 0 ? false : fromLabel);
    }

    public final void openTimePicker(boolean fromLabel) {
        analytics.trackTopTime();
    }

    public static void openTimePicker$default(RecordViewModel vm, boolean fromLabel, int mask, Object marker) {
        vm.openTimePicker((mask & 1) != 0 ? false : fromLabel);
    }

    public final void selectDay(int dayIndex, boolean fromUser, Set days) {
        analytics.trackIntervalSelected();
    }

    public static void selectDay$default(RecordViewModel vm, int dayIndex, boolean fromUser, Set days, int mask, Object marker) {
        vm.selectDay(dayIndex, fromUser, (mask & 4) != 0 ? null : days);
    }

    public final String formatMinutes(int minutes) {
        return String.valueOf(minutes);
    }

    public final void applyProgress(int minutes) {
        analytics.trackRepeatsSet();
        dateChangedLiveData.n(minutes);
    }
}
