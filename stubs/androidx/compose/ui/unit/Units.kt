// Stand-in for androidx.compose.ui.unit (real names, for Kotlin callers): Dp and Int.dp, Int.sp (a TextUnit is a
// TextUnitKt long). A Dp is its float value; its JVM name constructor-impl is not a Java name, so Java callers have
// Dp.constructorImpl, with the same parameter.
package androidx.compose.ui.unit

/**
 * Int.sp gives a Long here, where Compose's gives a TextUnit.
 */
@JvmInline
value class Dp(val value: Float) {
    companion object {
        @JvmStatic
        fun constructorImpl(value: Float): Float = value
    }
}

val Int.dp: Dp get() = Dp(Dp.constructorImpl(toFloat()))

val Int.sp: Long get() = TextUnitKt.getSp(this)
