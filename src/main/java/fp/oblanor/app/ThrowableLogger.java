package fp.oblanor.app;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import q7.a_2;

import kotlin.Unit;

final class ThrowableLogger extends Lambda implements Function1 {
  public static final ThrowableLogger INSTANCE = new ThrowableLogger();

  ThrowableLogger() {
    super(1);
  }

  public final void logError(Throwable it) {
    a_2.d(it);
  }

  /**
   * The argument is cast to Throwable, so any other type throws ClassCastException.
   */
  @Override
  public Object invoke(Object throwable) {
    this.logError((Throwable) throwable);
    return Unit.INSTANCE;
  }
}
