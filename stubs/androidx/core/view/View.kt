// Stand-in for androidx.core.view.ViewKt's updateLayoutParams (core-ktx): edits the view's layout params in place
// as the given type and sets them back.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}
