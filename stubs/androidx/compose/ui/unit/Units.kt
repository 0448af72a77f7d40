// Stand-in for androidx.compose.ui.unit (real names, for Kotlin callers): Dp and Int.dp, Int.sp (a TextUnit is a
// V0.y_2 long).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(V0.i_2.l(toFloat()))

val Int.sp: Long get() = V0.y_2.g(this)
