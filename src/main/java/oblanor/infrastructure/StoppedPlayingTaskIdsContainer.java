/*
 * Records task ids in a synchronized list so callers can add, check and remove them. Duplicate ids
 * are allowed.
 */
package oblanor.infrastructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public final class StoppedPlayingTaskIdsContainer {
    private final List taskIds = Collections.synchronizedList(new ArrayList());

    public final void addTaskId(long taskId) {
        Timber.tag("StoppedPlayingTaskIdsCo").d("Adding task to container " + taskId);
        this.taskIds.add(Long.valueOf(taskId));
    }

    public final boolean containsTaskId(long taskId) {
        return this.taskIds.contains(Long.valueOf(taskId));
    }

    public final void removeTaskId(long taskId) {
        // Long.valueOf selects remove(Object), so this removes one matching id rather than an
        // index. It returns false when the id is absent.
        boolean removed = this.taskIds.remove(Long.valueOf(taskId));
        Timber.tag("StoppedPlayingTaskIdsCo").d("Removing task fro container " + taskId + " success: " + removed);
    }
}
