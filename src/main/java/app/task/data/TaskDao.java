/*
 * Declares task storage as RxJava types: list all, fetch one by id, delete by id, and insert
 * returning a long.
 */
package app.task.data;

import io.reactivex.Single;

import entity.Task;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public abstract class TaskDao {
    public abstract Flowable getAll();

    public abstract Single getById(long id);

    public abstract Completable delete(long id);

    public abstract long insert(Task task);
}
