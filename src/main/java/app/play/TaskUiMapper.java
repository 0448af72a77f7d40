/*
 * Turns a list of tasks into row models. A task is flagged new when its last edit falls within the
 * three seconds before the time provider's now. The models are sorted by schedule time, then the
 * new ones move to the front in last-edit order, and the rest follow in schedule order. When
 * arrows are animated, a new model is marked to show the down arrow if its slot in the
 * schedule-sorted list holds a different model.
 */
package app.play;

import app.di.TimeProvider;
import app.model.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

/**
 * Maps tasks to {@link TaskUiModel}s sorted by schedule time. New tasks are
 * placed first, ordered by their last edit time, followed by the other tasks.
 *
 * @see TaskViewHolder
 */
public final class TaskUiMapper {

    public static final Companion Companion = new Companion(null);
    private final TimeProvider timeProvider;
    public TaskUiMapper(TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.timeProvider = timeProvider;
    }

    /**
     * Empty input yields an empty list. Example: A (schedule 9:00, not new) and B (schedule 10:00,
     * new) sort to [A, B]. B is the only new model and slot 0 holds A, so with animateArrows B is
     * copied with animateDownArrow true, and the result is [B', A].
     */
    public final List<TaskUiModel> buildItems(List<Task> tasks, boolean animateArrows) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Collection<TaskUiModel> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tasks, 10));
        for (Task task : tasks) {
            models.add(toUiModel(task));
        }
        // compareValues puts null schedule times first; sortedWith is stable, so equal times keep
        // input order.
        List<TaskUiModel> items = CollectionsKt.sortedWith(models, new TaskStartComparator());

        // When arrows are not animated, work on a mutable copy of the sorted list
        List<TaskUiModel> mutableItems = animateArrows
                ? items
                : CollectionsKt.toMutableList(items);

        Collection<TaskUiModel> newCandidates = new ArrayList<>();
        for (TaskUiModel item : mutableItems) {
            if (item.getIsNew()) {
                newCandidates.add(item);
            }
        }
        List<TaskUiModel> newItems =
                CollectionsKt.sortedWith(newCandidates, new TaskEndComparator());

        Collection<TaskUiModel> swappedNew = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newItems, 10));
        int index = 0;
        // newItems is a subset of mutableItems, so index never passes the list's end. Each new
        // model is compared by equals with the model at the same index in schedule order.
        for (TaskUiModel item : newItems) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TaskUiModel listItem = mutableItems.get(index);
            // Animate the arrow when this new task is not already at its position in the list.
            if (animateArrows && !Intrinsics.areEqual(listItem, item)) {
                item = TaskUiModel.copyDefault(item, null, false, true, 3, null);
            }
            swappedNew.add(item);
            index = nextIndex;
        }

        Collection<TaskUiModel> otherItems = new ArrayList<>();
        for (TaskUiModel item : mutableItems) {
            if (!item.getIsNew()) {
                otherItems.add(item);
            }
        }
        return CollectionsKt.plus(swappedNew, otherItems);
    }

    private final TaskUiModel toUiModel(Task task) {
        // Tasks edited after this threshold count as new.
        LocalDateTime threshold = timeProvider.now().minusSeconds(3L);
        LocalDateTime lastEdit = task.getLastEditTime();
        // The comparison is strict: an edit exactly three seconds ago is not new, and a null edit
        // time is never new.
        boolean isNewTask = lastEdit != null ? lastEdit.isAfter(threshold) : false;
        return new TaskUiModel(task, isNewTask, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class TaskStartComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((TaskUiModel) a).getTask().getScheduleTime(),
                    ((TaskUiModel) b).getTask().getScheduleTime());
        }
    }

    public static final class TaskEndComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((TaskUiModel) a).getTask().getLastEditTime(),
                    ((TaskUiModel) b).getTask().getLastEditTime());
        }
    }
}
