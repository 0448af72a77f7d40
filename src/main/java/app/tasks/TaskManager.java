/*
 * Declares task operations as RxJava types: lookups and updates as Singles, cancellation and
 * deletion as Completables, and the active and pending task lists as Flowables.
 */
package app.tasks;

import io.reactivex.Flowable;

import app.model.FullLocation;
import app.model.Interval;
import app.model.Task;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface TaskManager {

    Completable cancelTask(Task task, boolean completely);
    Single<Task> getTaskById(long taskId);

    Flowable getActiveTasks();
    Flowable getPendingTasks();

    Completable deleteAllPastTasks();
    Completable deleteTask(Task task);

    Single updateTask(long id, Long scheduleTime, String description,
                      int repeats, Interval taskInterval, FullLocation fullLocation);


}
