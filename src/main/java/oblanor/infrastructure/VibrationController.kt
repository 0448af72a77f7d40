package oblanor.infrastructure

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Provides throttled haptic feedback (vibration).
 *
 * ## Two Vibration Patterns
 * 1. **Short Pulse** (40ms, amplitude 200)
 * 2. **Long Pulse** (1000ms, amplitude 255; 500ms on older versions)
 *
 * ## Throttling Strategy
 * - **Short pulse**: Throttled to the latest request per 60ms window
 * - **Long pulse**: After a pulse, further requests are ignored for 4000ms
 *
 * ## API Level Compatibility
 * - **Android 12+** (API 31): Uses VibratorManager.defaultVibrator
 * - **Android 8+** (API 26): Uses VibrationEffect for precise control
 * - **Older versions**: Uses deprecated Vibrator.vibrate(duration)
 */
class VibrationController(context: Context) {

  /**
   * VIBRATOR_SERVICE is deprecated from API 31. Both branches yield the device's default Vibrator.
   */
  private val vibrator: Vibrator =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val vibratorManager =
        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
      vibratorManager.defaultVibrator
    } else {
      context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

  /**
   * Both subjects are subscribed in init for this object's whole life. The trigger methods only
   * push Unit.
   */
  private val shortPulseSubject = PublishSubject.create<Unit>()
  private val longPulseSubject = PublishSubject.create<Unit>()

  init {
    shortPulseSubject.throttleLatest(60, TimeUnit.MILLISECONDS, true).subscribe {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Amplitude must be 1–255. The pre-O call cannot set amplitude, so only the 40 ms duration
        // carries over.
        vibrator.vibrate(VibrationEffect.createOneShot(40, 200))
      } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(40)
      }
    }

    longPulseSubject.throttleFirst(4000, TimeUnit.MILLISECONDS).subscribe {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(1000, 255))
      } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(500)
      }
    }
  }

  /**
   * Calls made within 4000 ms of the last long pulse produce no vibration.
   */
  fun triggerLongVibration() {
    longPulseSubject.onNext(Unit)
  }

  fun triggerShortVibration() {
    shortPulseSubject.onNext(Unit)
  }
}
