/*
 * Keeps a sliding up panel, its tab strip, a view pager and a thumbnail image in step as the panel
 * is dragged between collapsed and expanded. attach must run first: it stores the context and
 * binding, finds the two tab text views by child index, and installs the listeners. A one-shot
 * layout listener then measures the tab strip and sets slideRange, which applySlideOffset needs.
 * After that, PanelCallbacks feeds every slide offset into applySlideOffset and scrollPager, and
 * every settled state into click, swipe, page and analytics handling. currentPage is updated by
 * the pager listener and read by scrollPager.
 */
package app.picker

import fp.oblanor.R
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.RecordScreenBinding
import app.logging.Logger
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import app.ui.PageChangeListener
import app.ui.ViewUtils

class TabPanelController(private val analytics: BpdAnalytics) {
    private lateinit var context: Context
    private lateinit var binding: RecordScreenBinding
    private lateinit var panelState: PanelState
    private var tabHeight = 0
    private var collapsedHeight = 0
    /**
     * Set once on the first tab layout to the tab height minus the collapsed height. It stays 0
     * until then.
     */
    private var slideRange = 0
    private var currentPage = 0

    /**
     * Collapsing blocks clicks on the intercept layout. Any other state resets the tab text
     * colours to secondary and accent.
     */
    private fun applyPanelState(state: PanelState) {
        if (state == PanelState.COLLAPSED) {
            binding.interceptLayout.setDisableClicking(true)
        } else {
            val normalTextColor: Int = ContextCompat.getColor(context, R.color.text_secondary)
            val selectedTextColor: Int = ContextCompat.getColor(context, R.color.accent)
            binding.tabLayout.setTabTextColors(normalTextColor, selectedTextColor)
        }
    }

    private lateinit var tab: ViewGroup
    private lateinit var tabViewNext: ViewGroup
    private lateinit var textViewNext: View
    private lateinit var tabViewPast: ViewGroup
    private lateinit var textViewPast: View

