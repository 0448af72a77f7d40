/*
 * Backs the task list. loadTasks observes active or pending tasks from TaskManager, maps each
 * emission through TaskUiMapper into taskList, posts the empty state and records which task ids
 * have been seen. A 3 second debounce ends the sync phase that each emission starts.
 * scheduleRefresh, run when a page other than 0 becomes visible or the panel expands, flags tasks
 * with unknown ids as new until onTaskViewed clears the flag. Task actions log analytics, then run
 * TaskManager or PlaybackStopper work through BaseViewModel helpers. LiveEvent fields carry
 * one-shot edit, label, metadata and reset requests to the UI.
 */
package app.play;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.LiveEvent;
import app.repository.RecordingRepository;
import app.logging.Logger;
import app.model.Task;
import app.playback.PlaybackStopper;
import app.tasks.TaskManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskViewModel extends BaseViewModel {
    /**
     * Posted true when the most recently loaded task list is empty, and false otherwise.
     */
    private final MutableLiveData<Boolean> emptyStateHolder;
    private final RecordingRepository introUseCase;
    /**
     * Chooses between the active and pending task streams and is passed to the mapper. When false,
     * onPanelExpanded does nothing.
     */
    private final boolean isPanelMode;
    /**
     * True from each task emission until the debounce fires. While it is true, scheduleRefresh
     * records every shown id as known, so none of them is flagged new.
     */
    private AtomicBoolean isSyncing;
    /**
     * Ids already seen. mergeTaskUpdates flags any shown task whose id is missing here and then
     * adds that id, so the set only grows.
     */
    private final Set<Long> knownTaskIds;
    private final TaskManager manageTaskUseCase;
    private final PlaybackStopper playUseCase;
    private final TaskAnalytics analytics;
    private final TaskUiMapper taskUiMapper;
    /**
     * The LiveEvent fields carry one-shot requests to the UI rather than lasting state.
     */
    private final LiveEvent<Long> editTaskIdLiveData = new LiveEvent<>();
    private final LiveEvent<Pair<Task, String>> labelLiveData = new LiveEvent<>();
    private final LiveEvent<Long> metadataTaskIdLiveData = new LiveEvent<>();
    private final LiveEvent<Unit> resetLiveData = new LiveEvent<>();
    /**
     * Readers pass its value through filterTaskModels, which turns null into an empty list and
     * drops any non-TaskUiModel items.
     */
    private final MutableLiveData<List<TaskUiModel>> taskList = new MutableLiveData<>();
    /**
     * Makes recordInitialTasks take ids from the first loaded list only.
     */
    private boolean initialized = false;

    /**
     * Runs on every emission before the debounce, so the list is shown right away instead of after
     * the quiet period.
     */
    private static void invokeBeforeDebounce(Function1 onTasks, Object tasks) {
        onTasks.invoke(tasks);
    }

    /**
     * Runs on the snapshot before the delay, which gives the immediate merge.
     */
    private static void invokeBeforeDelay(Function1 onModels, Object models) {
        onModels.invoke(models);
    }

    public TaskViewModel(PlaybackStopper playUseCase, TaskManager manageTaskUseCase, boolean isPanelMode, RecordingRepository introUseCase, TaskUiMapper taskUiMapper, TaskAnalytics analytics) {
        this.playUseCase = playUseCase;
        this.manageTaskUseCase = manageTaskUseCase;
        this.isPanelMode = isPanelMode;
        this.introUseCase = introUseCase;
        this.taskUiMapper = taskUiMapper;
        this.analytics = analytics;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.emptyStateHolder = new MutableLiveData<>();
        this.knownTaskIds = new HashSet<>();
        this.isSyncing = new AtomicBoolean(false);
    }

    public void cancelTask(Task task) {
        // Analytics is logged before the work is subscribed, so every request is counted whether
        // or not the cancel succeeds.
        this.analytics.logCancelTask();
        // CancelTaskCallback only writes a log line; nothing in the view model changes here.
        BaseViewModel.subscribeCompletable(this, this.manageTaskUseCase.cancelTask(task, false), null, null, null, null, CancelTaskCallback.INSTANCE, 30, null);
    }

    public void deleteTask(final Task task) {
        this.analytics.logDeleteTask();
        // The callback captures task so the log line can name it.
        BaseViewModel.subscribeCompletable(this, this.manageTaskUseCase.deleteTask(task), null, null, null, null, new Function0() {
            @Override
            public final Object invoke() {
                return TaskViewModel.logTaskDeleted(task);
            }
        }, 30, null);
    }

    private static Unit logTaskDeleted(Task task) {
        Logger.log("Task with id " + task.getName() + " has been deleted");
        return Unit.INSTANCE;
    }

    public void deleteAllPastTasks() {
        this.analytics.logDeleteAllPast();
        // As with single deletes, the result only reaches Logger, here through DeleteAllCallback.
        BaseViewModel.subscribeCompletable(this, this.manageTaskUseCase.deleteAllPastTasks(), null, null, null, null, DeleteAllCallback.INSTANCE, 30, null);
    }

    public void editTask(long taskId) {
        this.analytics.logEditTask();
        // setValue delivers synchronously and, under LiveData's rules, must be called on the main
        // thread.
        this.editTaskIdLiveData.setValue(Long.valueOf(taskId));
    }

    public LiveEvent<Pair<Task, String>> getLabelLiveData() {
        return this.labelLiveData;
    }

    public LiveEvent<Long> getEditTaskIdLiveData() {
        return this.editTaskIdLiveData;
    }

    public LiveEvent<Unit> getResetLiveData() {
        return this.resetLiveData;
    }

    public LiveEvent<Long> getMetadataTaskIdLiveData() {
        return this.metadataTaskIdLiveData;
    }

    public MutableLiveData<Boolean> getEmptyState() {
        return this.emptyStateHolder;
    }

    public MutableLiveData<List<TaskUiModel>> getTaskList() {
        return this.taskList;
    }

    /**
     * Example: a first emission [A, B] marks A and B as known and shows them at once. If [A, B, C]
     * arrives a second later, it is shown too and the 3 second debounce restarts. onTasksDebounced
     * therefore runs only once the stream has been quiet for 3 seconds.
     */
    public void loadTasks() {
        // Panel mode observes active tasks; otherwise pending tasks are observed.
        Flowable tasks = this.isPanelMode ? this.manageTaskUseCase.getActiveTasks() : this.manageTaskUseCase.getPendingTasks();
        final Function1 onTasks = new Function1() {
            @Override
            public final Object invoke(Object loaded) {
                onTasksLoaded((List<Task>) loaded);
                return Unit.INSTANCE;
            }
        };
        Flowable debounced = tasks.doOnNext(loaded -> invokeBeforeDebounce(onTasks, loaded)).debounce(3L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(debounced, "debounce(...)");
        // observeFlow receives only the debounced items. The callback ignores the item and rereads
        // taskList instead.
        BaseViewModel.observeFlow(this, debounced, null, null, null, null, null, new Function1() {
            @Override
            public final Object invoke(Object loaded) {
                onTasksDebounced();
                return Unit.INSTANCE;
            }
        }, 62, null);
    }

    private void onTasksLoaded(List<Task> list) {
        // Ids are recorded before the first list is posted, so tasks present at the start are
        // never flagged new.
        recordInitialTasks(list);
        updateTaskList(list);
        // Set after the update so that scheduleRefresh treats whatever is shown during this phase
        // as known.
        this.isSyncing.set(true);
    }

    // Rebuilds the list from the tasks currently shown and ends the sync phase.
    private void onTasksDebounced() {
        List<TaskUiModel> filterTaskModels = filterTaskModels(this.taskList.getValue());
        ArrayList<Task> tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTaskModels, 10));
        for (TaskUiModel taskUiModel : filterTaskModels) {
            tasks.add(taskUiModel.getTask());
        }
        updateTaskList(tasks);
        this.isSyncing.set(false);
    }

    public void setTaskLabel(Task task, String label) {
        // An empty label counts as no label. With "" and a null description, the two match after
        // this step and no update is sent.
        if (Intrinsics.areEqual(label, "")) {
            label = null;
        }
        if (Intrinsics.areEqual(task.getDescription(), label)) {
            return;
        }
        // Only the label changes; the id, repeats, interval and full location are passed through
        // from the task unchanged.
        BaseViewModel.subscribeSingle(this, this.manageTaskUseCase.updateTask(task.getId(), null, label, task.getRepeats(), task.getInterval(), task.getFullLocation()), null, null, null, null, null, 62, null);
    }

    /**
     * Page 0 of the panel returns early. Any other page schedules a refresh.
     */
    public void onVisibleToUser(int page) {
        if (page == 0) {
            return;
        }
        Logger.log("On visible to user");
        scheduleRefresh();
    }

    public void onPanelExpanded() {
        // Outside panel mode, expansion is ignored and the intro repository is not told.
        if (!this.isPanelMode) {
            return;
        }
        Logger.log("On panel expanded");
        this.introUseCase.onPanelExpanded();
        scheduleRefresh();
    }

    public void onLabelClicked(Task task) {
        this.analytics.logSetLabelClicked();
        String description = task.getDescription();
        if (description == null) {
            // A missing description reaches the UI as an empty string instead of null.
            description = "";
        }
        this.labelLiveData.setValue(TuplesKt.to(task, description));
    }

    public void showMetadata(Task task) {
        this.metadataTaskIdLiveData.setValue(task.getId());
    }

    public void resetInteraction() {
        // postValue allows calls off the main thread; the value is delivered later on the main
        // thread.
        this.resetLiveData.postValue(Unit.INSTANCE);
    }

    /**
     * Only a viewed model whose getIsNew is true is replaced, by a copy built with false. taskList
     * is set only when that replacement changes the list.
     */
    public void onTaskViewed(TaskUiModel taskUiModel) {
        Logger.log("On view recycler " + taskUiModel);
        List<TaskUiModel> current = this.taskList.getValue();
        List<TaskUiModel> filterTaskModels = filterTaskModels(current);
        ArrayList<TaskUiModel> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTaskModels, 10));
        for (TaskUiModel item : filterTaskModels) {
            if (Intrinsics.areEqual(item, taskUiModel) && taskUiModel.getIsNew()) {
                item = TaskUiModel.copyDefault(taskUiModel, null, false, false, 5, null);
            }
            updated.add(item);
        }
        if (!Intrinsics.areEqual(current, updated)) {
            this.taskList.setValue(updated);
        }
    }

    public Completable createPlaybackTask(Task task) {
        // Logged when the Completable is created, even if the caller never subscribes to it.
        this.analytics.logStartPlaying();
        return this.playUseCase.play(task);
    }

    public Observable<oblanor.infrastructure.PlayStatus> playTask(Task task) {
        return this.playUseCase.observePlayStatus(task);
    }

    public boolean shouldShowIntro() {
        return this.introUseCase.shouldShow();
    }

    public void stopPlaying(Task task, final Function0 onSuccess) {
        this.analytics.logStopPlaying();
        // onSuccess is invoked from the result callback; the result must be non-null and is
        // otherwise ignored.
        BaseViewModel.subscribeSingle(this, this.playUseCase.stop(task), null, null, null, null, new Function1() {
            @Override
            public final Object invoke(Object result) {
                return TaskViewModel.invokeOnSuccess(onSuccess, result);
            }
        }, 30, null);
    }

    private static Unit invokeOnSuccess(Function0 onSuccess, Object result) {
        Intrinsics.checkNotNullParameter(result, "it");
        onSuccess.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Merges the shown models once when they are emitted. It merges again, using the list
     * current at that time, after the 3 second delay.
     */
    private void scheduleRefresh() {
        // During a sync phase the ids on screen are taken as known, so the immediate merge below
        // flags none of them.
        if (this.isSyncing.get()) {
            List<TaskUiModel> filterTaskModels = filterTaskModels(this.taskList.getValue());
            ArrayList<Long> shownIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTaskModels, 10));
            for (TaskUiModel taskUiModel : filterTaskModels) {
                shownIds.add(taskUiModel.getTask().getId());
            }
            this.knownTaskIds.addAll(shownIds);
        }
        // just captures the list at call time. The delayed callback ignores that snapshot and
        // rereads taskList.
        Observable shown = Observable.just(filterTaskModels(this.taskList.getValue()));
        final Function1 onModels = new Function1() {
            @Override
            public final Object invoke(Object models) {
                mergeTaskUpdates((List<TaskUiModel>) models);
                return Unit.INSTANCE;
            }
        };
        // Example: with known ids {1, 2} and task 3 shown, the immediate merge flags 3 as new and
        // adds its id. Three seconds later the second merge finds 3 known and leaves its model as
        // it is.
        Observable delayed = shown.doOnNext(models -> invokeBeforeDelay(onModels, models)).delay(3L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(delayed, "delay(...)");
        BaseViewModel.observeState(this, delayed, null, null, null, null, null, new Function1() {
            @Override
            public final Object invoke(Object models) {
                mergeTaskUpdates(filterTaskModels(taskList.getValue()));
                return Unit.INSTANCE;
            }
        }, 62, null);
    }

    /**
     * A null list yields an empty list; otherwise only TaskUiModel items are kept, in their order.
     */
    private List<TaskUiModel> filterTaskModels(List<? extends Object> list) {
        List filtered = CollectionsKt.emptyList();
        if (list != null) {
            filtered = new ArrayList();
            for (Object item : list) {
                if (item instanceof TaskUiModel) {
                    filtered.add(item);
                }
            }
        }
        return filtered;
    }

    /**
     * Only the first call records ids. Later loads add nothing, so tasks that appear afterwards
     * stay unknown until a merge or a sync phase records them.
     */
    private void recordInitialTasks(List<Task> list) {
        if (this.initialized) {
            return;
        }
        ArrayList<Long> taskIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Task task : list) {
            taskIds.add(task.getId());
        }
        this.knownTaskIds.addAll(taskIds);
        this.initialized = true;
        Logger.log("Tasks set " + this.knownTaskIds);
    }

    private void updateTaskList(List<Task> list) {
        // Both values use postValue, so a getValue call right afterwards may still return the
        // earlier list.
        this.emptyStateHolder.postValue(Boolean.valueOf(list.isEmpty()));
        this.taskList.postValue(this.taskUiMapper.buildItems(list, this.isPanelMode));
    }

    // Marks tasks not seen before as new and remembers their ids.
    private void mergeTaskUpdates(List<TaskUiModel> list) {
        // Ids are added as they are met, so a duplicate id later in the same list is not flagged a
        // second time.
        ArrayList<TaskUiModel> merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TaskUiModel taskUiModel : list) {
            if (!this.knownTaskIds.contains(taskUiModel.getTask().getId())) {
                Logger.log("Updating " + taskUiModel.getTask().getId());
                this.knownTaskIds.add(taskUiModel.getTask().getId());
                taskUiModel = TaskUiModel.copyDefault(taskUiModel, null, true, false, 5, null);
            }
            merged.add(taskUiModel);
        }
        this.taskList.postValue(merged);
    }
}
