package fp.oblanor.screen.fullscreenalarm

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fp.oblanor.R
import app.viewmodel.ViewModelFactory
import fp.oblanor.screen.MainActivity
import theme.AppThemeKt.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.compose.runtime.Composer

@OptIn(ExperimentalPagerApi::class)
class FullScreenAlarmActivity : ComponentActivity(), HasAndroidInjector {

    @Inject
    lateinit var fullScreenAlarmVmFactory: ViewModelFactory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private val viewModel: FullScreenAlarmViewModel by viewModels {
        fullScreenAlarmVmFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before anything reads viewModel, because the viewModels delegate
        // lazily pulls the injected factory on first access.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContent {
            Content()
        }

        // On a fresh launch only the intent's task is started. After recreation every id saved in
        // onSaveInstanceState is restarted instead, so alarms added later through onNewIntent are
        // not lost. A missing extra passes -1 to startAlarm, and a missing saved array starts
        // nothing.
        if (savedInstanceState == null) {
            val id = intent.getLongExtra(KEY_TASK_ID, -1)
            viewModel.openTaskInFullScreen(id)
        } else {
            savedInstanceState.getLongArray("KEY_SAVED_STATE_IDS")?.forEach {
                viewModel.openTaskInFullScreen(it)
            }
        }

        showOverLockScreen()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, and is paired with the call in onStop.
        viewModel.enableFullScreen()
    }

    override fun onStop() {
        super.onStop()
        viewModel.disableFullScreen()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent adds its task to the running alarms rather than replacing them. A
        // missing extra passes -1.
        val id = intent.getLongExtra(KEY_TASK_ID, -1)
        viewModel.openTaskInFullScreen(id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the literal read back in onCreate.
        outState.putLongArray(
            "KEY_SAVED_STATE_IDS",
            viewModel.openedTaskIds.toLongArray()
        )
        super.onSaveInstanceState(outState)
    }

    @Composable
    private fun ScreenLunchedEffect(
        pager: PagerState,
        uiState: State<FullScreenAlarmViewModel.AggregateUiModel>,
    ) {
        // Keyed on Unit, so one collector runs for the whole composition. uiState is passed as
        // State so each event reads the latest items rather than a captured snapshot.
        LaunchedEffect(Unit) {
            viewModel.eventFlow.collect { event ->
                Timber.d("Collecting event $event")
                when (event) {
                    is FullScreenAlarmViewModel.ViewEvent.PlayEvent -> finish()
                    is FullScreenAlarmViewModel.ViewEvent.ShowTasksEvent -> clearKeepScreenOn()
                    is FullScreenAlarmViewModel.ViewEvent.ScrollToTopEvent -> keepScreenOn()
                    is FullScreenAlarmViewModel.ViewEvent.ScrollToPage -> try {
                        // An exception thrown out of collect would end this effect and stop all
                        // later events. It is logged here so collection keeps going.
                        pager.scrollToPage(event.index)
                    } catch (e: Exception) {
                        Timber.tag("FullScreenAlarmActivity").e(e)
                    }
                    FullScreenAlarmViewModel.ViewEvent.StopEvent -> try {
                        // currentPage can point past the end of items once the list shrinks. The
                        // resulting index error is logged and the main activity is not opened.
                        openMainActivity(uiState.value.uiModels[pager.currentPage].id)
                    } catch (e: Exception) {
                        Timber.tag("FullScreenAlarmActivity").e(e)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun dismissKeyguard() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ContextCompat.getSystemService(this, KeyguardManager::class.java)
            manager!!.requestDismissKeyguard(
                this,
                null
            )
        }
    }

    // Scales a size relative to a reference screen height of 900dp.
    @Composable
    private fun toResponsive(int: Int): Int {
        // Scales against a 900dp-high screen and truncates. For example, 30 on a 720dp screen
        // gives 30 * 0.8 = 24, and 60 on a 450dp screen gives 30.
        return (int * (LocalConfiguration.current.screenHeightDp.dp.value / 900)).toInt()
    }

    private fun showOverLockScreen() {
        // The API 27 methods and the older window flags are both applied. FLAG_KEEP_SCREEN_ON set
        // here is later toggled by the KeepScreenOn and ClearKeepScreenOn events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    private fun openMainActivity(id: Long) {
        // The keyguard dismissal is requested before MainActivity starts, then this activity
        // finishes. Below API 26 no dismissal is requested.
        dismissKeyguard()
        startActivity(MainActivity.Companion.createIntent(this, id))
        finish()
    }

    @Composable
    private fun Content() {
        AppTheme(null, false, false, false, false, false, { _: Any?, _: Any? ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(R.color.alarm_background),
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                val uiState = viewModel.uiModels.collectAsState()
                val pager = rememberPagerState()
                // The last item count reported to updateLockOrientation. Starting at 1 means a
                // first composition with exactly one item sends no update.
                var itemCount by remember {
                    mutableStateOf(1)
                }
                val coroutineScope = rememberCoroutineScope()
                ScreenLunchedEffect(pager = pager, uiState = uiState)
                // The tab row appears only when there is more than one alarm to switch between.
                if (uiState.value.uiModels.size > 1) {
                    ScreenTabRow(
                        pager = pager,
                        tab = uiState,
                        coroutineScope = coroutineScope
                    )
                }
                HorizontalPager(
                    count = uiState.value.uiModels.size,
                    modifier = Modifier
                        .weight(1f),
                    state = pager,
                ) {
                    Page(uiModel = uiState.value.uiModels[it])
                }
                // getOrNull is used because currentPage may exceed the list after items are
                // removed. A null here hides the cancel button.
                val currentItem = uiState.value.uiModels.getOrNull(pager.currentPage)

                if (currentItem?.taskUiModel?.recurring == true)
                    BottomButton(
                        text = getString(R.string.screenfullscreenalarm_button_cancel),
                        modifier = Modifier
                            .weight(0.2f)
                    ) { viewModel.onPlayTask(currentItem.id) }
                BottomButton(
                    text = getString(R.string.screenfullscreenalarm_button_stopvideo),
                    modifier = Modifier
                        .weight(0.2f)
                ) { viewModel.onPauseRequested() }
                BottomButton(
                    text = getString(R.string.screenfullscreenalarm_button_unlockscreen),
                    modifier = Modifier
                        .weight(0.2f)
                ) { viewModel.onStopRequested() }
                // This only fires when the item count differs from the last reported one, so
                // recompositions with an unchanged list do not repeat the call.
                if (itemCount != uiState.value.uiModels.size) {
                    itemCount = uiState.value.uiModels.size
                    viewModel.onPageLoaded(itemCount)
                }
            }
        }, Composer.current(), 0, 63)
    }

    @Composable
    private fun ScreenTabRow(
        pager: PagerState,
        tab: State<FullScreenAlarmViewModel.AggregateUiModel>,
        coroutineScope: CoroutineScope,
    ) {
        TabRow(
            selectedTabIndex = pager.currentPage,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .pagerTabIndicatorOffset(pager, tabPositions)
                )
            },
        ) {
            // One tab per item. An item without a task shows an empty title.
            tab.value.uiModels.forEachIndexed { index, it ->
                Tab(
                    selected = pager.currentPage == index,
                    onClick = {
                        Timber.d("On click tab page $index")
                        coroutineScope.launch { pager.animateScrollToPage(index) }
                    },
                    text = {
                        Text(
                            text = it.taskUiModel?.scheduledAt ?: ""
                        )
                    },
                )
            }
        }
    }

    @Composable
    fun ControlPlayingButton(
        R_icon: Int,
        onClick: () -> Unit,
    ) {
        // The box is square and 40% of the parent width. The progress ring in PlayButton uses the
        // same size so it lines up with this button.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .aspectRatio(1f)
        ) {
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent
                )
            ) {
                Icon(
                    painter = painterResource(R_icon),
                    contentDescription = "Stop",
                    modifier = Modifier
                        .fillMaxSize(),
                    tint = colorResource(R.color.accent)
                )
            }
        }
    }

    @Composable
    private fun BottomButton(
        text: String,
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp, bottom = 12.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .composed { modifier },
            shape = RoundedCornerShape(20)
        ) {
            Text(
                text = text,
                fontSize = 33.sp
            )
        }
    }

    @Composable
    fun Page(uiModel: FullScreenAlarmViewModel.UIModel) {
        // An item without a task renders an empty page.
        uiModel.taskUiModel?.let { task ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = 24.dp,
                            start = 24.dp,
                            end = 24.dp
                        )
                ) {
                    // The description is optional, but the spacer below is always kept so the
                    // title position stays the same.
                    if (task.title != null) {
                        Text(
                            text = task.title,
                            color = colorResource(R.color.text_primary),
                            fontSize = toResponsive(30).sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = task.scheduledAt,
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.text_primary),
                            fontSize = toResponsive(60).sp
                        )
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(toResponsive(156).dp)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(Alignment.CenterStart),
                            verticalArrangement = Arrangement.Center
                        ) {
                            TextIconWidget(
                                icon = R.drawable.icon_time,
                                text = task.period
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            if (task.location != null) {
                                TextIconWidget(
                                    icon = R.drawable.icon_calendar,
                                    text = task.location
                                )
                            }
                        }
                        // The image sits centred between the time/date column on the left and the
                        // duration column on the right.
                        if (uiModel.showImage) {
                            Image(
                                painter = painterResource(task.imageResource),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(Alignment.CenterEnd),
                            verticalArrangement = Arrangement.Center
                        ) {
                            TextIconWidget(
                                icon = R.drawable.icon_time,
                                text = task.repeats
                            )
                        }
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterHorizontally),
                        contentAlignment = Alignment.Center
                    ) {
                        PlayButton(uiModel)
                    }
                }
            }
        }
    }

    @Composable
    private fun PlayButton(
        item: FullScreenAlarmViewModel.UIModel,
    ) {
        if (item.isPlaying) {
            val progress = item.progress
            // While a video plays but no progress is known yet, nothing is drawn in this slot.
            if (progress != null) {
                Box(modifier = Modifier) {
                    ControlPlayingButton(
                        R_icon = R.drawable.icon_stop,
                        onClick = { viewModel.onTaskShown(item.id) }
                    )
                    // The pair holds (elapsed, total). For example, 30 and 120 give 0.25 of the
                    // ring.
                    CircularProgressIndicator(
                        progress = progress.first.toFloat() / progress.second,
                        modifier = Modifier
                            .fillMaxWidth(0.4f)
                            .aspectRatio(1f)
                            .align(Alignment.Center),
                        color = colorResource(R.color.accent),
                        strokeWidth = 15.dp
                    )
                }
            }
        } else if (item.isLoading) {
            Text(text = "Loading...")
        } else {
            ControlPlayingButton(
                R_icon = R.drawable.icon_play,
                onClick = { viewModel.onDismissTask(item.id) }
            )
        }
    }

    @Composable
    private fun TextIconWidget(
        icon: Int,
        text: String,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
            )
            // The width is capped so the side columns stay narrow within the shared row box.
            Text(
                text = text,
                modifier = Modifier
                    .widthIn(max = 130.dp),
                color = colorResource(R.color.text_primary)
            )
        }
    }

    companion object {

        /**
         * The intent extra holding the task id. Readers pass -1 as the default when it is absent.
         */
        const val KEY_TASK_ID = "KEY_TASK_ID"
    }
}
