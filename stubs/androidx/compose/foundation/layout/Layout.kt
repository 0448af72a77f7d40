// Stand-in for androidx.compose.foundation.layout (real names): Column, Row, Box, Spacer, their scopes and scope
// instances, Arrangement and the size and padding modifiers. A layout runs the same composer node calls as the Java
// callers' compiled form (ComposeUiNode nodes with ColumnKt / RowKt / BoxKt measure policies).
package androidx.compose.foundation.layout

import android.view.Gravity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An arrangement places the children along a column's or a row's main axis: at its start, centre or end, or spread
 * apart. Which of these the recovered Java asks for is a guess: Top (a Column's default), Start (a Row's default),
 * SpaceBetween.
 */
object Arrangement {
    val Top = Spaced(0, false)

    val Start = Spaced(0, false)

    val SpaceBetween = Spaced(0, true)

    val Center = Spaced(1, false)

    /** position 0 = start, 1 = centre, 2 = end of the main axis; between = SpaceBetween. */
    class Spaced(private val position: Int, @JvmField val between: Boolean) {
        /** The LinearLayout gravity for a column (vertical) or a row. */
        fun gravity(vertical: Boolean): Int = when (position) {
            1 -> if (vertical) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL
            2 -> if (vertical) Gravity.BOTTOM else Gravity.END
            else -> if (vertical) Gravity.TOP else Gravity.START
        }
    }
}

interface ColumnScope {
    /**
     * fill is ignored, but in androidx fill false lets the child be smaller than its weighted
     * share.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.with(ComposeUiNode.Weight(weight))

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.with(ComposeUiNode.Align(alignment.gravity))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this.with(ComposeUiNode.Align(alignment.gravity))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this.with(ComposeUiNode.Weight(weight))
}

internal object ColumnScopeInstance : ColumnScope

internal object BoxScopeInstance : BoxScope

internal object RowScopeInstance : RowScope

/** A node of the policy with the modifier, filled by body: what the compiled form of an inlined layout does. */
internal inline fun layoutNode(policy: MeasurePolicy, modifier: Modifier, body: () -> Unit) {
    val composer = Composer.current()
    val node = ComposeUiNode.Companion
    composer.startReusableNode()
    composer.createNode(node.getConstructor())
    Updater.setImpl(composer, policy, node.getSetMeasurePolicy())
    Updater.setImpl(composer, composer.materializeModifier(modifier), node.getSetModifier())
    body()
    composer.endNode()
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Spaced = Arrangement.Top,
    content: ColumnScope.() -> Unit,
) = layoutNode(ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Start, Composer.current(), 0), modifier) {
    ColumnScopeInstance.content()
}

fun Row(verticalAlignment: Alignment.Vertical, content: RowScope.() -> Unit) =
    layoutNode(RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, Composer.current(), 0), Modifier) {
    RowScopeInstance.content()
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: BoxScope.() -> Unit,
) = layoutNode(BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false), modifier) {
    BoxScopeInstance.content()
}

fun Spacer(modifier: Modifier) = SpacerKt.Spacer(modifier, Composer.current(), 0)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = SizeKt.fillMaxWidth(this, fraction)

fun Modifier.fillMaxHeight(): Modifier = this.with(ComposeUiNode.Size(1, Float.NaN, 1f))

fun Modifier.fillMaxSize(): Modifier = fillMaxWidth().fillMaxHeight()

fun Modifier.height(height: Dp): Modifier = SizeKt.height(this, height.value)

fun Modifier.widthIn(max: Dp): Modifier = this.with(ComposeUiNode.Size(2, max.value, 0f))

fun Modifier.aspectRatio(ratio: Float): Modifier = this.with(ComposeUiNode.Aspect(ratio))

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    PaddingKt.padding(this, start.value, top.value, end.value, bottom.value)

fun Modifier.padding(horizontal: Dp): Modifier = PaddingKt.padding(this, horizontal.value, 0f, horizontal.value, 0f)
