/*
 * Builds a RecordViewModel from its twenty-three dependencies, passing each one to the constructor
 * in the order received. The abstract class holds only this static provider, and no argument is
 * checked for null here.
 */
package app.picker;

import app.ui.TaskPayload;

import preheater.LocationPreHeater;

import app.di.TimeProvider;
import app.tasks.TaskManager;
import app.transcription.Transcriber;
import app.record.RecordUseCase;
import app.worker.TranscribeWorkerScheduler;
import app.settings.TimePickerState;

import oblanor.infrastructure.ResourceStringProvider;
import oblanor.infrastructure.VibrationController;

import dagger.internal.Factory;

import app.format.DayFormatter;
import app.mapper.PeriodTypeToAdapterUiModelMapper;
import app.mapper.PickerFactory;
import app.mapper.RepeatsValueMapper;
import app.format.TimeFormatter;

import app.common.Ticker;

import app.repository.RecordingRepository;
import app.settings.SettingsPresenter;

import config.AppConfig;

public abstract class RecordViewModelModule implements Factory {

    /**
     * Several parameter names differ from their types: preferencesUseCase is a SettingsPresenter,
     * introUseCase a RecordingRepository, pickerUiModelMapper a PickerModelFactory, stringsWrapper
     * a ResourceStringProvider and selectedLocationBus a RecordStateHolder, the same type
     * LocationViewModelModule gives LocationsViewModel. Match arguments by type and position, not
     * by name, when adding or reordering them, because a swap of two same-typed values would
     * compile unnoticed.
     */
    public static RecordViewModel provideRecordViewModel(RecordUseCase recordUseCase,
            Transcriber transcriber, TranscribeWorkerScheduler transcribeWorkerScheduler,
            SettingsPresenter preferencesUseCase, TimeFormatter timeFormatter,
            DayFormatter dayFormatter, RepeatsValueMapper repeatsValueMapper,
            TaskPayload taskPayload, PeriodTypeToAdapterUiModelMapper periodTypeToAdapterUiModelMapper,
            TaskManager taskManager, PickerFactory pickerFactory, Ticker ticker,
            ResourceStringProvider stringsWrapper, TimePickerState timePickerState, RecordStateHolder selectedLocationBus,
            RecordingRepository introUseCase, PickerModelFactory pickerUiModelMapper,
            VibrationController vibrationController, PickerTimeValidator pickerTimeValidator,
            TimeProvider timeProvider, RecordAnalytics analytics, AppConfig appConfig, LocationPreHeater locationPreHeater) {
        return new RecordViewModel(recordUseCase, transcriber, transcribeWorkerScheduler, preferencesUseCase,
                timeFormatter, dayFormatter, repeatsValueMapper, taskPayload,
                periodTypeToAdapterUiModelMapper, taskManager, pickerFactory, ticker, stringsWrapper, timePickerState,
                selectedLocationBus, introUseCase, pickerUiModelMapper, vibrationController, pickerTimeValidator,
                timeProvider, analytics, appConfig, locationPreHeater);
    }
}
