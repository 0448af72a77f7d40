/*
 * Builds a FullScreenAlarmViewModel from ten collaborators, passing each one unchanged to its
 * constructor. The analytics argument is the FullScreenAlarmAnalytics wrapper from this package.
 */
package app.ui.fullscreenalarm;

import app.mapper.PeriodTypeToAdapterUiModelMapper;
import app.mapper.RepeatsValueMapper;
import app.format.TimeFormatter;

import app.tasks.TaskManager;
import app.tasks.ImageCounter;

import app.settings.SettingsPresenter;

import app.playback.PlaybackStopper;

import fp.oblanor.infrastructure.playservice.ScreenState;
import fp.oblanor.infrastructure.playservice.FullScreenNotificationChannel;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;
import dagger.internal.Factory;

/**
 * Static creation hook implementing dagger.internal.Factory, like the presenter provider.
 */
public abstract class FullScreenAlarmViewModelFactory implements Factory {
    /**
     * Parameter names differ from their types (a PlaybackStopper arrives as playUseCase, a
     * SettingsPresenter as preferencesUseCase), so match by type when editing.
     */
    public static FullScreenAlarmViewModel create(TaskManager taskManager, PlaybackStopper playUseCase, SettingsPresenter preferencesUseCase, TimeFormatter timeFormatter, PeriodTypeToAdapterUiModelMapper periodToStringMapper, ScreenState screenProvider, FullScreenNotificationChannel fullScreenTaskIdChannel, ImageCounter imageProvider, FullScreenAlarmAnalytics analytics, RepeatsValueMapper valueMapper) {
        // Nothing is null-checked or cached here, so every call yields a fresh instance holding
        // exactly what the caller passed.
        return new FullScreenAlarmViewModel(taskManager, playUseCase, preferencesUseCase, timeFormatter, periodToStringMapper, screenProvider, fullScreenTaskIdChannel, imageProvider, analytics, valueMapper);
    }
}
