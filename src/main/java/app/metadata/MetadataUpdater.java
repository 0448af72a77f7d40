/*
 * Reads and rewrites per-task metadata records as RxJava Completables that do nothing until
 * subscribed. Each update method reads the stored record for a task id once, builds a copy with
 * one field changed or with the Task merged in, and saves it through the same repository.
 * saveMetadata instead builds a fresh record from the Task alone through the mapper. The
 * TimeProvider supplies the millisecond value stamped into copies, and most chains subscribe on
 * the SchedulerFactory's io scheduler. All four collaborators are fixed at construction and shared
 * by every call.
 */
package app.metadata;

import app.di.LocationDataSource;
import app.di.TimeProvider;
import app.model.Task;
import app.model.TaskMetadata;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import scheduling.SchedulerFactory;

public final class MetadataUpdater {

    private final LocationDataSource metadataRepo;
    private final TaskMetadataFactory metadataMapper;
    private final TimeProvider timeProvider;
    private final SchedulerFactory schedulerFactory;

    /**
     * Each dependency is null-checked so that a missing one fails here, naming the parameter, and
     * not later inside a stream.
     */
    public MetadataUpdater(LocationDataSource metadataRepo, TaskMetadataFactory metadataMapper, TimeProvider timeProvider, SchedulerFactory schedulerFactory) {
        Intrinsics.checkNotNullParameter(metadataRepo, "metadataRepo");
        Intrinsics.checkNotNullParameter(metadataMapper, "metadataMapper");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(schedulerFactory, "schedulerFactory");
        this.metadataRepo = metadataRepo;
        this.metadataMapper = metadataMapper;
        this.timeProvider = timeProvider;
        this.schedulerFactory = schedulerFactory;
    }

    /**
     * No stored record is read, so the saved value depends only on what the mapper builds from the
     * task; subscribeOn moves the save onto the io scheduler.
     */
    public final Completable saveMetadata(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        TaskMetadata metadata = metadataMapper.createMetadata(task);
        return metadataRepo.saveMetadata(metadata).subscribeOn(schedulerFactory.io());
    }

    /**
     * Unlike the touch methods, this chain sets no subscribeOn, so it subscribes on whatever
     * scheduler the caller uses.
     */
    public final Completable updateFirstTimestamp(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // take(1) limits the read to the first emitted record, so the chain ends after one
        // read-modify-write and does not follow later emissions; if the source completes without
        // emitting, the Completable completes and nothing is saved.
        return metadataRepo.observeMetadata(task.getId())
                .take(1L)
                .flatMapCompletable((metadata) -> {
                    Intrinsics.checkNotNullParameter(metadata, "metadata");
                    // The bit mask marks which fields keep the original's values; only the timestamp is replaced.
                    TaskMetadata updatedMetadata = TaskMetadata.copy$default(metadata,
                            0L, 0L, 0L, 0L,
                            null, null, null,
                            timeProvider.currentMillis(),
                            null,
                            false,
                            895, null
                    );
                    return metadataRepo.saveMetadata(updatedMetadata);
                });
    }

    /**
     * Works like updateFirstTimestamp but stamps a different timestamp field, and also sets no
     * subscribeOn.
     */
    public final Completable updateSecondTimestamp(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        return metadataRepo.observeMetadata(task.getId())
                .take(1L)
                .flatMapCompletable((metadata) -> {
                    Intrinsics.checkNotNullParameter(metadata, "metadata");
                    // The time value sits one argument later than in updateFirstTimestamp, and the
                    // mask differs to match, so only that field takes the new value while the
                    // zeros and nulls in the other positions are ignored.
                    TaskMetadata updatedMetadata = TaskMetadata.copy$default(metadata,
                            0L, 0L, 0L, 0L,
                            null, null, null, null,
                            timeProvider.currentMillis(),
                            false,
                            767, null
                    );
                    return metadataRepo.saveMetadata(updatedMetadata);
                });
    }

    /**
     * Takes a raw id rather than a Task, so there is no parameter check; the time goes into a
     * different timestamp position than in the other methods.
     */
    public final Completable touchLastOpened(long id) {
        return metadataRepo.observeMetadata(id)
                .take(1L)
                .flatMapCompletable((metadata) -> {
                    Intrinsics.checkNotNullParameter(metadata, "metadata");
                    TaskMetadata updatedMetadata = TaskMetadata.copy$default(metadata,
                            0L, 0L, 0L, 0L,
                            null,
                            timeProvider.currentMillis(),
                            null, null, null,
                            false,
                            991, null
                    );
                    return metadataRepo.saveMetadata(updatedMetadata);
                }).subscribeOn(schedulerFactory.io());
    }

    /**
     * Follows the same read-once, copy, save pattern as touchLastOpened, with the time placed in
     * yet another field position.
     */
    public final Completable touchLastModified(long id) {
        return metadataRepo.observeMetadata(id)
                .take(1L)
                .flatMapCompletable((metadata) -> {
                    Intrinsics.checkNotNullParameter(metadata, "metadata");
                    TaskMetadata updatedMetadata = TaskMetadata.copy$default(metadata,
                            0L, 0L, 0L, 0L,
                            null, null,
                            timeProvider.currentMillis(),
                            null, null,
                            false,
                            959, null
                    );
                    return metadataRepo.saveMetadata(updatedMetadata);
                }).subscribeOn(schedulerFactory.io());
    }

    /**
     * Here the time goes into the first nullable position after the four long placeholders.
     */
    public final Completable touchLastAccessed(long id) {
        return metadataRepo.observeMetadata(id)
                .take(1L)
                .flatMapCompletable((metadata) -> {
                    Intrinsics.checkNotNullParameter(metadata, "metadata");
                    TaskMetadata updatedMetadata = TaskMetadata.copy$default(metadata,
                            0L, 0L, 0L, 0L,
                            timeProvider.currentMillis(),
                            null, null, null, null,
                            false,
                            1007, null
                    );
                    return metadataRepo.saveMetadata(updatedMetadata);
                }).subscribeOn(schedulerFactory.io());
    }

    /**
     * Merges the task into its stored record instead of replacing the record, so fields the mapper
     * leaves alone keep their saved values.
     */
    public final Completable updateMetadataFromTask(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        return metadataRepo.observeMetadata(task.getId())
                .take(1L)
                .flatMapCompletable((metadata) -> {
                    Intrinsics.checkNotNullParameter(metadata, "it");
                    // The mapper receives both the task and the current record; its result is
                    // saved as returned.
                    TaskMetadata updatedMetadata = metadataMapper.updateMetadata(task, metadata);
                    return metadataRepo.saveMetadata(updatedMetadata);
                }).subscribeOn(schedulerFactory.io());
    }
}
