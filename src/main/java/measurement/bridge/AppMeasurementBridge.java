/*
 * Exposes a measurement object through descriptive method names. Each method passes its arguments
 * straight to one call on that object and returns that call's result unchanged. The wrapped object
 * is fixed at construction and shared by all calls, and the bridge keeps no state of its own.
 */
package measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.List;
import java.util.Map;

import analyticsapi.SettingsTarget;

// Forwards every call to the wrapped measurement client.
public class AppMeasurementBridge {
   private final b1_2 measurement;

   public AppMeasurementBridge(b1_2 measurement) {
      this.measurement = measurement;
   }

   public void setDefaultEventParameters(Bundle params) {
      measurement.k(params);
   }

   public Map getUserProperties(String origin, String propertyPrefix, boolean includeInternal) {
      return measurement.h(origin, propertyPrefix, includeInternal);
   }

   public void setConditionalUserProperty(String name, String eventName, Bundle params) {
      measurement.z(name, eventName, params);
   }

   public int getMaxUserProperties(String origin) {
      return measurement.a(origin);
   }

   public void logEvent(String origin, String name, Bundle params) {
      measurement.s(origin, name, params);
   }

   public void registerEventListener(EventListener listener) {
      measurement.u(listener);
   }

   public List getConditionalUserProperties(String name, String prefix) {
      return measurement.g(name, prefix);
   }

   /**
    * Declares nothing beyond SettingsTarget; it gives listeners passed to registerEventListener
    * their own type.
    */
   public interface EventListener extends SettingsTarget {

   }
}
