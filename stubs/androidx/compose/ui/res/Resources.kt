// Stand-in for androidx.compose.ui.res (real names, for Kotlin callers); hands on to ColorResources_androidKt and
// PainterResources_androidKt.
package androidx.compose.ui.res

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer

/**
 * Kotlin callers get a Long and a Drawable here, not Compose's Color and Painter.
 */
fun colorResource(id: Int): Long = ColorResources_androidKt.colorResource(id, Composer.current(), 0)

fun painterResource(id: Int): Drawable = PainterResources_androidKt.painterResource(id, Composer.current(), 0)
