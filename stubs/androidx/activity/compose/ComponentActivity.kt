// Stand-in for androidx.activity.compose.setContent: the activity's content view becomes a ComposeView running the
// content.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: () -> Unit) {
    // Every call makes a new ComposeView; androidx reuses one that is already the content view.
    val view = ComposeView(this, null, 0)
    view.setContent { _: Any?, _: Any? -> content() }
    setContentView(view)
}
