// Stand-in for androidx.compose.ui.ComposedModifierKt: composed { } (the factory runs when the modifier is applied)
// and materializeModifier, which replaces each composed { } element by the modifier its factory builds.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = this.with(ComposeUiNode.Composed(factory))

fun Composer.materializeModifier(modifier: Modifier): Modifier {
    val elements = expand(modifier)
    return if (elements == modifier.elements()) modifier else Modifier.Chain(elements)
}

/** The modifier's elements with each composed { } element replaced by those of the modifier its factory builds. */
@Suppress("UNCHECKED_CAST")
fun expand(modifier: Modifier): List<Any> {
    val out = ArrayList<Any>()
    for (element in modifier.elements()) {
        if (element is ComposeUiNode.Composed) {
            // Runs the factory at every expansion; Compose runs it only while materializing within
            // a composition.
            val built = (element.factory as (Modifier) -> Any?).invoke(Modifier.Companion)
            out.addAll(expand(built as Modifier))
        } else {
            out.add(element)
        }
    }
    return out
}
