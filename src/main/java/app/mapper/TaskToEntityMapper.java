/*
 * Flattens a task into its stored row, keeping only the location's id.
 */
package app.mapper;

import app.model.FullLocation;
import app.model.Task;

/**
 * Turns a task into its Task table row; the last edit time is not stored
 */
public final class TaskToEntityMapper {

    public final entity.Task map(Task task) {
        FullLocation fullLocation = task.getFullLocation();
        return new entity.Task(task.getId(), task.getStatus(), task.getInterval(), task.getDescription(), task.getName(),
                task.getDuration(), task.getScheduleTime(), task.getEndTime(), task.getRepeats(),
                fullLocation != null ? Long.valueOf(fullLocation.getId()) : null, task.getEmoji(), task.getIconIndex());
    }
}
