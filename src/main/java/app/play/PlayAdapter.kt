/*
 * Shows task rows in a RecyclerView from a list that AsyncListDiffer compares off the main thread,
 * fed by submitTasks. Binding fills the fixed views at once and then subscribes the row to
 * refreshSubject. When startRefreshing pushes true, bindTask attaches live subscriptions for
 * playback state, time format, avatar visibility, selection mode and, when canEdit is set, a
 * ticker. When stopRefreshing pushes false, bindTask drops them. Each holder keeps its own row
 * subscriptions in primaryEvents and secondaryEvents, while the refresh subscriptions sit in the
 * shared disposables set. Rebinding and recycling clear both, and viewModel must be assigned
 * before any row is bound and refreshed.
 */
package app.play

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.format.DayFormatter
import fp.oblanor.R
import app.mapper.RepeatsValueMapper
import app.format.CalendarHelper
import app.format.TimeFormatter
import app.format.TimeFromNowStringMapper
import app.logging.Logger
import app.model.Task
import app.model.TimeFormat
import app.settings.SettingsPresenter
import io.reactivex.disposables.CompositeDisposable
import app.rx.addTo
import scheduling.SchedulerFactory
import app.tasks.ImageCounter
import app.common.Ticker
import app.ui.ViewUtils
import app.util.DateUtils.toLocalDateTime
import oblanor.infrastructure.ResourceStringProvider
import io.reactivex.subjects.BehaviorSubject

