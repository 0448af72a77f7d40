// Stand-in for androidx.compose.foundation's Image and Modifier.background (real names, for Kotlin callers).
package androidx.compose.foundation

import android.graphics.drawable.Drawable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Modifier.background(color: Long, shape: RoundedCornerShape): Modifier = BackgroundKt.background(this, color, shape)

/** An ImageView of the painter; the same view as an untinted IconKt Icon. */
fun Image(painter: Drawable, contentDescription: String?, modifier: Modifier = Modifier) {
    IconKt.Icon(painter, contentDescription, modifier, 0L, Composer.current(), 0, 8)
}
