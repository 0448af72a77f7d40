// Stand-in for the listener super-interface of AppMeasurementSdk.OnEventListener (Play services measurement; invented name analyticsapi.SettingsTarget).
package analyticsapi;

public interface SettingsTarget {
}
