// Stand-in for androidx.compose.ui.Modifier (real name, for Kotlin callers); the same type as the Java callers' e_2.
package androidx.compose.ui

interface Modifier : e_2 {
    companion object : Modifier {
        override fun elements(): List<Any> = emptyList()
    }
}

/** composed { }: the factory runs when the modifier is applied (androidx.compose.ui.c_2). */
fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = this.with(B0.g_2.Composed(factory))
