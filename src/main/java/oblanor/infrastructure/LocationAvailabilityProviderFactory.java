/*
 * Dagger factory for LocationStateChecker. get resolves the Context provider on every call and
 * passes the result to the static createAvailabilityProvider, so each call yields a new checker.
 * Generated code can also call createAvailabilityProvider directly with a Context.
 */
package oblanor.infrastructure;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationAvailabilityProviderFactory implements Factory<LocationStateChecker> {
  private final Provider<Context> contextProvider;

  public LocationAvailabilityProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationStateChecker get() {
    return createAvailabilityProvider(contextProvider.get());
  }

  public static LocationAvailabilityProviderFactory create(Provider<Context> contextProvider) {
    return new LocationAvailabilityProviderFactory(contextProvider);
  }

  public static LocationStateChecker createAvailabilityProvider(Context context) {
    return new LocationStateChecker(context);
  }
}
