package fp.oblanor.app;

import I6.l_2;

import J6.r_2;

import q7.a_2;

import v6.B_2;

final class ThrowableLogger extends r_2 implements l_2 {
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
  public Object k(Object throwable) {
    this.logError((Throwable) throwable);
    return B_2.a;
  }
}
