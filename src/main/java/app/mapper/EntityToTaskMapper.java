/*
 * Rebuilds the domain task from a stored row. The location and last edit time come from the
 * caller, because the row holds at most the location's id.
 */
package app.mapper;

import app.model.FullLocation;
import app.model.Task;
import org.threeten.bp.LocalDateTime;

/**
 * Turns a Task table row, its location and its last edit time into a task
 */
public final class EntityToTaskMapper {

    /**
     * A row with no icon gets an empty emoji, which the repository replaces with the next default.
     */
    public final Task map(entity.Task entity, FullLocation fullLocation, LocalDateTime lastEditTime) {
        String icon = entity.getIcon();
        // The argument order is the inverse of TaskToEntityMapper: period becomes the interval,
        // title the description, previous schedule time the end time and image index the icon
        // index. Change both mappers together.
        return new Task(entity.getId(), entity.getStatus(), entity.getPeriod(), entity.getTitle(), entity.getName(),
                entity.getDuration(), entity.getScheduleTime(), entity.getPreviousScheduleTime(), entity.getRepeats(),
                fullLocation, lastEditTime, icon != null ? icon : "", entity.getImageIndex());
    }
}
