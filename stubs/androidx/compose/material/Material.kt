// Stand-in for androidx.compose.material (real names, for Kotlin callers): Text, Button, OutlinedButton, Icon,
// CircularProgressIndicator (with progress), Tab, TabRow and its indicator. The views are the Java callers' ones
// (TextKt, ButtonKt, IconKt) where both have them.
package androidx.compose.material

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.ProgressBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt

/** Text's parameters that these callers leave out, as TextKt.Text's default mask bits. */
private const val TEXT_DEFAULTS = 0x7F0 or 0x1000 or 0x4000 or 0x8000 or 0x10000

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    overflow: Int = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = TextKt.Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, overflow, true, maxLines, 1,
    null, null, Composer.current(), 0, 0, TEXT_DEFAULTS)

/** ButtonColors: the background and content colours of an outlined button. */
class ButtonColors internal constructor(val backgroundColor: Long, val contentColor: Long)

object ButtonDefaults {
    fun outlinedButtonColors(backgroundColor: Long, contentColor: Long) = ButtonColors(backgroundColor, contentColor)
}

private fun theme(attr: Int): Int {
    val value = TypedValue()
    Composer.current().context().theme.resolveAttribute(attr, value, true)
    return value.data
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape,
    content: RowScope.() -> Unit,
) {
    val composer = Composer.current()
    // Always enabled, with no enabled parameter, unlike Compose's Button.
    val view = ButtonKt.button(composer, onClick, true, { _: Any?, _: Any?, _: Any? -> RowScopeInstance.content() }, false)
    // Only the background takes the primary colour; Compose also gives the content its onPrimary
    // colour.
    view.background = ComposeUiNode.shape(composer.context(), shape, Color.of(theme(android.R.attr.colorPrimary)))
    composer.emit(view, modifier)
}

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape,
    colors: ButtonColors,
    content: RowScope.() -> Unit,
) {
    val composer = Composer.current()
    val view = ButtonKt.button(composer, onClick, true, { _: Any?, _: Any?, _: Any? -> RowScopeInstance.content() }, true)
    val outline = ComposeUiNode.shape(composer.context(), shape, colors.backgroundColor) as GradientDrawable
    outline.setStroke(ComposeUiNode.px(composer.context(), 1f), 0x1F000000)
    view.background = outline
    (view as? android.widget.TextView)?.setTextColor(Color.argb(colors.contentColor))
    composer.emit(view, modifier)
}

fun Icon(painter: Drawable, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 0L) =
    IconKt.Icon(painter, contentDescription, modifier, tint, Composer.current(), 0, 0)

/** A determinate ring: a ProgressBar whose progress drawable is a ring drawn to its level. */
fun CircularProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Long, strokeWidth: Dp) {
    val composer = Composer.current()
    val ring = GradientDrawable().apply {
        shape = GradientDrawable.RING
        thickness = ComposeUiNode.px(composer.context(), strokeWidth.value)
        innerRadiusRatio = 2.2f
        useLevel = true
        setColor(Color.argb(color))
    }
    val bar = ProgressBar(composer.context(), null, android.R.attr.progressBarStyleHorizontal).apply {
        progressDrawable = ring
        max = 1000
        this.progress = (progress.coerceIn(0f, 1f) * 1000).toInt()
    }
    composer.emit(bar, modifier)
}

/** Where a tab is in its TabRow: what the indicator is placed by. */
class TabPosition internal constructor()

fun Tab(selected: Boolean, onClick: () -> Unit, text: () -> Unit) {
    val composer = Composer.current()
    val node = composer.open(ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0))
    text()
    composer.close()
    val tab = node.realize(composer.context()) as android.widget.LinearLayout
    tab.gravity = Gravity.CENTER
    tab.minimumHeight = ComposeUiNode.px(composer.context(), 48f)
    tab.isSelected = selected
    tab.setOnClickListener { onClick() }
    composer.emit(tab, with(RowScopeInstance) { Modifier.weight(1f) })
}

/** The tabs in an equal-width row, the indicator below them. */
fun TabRow(selectedTabIndex: Int, indicator: (List<TabPosition>) -> Unit, tabs: () -> Unit) {
    val composer = Composer.current()
    val column = composer.open(ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0))
    val row = composer.open(RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0))
    tabs()
    composer.close()
    composer.emit(row.realize(composer.context()), Modifier.fillMaxWidth())
    // Each TabPosition is empty, with no left or width as Compose's has, so an indicator cannot
    // place itself by it.
    val positions = List(row.views().size) { TabPosition() }
    Box(Modifier.fillMaxWidth()) { indicator(positions) }
    composer.close()
    composer.emit(column.realize(composer.context()), Modifier.fillMaxWidth())
}

object TabRowDefaults {
    fun Indicator(modifier: Modifier = Modifier) {
        val composer = Composer.current()
        val line = android.view.View(composer.context())
        line.setBackgroundColor(theme(android.R.attr.colorAccent))
        // Full width and 2dp high, but in the theme's accent colour; Compose's indicator uses the
        // current content colour.
        var full: Modifier = Modifier.fillMaxWidth().height(2.dp)
        for (element in modifier.elements()) full = full.with(element)
        composer.emit(line, full)
    }
}

