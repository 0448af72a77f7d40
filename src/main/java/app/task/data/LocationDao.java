/*
 * Declares location storage as RxJava types: list all rows, look up one by id, insert returning a
 * long, and delete as a Completable.
 */
package app.task.data;

import io.reactivex.Maybe;

import entity.Location2;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public abstract class LocationDao {
    public abstract Flowable getAll();

    public abstract Maybe getById(long locationId);

    public abstract long insert(Location2 location);

    public abstract Completable delete(Location2 location);
}
