/*
 * Contract for task storage: single reads and deletes, a live list of all tasks, file removal and
 * a manual change signal.
 */
package app.di;

import app.model.Task;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface TaskRepository {
   Completable deleteTask(Task task);

   Single getTask(long id);

   void deleteFile(String fileName);

   void notifyChanged();

   Flowable observeAllTasks();

   Task saveTask(Task task);
}
