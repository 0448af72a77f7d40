/*
 * Answers DiffUtil's three questions for task-list snapshots. The overrides at the bottom cast
 * both items to ListItem and delegate to the helpers above, so an item that is not a ListItem
 * throws ClassCastException. Contents equality is TaskUiModel.equals, which covers the task and
 * both flags.
 */
package app.play;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link DiffUtil.ItemCallback} for {@link ListItem} lists.
 *
 * Items are the same when their tasks share an id; a change of only the
 * isNew flag yields an {@link IsNewPayload}.
 */
public final class TaskDiffCallback extends DiffUtil.ItemCallback {

    public static final TaskDiffCallback INSTANCE = new TaskDiffCallback();

    private TaskDiffCallback() {
    }

    public boolean hasSameContents(ListItem oldItem, ListItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Any pair where either side is not a TaskUiModel counts as different items, so DiffUtil
     * treats it as a removal plus an insertion.
     */
    public boolean hasSameTaskId(ListItem oldItem, ListItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof TaskUiModel) {
            TaskUiModel oldModel = (TaskUiModel) oldItem;
            if (newItem instanceof TaskUiModel) {
                return oldModel.getTask().getId() == ((TaskUiModel) newItem).getTask().getId();
            }
        }
        return false;
    }

    public Object buildChangePayload(ListItem oldItem, ListItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof TaskUiModel && newItem instanceof TaskUiModel) {
            TaskUiModel taskOld = (TaskUiModel) oldItem;
            TaskUiModel taskNew = (TaskUiModel) newItem;
            // Example: old isNew true, new isNew false and equal tasks give IsNewPayload(false).
            // Only isNew and the task are compared, so the payload is produced even when
            // animateDownArrow also changed. If the tasks differ, the base class's default payload
            // is returned instead.
            if (taskOld.getIsNew() != taskNew.getIsNew() && Intrinsics.areEqual(taskOld.getTask(), taskNew.getTask())) {
                return new IsNewPayload(taskNew.getIsNew());
            }
        }
        return super.getChangePayload(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return hasSameContents((ListItem) oldItem, (ListItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return hasSameTaskId((ListItem) oldItem, (ListItem) newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        return buildChangePayload((ListItem) oldItem, (ListItem) newItem);
    }
}
