/*
 * Shows a list of tasks inside a sliding panel owned by a parent RecordFragment, either for the
 * current set or for another set, as chosen by a boolean argument. onViewCreated builds a
 * fragment-scoped TaskViewModel from the injected factory. It then wires the list, observers,
 * panel listener and delete button in that order. setupList runs first because the later callbacks
 * reach the view model through playAdapter.viewModel. Panel state changes, kept in currentState,
 * decide whether the list can scroll, whether the adapter is in selection mode and whether new
 * lists jump to the top.
 */
package app.play

import fp.oblanor.R
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.RecyclerScreenBinding
import app.viewmodel.LocationViewModelFactory
import app.main.ActivityViewModel
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import app.picker.RecordFragment
import app.picker.RecordViewModel
import app.ui.ViewUtils.dp
import app.ui.ViewUtils.observe
import app.ui.ViewUtils.setVisible
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fp.oblanor.screen.play.ScrollEnabledLinearLayoutManager
import javax.inject.Inject
import metadata.MetadataFragment

class PlayFragment : BaseFragment() {

    companion object {
        /**
         * The flag is stored in the arguments Bundle under "KEY_IS_CURRENT", which the isCurrent
         * getter reads back, so it is restored when Android recreates the fragment.
         */
        fun newInstance(isCurrent: Boolean): PlayFragment {
            return PlayFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("KEY_IS_CURRENT", isCurrent)
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access elsewhere in
     * the class throws outside that window.
     */
    private var binding: RecyclerScreenBinding? = null

    @Inject
    lateinit var vmFactory: LocationViewModelFactory

    @Inject
    lateinit var playAdapter: PlayAdapter

    /**
     * Once setupList runs this is a ScrollEnabledLinearLayoutManager, which the panel listener
     * relies on when it casts the RecyclerView's manager.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var viewModel: TaskViewModel

    private val recordViewModel: RecordViewModel by activityViewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()

    /**
     * Null until the panel first changes state; null counts as not EXPANDED in observeViewModel,
     * so early task lists still scroll to the top.
     */
    private var currentState: PanelState? = null

    /**
     * Held so that onDestroyView removes exactly the instance that was added to the parent.
     */
    private var panelListener: PanelSlideListener? = null

    /**
     * requireArguments throws if the fragment was built without arguments, so instances should
     * come from newInstance.
     */
    private val isCurrent
        get() = requireArguments().getBoolean("KEY_IS_CURRENT")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this scopes the TaskViewModel to this fragment, while recordViewModel and
        // activityViewModel are shared through the activity.
        viewModel = ViewModelProviders.of(this, vmFactory).get(TaskViewModel::class.java)
        updateTitle()
        setupList()
        observeViewModel()
        registerPanelCallback()
        setupButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecyclerScreenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is valid only from onCreateView until here, so the panel listener goes too.
        panelListener?.let { (parentFragment as RecordFragment?)?.removePanelListener(it) }
        panelListener = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The adapter refreshes only while the fragment is resumed; onPause stops it again.
        playAdapter.startRefreshing()
    }

    override fun onPause() {
        super.onPause()
        playAdapter.stopRefreshing()
    }

    private fun updateTitle() {
        // The message shown when the list is empty depends on isCurrent; emptyState only fades its
        // alpha in and out.
        binding!!.statusText.setText(
            if (isCurrent) {
                R.string.tasks_empty_current
            } else {
                R.string.tasks_empty_other
            }
        )
    }

    /**
     * Without a parent fragment no listener is registered, so the list keeps whatever scroll
     * setting it has and currentState stays null.
     */
    private fun registerPanelCallback() {
        val parent = parentFragment
        if (parent != null) {
            // The cast throws if the parent is not a RecordFragment.
            val parentFragment = parent as RecordFragment

            panelListener = object : PanelSlideListener {

                override fun onPanelSlide(panel: View, slideOffset: Float) {
                    // Shift the status text along with the panel's slide offset
                    binding!!.statusText.translationY =
                        dp((-210 * (1 - slideOffset)).toInt()).toFloat()
                }

                override fun onPanelStateChanged(
                    panel: View,
                    previousState: PanelState, newState: PanelState,
                ) {
                    // Scrolling is allowed in every state except COLLAPSED, and collapsing also
                    // returns the list to its first item.
                    currentState = newState
                    (binding!!.playFragRV.layoutManager as ScrollEnabledLinearLayoutManager)
                        .setCanScroll(newState != PanelState.COLLAPSED)
                    if (newState == PanelState.COLLAPSED) {
                        binding!!.playFragRV.scrollToPosition(0)
                    }
                    // Selection mode is on only while DRAGGING and is turned off by any other
                    // state.
                    playAdapter.setSelectionMode(newState == PanelState.DRAGGING)
                    if (newState == PanelState.EXPANDED) {
                        playAdapter.viewModel.onPanelExpanded()
                    }
                }
            }.also { parentFragment.addPanelListener(it) }
        }
    }

    private fun observeViewModel() {
        // After the new list is applied, the view jumps to the top only when the panel is not
        // expanded, so an expanded user keeps their place.
        observe(viewLifecycleOwner, viewModel.taskList) { tasks ->
            playAdapter.submitTasks(tasks) {
                if (currentState != PanelState.EXPANDED) {
                    binding!!.playFragRV.scrollToPosition(0)
                }
            }
        }

        observe(viewLifecycleOwner, viewModel.emptyState) { empty ->
            binding!!.statusText.animate()
                .alpha(if (empty) 1f else 0f)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .start()

            // The delete button belongs only to the non-current list, and it is hidden whenever
            // that list is empty.
            if (!isCurrent) {
                setButtonVisible(!empty)
            }
        }

        // The pair holds a task in first and its existing label in second; the text entered in the
        // dialog is saved with setTaskLabel.
        observe(viewLifecycleOwner, viewModel.labelLiveData) { taskAndLabel ->
            EditTextDialog.INSTANCE.show(
                requireContext(),
                taskAndLabel.second
            ) { viewModel.setTaskLabel(taskAndLabel.first, it) }
        }

        // The emitted value is ignored; any emission triggers the activity-level reset.
        observe(viewLifecycleOwner, viewModel.resetLiveData) {
            activityViewModel.reset()
        }

        observeEditRequests()

        observeMetadataRequests()

        observeVisiblePage()
    }

    private fun observeVisiblePage() {
        observe(viewLifecycleOwner, activityViewModel.visiblePageLiveData) { page ->
            playAdapter.viewModel.onVisibleToUser(page)
        }
    }

    private fun observeEditRequests() {
        observe(viewLifecycleOwner, viewModel.editTaskIdLiveData) { taskId ->
            recordViewModel.startEdit(taskId)
        }
    }

    private fun observeMetadataRequests() {
        observe(viewLifecycleOwner, viewModel.metadataTaskIdLiveData) { taskId ->
            // Typed, so that Companion names MetadataFragment's static field, not its nested class.
            val companion: MetadataFragment.Companion = MetadataFragment.Companion
            companion.show(requireActivity().supportFragmentManager, taskId)
        }
    }

    private fun setupButton() {
        // Sets the starting visibility; afterwards emptyState toggles it with a slide for the
        // non-current list.
        setVisible(binding!!.buttonContainer, !isCurrent)
        binding!!.retryButton.setOnClickListener(::onButtonClick)
    }

    private fun onButtonClick(button: View) {
        showConfirmDialog()
    }

    private fun setupList() {
        playAdapter.viewModel = viewModel
        layoutManager = ScrollEnabledLinearLayoutManager(requireContext())
        binding!!.playFragRV.setLayoutManager(layoutManager)
        binding!!.playFragRV.adapter = playAdapter
    }

    private fun setButtonVisible(visible: Boolean) {
        val container = binding!!.buttonContainer
        val rootView = binding!!.listContainer
        // A 600 ms slide from the bottom that targets R.id.empty_container. beginDelayedTransition
        // must come before the visibility change, or the change is not animated.
        val duration = 600
        val slide = Slide(Gravity.BOTTOM).apply {
            this.duration = duration.toLong()
            addTarget(R.id.empty_container)
        }
        TransitionManager.beginDelayedTransition(rootView, slide)

        val visibility = if (visible) {
            View.VISIBLE
        } else {
            // GONE also removes the container from layout, so the list can take its space.
            View.GONE
        }

        container.visibility = visibility
    }

    private fun showConfirmDialog() {
        // Deletion happens only through the positive button; the negative button has a null
        // listener and just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.tasks_delete_all_confirm)
            .setPositiveButton(R.string.tasks_delete_all_button, ::onConfirmClicked)
            .setNegativeButton(R.string.tasks_delete_all_cancel, null)
            .show()
    }

    private fun onConfirmClicked(dialog: DialogInterface, id: Int) {
        viewModel.deleteAllPastTasks()
        dialog.dismiss()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When this page becomes visible and its parent is a RecordFragment, this page's
        // RecyclerView is handed to the parent through setScrollableView.
        if (isVisibleToUser) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is RecordFragment) {
                parentFragment.setScrollableView(binding!!.playFragRV)
            }
        }
    }
}
