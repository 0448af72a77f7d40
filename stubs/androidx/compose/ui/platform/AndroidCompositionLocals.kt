// Stand-in for androidx.compose.ui.platform.LocalConfiguration (real name, for Kotlin callers): the configuration of
// the running composition's context.
package androidx.compose.ui.platform

import android.content.res.Configuration

@Suppress("UNCHECKED_CAST")
val LocalConfiguration: P.O0_2<Configuration> =
    P.y_2.d(null, { P.n_2.current().context().resources.configuration }, 1, null) as P.O0_2<Configuration>
