/*
 * Exposes settings screen state to a view as LiveData and turns user choices into stored
 * preferences. observeSettings fills four option lists from enum values through the mappers,
 * subscribes to each stored preference through observeState, pushes every emitted value into its
 * LiveData (enum values mapped to an OptionItem) and copies two config values. Each user handler
 * logs an analytics event, records the choice in a pending field and calls persistSettings, which
 * writes every non-null pending field back through SettingsPresenter. observeSettings must run
 * before the position-based handlers, since they read the lists it fills.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseViewModel;
import app.base.BatteryOptimisationRequester;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.ClockKind;
import app.model.Theme;
import app.model.TimeFormat;

import config.AppConfig;

import app.settings.SettingsPresenter;
import app.audio.StreamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsViewModel extends BaseViewModel {

    /**
     * Source of every observed preference (observe...) and target of every write (set...) in this
     * class.
     */
    private final SettingsPresenter managePreferencesUseCase;
    private final TimeFormatOptionMapper timeFormatUiMapper;
    private final ThemeOptionMapper themeUiMapper;
    private final StreamTypeOptionMapper streamTypeUiMapper;
    private final PickerModeOptionMapper pickerModeUiMapper;
    /**
     * Used by refreshBatteryOptimisation to read the current state and by
     * toggleBatteryOptimisation to act on it.
     */
    private final BatteryOptimisationRequester batteryOptimisationRequester;
    private final AppConfig config;
    private final AnalyticsTracker analytics;


    /**
     * Gets one OptionItem per ClockKind constant in observeSettings; onPickerModeSelected indexes
     * it by list position.
     */
    private final MutableLiveData<List<OptionItem>> pickerModes = new MutableLiveData<>();

    public final MutableLiveData<OptionItem> getPickerModeLabel() {
        return pickerModeLabel;
    }

    /**
     * Holds the stored picker mode as an OptionItem, replaced on each value emitted from
     * observePickerMode.
     */
    private final MutableLiveData<OptionItem> pickerModeLabel = new MutableLiveData<>();
    /**
     * Holds only what checkBatteryOptimisation last returned and stays null until
     * refreshBatteryOptimisation runs; toggleBatteryOptimisation branches on it.
     */
    private final MutableLiveData<Boolean> batteryOptimisation = new MutableLiveData<>();

    /**
     * The address the settings' source link opens.
     */
    private final MutableLiveData<String> appConfigInfo = new MutableLiveData<>();

    /**
     * Every dependency is null-checked before assignment. No LiveData gets a value here; that
     * happens in observeSettings and refreshBatteryOptimisation.
     */
    public SettingsViewModel(SettingsPresenter managePreferencesUseCase, TimeFormatOptionMapper timeFormatUiMapper, ThemeOptionMapper themeUiMapper, StreamTypeOptionMapper streamTypeUiMapper, PickerModeOptionMapper pickerModeUiMapper, BatteryOptimisationRequester batteryOptimisationRequester, AppConfig config, AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(managePreferencesUseCase, "managePreferencesUseCase");
        Intrinsics.checkNotNullParameter(timeFormatUiMapper, "timeFormatUiMapper");
        Intrinsics.checkNotNullParameter(themeUiMapper, "themeUiMapper");
        Intrinsics.checkNotNullParameter(streamTypeUiMapper, "streamTypeUiMapper");
        Intrinsics.checkNotNullParameter(pickerModeUiMapper, "pickerModeUiMapper");
        Intrinsics.checkNotNullParameter(batteryOptimisationRequester, "batteryOptimisationRequester");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.managePreferencesUseCase = managePreferencesUseCase;
        this.timeFormatUiMapper = timeFormatUiMapper;
        this.themeUiMapper = themeUiMapper;
        this.streamTypeUiMapper = streamTypeUiMapper;
        this.pickerModeUiMapper = pickerModeUiMapper;
        this.batteryOptimisationRequester = batteryOptimisationRequester;
        this.config = config;
        this.analytics = analytics;
    }

    /**
     * Nothing else updates this value, so toggleBatteryOptimisation acts on whatever this last
     * read until it is called again.
     */
    public final void refreshBatteryOptimisation() {
        getBatteryOptimisation().setValue(batteryOptimisationRequester.checkBatteryOptimisation());
    }
    private final MutableLiveData<Boolean> signalBeforeAlarmLive = new MutableLiveData<>();
    private final MutableLiveData<List<OptionItem>> timeFormats = new MutableLiveData<>();
    private final MutableLiveData<OptionItem> timeFormatLabel = new MutableLiveData<>();
    private final MutableLiveData<List<OptionItem>> themes = new MutableLiveData<>();
    private final MutableLiveData<OptionItem> themeLabel = new MutableLiveData<>();
    private final MutableLiveData<List<OptionItem>> streamTypes = new MutableLiveData<>();
    private final MutableLiveData<OptionItem> streamTypeLabel = new MutableLiveData<>();
    /**
     * This field and the Boolean fields around it mirror stored preferences as emitted. They stay
     * null until the first emission after observeSettings.
     */
    private final MutableLiveData<Boolean> vibrateLive = new MutableLiveData<>();

    private final MutableLiveData<Boolean> animalAvatars = new MutableLiveData<>();
    public final MutableLiveData<Boolean> getConfigFlag() {
        return configFlag;
    }

    /**
     * True when the config enables the battery optimisation option, set once per observeSettings
     * call.
     */
    private final MutableLiveData<Boolean> configFlag =  new MutableLiveData<>();

    /**
     * Calling this again rebuilds all four lists and calls observeState again for each preference.
     */
    public final void observeSettings() {
        MutableLiveData liveData = this.timeFormats;
        TimeFormat[] timeFormatValues = TimeFormat.values();
        // The list is presized to the enum length and filled in values() order. The handlers turn
        // a list position back into a constant through the item's getIndex, which must be a valid
        // index into values().
        ArrayList result = new ArrayList(timeFormatValues.length);
        for (TimeFormat timeFormat : timeFormatValues) {
            result.add(timeFormatUiMapper.toOption(timeFormat));
        }
        liveData.setValue(result);

        MutableLiveData liveData2 = this.themes;
        Theme[] themeValues = Theme.values();
        ArrayList result2 = new ArrayList(themeValues.length);
        for (Theme theme : themeValues) {
            result2.add(themeUiMapper.toOption(theme));
        }
        liveData2.setValue(result2);

        MutableLiveData liveData3 = this.streamTypes;
        StreamType[] streamTypeValues = StreamType.values();
        ArrayList result3 = new ArrayList(streamTypeValues.length);
        for (StreamType streamType : streamTypeValues) {
            result3.add(streamTypeUiMapper.toOption(streamType));
        }
        liveData3.setValue(result3);

        MutableLiveData liveData4 = this.pickerModes;
        ClockKind[] pickerModeValues = ClockKind.values();
        Collection pickerModes = new ArrayList(pickerModeValues.length);
        for (ClockKind pickerMode : pickerModeValues) {
            pickerModes.add(pickerModeUiMapper.toOption(pickerMode));
        }
        liveData4.setValue(pickerModes);

        // 62 marks the five optional parameters passed as null as defaulted
        observeState(this, this.managePreferencesUseCase.observeSignalBeforeAlarm(), null, null, null, null, null, (Function1<Boolean, Unit>) (funcObj -> {
            // Boolean preferences are passed through unchanged. Enum preferences below are first
            // mapped to an OptionItem, so the label has the same type as the list entries.
            getSignalBeforeAlarmLive().setValue(funcObj);
            return Unit.INSTANCE;
        }), 62, null);

        observeState(this, this.managePreferencesUseCase.observeTimeFormat(), null, null, null, null, null, (Function1<TimeFormat, Unit>) (funcObj -> {
            getTimeFormatLabel().setValue(timeFormatUiMapper.toOption(funcObj));
            return Unit.INSTANCE;
        }), 62, null);

        observeState(this, this.managePreferencesUseCase.observeVibrate(), null, null, null, null, null, (Function1<Boolean, Unit>) (funcObj -> {
            getVibrateLive().setValue(funcObj);
            return Unit.INSTANCE;
        }), 62, null);

        observeState(this, this.managePreferencesUseCase.observeAnimalAvatars(), null, null, null, null, null, (Function1<Boolean, Unit>) (funcObj -> {
            getAnimalAvatars().setValue(funcObj);
            return Unit.INSTANCE;
        }), 62, null);

        observeState(this, this.managePreferencesUseCase.observeTheme(), null, null, null, null, null, (Function1<Theme, Unit>) (funcObj -> {
            getThemeLabel().setValue(themeUiMapper.toOption(funcObj));
            return Unit.INSTANCE;
        }), 62, null);
        observeState(this, this.managePreferencesUseCase.observePickerMode(), null, null, null, null, null, (Function1<ClockKind, Unit>) (funcObj -> {
            getPickerModeLabel().setValue(pickerModeUiMapper.toOption(funcObj));
            return Unit.INSTANCE;
        }), 62, null);

        observeState(this, this.managePreferencesUseCase.observeStreamType(), null, null, null, null, null, (Function1<StreamType, Unit>) (funcObj -> {
            getStreamTypeLabel().setValue(streamTypeUiMapper.toOption(funcObj));
            return Unit.INSTANCE;
        }), 62, null);

        // Config values are copied once per call and not observed, so later config changes show
        // only after observeSettings runs again.
        configFlag.setValue(this.config.isBatteryOptimisationOptionEnabled());
        appConfigInfo.setValue(this.config.getStorePageUrl());
    }

    /**
     * Every getter returns the MutableLiveData itself, not a read-only view, so a holder of it can
     * also set values.
     */
    public final MutableLiveData<String> getAppConfigInfo() {
        return appConfigInfo;
    }

    public final MutableLiveData<List<OptionItem>> getPickerModes() {
        return pickerModes;
    }

    public final MutableLiveData<Boolean> getSignalBeforeAlarmLive() {
        return signalBeforeAlarmLive;
    }

    public final MutableLiveData<Boolean> getVibrateLive() {
        return vibrateLive;
    }

    public final MutableLiveData<OptionItem> getStreamTypeLabel() {
        return streamTypeLabel;
    }

    public final MutableLiveData<Boolean> getAnimalAvatars() {
        return animalAvatars;
    }

    public final MutableLiveData<OptionItem> getThemeLabel() {
        return themeLabel;
    }

    public final MutableLiveData<OptionItem> getTimeFormatLabel() {
        return timeFormatLabel;
    }

    public final MutableLiveData<List<OptionItem>> getThemes() {
        return themes;
    }

    public final MutableLiveData<List<OptionItem>> getStreamTypes() {
        return streamTypes;
    }

    public final MutableLiveData<List<OptionItem>> getTimeFormats() {
        return timeFormats;
    }

    public final MutableLiveData<Boolean> getBatteryOptimisation() {
        return batteryOptimisation;
    }

    /**
     * Pending selections stay null until the matching handler runs. persistSettings skips null
     * ones, so a setting the user never touched is not written.
     */
    private TimeFormat selectedTimeFormat;
    private Boolean signalBeforeAlarm;
    private Theme selectedTheme;
    private StreamType selectedStreamType;
    private Boolean vibrate;

    private ClockKind selectedPickerMode;

     /**
      * The event is logged before the branch. Only an exact false requests the ignore; true or
      * null (never refreshed, since areEqual(null, false) is false) opens the settings screen
      * instead.
      */
     public final void toggleBatteryOptimisation() {
        analytics.setBatteryOptimisation();
        if (Intrinsics.areEqual(this.batteryOptimisation.getValue(), false)) {
            this.batteryOptimisationRequester.requestIgnoreBatteryOptimisation();
            return;
        }

        this.batteryOptimisationRequester.openBatteryOptimisationSettings();
        return;
    }

    /**
     * Only logs the event; any feedback action itself is left to the caller.
     */
    public final void sendFeedback() {
        analytics.sendFeedback();
    }

    /**
     * Same as sendFeedback: logs the event and does nothing else.
     */
    public final void shareApp() {
        analytics.shareApp();
    }

    /**
     * Writes every non-null pending field, not just the one just changed, so each handler call
     * also re-saves earlier selections. Animal avatars has no pending field;
     * onAnimalAvatarsChanged writes it directly.
     */
    public final void persistSettings() {
        TimeFormat timeFormat = this.selectedTimeFormat;
        if (timeFormat != null) {
            this.managePreferencesUseCase.setTimeFormat(timeFormat);
        }
        Boolean bool = this.signalBeforeAlarm;
        if (bool != null) {
            // Unboxing is only reached after the null check, so a pending null never throws here.
            boolean booleanValue = bool.booleanValue();
            this.managePreferencesUseCase.setSignalBeforeAlarm(booleanValue);
        }
        Theme theme = this.selectedTheme;
        if (theme != null) {
            this.managePreferencesUseCase.setTheme(theme);
        }
        StreamType streamType = this.selectedStreamType;
        if (streamType != null) {
            this.managePreferencesUseCase.setStreamType(streamType);
        }
        Boolean bool2 = this.vibrate;
        if (bool2 != null) {
            boolean booleanValue2 = bool2.booleanValue();
            this.managePreferencesUseCase.setVibrate(booleanValue2);
        }
        ClockKind clockKind = this.selectedPickerMode;
        if (clockKind != null) {
            this.managePreferencesUseCase.setPickerMode(clockKind);
        }
    }

    /**
     * position is a position in the pickerModes list, and an out-of-range position throws
     * IndexOutOfBoundsException from List.get. The analytics event is logged before that, so it is
     * sent even when the call fails.
     */
    public final void onPickerModeSelected(int position) {
        analytics.setPickerMode();
        List options = this.pickerModes.getValue();
        // A null list, when observeSettings has not run yet, yields null here, and checkNotNull
        // below then throws NullPointerException.
        OptionItem optionItem = options != null ? (OptionItem) options.get(position) : null;
        ClockKind[] clockKindArr = ClockKind.values();
        Intrinsics.checkNotNull(optionItem);
        // Worked case: position 2 takes the third list item; if its getIndex returns 2, the third
        // ClockKind constant becomes pending. An index outside values() throws
        // ArrayIndexOutOfBoundsException before anything is persisted.
        this.selectedPickerMode = clockKindArr[optionItem.getIndex()];
        persistSettings();
    }

    /**
     * Unlike the other handlers, this writes its value straight to the presenter; persistSettings
     * then also re-writes every other pending selection.
     */
    public final void onAnimalAvatarsChanged(boolean enabled) {
        analytics.setAnimalAvatars();
        this.managePreferencesUseCase.setAnimalAvatars(enabled);
        persistSettings();
    }

    public final void onSignalBeforeAlarmChanged(boolean enabled) {
        // The first call is not reported to analytics
        if (this.signalBeforeAlarmInitial) {
            this.signalBeforeAlarmInitial = false;
        } else {
            analytics.setSignalBeforeAlarm();
        }

        // The value is stored and persisted even on that first call; only the analytics event is
        // suppressed.
        this.signalBeforeAlarm = enabled;
        this.persistSettings();
    }

    /**
     * Same rules as onPickerModeSelected: position indexes the streamTypes list, and the event is logged
     * before the lookup can throw.
     */
    public final void onStreamTypeSelected(int position) {
        analytics.setStreamType();
        List options = this.streamTypes.getValue();
        OptionItem optionItem = options != null ? (OptionItem) options.get(position) : null;
        StreamType[] streamTypeArr = StreamType.values();
        Intrinsics.checkNotNull(optionItem);
        this.selectedStreamType = streamTypeArr[optionItem.getIndex()];
        persistSettings();
    }

    /**
     * Same steps as onStreamTypeSelected over the themes list and Theme.values(), with the same
     * failure cases for a missing list or a bad position.
     */
    public final void onThemeSelected(int position) {
        analytics.setTheme();
        List options = this.themes.getValue();
        OptionItem optionItem = options != null ? (OptionItem) options.get(position) : null;
        Theme[] themeArr = Theme.values();
        Intrinsics.checkNotNull(optionItem);
        this.selectedTheme = themeArr[optionItem.getIndex()];
        persistSettings();
    }

    /**
     * Same steps over the timeFormats list and TimeFormat.values(); the event is logged before the
     * lookup can fail.
     */
    public final void onTimeFormatSelected(int position) {
        analytics.setTime();
        List options = this.timeFormats.getValue();
        OptionItem optionItem = options != null ? (OptionItem) options.get(position) : null;
        TimeFormat[] timeFormatArr = TimeFormat.values();
        Intrinsics.checkNotNull(optionItem);
        this.selectedTimeFormat = timeFormatArr[optionItem.getIndex()];
        this.persistSettings();
    }
    /**
     * One-shot flags: true until the first call of the matching handler and never reset, so only
     * that first call per ViewModel instance goes unreported.
     */
    private boolean signalBeforeAlarmInitial = true;
    private boolean vibrateInitial = true;

    public final void onVibrateChanged(boolean enabled) {
        // The first call is not reported to analytics
        if (vibrateInitial) {
            vibrateInitial = false;
        } else {
            analytics.setVibrate();
        }
        // As with signal before alarm, the first call still stores and persists the value even
        // though no event is logged.
        this.vibrate = enabled;
        this.persistSettings();
    }

}
