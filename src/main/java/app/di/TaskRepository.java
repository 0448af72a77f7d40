package app.di;

import app.model.Task;

import S5.f_2;

/**
 * Task storage, plus a manual change signal for observers of all tasks.
 */
public interface TaskRepository {
   S5.b_2 deleteTask(Task task);

   S5.v_2 getTask(long id);

   void deleteFile(String fileName);

   void notifyChanged();

   f_2 observeAllTasks();

   Task updateLastAccess(Task task);
}
