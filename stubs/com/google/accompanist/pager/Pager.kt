// Stand-in for Accompanist pager (com.google.accompanist.pager): HorizontalPager shows one page at a time of the pages
// its content composes; a sideways fling or PagerState's scroll functions change the page, and the content runs
// again because it read PagerState.currentPage.
package com.google.accompanist.pager

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxKt

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagerApi

class PagerState {
    private val page = SnapshotMutableStateImpl(0)

    var currentPage: Int
        get() = page.value
        internal set(value) {
            page.value = value
        }

    suspend fun scrollToPage(page: Int) {
        currentPage = page
    }

    /**
     * Jumps at once; the real function animates the scroll.
     */
    suspend fun animateScrollToPage(page: Int) {
        currentPage = page
    }
}

/**
 * Uses remember, so the page is lost on recreation; the real function uses rememberSaveable and
 * takes an initial page.
 */
fun rememberPagerState(): PagerState = remember { PagerState() }

interface PagerScope

private object PagerScopeInstance : PagerScope

fun HorizontalPager(count: Int, modifier: Modifier = Modifier, state: PagerState, content: PagerScope.(page: Int) -> Unit) {
    val composer = Composer.current()
    val pages = composer.open(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false))
    // Composes every page each time; the real pager composes only the pages near the visible one.
    for (page in 0 until count) {
        val node = composer.open(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false))
        PagerScopeInstance.content(page)
        composer.close()
        composer.emit(node.realize(composer.context()), Modifier.fillMaxSize())
    }
    composer.close()
    val pager = PagerLayout(composer.context(), state, count)
    pages.fill(pager, Gravity.TOP or Gravity.START)
    val current = state.currentPage
    for (i in 0 until pager.childCount) {
        pager.getChildAt(i).visibility = if (i == current) View.VISIBLE else View.GONE
    }
    composer.emit(pager, modifier)
}

/** The indicator under the current page's tab: a tab's width, moved along by the page. */
fun Modifier.pagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
    this.with(ComposeUiNode.Size(0, Float.NaN, 1f / tabPositions.size.coerceAtLeast(1)))
        .with(ComposeUiNode.Shift(pagerState.currentPage))

private class PagerLayout(context: Context, private val state: PagerState, private val count: Int) : FrameLayout(context) {
    private val flings = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Moves one page per sideways fling, with no drag following the finger, unlike the
            // real pager.
            if (Math.abs(velocityX) <= Math.abs(velocityY)) return false
            val next = state.currentPage + if (velocityX < 0) 1 else -1
            if (next in 0 until count) state.currentPage = next
            return true
        }
    })

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        flings.onTouchEvent(event)
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = flings.onTouchEvent(event)
}
