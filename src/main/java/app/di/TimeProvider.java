package app.di;

import app.util.DateUtils;

import k7.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call reads the clock anew, so two calls can disagree across a boundary.
 */
public final class TimeProvider {
   public final f_2 today() {
      f_2 date = this.now().A();
      Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
      return date;
   }

   public final k7.g_2 now() {
      return DateUtils.toLocalDateTime(System.currentTimeMillis());
   }

   public final long currentMillis() {
      return System.currentTimeMillis();
   }
}
