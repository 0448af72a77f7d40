// Stand-in for androidx.compose.foundation.layout (real names, for Kotlin callers): Column, Row, Box, Spacer, their
// scopes, Arrangement and the size and padding modifiers. A layout runs the same composer node calls as the Java
// callers' compiled form (B0.g_2 nodes with A.h_2 / A.G_2 / f_2 measure policies).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import B0.g_2
import c0.c_2
import z0.I_2

object Arrangement {
    val Center = A.a_2.Spaced(1, false)
}

interface ColumnScope {
    fun Modifier.weight(weight: Float): Modifier = A.J_2.a.a(this, weight, true)

    fun Modifier.align(alignment: c_2.b_2): Modifier = A.l_2.a.b(this, alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: c_2): Modifier = this.with(g_2.Align(alignment.gravity))
}

interface RowScope : A.I_2

private object ColumnScopeInstance : ColumnScope

private object BoxScopeInstance : BoxScope

internal object RowScopeInstance : RowScope

/** A node of the policy with the modifier, filled by body: what the compiled form of an inlined layout does. */
internal inline fun layoutNode(policy: I_2, modifier: Modifier, body: () -> Unit) {
    val composer = P.n_2.current()
    val node = g_2.a_5
    composer.G()
    composer.E(node.a())
    P.M1_2.b(composer, policy, node.e())
    P.M1_2.b(composer, androidx.compose.ui.c_2.e(composer, modifier), node.f())
    body()
    composer.N()
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: A.a_2.Spaced = A.a_2.a.f(),
    content: ColumnScope.() -> Unit,
) = layoutNode(A.h_2.a(verticalArrangement, c_2.a.f(), P.n_2.current(), 0), modifier) {
    ColumnScopeInstance.content()
}

fun Row(verticalAlignment: c_2.c_3, content: RowScope.() -> Unit) =
    layoutNode(A.G_2.b(A.a_2.a.e(), verticalAlignment, P.n_2.current(), 0), Modifier) {
    RowScopeInstance.content()
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: c_2 = c_2.a.n(),
    content: BoxScope.() -> Unit,
) = layoutNode(f_2.h(contentAlignment, false), modifier) {
    BoxScopeInstance.content()
}

fun Spacer(modifier: Modifier) = A.K_2.a(modifier, P.n_2.current(), 0)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = s_2.g(this, fraction, 0, null)

fun Modifier.fillMaxHeight(): Modifier = this.with(g_2.Size(1, Float.NaN, 1f))

fun Modifier.fillMaxSize(): Modifier = fillMaxWidth().fillMaxHeight()

fun Modifier.height(height: Dp): Modifier = s_2.h(this, height.value)

fun Modifier.widthIn(max: Dp): Modifier = this.with(g_2.Size(2, max.value, 0f))

fun Modifier.aspectRatio(ratio: Float): Modifier = this.with(g_2.Aspect(ratio))

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    p_2.l(this, start.value, top.value, end.value, bottom.value)

fun Modifier.padding(horizontal: Dp): Modifier = p_2.l(this, horizontal.value, 0f, horizontal.value, 0f)
