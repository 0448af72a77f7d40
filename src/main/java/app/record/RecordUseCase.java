package app.record;

import app.di.TaskRepository;
import app.engine.EngineWrapper;
import app.metadata.MetadataUpdater;

import scheduling.TaskScheduler;

/**
 * The record screen's use case: records through the engine, saves the task, sets its alarms and
 * updates the task metadata (DI names it AppRepositoryComponent).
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
}
