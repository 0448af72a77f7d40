/*
 * Static entry point that starts task loading by calling loadTasks on the given TaskViewModel.
 */
package app.play;

public abstract class TaskLoader {

    public static void loadTasks(TaskViewModel tasksViewModel) {
        tasksViewModel.loadTasks();
    }
}
