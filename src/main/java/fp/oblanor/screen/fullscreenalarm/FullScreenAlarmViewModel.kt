/*
 * Drives a full-screen alarm screen that shows one page for each opened task. Task ids from the
 * notification channel go to openTaskInFullScreen, which loads the task and pairs it with the
 * latest time format. It then appends a UIModel to uiModelsState and follows the task's play
 * status, which updates that page's loading, playing and progress fields. User actions log
 * analytics, start Rx work through subscribeSingle or subscribeCompletable, and emit one-shot
 * ViewEvents on eventFlow. openedTaskIds blocks a second open of the same id and tells dismiss and
 * edit which playbacks to stop, while playedSinceOpened gates ShowTasksEvent.
 */
package fp.oblanor.screen.fullscreenalarm

import app.ui.fullscreenalarm.FullScreenAlarmAnalytics
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import base.emit
import app.mapper.PeriodTypeToAdapterUiModelMapper
import app.mapper.RepeatsValueMapper
import app.format.TimeFormatter
import oblanor.infrastructure.PlayStatus
import fp.oblanor.infrastructure.playservice.FullScreenNotificationChannel
import fp.oblanor.infrastructure.playservice.ScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model.Task
import app.model.TimeFormat
import app.playback.PlaybackStopper
import app.settings.SettingsPresenter
import timber.log.Timber
import app.tasks.ImageCounter
import app.tasks.TaskManager

