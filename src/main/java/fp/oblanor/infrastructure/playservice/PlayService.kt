/*
 * Keeps an Android foreground service alive while tasks are tracked or playing, and drives it with
 * a state machine. onStartCommand turns each intent into an Event, either directly for a stop
 * request or after loading the task and mapping its type through TaskEventDispatcher. Events pass
 * through the events subject and are handled one at a time on the main scheduler. Each handler
 * returns the next TaskPayload for handleEvent to store in state, and reaching Stopped releases
 * the service wake lock and stops the service. The container's first tracked task owns the silent
 * foreground notification, while the payload lists the ids now playing; the end of playback comes
 * back as PlayingTaskFinished.
 */
package fp.oblanor.infrastructure.playservice

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.Keep
import app.di.TaskRepository
import app.rx.addTo
import app.logging.Logger
import app.metadata.MetadataUpdater
import app.model.Task
import app.notification.AppNotificationManager
import app.rx.applyDefaults
import app.rx.subscribeWithCallback
import scheduling.SchedulerFactory
import app.tasks.TaskManager
import oblanor.infrastructure.NotificationFactory
import oblanor.infrastructure.PlayServiceTaskContainer
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer
import oblanor.infrastructure.WakeLockManager
import fp.oblanor.infrastructure.playservice.PlayService.Event.CancelTask
import fp.oblanor.infrastructure.playservice.PlayService.Event.PlayTask
import fp.oblanor.infrastructure.playservice.PlayService.Event.PlayTaskOnTimeTrigger
import fp.oblanor.infrastructure.playservice.PlayService.Event.PlayingTaskFinished
import fp.oblanor.infrastructure.playservice.PlayService.Event.StartService
import fp.oblanor.infrastructure.playservice.PlayService.Event.StopPlaying
import fp.oblanor.infrastructure.playservice.PlayService.Event.StopService
import fp.oblanor.infrastructure.playservice.PlayService.TaskPayload.Idle
import fp.oblanor.infrastructure.playservice.PlayService.TaskPayload.ServicePlayingAndTrackingTask
import fp.oblanor.infrastructure.playservice.PlayService.TaskPayload.ServicePlayingNoTaskTracking
import fp.oblanor.infrastructure.playservice.PlayService.TaskPayload.Stopped
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import dagger.android.AndroidInjection

private const val TAG = "PlayService"

internal class PlayService : Service() {

    @Inject lateinit var schedulerFactory: SchedulerFactory
    @Inject lateinit var wakeLockManager: WakeLockManager

    @Inject lateinit var taskContainer: PlayServiceTaskContainer
    @Inject lateinit var manageTaskUseCase: TaskManager
    @Inject lateinit var trackMetadataUseCase: MetadataUpdater
    /**
     * Answers whether a notification should use a full-screen intent; it is read each time a task
     * starts playing or an untracked alarm fires.
     */
    @Inject lateinit var fullScreenIntentDecider: ScreenState

    /**
     * Ids whose notification should not outlive playback: onPlayingTaskFinished removes the
     * foreground notification for them instead of detaching it. Ids are added for untracked plays
     * and full-screen plays, and removed when the task starts being tracked or its alarm fires.
     */
    @Inject internal lateinit var stoppedPlayingTaskIdsContainer: StoppedPlayingTaskIdsContainer

    @Inject lateinit var analytics: PlayServiceAnalytics

    @Inject lateinit var appNotificationManager: AppNotificationManager
    @Inject lateinit var taskNotificationModelFactory: NotificationFactory

    @Inject lateinit var playTaskInteractor: PlaybackService

    @Inject lateinit var scheduledNotificationUpdater: TaskReminderNotifier

    @Inject lateinit var taskRepo: TaskRepository

