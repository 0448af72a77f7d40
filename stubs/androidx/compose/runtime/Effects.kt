// Stand-in for the coroutine side of the Kotlin-visible Compose runtime (androidx.compose.runtime: collectAsState,
// LaunchedEffect, rememberCoroutineScope), on kotlinx-coroutines-core. The coroutines run on the main thread and are
// cancelled when the composition ends (the Composer closes what it remembered).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T> StateFlow<T>.collectAsState(): State<T> {
    val flow = this
    return Composer.current().cache<Collected<T>>({ it is Collected<*> && it.flow === flow }) { Collected(flow) }.state
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    Composer.current().cache<Effect>({ it is Effect && it.key == key1 }) { Effect(key1, block) }
}

fun rememberCoroutineScope(): CoroutineScope =
    Composer.current().cache<Scope>({ it is Scope }) { Scope() }.scope

/** Runs coroutines on the main thread, as the composition does. */
internal object MainDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

private class Collected<T>(val flow: StateFlow<T>) : AutoCloseable {
    val state = SnapshotMutableStateImpl(flow.value)
    private val job = CoroutineScope(MainDispatcher).launch { flow.collect { state.value = it } }

    override fun close() = job.cancel()
}

private class Effect(val key: Any?, block: suspend CoroutineScope.() -> Unit) : AutoCloseable {
    /**
     * Launched as soon as the effect is built, mid-run; Compose's LaunchedEffect starts its
     * coroutine only once the composition is applied.
     */
    private val job = CoroutineScope(MainDispatcher).launch(block = block)

    override fun close() = job.cancel()
}

private class Scope : AutoCloseable {
    val scope = CoroutineScope(SupervisorJob() + MainDispatcher)

    override fun close() = scope.cancel()
}