class FullScreenAlarmViewModel(
    private val manageTaskUseCase: TaskManager,
    private val playUseCase: PlaybackStopper,
    private val managePreferencesUseCase: SettingsPresenter,
    private val timeFormatter: TimeFormatter,
    private val periodToStringMapper: PeriodTypeToAdapterUiModelMapper,
    private val fullScreenIntentDecider: ScreenState,
    private val fullScreenNotificationTaskIdChannel: FullScreenNotificationChannel,
    private val imageProvider: ImageCounter,
    private val analytics: FullScreenAlarmAnalytics,
    private val repeatsValueMapper: RepeatsValueMapper
) : BaseViewModel() {

    /**
     * Set to true by the first playing status, and reset to false only when a new task is opened.
     */
    private var playedSinceOpened = false

    /**
     * Created with the default replay of zero, so any event emitted while the screen is not
     * collecting is lost.
     */
    val eventFlow = MutableSharedFlow<ViewEvent>()

    data class AggregateUiModel(
        val uiModels: List<UIModel> = listOf()
    )

    /**
     * buildUiModel passes only id, taskUiModel and showImage, so a new page starts as loading, not
     * playing, with no progress until its first play status arrives.
     */
    data class UIModel(
        val id: Long = -1,
        val taskUiModel: TaskUiModel? = null,
        val showImage: Boolean = true,
        val isLoading: Boolean = true,
        val isPlaying: Boolean = false,
        val progress: Pair<Int, Int>? = null
    )

    data class TaskUiModel(
        val title: String?,
        val scheduledAt: String,
        val period: String,
        val imageResource: Int,
        val repeats: String,
        val location: String?,
        val recurring: Boolean
    )

    /**
     * Pages are kept in the order their tasks were opened, and each open appends one entry.
     */
    private val uiModelsState = MutableStateFlow(AggregateUiModel())
    val uiModels get() = uiModelsState

    private fun buildUiModel(
        task: Task,
        format: TimeFormat,
        id: Long,
        showImage: Boolean
    ): UIModel {
        // The arguments are positional and must follow the field order of TaskUiModel; scheduledAt
        // is formatted with the user's current time format, and recurring comes from isPeriodic.
        val taskUiModel = TaskUiModel(
            task.description,
            timeFormatter.format(task.scheduleTime, format),
            periodToStringMapper.toPeriodString(task.interval),
            imageProvider.getImageIdAt(task.iconIndex),
            repeatsValueMapper.map(task.repeats),
            task.fullLocation?.name,
            task.isPeriodic()
        )
        return UIModel(id, taskUiModel, showImage)
    }

    /**
     * Ids are added once per open and never removed here, so for the life of this view model a
     * task id can be opened only once.
     */
    val openedTaskIds: MutableSet<Long> = HashSet()

    /**
     * ShowTasksEvent, which clears the keep-screen-on flag, fires only after some status has been
     * playing since the last reset. It then fires again on every later non-playing status, because
     * playedSinceOpened is not cleared here.
     */
    private fun updateKeepScreenOn(isPlaying: Boolean) {
        if (isPlaying)
            playedSinceOpened = true
        if (!isPlaying && playedSinceOpened) {
            viewModelScope.launch {
                eventFlow.emit(ViewEvent.ShowTasksEvent)
            }
        }
    }

    private fun applyPlayStatusToTasks(
        models: List<UIModel>,
        taskId: Long,
        status: PlayStatus
    ) = models.map {
        // Only the entry whose id matches is replaced; every other entry is returned unchanged.
        if (it.id == taskId) {
            it.copy(
                isLoading = false,
                isPlaying = status.isPlaying,
                // A 0/0 progress is shown as 0 of 100
                progress = status.progress?.let { (o, d) ->
                    if (o == 0 && d == 0) 0 to 100 else o to d
                }
            )
        } else it
    }

    /**
     * Fetches the task and stops its playback; the success callback only logs.
     */
    private fun stopPlayback(taskId: Long) {
        // The task is fetched again by id and then handed to stop, so stopping needs the task to
        // still exist.
        val stopSingle = manageTaskUseCase.getTaskById(taskId).flatMap {
            playUseCase.stop(it)
        }
        subscribeSingle(this, stopSingle, null, null, null, null, { Timber.d("Stopped playing task from full screen intent") }, 30, null)
    }

    private fun stopPlaybackOfOpenedTasks() {
        openedTaskIds.forEach { stopPlayback(it) }
    }

    fun observeFullScreenTaskId() {
        observeState(this, fullScreenNotificationTaskIdChannel.events, null, null, null, null, null, ::openTaskInFullScreen, 62, null)
    }

    /**
     * Stopping and cancelling are two separate subscriptions, and each one fetches the task on its
     * own. PlayEvent is emitted at once, without waiting for either of them.
     */
    fun onCompleteTask(taskId: Long) {
        analytics.logComplete()
        stopPlayback(taskId)
        subscribeCompletable(this,
            manageTaskUseCase.getTaskById(taskId).flatMapCompletable {
                manageTaskUseCase.cancelTask(it, true)
            },
            null, null, null, null, { Timber.d("Completed task from full screen intent") }, 30, null
        )
        viewModelScope.launch {
            eventFlow.emit(ViewEvent.PlayEvent)
        }
    }

    /**
     * Stops playback of every opened task, not only the page on screen, then emits PlayEvent;
     * onEditRequested does the same but emits StopEvent.
     */
    fun onDismissRequested() {
        analytics.logDismiss()
        stopPlaybackOfOpenedTasks()
        viewModelScope.launch {
            eventFlow.emit(ViewEvent.PlayEvent)
        }
    }

    fun onEditRequested() {
        analytics.logEdit()
        stopPlaybackOfOpenedTasks()
        viewModelScope.launch {
            eventFlow.emit(ViewEvent.StopEvent)
        }
    }

    fun onPageLoaded(position: Int) {
        Timber.tag("FullScreenAlarmViewMode").d("Page loaded $position")
        viewModelScope.launch {
            // The position is shifted down by one, so position 3 gives ScrollToPage(2) and
            // position 0 gives ScrollToPage(-1).
            eventFlow.emit(ViewEvent.ScrollToPage(position - 1))
        }
    }

    fun onPlayTask(taskId: Long) {
        analytics.logPlay()
        subscribeCompletable(this,
            manageTaskUseCase.getTaskById(taskId).flatMapCompletable {
                playUseCase.play(it)
            },
            null, null, null, null, { Timber.d("Stopped playing task from full screen intent") }, 30, null
        )
    }

    fun enableFullScreen() {
        // Sets the screen-on override to true, and disableFullScreen sets it back to false.
        fullScreenIntentDecider.setScreenOnOverride(true)
    }

    fun disableFullScreen() {
        fullScreenIntentDecider.setScreenOnOverride(false)
    }

    fun onStopTask(taskId: Long) {
        analytics.logStop()
        stopPlayback(taskId)
    }

    fun openTaskInFullScreen(taskId: Long) {
        // A duplicate id from the channel is ignored, so no second page or second status
        // subscription is made.
        if (taskId in openedTaskIds) return
        // Reset so that ShowTasksEvent waits until this newly opened task has reported playing at
        // least once. ScrollToTopEvent keeps the screen on meanwhile.
        playedSinceOpened = false
        viewModelScope.launch {
            eventFlow.emit(ViewEvent.ScrollToTopEvent)
        }
        // The id is recorded before loading starts, so a repeat that arrives while the first load
        // is still running is also ignored.
        openedTaskIds.add(taskId)
        observeState(this, manageTaskUseCase.getTaskById(taskId)
            .toObservable()
            .withLatestFrom(
                managePreferencesUseCase.observeTimeFormat()
            ) { task, timeFormat -> task to timeFormat }
            .doOnNext { (task, timeFormat) ->
                viewModelScope.launch {
                    // Only the first value of the avatars setting is read, once per open, so later
                    // changes do not update this page.
                    val showImage = managePreferencesUseCase.observeAnimalAvatars().blockingFirst()
                    val uiModel = buildUiModel(task, timeFormat, taskId, showImage)
                    uiModelsState.emit {
                        copy(uiModels = uiModels + uiModel)
                    }
                }
            }
            .flatMap { (task, _) ->
                playUseCase.observePlayStatus(task)
            },
            null, null, null, null, null,
                { status ->
                    updateKeepScreenOn(status.isPlaying)
                    viewModelScope.launch {
                        uiModelsState.emit {
                            // Only entries already in the list are matched by taskId, so a status
                            // handled before the page's append finds nothing to update.
                            copy(uiModels = applyPlayStatusToTasks(uiModels, taskId, status))
                        }
                    }
                }, 62, null
            )
    }

    /**
     * One-shot commands for the screen, delivered through eventFlow rather than kept as state.
     */
    sealed class ViewEvent {

        object ShowTasksEvent : ViewEvent()

        object PlayEvent : ViewEvent()

        object StopEvent : ViewEvent()

        object ScrollToTopEvent : ViewEvent()

        data class ScrollToPage(val index: Int) : ViewEvent()
    }
}
