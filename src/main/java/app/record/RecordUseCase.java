/*
 * Turns record-screen actions into calls on the recording engine and the task store. Starting,
 * stopping and deleting a recording pass straight to EngineWrapper. Saving a task runs as a lazy
 * Single: it stores the task, sets alarms for the stored copy, then saves its metadata, and emits
 * the stored task only after the metadata write completes.
 */
package app.record;

import app.di.TaskRepository;
import app.engine.EngineWrapper;
import app.metadata.MetadataUpdater;
import app.model.Task;

import io.reactivex.Single;

import java.io.IOException;

import scheduling.TaskScheduler;

/**
 * The record screen's use case: records through the engine, saves the task, sets its alarms and
 * updates the task metadata.
 */
public final class RecordUseCase {
    private final EngineWrapper engineWrapper;
    private final TaskRepository taskRepository;
    private final TaskScheduler taskScheduler;
    private final MetadataUpdater metadataUpdater;

    public RecordUseCase(EngineWrapper engineWrapper, TaskRepository taskRepository, TaskScheduler taskScheduler, MetadataUpdater metadataUpdater) {
        this.engineWrapper = engineWrapper;
        this.taskRepository = taskRepository;
        this.taskScheduler = taskScheduler;
        this.metadataUpdater = metadataUpdater;
    }

    /**
     * Starts recording into a new file and returns the file's name.
     */
    public final String startRecording() throws IOException {
        return engineWrapper.start();
    }

    /**
     * Returns the recording's length in seconds.
     */
    public final int stopRecording() {
        return engineWrapper.stop();
    }

    public final void deleteRecording(String fileName) {
        engineWrapper.delete(fileName);
    }

    /**
     * Stores a new task, sets its alarms and saves its metadata; gives the stored task with its id.
     */
    public final Single<Task> saveTask(Task task) {
        // Nothing is stored until the Single is subscribed. Scheduling and metadata use the
        // returned copy because it carries the id the store assigned.
        return Single.fromCallable(() -> taskRepository.saveTask(task))
                .flatMap(saved -> {
                    taskScheduler.schedule(saved);
                    // A failing metadata write fails the whole Single, even though the task is
                    // already stored and its alarms are set.
                    return metadataUpdater.saveMetadata(saved).toSingleDefault(saved);
                });
    }
}
