/*
 * Immutable row model pairing a task with the isNew and animateDownArrow flags. equals and
 * hashCode cover all three fields, so DiffUtil sees a flag change as a content change. New
 * variants are built through copy or copyDefault rather than by mutation.
 */
package app.play;

import app.model.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI-layer wrapper around a {@link Task} carrying presentation state.
 *
 * <ul>
 *   <li>isNew — the task was edited recently</li>
 *   <li>animateDownArrow — the down arrow is shown while the card animates</li>
 * </ul>
 */
public final class TaskUiModel extends ListItem {
    private final boolean animateDownArrow;
    private final boolean isNew;
    private final Task task;

    public TaskUiModel(Task task, boolean isNew, boolean animateDownArrow) {
        // The marker argument is ignored; ListItem's only other constructor is private.
        super(null);
        Intrinsics.checkNotNullParameter(task, "task");
        this.task = task;
        this.isNew = isNew;
        this.animateDownArrow = animateDownArrow;
    }

    /**
     * Each set mask bit keeps the model's own value instead of the argument: bit 1 keeps the task,
     * bit 2 keeps isNew and bit 4 keeps animateDownArrow. With mask 3, as TaskUiMapper passes,
     * task and isNew are kept and animateDownArrow comes from the argument. The final parameter is
     * never read. If bit 1 is clear and the task is null, the null check in copy fails.
     */
    public static TaskUiModel copyDefault(TaskUiModel model, Task task, boolean isNew,
                                      boolean animateDownArrow, int mask, Object unused) {
        return model.copy((mask & 1) != 0 ? model.task : task, (mask & 2) != 0 ? model.isNew : isNew, (mask & 4) != 0 ? model.animateDownArrow : animateDownArrow
        );
    }

    public final TaskUiModel copy(Task task, boolean isNew,
                                    boolean animateDownArrow) {
        Intrinsics.checkNotNullParameter(task, "task");
        return new TaskUiModel(task, isNew, animateDownArrow);
    }

    public final boolean getAnimateDownArrow() {
        return animateDownArrow;
    }

    public final Task getTask() {
        return task;
    }

    public final boolean getIsNew() {
        return isNew;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskUiModel)) return false;
        TaskUiModel that = (TaskUiModel) other;
        if (!Intrinsics.areEqual(task, that.task)) return false;
        if (isNew != that.isNew) return false;
        return animateDownArrow == that.animateDownArrow;
    }

    @Override
    public int hashCode() {
        int result = task.hashCode();
        result = 31 * result + Boolean.hashCode(isNew);
        result = 31 * result + Boolean.hashCode(animateDownArrow);
        return result;
    }

    @Override
    public String toString() {
        return "TaskUiModel(task=" + task + ", isNew=" + isNew + ", animateDownArrow=" + animateDownArrow + ")";
    }
}
