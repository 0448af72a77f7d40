// Stand-in for androidx.compose.ui.Modifier. A modifier is a list of elements (size, padding, background, click,
// weight, align, scroll ..., the classes in androidx.compose.ui.node.ComposeUiNode) that the stand-in applies to the
// Android view an element becomes; the Companion is the empty modifier.
package androidx.compose.ui

import java.util.Collections

/**
 * A flat element list; Compose's Modifier offers then, foldIn, foldOut, any and all.
 */
interface Modifier {
    /** The elements, outermost first. */
    fun elements(): List<Any>

    /** This modifier followed by one more element. */
    fun with(element: Any): Modifier = Chain(elements() + element)

    companion object : Modifier {
        override fun elements(): List<Any> = emptyList()
    }

    class Chain internal constructor(elements: List<Any>) : Modifier {
        private val elements: List<Any> = Collections.unmodifiableList(ArrayList(elements))

        override fun elements(): List<Any> = elements
    }
}
