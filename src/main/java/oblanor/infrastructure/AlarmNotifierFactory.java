/*
 * Dagger factory that supplies AudioPlayerManager instances. get resolves the Context and
 * SettingsPrefs providers and passes them to the static createAlarmNotifier, which generated code
 * can also call directly when it already has both instances.
 */
package oblanor.infrastructure;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.di.SettingsPrefs;

public final class AlarmNotifierFactory implements Factory<AudioPlayerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsPrefs> settingsProvider;

  public AlarmNotifierFactory(Provider<Context> contextProvider,
      Provider<SettingsPrefs> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AudioPlayerManager get() {
    // Both providers are resolved on every call, so each get builds a new manager.
    return createAlarmNotifier(contextProvider.get(), settingsProvider.get());
  }

  public static AlarmNotifierFactory create(Provider<Context> contextProvider,
      Provider<SettingsPrefs> settingsProvider) {
    return new AlarmNotifierFactory(contextProvider, settingsProvider);
  }

  public static AudioPlayerManager createAlarmNotifier(Context context, SettingsPrefs settings) {
    return new AudioPlayerManager(context, settings);
  }
}
