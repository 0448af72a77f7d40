/*
 * Builds TaskMetadata records for tasks, stamping creation times from the injected TimeProvider.
 * createMetadata starts a fresh record, while updateMetadata carries an existing record's id and
 * history onto the task's current schedule.
 */
package app.metadata;

import app.di.TimeProvider;

import kotlin.jvm.internal.Intrinsics;

import app.model.Task;
import app.model.TaskMetadata;

public final class TaskMetadataFactory {
    private final TimeProvider timeProvider;

    public TaskMetadataFactory(TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    public final TaskMetadata createMetadata(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // The record starts with id 0, all five event times null and reported false; only the task
        // id, creation time and schedule are set.
        return new TaskMetadata(0L, task.getId(), this.timeProvider.currentMillis(), task.getScheduleTime(), null, null, null, null, null, false);
    }

    // A changed schedule time restarts the metadata: new creation time, no cancellation, not reported.
    public final TaskMetadata updateMetadata(Task task, TaskMetadata metadata) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        // Example: a stored schedule of 1000 and a task schedule of 2000 give a new creation time,
        // while the triggered, entered-service, finished and deleted times are kept. Equal
        // schedules copy every field from the old record.
        boolean scheduleChanged = task.getScheduleTime() != metadata.getScheduledTime();
        return new TaskMetadata(metadata.getId(), task.getId(), scheduleChanged ? this.timeProvider.currentMillis() : metadata.getCreatedTime(), task.getScheduleTime(), metadata.getTriggeredTime(), metadata.getEnteredServiceTime(), metadata.getFinishedPlayingTime(), (scheduleChanged ? null : metadata.getTaskCancelledTime()), metadata.getTaskDeletedTime(), (scheduleChanged ? false : metadata.isReported()));
    }
}
