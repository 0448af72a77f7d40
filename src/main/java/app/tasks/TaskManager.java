package app.tasks;

import S5.f_2;

import app.model.FullLocation;
import app.model.Interval;
import app.model.Task;

/**
 * In TaskManagerImpl, cancelTask with completely set can move a future end time into the schedule
 * time.
 */
public interface TaskManager {

    S5.b_2 cancelTask(Task task, boolean completely);
    S5.v_2<Task> getTaskById(long taskId);

    f_2 getActiveTasks();
    f_2 getPendingTasks();

    S5.b_2 deleteAllPastTasks();
    S5.b_2 deleteTask(Task task);

    S5.v_2 updateTaskInterval(long id, Long day, String name,
                              int icon, Interval taskInterval, FullLocation fullLocation);


}
