// Stand-in for androidx.compose.foundation.shape's shape functions (real names, for Kotlin callers).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(size.value)

/**
 * The percent is not range-checked here, while Compose rejects corner percents outside 0 to 100.
 */
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(0f, percent)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