class PlayAdapter(
    private val schedulerFactory: SchedulerFactory,
    private val canEdit: Boolean,
    private val strings: ResourceStringProvider,
    private val timeFromNowMapper: TimeFromNowStringMapper,
    private val timeDifferenceMapper: CalendarHelper,
    private val timeFormatter: TimeFormatter,
    private val dayFormatter: DayFormatter,
    private val managePreferences: SettingsPresenter,
    private val ticker: Ticker,
    private val taskIntroDelegate: TaskTutorialPresenter,
    private val imageProvider: ImageCounter,
    private val repeatsValueMapper: RepeatsValueMapper,
) : RecyclerView.Adapter<BaseTaskViewHolder>() {

    /**
     * Source of truth for getItemCount, getItemViewType and every bind; reads always go through
     * currentList, which only changes once a submitted diff is applied.
     */
    private val differ = AsyncListDiffer(this, TaskDiffCallback.INSTANCE)
    /**
     * Counts clicks across every row, not per task, so four clicks on one row and a fifth on
     * another arm the long click on the second row.
     */
    private var clickCount = 0
    private val disposables = CompositeDisposable()
    /**
     * Starts with no value, so rows bound before the first start or stop push get no live updates.
     * Rows bound later receive the last pushed value as soon as they subscribe.
     */
    private val refreshSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Defaults to false, so a freshly bound row shows its play and more buttons until
     * setSelectionMode(true) is called.
     */
    private val selectionModeSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; bindTask,
     * onViewRecycled and the menu and click handlers all use it.
     */
    lateinit var viewModel: TaskViewModel

    init {
        differ.submitList(emptyList())
    }

    /**
     * Performs a full bind. The fixed parts of the row are set straight away, and the live parts
     * are deferred to the refresh subscription so they follow start and stop refreshing.
     */
    private fun bindItem(holder: TaskViewHolder, position: Int) {
        // Takes the previous binding's refresh subscription out of the shared set, and ends its row
        // subscriptions, so that a reused holder does not keep reacting for its old task.
        holder.refreshSubscription?.let { disposables.remove(it) }
        holder.primaryEvents.clear()

        // getItemViewType gives type 1 only for TaskUiModel, and only type 1 creates a
        // TaskViewHolder, so this cast matches the holder.
        val item = differ.currentList[position]
        item as TaskUiModel
        // Must be set before showNewItemAnimation, which reads holder.taskModel with !!.
        holder.taskModel = item
        val task = item.task

        Logger.withTag("PlayAdapter").log("Bindingmodel ${item}")

        holder.taskImage.setImageResource(imageProvider.getImageIdAt(task.iconIndex))
        showNewItemAnimation(holder)
        ViewUtils.setVisible(holder.locationIcon, task.location != null)
        bindRepeatsBadge(task, holder)
        // Resets the icon that a reused holder may still show from a previous playing task; the
        // playback subscription sets the right icon and listener once it emits.
        holder.playButton.setImageResource(R.drawable.ic_play)

        ViewUtils.setTextOrHide(holder.title, task.description)

        bindIntervalIcon(holder, task)

        holder.moreButton.setOnClickListener {
            onMoreClick(task, holder, it)
        }

        // Because refreshSubject replays its last value, a row bound after startRefreshing starts
        // its live updates during this call.
        holder.refreshSubscription = refreshSubject.subscribe {
            bindTask(holder, task, it)
        }.also(disposables::add)
    }

    /**
     * With false, it ends both subscription sets so the row goes static. With true, it subscribes
     * to selection, playback, time format and avatar setting, plus the ticker only when canEdit is
     * set.
     */
    private fun bindTask(holder: TaskViewHolder, task: Task, enabled: Boolean) {
        if (!enabled) {
            holder.primaryEvents.clear()
            holder.secondaryEvents.clear()
            return
        }

        observeSelection(holder)
        // These are local to each bindTask call, so every re-enable starts fresh. Starting at null
        // means the first playback emission and the first tick always update the views.
        var lastPlaying: Boolean? = null
        var lastTimeToShow: String? = null
        viewModel.playTask(task)
            .subscribeOn(schedulerFactory.io())
            .observeOn(schedulerFactory.main())
            .subscribe(
                {
                    // Reconfigures the button only when the flag changes. For emissions true,
                    // true, false, the setup runs on the first and third, while progress still
                    // updates on every playing emission.
                    if (lastPlaying != it.isPlaying) {
                        lastPlaying = it.isPlaying
                        // isPlaying is nullable here; a null value records null as the last state
                        // but leaves the views as they are.
                        when (it.isPlaying) {
                            true -> {
                                ViewUtils.show(holder.progressIndicator)
                                holder.playButton.setImageResource(R.drawable.ic_stop)
                                holder.playButton.setOnClickListener {
                                    onStopClick(task, it)
                                }
                            }

                            false -> {
                                // Fills the bar to max, hides it while keeping its layout space
                                // (INVISIBLE, not GONE), then zeroes it so the next playback
                                // starts empty.
                                holder.progressIndicator.progress =
                                    holder.progressIndicator.max
                                holder.progressIndicator.visibility = View.INVISIBLE
                                holder.progressIndicator.progress = 0
                                holder.playButton.setImageResource(R.drawable.ic_play)
                                holder.playButton.setOnClickListener {
                                    onStartClick(task, holder, it)
                                }
                            }

                            else -> {}
                        }
                    }
                    // progress is a pair of current and total. For example, (30, 120) gives max
                    // 120 and progress 30. The max is set first so the progress value is not
                    // clamped to an older, smaller max.
                    if (it.isPlaying == true) {
                        holder.progressIndicator.max = it.progress!!.second.toInt()
                        holder.progressIndicator.progress = it.progress.first.toInt()
                    }
                },
                {
                    logError(it)
                }
            )
            .addTo(holder.primaryEvents)

        // Each emitted time format reformats the schedule time. The pair's first value goes to
        // subTitle and the second, the day title, goes to rightSubtitle.
        managePreferences.observeTimeFormat().map {
            formatTimeLabel(task, it)
        }.subscribe { showDetails(holder, it) }
            .addTo(holder.primaryEvents)

        managePreferences.observeAnimalAvatars().subscribe {
            showTaskImage(holder, it)
        }.addTo(holder.primaryEvents)

        if (canEdit) {
            // On each tick, the time until the schedule is recomputed, and the details text is
            // written only when the resulting string differs from the last one shown.
            ticker.tick()
                .observeOn(schedulerFactory.main())
                .subscribe(
                    {
                        val timeUntilExecution = timeDifferenceMapper.differenceFromNow(task.scheduleTime)
                        var timeToShow = strings.getFormattedString(
                            R.string.task_time_from_now,
                            timeFromNowMapper.toText(timeUntilExecution)
                        )
                        if (timeUntilExecution.millis < 0) {
                            // A negative difference means the scheduled time has already passed
                            timeToShow = strings.getStringResource(R.string.task_time_passed)
                        }
                        // Skips redundant text writes when consecutive ticks produce the same
                        // relative-time string.
                        if (timeToShow != lastTimeToShow) {
                            holder.details.text = timeToShow
                            lastTimeToShow = timeToShow
                        }
                    },
                    {
                        logError(it)
                    }
                )
                .addTo(holder.primaryEvents)
        }
    }

    private fun observeSelection(holder: TaskViewHolder) {
        // The subject's default of false means the subscription sets the button visibility
        // immediately on bind.
        selectionModeSubject.hide().subscribe {
            updateActionVisibility(holder, it)
        }.addTo(holder.primaryEvents)
    }

    private fun updateActionVisibility(
        holder: TaskViewHolder,
        isSelectionMode: Boolean
    ) {
        ViewUtils.setVisible(holder.playButton, !isSelectionMode)
        ViewUtils.setVisible(holder.moreButton, !isSelectionMode)
    }

    /**
     * Returns the formatted clock time paired with the formatted day of the schedule time, in that
     * order, for showDetails.
     */
    private fun formatTimeLabel(
        task: Task,
        timeFormat: TimeFormat
    ): Pair<String, String> {
        val scheduleTime = task.scheduleTime
        val dayTitle = dayFormatter.format(toLocalDateTime(scheduleTime))
        return timeFormatter.format(scheduleTime, timeFormat) to dayTitle
    }

    private fun showDetails(holder: TaskViewHolder, details: Pair<String, String>) {
        holder.subTitle.text = details.first
        holder.rightSubtitle.text = details.second
    }

    private fun showTaskImage(holder: TaskViewHolder, show: Boolean) {
        ViewUtils.setVisible(holder.taskImage, show)
    }

    private fun logError(error: Throwable) {
        Logger.withTag("PlayAdapter").error(error)
    }

    private fun onStopClick(task: Task, view: View) {
        // Stopping is delegated to the view model with an empty completion callback; the button
        // swaps back to play only when the playback stream reports not playing.
        viewModel.stopPlaying(task) { }
    }

    private fun onStartClick(
        task: Task,
        holder: TaskViewHolder,
        view: View
    ) {
        // This is added to secondaryEvents, which bindTask(false) and onViewRecycled clear, so a
        // pending start can be disposed when refreshing stops or the row is recycled.
        viewModel.createPlaybackTask(task)
            .subscribeOn(schedulerFactory.io())
            .subscribe({}, { logError(it) })
            .addTo(holder.secondaryEvents)
    }

    /**
     * Clears any animation left on a reused holder first. After the fade-out of a new item, the
     * tutorial shows only when editing is allowed and the view model asks for it, and the
     * interaction state is reset once the tutorial is done.
     */
    private fun showNewItemAnimation(holder: TaskViewHolder) {
        holder.resetAnimations()
        val item = holder.taskModel!!
        if (!item.isNew) {
            return
        }
        holder.fadeOutNew(item.animateDownArrow) { taskHolder ->
            if (canEdit && viewModel.shouldShowIntro()) {
                taskIntroDelegate.showTutorial(taskHolder) { viewModel.resetInteraction() }
            }
        }
    }

    private fun bindRepeatsBadge(task: Task, holder: TaskViewHolder) {
        // A repeats value of 0 or 1 hides the badge; for example, 3 shows both the icon and the
        // mapped text.
        if (task.repeats > 1) {
            ViewUtils.show(holder.repeatsIcon)
            ViewUtils.show(holder.repeatsText)
            holder.repeatsText.text = repeatsValueMapper.map(task.repeats)
        } else {
            ViewUtils.hide(holder.repeatsIcon)
            ViewUtils.hide(holder.repeatsText)
        }
    }

    private fun bindIntervalIcon(holder: TaskViewHolder, task: Task) {
        ViewUtils.setVisible(holder.intervalIcon, task.isPeriodic)
    }

    /**
     * The long-click listener is replaced after each click, so it governs long presses until the
     * next click. After the 5th, 10th and further clicks it opens metadata, and after the other
     * clicks it declines the long press.
     */
    private fun onMoreClick(task: Task, holder: TaskViewHolder, view: View) {
        clickCount++
        showTaskMenu(view, task, canEdit)
        // Every 5th click arms the long-click action on the more button
        if (clickCount % 5 == 0) {
            holder.moreButton.setOnLongClickListener {
                onMoreLongClick(task, it)
            }
        } else {
            holder.moreButton.setOnLongClickListener {
                ignoreLongClick(it)
            }
        }
    }

    private fun onMoreLongClick(task: Task, view: View): Boolean {
        viewModel.showMetadata(task)
        return true
    }

    /**
     * Returning false marks the long click as unhandled.
     */
    private fun ignoreLongClick(view: View) = false

    /**
     * Looks up every child view once per holder so binds do not search the view tree again.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    private fun createViewHolder(parent: ViewGroup): TaskViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_task, parent, false)

        return TaskViewHolder(view).also {
            it.cardView = it.itemView.findViewById(R.id.task_card)
            it.title = it.itemView.findViewById(R.id.task_title)
            it.subTitle = it.itemView.findViewById(R.id.task_subtitle)
            it.rightSubtitle = it.itemView.findViewById(R.id.task_right_subtitle)
            it.details = it.itemView.findViewById(R.id.task_details)
            it.playButton = it.itemView.findViewById(R.id.task_play_button)
            it.moreButton = it.itemView.findViewById(R.id.task_more_button)
            it.taskImage = it.itemView.findViewById(R.id.task_image)
            it.locationIcon = it.itemView.findViewById(R.id.task_location_icon)
            it.intervalIcon = it.itemView.findViewById(R.id.task_interval_icon)
            it.repeatsIcon = it.itemView.findViewById(R.id.task_repeats_icon)
            it.repeatsText = it.itemView.findViewById(R.id.task_repeats_text)
            it.arrowDown = it.itemView.findViewById(R.id.task_arrow_down)
            it.newText = it.itemView.findViewById(R.id.task_new_label)
            it.progressIndicator = it.itemView.findViewById(R.id.task_progress)
        }
    }

    /**
     * Returns true for every id, including ids that match no branch, so the popup always treats
     * the click as handled.
     */
    @SuppressLint("NonConstantResourceId")
    private fun handleMenuAction(itemId: Int, task: Task): Boolean {
        when (itemId) {
            // Both ids map to the same action. showTaskMenu shows task_menu_edit only when editing
            // is allowed and task_menu_reuse only when it is not.
            R.id.task_menu_edit, R.id.task_menu_reuse ->
                viewModel.editTask(task.id)
            R.id.task_menu_delete ->
                viewModel.deleteTask(task)
            R.id.task_menu_cancel ->
                viewModel.cancelTask(task)
            R.id.task_menu_rename ->
                viewModel.onLabelClicked(task)
        }
        return true
    }

    @SuppressLint("RestrictedApi")
    private fun showTaskMenu(anchor: View, task: Task, canEdit: Boolean) {
        val menu = PopupMenu(anchor.context, anchor)
        menu.inflate(R.menu.task_menu)
        menu.menu.findItem(R.id.task_menu_cancel).isVisible = canEdit
        menu.menu.findItem(R.id.task_menu_edit).isVisible = canEdit
        menu.menu.findItem(R.id.task_menu_reuse).isVisible = !canEdit

        menu.setOnMenuItemClickListener { onMenuItemSelected(task, it) }
        menu.show()
    }

    private fun onMenuItemSelected(
        task: Task,
        menuItem: MenuItem,
    ) = handleMenuAction(menuItem.itemId, task)

    override fun onBindViewHolder(
        holder: BaseTaskViewHolder,
        position: Int,
    ) {
        when (holder) {
            is TaskViewHolder -> bindItem(holder, position)
        }
    }

    /**
     * When an IsNewPayload is present, this only refreshes taskModel and replays the new-item
     * animation when the payload is new. It skips the full bind so the row's live subscriptions
     * survive. Only the first IsNewPayload is used, and any other case falls through to the full
     * bind.
     */
    override fun onBindViewHolder(
        holder: BaseTaskViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        when (holder) {
            is TaskViewHolder -> {
                if (payloads.firstOrNull { it is IsNewPayload }?.let {
                    holder.taskModel = differ.currentList[position] as TaskUiModel
                    if ((it as IsNewPayload).isNew) {
                        showNewItemAnimation(holder)
                    }
                    true
                } == true) {
                    return
                }
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTaskViewHolder {
        return when (viewType) {
            // Type 1 is the only value getItemViewType returns.
            1 -> createViewHolder(parent)
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    /**
     * Every row whose refresh subscription is active drops its live subscriptions.
     */
    fun stopRefreshing() {
        refreshSubject.onNext(false)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Every row whose refresh subscription is active attaches its live subscriptions through
     * bindTask.
     */
    fun startRefreshing() {
        refreshSubject.onNext(true)
    }

    /**
     * Ends all row and refresh subscriptions, resets the progress bar and reports the shown task
     * to the view model. It then clears taskModel, so the holder needs a full bind before it is
     * used again.
     */
    override fun onViewRecycled(holder: BaseTaskViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is TaskViewHolder -> {
                holder.primaryEvents.clear()
                holder.secondaryEvents.clear()
                ViewUtils.reset(holder.progressIndicator)
                holder.refreshSubscription?.let { disposables.remove(it) }
                holder.taskModel?.let { viewModel.onTaskViewed(it) }
                holder.taskModel = null
            }
        }
    }

    /**
     * Any ListItem other than TaskUiModel throws, so submitted lists may contain only task models.
     */
    override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
        is TaskUiModel -> 1
        else -> throw IllegalStateException("Unknown view type")
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionModeSubject.onNext(enabled)
    }

    fun submitTasks(tasks: List<ListItem>, onCommitCallback: () -> Unit) {
        // The callback runs once the differ has applied the diff to currentList.
        differ.submitList(tasks) { onCommitCallback() }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // clear disposes the refresh subscriptions left from any earlier attachment but keeps the
        // set usable for new binds, unlike dispose.
        disposables.clear()
    }

    companion object {
        const val DEFAULT_GAP = 8
    }
}
