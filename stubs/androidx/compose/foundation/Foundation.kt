// Stand-in for androidx.compose.foundation's Image and Modifier.background (real names, for Kotlin callers).
package androidx.compose.foundation

import android.graphics.drawable.Drawable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier

fun Modifier.background(color: Long, shape: RoundedCornerShape): Modifier = a_2.a(this, color, shape)

/** An ImageView of the painter; the same view as an untinted N.a0_2 Icon. */
fun Image(painter: Drawable, contentDescription: String?, modifier: Modifier = Modifier) {
    N.a0_2.a(painter, contentDescription, modifier, 0L, P.n_2.current(), 0, 8)
}
