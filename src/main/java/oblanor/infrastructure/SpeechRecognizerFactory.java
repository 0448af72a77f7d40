/*
 * Dagger factory that builds a new AppSpeechRecognizerImpl from the Application on each get call.
 * get resolves the provider and delegates to the static createSpeechRecognizer, which can also be
 * called directly with an Application.
 */
package oblanor.infrastructure;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeechRecognizerFactory implements Factory<AppSpeechRecognizerImpl> {
  private final Provider<Application> applicationProvider;

  public SpeechRecognizerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSpeechRecognizerImpl get() {
    return createSpeechRecognizer(applicationProvider.get());
  }

  public static SpeechRecognizerFactory create(Provider<Application> applicationProvider) {
    return new SpeechRecognizerFactory(applicationProvider);
  }

  public static AppSpeechRecognizerImpl createSpeechRecognizer(Application application) {
    return new AppSpeechRecognizerImpl(application);
  }
}
