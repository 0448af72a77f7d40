package oblanor.infrastructure

import android.content.Context
import android.os.PowerManager
import app.logging.Logger

/**
 * Manages the WakeLocks that keep the CPU running while the screen may be off.
 *
 * ## Three Separate WakeLocks
 * All three WakeLocks use PowerManager.PARTIAL_WAKE_LOCK.
 *
 * ## Timeout Strategy
 * All WakeLocks are acquired with timeouts, so they are released automatically
 * if not released explicitly:
 * - `transitionWakeLock`: 60 seconds
 * - `serviceWakeLock`: 60 minutes
 * - `preheatWakeLock`: 60 seconds
 *
 * Release calls only release a WakeLock that is currently held.
 */
class WakeLockManager(context: Context) {
  /**
   * Each lock is created once per instance. The tags name them in system wake lock reports.
   */
  private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
  private val transitionWakeLock =
    powerManager.newWakeLock(
      PowerManager.PARTIAL_WAKE_LOCK,
      "RecordTodo:TransitionWakeLock",
    )
  private val serviceWakeLock =
    powerManager.newWakeLock(
      PowerManager.PARTIAL_WAKE_LOCK,
      "RecordTodo:ServiceWakeLock",
    )
  private val preheatWakeLock =
    powerManager.newWakeLock(
      PowerManager.PARTIAL_WAKE_LOCK,
      "RecordTodo:LocationPreheatWakeLock",
    )

  fun acquirePreheatWakeLock() {
    Logger.log("Acquired PreheatWakeLock")
    preheatWakeLock.acquire(1000L * 60)
  }

  /**
   * Wake locks are reference-counted by default. A second acquire before release needs a second
   * release or the timeout.
   */
  fun acquireServiceWakeLock() {
    Logger.log("Acquired service wakelock")
    // 1000L * 60 * 60 = 3,600,000 ms, one hour. The other two locks use 60,000 ms.
    serviceWakeLock.acquire(1000L * 60 * 60)
  }

  fun acquireTransitionWakeLock() {
    Logger.log("Acquired transition wakelock")
    transitionWakeLock.acquire(1000L * 60)
  }

  fun releasePreheatWakeLock() {
    // Releasing an unheld lock throws. A lock whose timeout already expired is no longer held, so
    // it is skipped.
    if (preheatWakeLock.isHeld) {
      Logger.log("Released PreheatWakeLock")
      preheatWakeLock.release()
    }
  }

  fun releaseServiceWakeLock() {
    if (serviceWakeLock.isHeld) {
      Logger.log("Released service wakelock")
      serviceWakeLock.release()
    }
  }

  fun releaseTransitionWakeLock() {
    if (transitionWakeLock.isHeld) {
      Logger.log("Released transition wakelock")
      transitionWakeLock.release()
    }
  }
}