    /**
     * Holds the events subscription and the in-flight metadata, playback and cancel calls; all of
     * them are disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Drops the finished id from the playing list; when none remain, the state falls to Stopped if
     * nothing is tracked or to Idle if a task still is. Example: ServicePlayingAndTrackingTask([5,
     * 7]) with 7 finishing gives ServicePlayingAndTrackingTask([5]), and
     * ServicePlayingAndTrackingTask([7]) gives Idle. List minus removes one occurrence, so [5, 5]
     * with 5 finishing gives [5].
     */
    private fun onPlayingTaskFinished(event: PlayingTaskFinished): TaskPayload {
        val task = event.task
        trackMetadataUseCase.touchLastModified(task.id)
            .applyDefaults()
            .addTo(disposables)
        // Reading the active tasks moves a rung periodic task to its next time and sets its alarms;
        // not disposed with the service, which may stop before it is done.
        manageTaskUseCase.getActiveTasks().firstOrError().ignoreElement().applyDefaults()
        // Stopped and Idle throw here, since a finished playback requires a playing state.
        val newState = when (val payload = state) {
            is ServicePlayingNoTaskTracking -> {
                if (task.id !in payload.playedTasks) error("Task is not playing")
                if (payload.playedTasks.size > 1) {
                    ServicePlayingNoTaskTracking(payload.playedTasks - task.id)
                } else {
                    Stopped
                }
            }
            is ServicePlayingAndTrackingTask -> {
                if (task.id !in payload.playedTasks) error("Task is not playing")
                if (payload.playedTasks.size > 1) {
                    ServicePlayingAndTrackingTask(payload.playedTasks - task.id)
                } else {
                    Idle
                }
            }
            else -> error("Illegal state $payload")
        }
        // Stopped means no tracked task holds the foreground, so the playback notification is
        // settled here. It is removed for ids on the stopped list; otherwise, on API 24 and up, it
        // is detached so it stays shown once the service is gone. Older versions only have the
        // boolean overload.
        if (newState is Stopped) {
            val wasStopped = stoppedPlayingTaskIdsContainer.containsTaskId(task.id)
            Logger.withTag(TAG).log("Stopping foreground $wasStopped")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (wasStopped) {
                    stopForeground(true)
                } else {
                    stopForeground(STOP_FOREGROUND_DETACH)
                }
            } else {
                stopForeground(wasStopped)
            }
        }
        analytics.logFinishedPlaying()
        return newState
    }

    private fun onPlayTask(event: PlayTask): TaskPayload {
        val task = event.task
        // Only a Stopped service is put in the foreground here; whether the task is tracked is
        // passed on as stopService.
        startPlaying(task, state is Stopped, false, taskContainer.containsTask(task))
        if (!taskContainer.containsTask(task)) {
            /**
             * Task is not tracked - it is single playing task
             * We need to add the task id to stopped list to prevent ongoing notification from showing
             */
            Logger.withTag(TAG).log("Task is not tracked - adding task to list to no show notification")
            stoppedPlayingTaskIdsContainer.addTaskId(task.id)
        }
        // Stopped starts a playing list without tracking, Idle starts one with tracking, and the
        // playing states append the id, so starting the same task twice lists it twice. Example:
        // Idle plus PlayTask(3) gives ServicePlayingAndTrackingTask([3]).
        return when (val payload = state) {
            is Stopped -> ServicePlayingNoTaskTracking(listOf(task.id))
            is ServicePlayingNoTaskTracking -> ServicePlayingNoTaskTracking(payload.playedTasks + task.id)
            is ServicePlayingAndTrackingTask -> ServicePlayingAndTrackingTask(payload.playedTasks + task.id)
            is Idle -> ServicePlayingAndTrackingTask(listOf(task.id))
        }
    }

    /**
     * Handles a fired alarm. The id leaves the stopped list, so the playback notification is
     * detached rather than removed when playing ends. For a tracked task, the alarm notification
     * is shown and playback starts; then the container's head is dropped and the next head, if
     * any, is tracked.
     */
    private fun onPlayTaskOnTimeTrigger(event: PlayTaskOnTimeTrigger): TaskPayload {
        val task = event.task
        trackMetadataUseCase.touchLastAccessed(task.id)
            .applyDefaults()
            .addTo(disposables)
        stoppedPlayingTaskIdsContainer.removeTaskId(task.id)
        if (taskContainer.containsTask(task)) {
            Logger.withTag(TAG).log("Triggering alarm task= $task scheduled tasks = ${taskContainer.getTasks()}")
            // Ends the scheduled updates of the tracking notification before the alarm
            // notification is shown.
            scheduledNotificationUpdater.dispose()
            val model = taskNotificationModelFactory.buildFromTask(
                task,
                true,
                false,
                true
            )
            appNotificationManager.show(model)
            startPlaying(task, setAsForeground = true, fromAlarm = true, stopService = false)
            taskContainer.removeFirstTask()
            // True when another task remains tracked; it decides whether the new state keeps
            // tracking.
            val wasRescheduled = taskContainer.getTasks().isNotEmpty()
            if (wasRescheduled) {
                startTracking(taskContainer.getTasks().first())
            }
            // refreshNotification reads state before this event's result is stored, because
            // handleEvent assigns it only after transition returns; coming from Idle or Stopped it
            // posts nothing.
            refreshNotification()
            // Only Idle and ServicePlayingAndTrackingTask are accepted, since a tracked task means
            // tracking was on. Example: Idle with container [A, B] and A firing leaves B tracked
            // and gives ServicePlayingAndTrackingTask with A's id; with A alone it gives
            // ServicePlayingNoTaskTracking with A's id.
            return when (val payload = state) {
                is ServicePlayingAndTrackingTask -> {
                    val tasks = payload.playedTasks + task.id
                    when (wasRescheduled) {
                        true -> ServicePlayingAndTrackingTask(tasks)
                        false -> ServicePlayingNoTaskTracking(tasks)
                    }
                }
                is Idle -> {
                    when (wasRescheduled) {
                        true -> ServicePlayingAndTrackingTask(listOf(task.id))
                        false -> ServicePlayingNoTaskTracking(listOf(task.id))
                    }
                }
                else -> error("Unknown state")
            }
        } else {
            // For an untracked task, the alarm may use a full-screen intent, depending on the
            // screen state, and the state moves as in onPlayTask.
            Logger.withTag(TAG).log("Triggering alarm without play service")
            val model = taskNotificationModelFactory.buildFromTask(
                task,
                true,
                fullScreenIntentDecider.wantsFullScreen(),
                true
            )
            appNotificationManager.show(model)
            startPlaying(task, setAsForeground = true, fromAlarm = true, stopService = false)
            refreshNotification()
            return when (val payload = state) {
                is Stopped -> ServicePlayingNoTaskTracking(listOf(task.id))
                is ServicePlayingNoTaskTracking -> ServicePlayingNoTaskTracking(
                    payload.playedTasks + task.id
                )
                is ServicePlayingAndTrackingTask -> ServicePlayingAndTrackingTask(
                    payload.playedTasks + task.id
                )
                is Idle -> ServicePlayingAndTrackingTask(listOf(task.id))
            }
        }
    }

    /**
     * Starts tracking a task; a task already in the container leaves everything unchanged.
     * Tracking turns on in the payload even if another task stays at the head: Stopped becomes
     * Idle, and a playing state becomes ServicePlayingAndTrackingTask with the same ids.
     */
    private fun onStartService(event: StartService): TaskPayload {
        val task = event.task
        if (taskContainer.containsTask(task)) {
            Logger.log("Task is already tracked")
            return state
        }
        trackMetadataUseCase.touchLastOpened(task.id)
            .applyDefaults()
            .addTo(disposables)
        stoppedPlayingTaskIdsContainer.removeTaskId(task.id)
        taskContainer.addTask(task)
        // Only a task that lands first in the container takes over the foreground notification and
        // updates; otherwise the current head keeps them.
        if (taskContainer.getTasks().first() == task) {
            startTracking(task)
        }
        return when (val payload = state) {
            is Stopped -> Idle
            is ServicePlayingAndTrackingTask -> ServicePlayingAndTrackingTask(payload.playedTasks)
            is ServicePlayingNoTaskTracking -> ServicePlayingAndTrackingTask(payload.playedTasks)
            is Idle -> Idle
        }
    }

    /**
     * The state is left as is; the playing list shrinks later, when startPlaying's doFinally emits
     * PlayingTaskFinished for this task.
     */
    private fun onStopPlaying(event: StopPlaying): TaskPayload {
        val task = event.task
        playTaskInteractor.stopPlayingTask(task.id).subscribeWithCallback {
            /** On play stopped dispatches [PlayingTaskFinished] event, we don't need to do here anything there. */
            Logger.withTag(TAG).log("Stop playing success")
        }.addTo(disposables)
        analytics.logStopPlaying()
        return state
    }

    /**
     * Stops tracking the task with this id; an unknown id changes nothing. Only Idle and
     * ServicePlayingAndTrackingTask are valid here, since a tracked task means tracking is on;
     * other states throw.
     */
    private fun onStopService(event: StopService): TaskPayload {
        val taskId = event.taskId
        val task = taskContainer.getTasks().firstOrNull { it.id == taskId }
        if (task == null) {
            Logger.log("Task not tracked id: $taskId")
            return state
        }
        return if (taskContainer.getTasks().first() == task) { // first task
            Logger.withTag(TAG).log("Task first in container $task")
            // Removing the head ends the foreground notification and its updates before the next
            // head, if any, starts them again.
            stopTracking()
            taskContainer.removeTask(task)
            /** If there are tasks start tracking the next task. */
            if (taskContainer.getTasks().isNotEmpty()) {
                startTracking(taskContainer.getTasks()[0])
                when (val payload = state) {
                    is Idle -> Idle
                    is ServicePlayingAndTrackingTask -> ServicePlayingAndTrackingTask(payload.playedTasks)
                    else -> error("Should never happen")
                }
            } else {
                // Example: Idle with only one tracked task gives Stopped, which ends the service;
                // ServicePlayingAndTrackingTask([4]) gives ServicePlayingNoTaskTracking([4]).
                when (val payload = state) {
                    is Idle -> Stopped
                    is ServicePlayingAndTrackingTask -> ServicePlayingNoTaskTracking(payload.playedTasks)
                    else -> error("Should never happen")
                }
            }
        } else { /** Task is not in the first place. */
            // Only the head holds the foreground notification and updates, so a later task is just
            // removed and the state keeps its shape.
            Logger.withTag(TAG).log("Task not first in the container $task")
            taskContainer.removeTask(task)
            when (val payload = state) {
                is Idle -> Idle
                is ServicePlayingAndTrackingTask -> ServicePlayingAndTrackingTask(payload.playedTasks)
                else -> error("Should never happen")
            }
        }
    }

    /**
     * Cancels the task on the io scheduler and leaves the state alone. On success a StopService
     * event follows and is handled like any other; a failure is only logged.
     */
    private fun onCancelTask(event: CancelTask): TaskPayload {
        val task = event.task
        manageTaskUseCase.cancelTask(task, false)
            .subscribeOn(schedulerFactory.io())
            .subscribe({
                Logger.withTag(TAG).log("Success canceling")
                emit(StopService(task.id, true))
            }, { error ->
                PlayServiceErrorLogger(error)
            })
            .addTo(disposables)
        return state
    }

    /**
     * The when is exhaustive over the sealed Event, so a new Event subclass needs a branch here.
     */
    private fun transition(event: Event): TaskPayload {
        return when (event) {
            is StartService -> onStartService(event)
            is PlayTask -> onPlayTask(event)
            is StopService -> onStopService(event)
            is CancelTask -> onCancelTask(event)
            is StopPlaying -> onStopPlaying(event)
            is PlayingTaskFinished -> onPlayingTaskFinished(event)
            is PlayTaskOnTimeTrigger -> onPlayTaskOnTimeTrigger(event)
        }
    }

    /**
     * Posts a new notification if there is a service playing a task.
     */
    private fun refreshNotification() {
        (state as? PlayedTasksHolder)?.let {
            // The most recently started playing id picks the notification. Playing states keep a
            // non-empty list, because onPlayingTaskFinished moves out of them when the last id
            // goes.
            val lastServiceTask = it.playedTasks.last()
            val model = appNotificationManager.getNotificationModel(lastServiceTask)
            appNotificationManager.show(model)
        }
    }

    /**
     * Builds the task's notification and starts the foreground with the task id narrowed to Int as
     * the notification id. Silent calls, which tracking uses, never get a full-screen intent.
     */
    private fun startForegroundTask(task: Task, isSilent: Boolean) {
        Logger.withTag(TAG).log("Starting foreground task $task")
        // A full-screen intent only when the screen is off (ScreenState.wantsFullScreen is true then) and
        // the playback is audible. Such tasks are put on the stopped list so their notification is
        // removed when playing ends.
        val wantsFullScreenIntent = fullScreenIntentDecider.wantsFullScreen() && !isSilent
        val model = taskNotificationModelFactory.buildFromTask(task, false, wantsFullScreenIntent, !isSilent)
        if (wantsFullScreenIntent) {
            stoppedPlayingTaskIdsContainer.addTaskId(task.id)
        }
        Logger.withTag(TAG).log("Foreground notification model $model")
        val notification = appNotificationManager.buildNotification(model)
        appNotificationManager.prepare(model)
        startForeground(task.id.toInt(), notification)
    }

    /**
     * Starts playing the task.
     *
     * If set to be foreground, first posts an ongoing notification for the task.
     * When playing ends, a [PlayingTaskFinished] event is emitted.
     */
    private fun startPlaying(
        task: Task,
        setAsForeground: Boolean = true,
        fromAlarm: Boolean = false,
        stopService: Boolean
    ) {
        // Manual plays of untracked tasks join the stopped list; alarm plays are not added here.
        if (!fromAlarm && !taskContainer.containsTask(task)) {
            stoppedPlayingTaskIdsContainer.addTaskId(task.id)
        }
        Logger.withTag(TAG).log("Starting playing $task, $setAsForeground, $fromAlarm")
        // Read whether or not the foreground is set, and handed to the playback call.
        val wantsFullScreenIntent = fullScreenIntentDecider.wantsFullScreen()
        if (setAsForeground) {
            startForegroundTask(task, isSilent = false)
        }
        playTaskInteractor.startPlayingTask(
            task.id,
            fromAlarm,
            stopService,
            wantsFullScreenIntent
        )
            .doFinally { emit(PlayingTaskFinished(task)) }
            .subscribe({}, PlayServiceWarnLogger)
            .addTo(disposables)
    }

    /**
     * Starts foreground and schedules updates of the notification.
     */
    private fun startTracking(task: Task) {
        Logger.withTag(TAG).log("Starting to track task $task")
        scheduledNotificationUpdater.dispose()
        // All callers pass the container's head, so the foreground notification and the scheduled
        // updates belong to the same task; the old updates are ended first.
        startForegroundTask(taskContainer.getTasks().first(), isSilent = true)
        scheduledNotificationUpdater.scheduleUpdates(task.id)
    }

    private fun stopTracking() {
        Logger.withTag(TAG).log("Stopping tracking")
        scheduledNotificationUpdater.dispose()
        stopForeground(true) // removes ongoing notification
    }

    /**
     * Inputs to the state machine; each subclass has exactly one handler in transition.
     */
    @Keep
    internal sealed class Event {

        @Keep
        data class StartService(val task: Task) : Event()

        @Keep
        data class PlayTaskOnTimeTrigger(val task: Task) : Event()

        @Keep
        data class PlayTask(val task: Task) : Event()

        @Keep
        data class PlayingTaskFinished(val task: Task) :
            Event()

        @Keep
        data class StopPlaying(val task: Task) : Event()

        @Keep
        data class CancelTask(val task: Task) : Event()

        @Keep
        data class StopService(
            val taskId: Long,
            val willReschedule: Boolean
        ) : Event()
    }

    /** Describes states of the task tracking service. */
    internal sealed class TaskPayload {
        /** Service has neither tracked nor playing tasks. */
        object Stopped : TaskPayload()

        /** Service is playing but there is no tracked task. */
        data class ServicePlayingNoTaskTracking(override val playedTasks: List<Long>) : TaskPayload(), PlayedTasksHolder

        /** Service is playing and tracking a task. */
        data class ServicePlayingAndTrackingTask(override val playedTasks: List<Long>) : TaskPayload(), PlayedTasksHolder

        /** Service has a task but is not playing. */
        object Idle : TaskPayload()
    }

    /**
     * Lets refreshNotification read the playing ids from either playing state with one cast.
     */
    internal interface PlayedTasksHolder {
        val playedTasks: List<Long>
    }

    /**
     * Handlers read this as the state before the event, and only handleEvent writes it, on the
     * main scheduler; a new service starts Stopped.
     */
    private var state: TaskPayload = Stopped

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Events may come from the io scheduler (onCancelTask); handling still moves to main through
     * the observeOn in onCreate.
     */
    private fun emit(event: Event) {
        events.onNext(event)
    }

    /**
     * A PublishSubject delivers only to current subscribers, so events emitted before the onCreate
     * subscription would be lost.
     */
    private val events = PublishSubject.create<Event>()

    /**
     * Reaching Stopped, from any event, releases the wake lock taken in onCreate and asks the
     * service to stop.
     */
    private fun handleEvent(event: Event) {
        Logger.withTag(TAG).log("Handling event $event previous state $state")
        state = transition(event)
        Logger.withTag(TAG).log("New state $state")
        if (state == Stopped) {
            wakeLockManager.releaseServiceWakeLock()
            stopSelf()
        }
    }

    companion object {
        /**
         * Entry point for TaskEventDispatcher to feed events into the service's queue.
         */
        internal fun dispatch(service: PlayService, event: Event) {
            service.emit(event)
        }
    }

    override fun onCreate() {
        Logger.withTag(TAG).log("On create")
        // Injection must come before the first use of the injected fields just below.
        AndroidInjection.inject(this)
        wakeLockManager.acquireServiceWakeLock()
        super.onCreate()

        // Observing on main runs each transition in turn on one thread, so transitions never
        // overlap.
        events.observeOn(schedulerFactory.main())
            .subscribe {
                handleEvent(it)
            }
            .addTo(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends in-flight playback, metadata and cancel calls along with the event
        // subscription.
        disposables.dispose()
        Logger.withTag(TAG).log("On destroy")
    }

    /**
     * Type 1 is handled without loading the task; any other type loads it on the computation
     * scheduler and maps it on main through TaskEventDispatcher. Missing extras read as -1.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val taskId = intent.getLongExtra("KEY_INTENT_TASK_ID", -1L)
        val serviceTaskType = intent.getIntExtra("KEY_TASK_TYPE", -1)
        Logger.withTag(TAG).log("Service taskType ${PlayServiceIntentFactory.Companion.describeType(serviceTaskType)}")
        if (serviceTaskType == 1) {
            emit(StopService(taskId, !intent.getBooleanExtra("KEY_WILL_RESCHEDULE", false)))
        } else {
            (taskRepo.getTask(taskId) as io.reactivex.Single<Task>)
                .subscribeOn(schedulerFactory.computation())
                .observeOn(schedulerFactory.main())
                .doFinally {
                    // Released whether loading succeeds or fails.
                    wakeLockManager.releaseTransitionWakeLock()
                }
                .subscribeWithCallback(onSuccessHandler = TaskEventDispatcher(serviceTaskType, this@PlayService))
        }
        // The system does not restart the service after killing it unless new start intents are
        // pending.
        return START_NOT_STICKY
    }
}
