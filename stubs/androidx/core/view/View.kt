// Stand-in for androidx.core.view.ViewKt (core-ktx): updateLayoutParams edits the view's layout params in place as
// the given type and sets them back; allViews is the view and all its descendants, depth first; ancestors are the
// parents up to the root.
package androidx.core.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}

val View.allViews: Sequence<View>
    get() {
        // The whole tree is collected when the property is read, unlike core-ktx, whose sequence
        // walks the tree lazily as it is iterated.
        val out = ArrayList<View>()
        collectAllViews(this, out)
        return out.asSequence()
    }

private fun collectAllViews(view: View, out: MutableList<View>) {
    out.add(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectAllViews(view.getChildAt(i), out)
        }
    }
}

val View.ancestors: Sequence<ViewParent>
    get() {
        val out = ArrayList<ViewParent>()
        var p: ViewParent? = parent
        while (p != null) {
            out.add(p)
            p = p.parent
        }
        return out.asSequence()
    }
