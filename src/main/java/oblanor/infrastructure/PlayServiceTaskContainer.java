/*
 * Keeps pending tasks in a synchronized list ordered by schedule time, with no duplicates. addTask
 * skips a task that is already present by equals and re-sorts after each insertion. The head is
 * therefore the earliest task, which removeFirstTask drops.
 */
package oblanor.infrastructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.model.Task;
import timber.log.Timber;

public final class PlayServiceTaskContainer {
    private final List tasks = Collections.synchronizedList(new ArrayList());

    /**
     * Returns the live list rather than a copy, so iterating it requires synchronizing on the
     * list.
     */
    public final List<Task> getTasks() {
        return this.tasks;
    }

    public final boolean containsTask(Task task) {
        return getTasks().contains(task);
    }

    public final void addTask(Task task) {
        Timber.tag("PlayServiceTasksContain").d("Adding task to container " + task);
        if (this.tasks.contains(task)) {
            Timber.tag("PlayServiceTasksContain").w("Task already in container");
            return;
        }
        this.tasks.add(task);
        List tasks = this.tasks;
        if (tasks.size() > 1) {
            // Sorting only when there are two or more tasks avoids work, because a single task is
            // already in order.
            CollectionsKt.sortWith(tasks, new TaskComparator());
        }
    }

    public final void removeTask(Task task) {
        Timber.tag("PlayServiceTasksContain").d("Remove task from container " + task);
        this.tasks.remove(task);
    }

    /**
     * Drops the head, the task that has just come due, so the next task, if any, is tracked.
     */
    public final void removeFirstTask() {
        // Kotlin removeFirst throws NoSuchElementException when the list is empty.
        CollectionsKt.removeFirst(this.tasks);
    }
}
