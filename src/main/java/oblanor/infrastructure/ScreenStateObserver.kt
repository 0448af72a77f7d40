package oblanor.infrastructure

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Reports whether the screen is currently on.
 *
 * Uses PowerManager's interactive state and can be registered as a lifecycle observer.
 */
class ScreenStateObserver(private val context: Context) : DefaultLifecycleObserver {

    // Determines if screen is currently on (interactive state)
    fun isScreenOn(): Boolean {
        // isInteractive is read fresh on every call; it reports whether the device is ready for
        // user interaction.
        with(context.getSystemService(Context.POWER_SERVICE) as PowerManager) {
            return isInteractive
        }
    }
}
