/*
 * Builds a horizontal time picker from the scroll_hms_picker layout, with one NumberPickerView
 * wheel each for days, hours, minutes and seconds, plus top and center labels for each. The
 * constructor inflates the layout and reads two text colors from the styleable attributes. It then
 * looks up every view and applies the font and colors, and only after that hands the four wheels
 * to ScrollHmsPresenter. The value setter, the change listener and the hours wrapping setter all
 * forward to that presenter. The other public methods change label text, visibility or
 * ConstraintLayout params directly on the views.
 */
package fp.oblanor.screen.scrollhms

import fp.oblanor.R
import app.ui.ViewUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams

/**
 * 스크롤 가능한 시간 선택기(Picker) 뷰입니다. 일/시/분/초 단위의 시간을 설정하는 데 사용됩니다.
 * XML레이아웃과 [ScrollHmsPresenter]를 연결하는 브릿지 역할을 합니다.
 *
 * @param context 컨텍스트.
 * @param attrs XML 속성 집합.
 * @param defStyle 기본 스타일.
 */
class ScrollHmsPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    // Numberpicker
    val pickerSeconds: NumberPickerView
    val pickerMinutes: NumberPickerView
    val pickerHours: NumberPickerView
    val pickerDays: NumberPickerView

    // TextViews
    val textSeconds: TextView
    private val secondsCenterText: TextView
    val textMinutes: TextView
    private val minutesCenterText: TextView
    val textHours: TextView
    private val hoursCenterText: TextView
    val textDays: TextView
    private val dayCenterText: TextView

    // 기타 ..
    val hoursSwitchModeButton: View
    val colonDividerHours: TextView
    val colonDividerSeconds: TextView

    /**
     * Created last in init, once all four wheels exist; value, listener and wrapping calls on this
     * view all go through it.
     */
    private val presenter: ScrollHmsPresenter

    init {
        orientation = HORIZONTAL
        val inflater = LayoutInflater.from(context)
        // Inflating with this view as root attaches the layout's children here, so every
        // findViewById below must run after this line.
        inflater.inflate(R.layout.scroll_hms_picker, this)

        // 스타일가져오기
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ScrollHmsPicker)
        // If the XML gives no normalTextColor, the platform darker gray is used; selectedTextColor
        // likewise falls back to holo red light, and the TypedArray is recycled once both are
        // read.
        val normalTextColor = attributes.getColor(R.styleable.ScrollHmsPicker_normalTextColor, resolveColor(this,
                                                                      android.R.color.darker_gray))
        val selectedTextColor = attributes.getColor(R.styleable.ScrollHmsPicker_selectedTextColor,
                                           resolveColor(this, android.R.color.holo_red_light))
        attributes.recycle()

        /* Hours */
        pickerHours = findViewById(
                R.id.picker_hours)
        // Upper limits are 23 for hours, 59 for minutes, 365 for days and 5 for seconds; no
        // minimum value is set anywhere in this class.
        pickerHours.maxValue = 23
        hoursCenterText =
                findViewById(R.id.hours_center_text)
        textHours = findViewById(R.id.text_hours)

        /* Minutes */
        pickerMinutes = findViewById(R.id.picker_minutes)
        pickerMinutes.maxValue = 59
        textMinutes = findViewById(R.id.text_minutes)
        minutesCenterText = findViewById(R.id.minutes_center_text)

        /* Days */
        pickerDays = findViewById(
                R.id.picker_days)
        pickerDays.maxValue = 365
        // Days count from today: the wheel doesn't wrap round to the last day.
        pickerDays.setWrapSelectorWheel(false)
        dayCenterText =
                findViewById(R.id.day_center_text)
        textDays = findViewById(R.id.text_days)

        /* Seconds */
        pickerSeconds = findViewById(R.id.picker_seconds)
        pickerSeconds.maxValue = 5
        secondsCenterText = findViewById(R.id.seconds_center_text)
        textSeconds = findViewById(R.id.text_seconds)

        // 기타..
        colonDividerHours =
                findViewById(R.id.colon_divider_hours)
        colonDividerSeconds =
                findViewById(R.id.colon_divider_seconds)

        // The same font and both colors go to all four wheels, so they always look alike.
        val typeface = ResourcesCompat.getFont(context, R.font.picker_font)
        for (picker in listOf(pickerDays,
                pickerHours,
                pickerMinutes,
                pickerSeconds)) { picker.run {
            setContentTextTypeface(typeface)
            setNormalTextColor(normalTextColor)
            setSelectedTextColor(selectedTextColor)
        } }

        with(resources) {
            // Centers each label inside the picker's center band by using half the leftover height
            // as its top margin, e.g. a 48px band and 24px text give (48 - 24) / 2 = 12px; toInt
            // truncates, so 13px leftover becomes 6.
            val centerTextMarginTopPx =
                    (getDimension(R.dimen.picker_center_area_height) - getDimension(
                            R.dimen.picker_center_text_height)) / 2
            for (text in listOf(hoursCenterText,
                    minutesCenterText,
                    dayCenterText,
                    secondsCenterText)
            ) { with(text) {
                // Center labels take the same color the wheels use for their selected item.
                setTextColor(selectedTextColor)
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = centerTextMarginTopPx.toInt()
                }
            } }
        }

        hoursSwitchModeButton = findViewById(
                R.id.hours_switch_mode_button
        )

        // The touch listeners only forward events to the wheels, so they can be bound before the
        // presenter exists.
        bindTouchListeners()
        presenter = ScrollHmsPresenter(pickerDays, pickerHours, pickerMinutes, pickerSeconds)
    }

    // 색상 리소스 ID를 색상 값으로 변환
    fun resolveColor(view: View, @ColorRes res: Int) = ContextCompat.getColor(view.context, res)

    /**
     * 터치 리스너를 각 피커에 연결하여, 피커 위 텍스트를 터치했을 때도 스크롤이 가능하도록 합니다.
     */
    private fun bindTouchListeners() {
        // Each center label hands its whole touch stream to its wheel and returns the wheel's
        // result, so a drag that starts on the label scrolls that wheel.
        hoursCenterText.setOnTouchListener { _, event -> pickerHours.dispatchTouchEvent(event) }
        minutesCenterText.setOnTouchListener { _, event ->
            pickerMinutes.dispatchTouchEvent(event)
        }
        dayCenterText.setOnTouchListener { _, event -> pickerDays.dispatchTouchEvent(event) }
        secondsCenterText.setOnTouchListener { _, event ->
            pickerSeconds.dispatchTouchEvent(event)
        }
    }




    /**
     * 모든 피커의 값을 설정합니다.
     */
    fun setPickerValues(days: Int, hours: Int, minutes: Int, seconds: Int) {
        // Passes all four numbers to the presenter unchanged; this class checks no range.
        presenter.setValues(days, hours, minutes, seconds)
    }

    fun setOnValuesChangedListener(listener: (Int, Int, Int, Int) -> Unit) {
        // Registration is left to the presenter, which decides when the callback runs.
        presenter.setListener(listener)
    }

    fun setDayCenterText(text: String) { dayCenterText.text = text }
    fun setDayTopText(text: String) { textDays.text = text }
    /**
     * The days wheel and its top and center labels are shown or hidden together; each view gets
     * the same flag through ViewUtils.setVisible.
     */
    fun setDaysVisibility(visibility: Boolean) {
        visibility.let {
            ViewUtils.setVisible(pickerDays, it)
            ViewUtils.setVisible(textDays, it)
            ViewUtils.setVisible(dayCenterText, it)
        }
    }

    fun setHoursAutoWrapping(isEnabled: Boolean) {
        // The flag goes only to the presenter's setWrapAllowed; this class never touches the hours
        // wheel's wrapping directly.
        presenter.setWrapAllowed(isEnabled)
    }
    fun setHoursCenterText(text: String) { hoursCenterText.text = text }
    fun setHoursTopText(text: String) { textHours.text = text }

    fun setMinutesCenterText(text: String) { minutesCenterText.text = text }

    /**
     * 시/분 피커와 분 가운데 텍스트의 레이아웃 파라미터를 상태에 따라 조정합니다.
     */
    fun setMinutesTextLayoutWeight(secondsVisible: Boolean) {
		// Both branches edit the minutes label's existing params object in place rather than
		// building a new one.
		val minutesCenterParams: ConstraintLayout.LayoutParams
        // The true branch clears the anchors that the false branch sets, so a call with false and
        // then with true leaves none of them behind.
        if (secondsVisible) {
            // 1. 시/분 피커 배치 조정
            pickerHours.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = 0.1F }
            pickerMinutes.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = 0.5F }

            // 2. 분 글자 타일을 사이즈를 피커에 맞게 조정 후 위치를 설정
            minutesCenterParams = minutesCenterText.layoutParams as ConstraintLayout.LayoutParams
            // A width and height of 0 mean match-constraint in ConstraintLayout.
            minutesCenterParams.width = 0//MATCH_CONSTRAINT
            minutesCenterParams.height =0//MATCH_CONSTRAINT
			// The label is anchored only by its end to the seconds wheel's start; -1 clears the
			// other three anchors.
			minutesCenterParams.endToStart = pickerSeconds.id
            minutesCenterParams.startToEnd = -1
            minutesCenterParams.topToBottom = -1
            minutesCenterParams.bottomToBottom = -1
        } else {
            // 1. 시/분 피커 배치 조정
            pickerHours.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = 0.5f }
            pickerMinutes.updateLayoutParams<ConstraintLayout.LayoutParams> { horizontalBias = 0.9f }

            // 2. 분 글자 타일을 사이즈를 피커에 맞게 조정 후 위치를 설정
            minutesCenterParams = minutesCenterText.layoutParams as ConstraintLayout.LayoutParams
            minutesCenterParams.width = 0//MATCH_CONSTRAINT
            minutesCenterParams.height =0//MATCH_CONSTRAINT
            // The label is boxed horizontally between the minutes wheel's end and one anchor view,
            // and vertically between the minutes top text and another anchor's bottom.
            minutesCenterParams.startToEnd = pickerMinutes.id
            minutesCenterParams.topToBottom = textMinutes.id
			minutesCenterParams.bottomToBottom = R.id.minutes_center_anchor
            minutesCenterParams.endToStart = R.id.minutes_center_alt_anchor
        }
        // Reassigning the mutated params makes the view request a new layout, so the change takes
        // effect right away.
        minutesCenterText.layoutParams = minutesCenterParams
    }
    fun setMinutesTopText(text: String) { textMinutes.text = text }

    /**
     * Shows or hides the seconds wheel with both its labels; the minutes label position is not
     * changed here, since that is done by setMinutesTextLayoutWeight.
     */
    fun setSecondsVisibility(visibility: Boolean) {
        visibility.let {
            ViewUtils.setVisible(pickerSeconds, it)
            ViewUtils.setVisible(secondsCenterText, it)
            ViewUtils.setVisible(textSeconds, it)
        }
    }
}
