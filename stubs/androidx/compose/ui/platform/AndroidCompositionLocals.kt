// Stand-in for androidx.compose.ui.platform.LocalConfiguration (real name, for Kotlin callers): the configuration of
// the running composition's context.
package androidx.compose.ui.platform

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotStateKt

/**
 * When no value is provided, this stub falls back to the context's configuration, where Compose
 * throws instead.
 */
@Suppress("UNCHECKED_CAST")
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy<Configuration>()) {
        Composer.current().context().resources.configuration
    } as ProvidableCompositionLocal<Configuration>
