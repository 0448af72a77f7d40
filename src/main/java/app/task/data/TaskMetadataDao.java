/*
 * Declares task metadata storage as RxJava types: list all, the rows for one task id, and insert
 * as a Completable.
 */
package app.task.data;

import io.reactivex.Observable;

import app.model.TaskMetadata;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public abstract class TaskMetadataDao {

    public abstract Flowable getAll();
    
    public abstract Observable getByTaskId(long taskId);

    public abstract Completable insert(TaskMetadata taskMetadata);
}