    /**
     * Interpolates every animated view from slideOffset, where 0 is collapsed and 1 is expanded.
     * The tab strip height is slideRange times (1 - offset) plus collapsedHeight. For example,
     * with a tabHeight of 200 and a collapsedHeight of 136, slideRange is 64, so an offset of 0.5
     * gives 32 + 136 = 168, and an offset of 1 gives 136.
     */
    private fun applySlideOffset(slideOffset: Float) {
        val lp: FrameLayout.LayoutParams = binding.tabLayout.layoutParams as FrameLayout.LayoutParams
        val inverseOffset: Float = 1f - slideOffset
        lp.height = (slideRange * inverseOffset + collapsedHeight).toInt()

        // The first tab's text moves from its padded top-start corner at offset 0 to the centre of
        // its tab at offset 1. The halves use integer division before scaling.
        var x: Float = (slideOffset * ((tabViewNext.width / 2) - (textViewNext.width) / 2))
        x += inverseOffset * tabViewNext.paddingStart
        textViewNext.x = x
        var y: Float = (slideOffset * ((tabViewNext.height / 2) - (textViewNext.height) / 2))
        y += inverseOffset * tabViewNext.paddingTop
        textViewNext.y = y

        // The second tab's text starts aligned against the tab's end padding and moves to the
        // centre in the same way.
        x = (slideOffset * ((tabViewPast.width / 2) - (textViewPast.width) / 2))
        x += inverseOffset * (tabViewPast.width - tabViewPast.paddingEnd - textViewPast.width)
        textViewPast.x = x
        y = (slideOffset * ((tabViewPast.height / 2) - (textViewPast.height) / 2))
        y += inverseOffset * tabViewPast.paddingTop
        textViewPast.y = y

        binding.tabLayout.layoutParams = lp

        // Move the pager up as the panel collapses
        binding.viewPager.setTranslationY(-(inverseOffset * ViewUtils.dp(65)))

        // Thumbnail shrinks, spins and fades out as the panel expands
        binding.thumbnailImage.setTranslationY(500 * slideOffset)
        // The scale reaches 0 at an offset of 0.1 and goes negative beyond it. For example, 0.05
        // gives 0.5 and 0.2 gives -1. The visibility check hides the image once the scale is no
        // longer positive.
        binding.thumbnailImage.scaleX = 1f - 10 * slideOffset
        binding.thumbnailImage.scaleY = 1f - 10 * slideOffset
        binding.thumbnailImage.setVisibility(if (binding.thumbnailImage.scaleX > 0f) View.VISIBLE else View.INVISIBLE)
        binding.thumbnailImage.alpha = inverseOffset
        binding.thumbnailImage.rotation = 360 * slideOffset

        // Fade in the selected tab indicator
        val color: Int = ContextCompat.getColor(context, R.color.accent)
        // The indicator keeps the accent RGB, and its alpha runs from 0 when collapsed to 255 when
        // expanded.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.argb((255 * slideOffset).toInt(),
            Color.red(color), Color.green(color), Color.blue(color)))

        // Text opacity
        textViewNext.alpha = 1.0f * slideOffset
        textViewPast.alpha = 1.0f * slideOffset
    }

    /**
     * Must be called before any listener fires, because every lateinit field used by the callbacks
     * is assigned here.
     */
    fun attach(context: Context,
               binding: RecordScreenBinding) {
        this.context = context
        this.binding = binding
        panelState = binding.slidingPanel.panelState
        // Pager swiping starts enabled only if the panel is already expanded, which matches the
        // rule PanelCallbacks applies later.
        binding.viewPager.setSwipingEnabled(panelState == PanelState.EXPANDED)
        applyPanelState(binding.slidingPanel.panelState)

        // Track page changes
        registerPageListener()

        // Expand the panel when the thumbnail is clicked
        binding.thumbnailImage.setOnClickListener({ v: View? ->
            binding.slidingPanel.panelState = PanelState.EXPANDED
            analytics.trackExpandArrowClick()
        })

        // Forward touch events to the pager
        binding.interceptLayout.setViewToDispatch(binding.viewPager)
        binding.interceptLayout.setDisableClicking(true)

        // Relies on the tab strip's first child holding the tab views in order, with each tab's
        // text at child index 1. Other layouts make these casts or lookups fail.
        tab = binding.tabLayout.getChildAt(0) as ViewGroup
        tabViewNext = tab.getChildAt(0) as ViewGroup
        textViewNext = tabViewNext.getChildAt(1)
        tabViewPast = tab.getChildAt(1) as ViewGroup
        textViewPast = tabViewPast.getChildAt(1)

        // Clicking a tab's text selects that tab
        textViewNext.setOnClickListener({ v: View? -> binding.tabLayout.getTabAt(0)?.select() })
        textViewPast.setOnClickListener({ v: View? -> binding.tabLayout.getTabAt(1)?.select() })

        // Position the tab texts once the tab layout has been laid out
        binding.tabLayout.addOnLayoutChangeListener(TabLayoutChangeListener(binding))

        // Main listener catching events about panel behaviour
        binding.slidingPanel.addPanelSlideListener(PanelCallbacks(binding))
    }

    /**
     * The pager scroll follows the offset only on page 1. On page 0 the pager is left alone.
     */
    private  fun scrollPager(slideOffset: Float) { // Scroll the pager with the slide offset while on the second page
        if (currentPage == 1) {
            binding.viewPager.setScrollX((binding.viewPager.getWidth() * slideOffset).toInt())
        }
    }

    private fun registerPageListener() {
        binding.viewPager.addOnPageChangeListener(object : PageChangeListener {
            override fun onPageSelected(position: Int) {
                // Records the page for scrollPager, then reports page 0 or page 1 to analytics.
                currentPage = position
                if (currentPage == 0) {
                    analytics.trackUpcomingPage()
                } else if (currentPage == 1) {
                    analytics.trackPastPage()
                }
            }
        })
    }

    /**
     * Removes itself on the first layout change, so it measures only once. It places both texts at
     * their collapsed positions and computes slideRange.
     */
    inner class TabLayoutChangeListener(private val binding: RecordScreenBinding) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                    oldRight: Int, oldBottom: Int) {
            binding.tabLayout.removeOnLayoutChangeListener(this)
            tabHeight = tab.getHeight()
            collapsedHeight = ViewUtils.dp(COLLAPSED_HEIGHT)
            textViewNext.setX(0f + tabViewNext.paddingStart)
            textViewNext.setY(0f + tabViewNext.paddingTop)
            textViewPast.setX((tabViewPast.width - tabViewPast.paddingEnd - textViewPast.width).toFloat())
            textViewPast.setY(0f + tabViewNext.paddingTop)
            slideRange = tabHeight - collapsedHeight
            // Only the settled states snap the views. If the panel is mid-drag or in any other
            // state, the next onPanelSlide call positions everything.
            if (binding.slidingPanel.panelState == PanelState.COLLAPSED) {
                applySlideOffset(0f)
            } else if (binding.slidingPanel.panelState == PanelState.EXPANDED) {
                applySlideOffset(1f)
            }
        }
    }

    /**
     * Show/hide elements as the panel is dragged
     */
    inner class PanelCallbacks(private val binding: RecordScreenBinding?) : PanelSlideListener {
        override fun onPanelStateChanged(panel: View, previousState: PanelState, newState: PanelState) {
            Logger.log("new state " + newState + " previous state " + previousState)
            panelState = newState

            // Disable clicking while collapsed
            binding!!.interceptLayout.setDisableClicking(newState == PanelState.COLLAPSED)

            applyPanelState(newState)

            // Allow swiping only when expanded
            binding!!.viewPager.setSwipingEnabled(newState == PanelState.EXPANDED)
            // Collapsing always returns the pager to the first page.
            if (newState == PanelState.COLLAPSED) {
                binding!!.viewPager.setCurrentItem(0)
            }

            // Track the panel state
            if (newState == PanelState.COLLAPSED) {
                analytics.trackPanelCollapsed()
            } else if (newState == PanelState.EXPANDED) {
                analytics.trackPanelExpanded()
            }
        }

        override fun onPanelSlide(panel: View,
                                  slideOffset: Float) {
            scrollPager(slideOffset)

            applySlideOffset(slideOffset)

            // Disable clicking while sliding
            binding!!.interceptLayout.setDisableClicking(slideOffset != 0f)
        }
    }

    companion object {
        /**
         * This value is in dp and is converted to pixels with ViewUtils.dp before it is used as
         * collapsedHeight.
         */
        private const val COLLAPSED_HEIGHT = 68
    }
}
