package oblanor.infrastructure

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

/**
 * Checks if device location services are enabled.
 *
 * @property context Application context for accessing system services
 */
class LocationStateChecker(private val context: Context) {

  /**
   * Determines if location services are enabled.
   *
   * ## Android Version Compatibility
   * - **Android 9+** (API 28): Uses LocationManager.isLocationEnabled
   * - **Android < 9**: Checks Settings.Secure.LOCATION_MODE
   *
   * @return true if location is enabled, false otherwise
   */
  fun isLocationEnabled(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // API 28 and up asks LocationManager directly, so no setting value has to be read.
      val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
      locationManager.isLocationEnabled
    } else {
      // A missing setting falls back to LOCATION_MODE_OFF and reads as disabled. Any other mode
      // counts as enabled.
      Settings.Secure.getInt(
        context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF,
      ) != Settings.Secure.LOCATION_MODE_OFF
    }
}
