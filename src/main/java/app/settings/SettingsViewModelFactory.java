/*
 * Builds a SettingsViewModel from its eight dependencies, passing each straight to the constructor
 * in the same order. The only member is the static create, which keeps no instance and adds no
 * caching, so every call returns a new ViewModel, and a null argument fails in the constructor's
 * checks.
 */
package app.settings;

import app.base.BatteryOptimisationRequester;

import dagger.internal.Factory;

import config.AppConfig;

import app.settings.SettingsPresenter;

public abstract class SettingsViewModelFactory implements Factory {

    public static SettingsViewModel create(SettingsPresenter managePreferencesUseCase, TimeFormatOptionMapper timeFormatUiMapper, ThemeOptionMapper themeUiMapper, StreamTypeOptionMapper streamTypeUiMapper, PickerModeOptionMapper pickerModeUiMapper, BatteryOptimisationRequester batteryOptimisationRequester, AppConfig config, AnalyticsTracker analyticsTracker) {
        return new SettingsViewModel(
                managePreferencesUseCase,
                timeFormatUiMapper,
                themeUiMapper,
                streamTypeUiMapper,
                pickerModeUiMapper,
                batteryOptimisationRequester,
                config,
                analyticsTracker
        );
    }
}
