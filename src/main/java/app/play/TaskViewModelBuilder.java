/*
 * Dagger factory helper that builds a TaskViewModel by passing its six dependencies straight to
 * the constructor, in the same order. isPanelMode decides which task stream the view model later
 * observes.
 */
package app.play;

import app.repository.RecordingRepository;
import app.playback.PlaybackStopper;
import app.tasks.TaskManager;

import dagger.internal.Factory;

public abstract class TaskViewModelBuilder implements Factory {
    public static TaskViewModel createTaskViewModel(PlaybackStopper playUseCase, TaskManager manageTaskUseCase, boolean isPanelMode, RecordingRepository introUseCase, TaskUiMapper taskUiMapper, TaskAnalytics analytics) {
        return new TaskViewModel(playUseCase, manageTaskUseCase, isPanelMode, introUseCase, taskUiMapper, analytics);
    }
}
