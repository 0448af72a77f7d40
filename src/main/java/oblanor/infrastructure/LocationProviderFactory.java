/*
 * Dagger factory for LocationProvider that takes Context, AppConfig and LocationStateChecker
 * providers. get resolves all three on every call and passes them to the static
 * createLocationProvider. Each call therefore builds a separate LocationProvider, with its own
 * cached request and its own lazy fused client.
 */
package oblanor.infrastructure;

import android.content.Context;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> configProvider;

  /**
   * Supplies the checker that LocationProvider.getLocation consults before it starts a request.
   */
  private final Provider<LocationStateChecker> availabilityProvider;

  public LocationProviderFactory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<LocationStateChecker> availabilityProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public LocationProvider get() {
    return createLocationProvider(contextProvider.get(), configProvider.get(), availabilityProvider.get());
  }

  public static LocationProviderFactory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<LocationStateChecker> availabilityProvider) {
    return new LocationProviderFactory(contextProvider, configProvider, availabilityProvider);
  }

  /**
   * Generated code can call this directly with instances already in hand, bypassing the providers.
   */
  public static LocationProvider createLocationProvider(Context context, AppConfig config,
      LocationStateChecker locationAvailabilityProvider) {
    return new LocationProvider(context, config, locationAvailabilityProvider);
  }
}
