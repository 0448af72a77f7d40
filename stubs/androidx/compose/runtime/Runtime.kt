// Stand-in for the Kotlin-visible Compose runtime (androidx.compose.runtime: remember, mutableStateOf and the state
// delegates). There is no Compose compiler plugin: these are ordinary functions that reach the running composer
// (Composer.current()); remembered values keep their place from run to run.
package androidx.compose.runtime

import kotlin.reflect.KProperty

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

fun <T> remember(calculation: () -> T): T = Composer.current().cache({ true }, calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
