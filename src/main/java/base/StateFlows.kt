/*
 * Lets a MutableStateFlow be updated with a reducer lambda applied to its current value.
 */
package base

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets the state to what [reducer] makes of the current one.
 */
fun <T> MutableStateFlow<T>.emit(reducer: T.() -> T) {
    value = value.reducer()
}
