/*
 * Wraps Timber error logging in a Kotlin one-argument function, so App can pass the single
 * INSTANCE to RxJavaPlugins as its error handler.
 */
package fp.oblanor.app;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import kotlin.Unit;

final class ThrowableLogger extends Lambda implements Function1 {
  public static final ThrowableLogger INSTANCE = new ThrowableLogger();

  ThrowableLogger() {
    // The 1 is the function's arity, matching Function1.
    super(1);
  }

  public final void logError(Throwable throwable) {
    Timber.e(throwable);
  }

  @Override
  public Object invoke(Object throwable) {
    this.logError((Throwable) throwable);
    return Unit.INSTANCE;
  }
}
