/*
 * Reads the system clock as epoch milliseconds, as a LocalDateTime through DateUtils, and as a
 * date. today reads the clock once, through now, and keeps only the date part.
 */
package app.di;

import app.util.DateUtils;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class TimeProvider {
   public final LocalDate today() {
      LocalDate date = this.now().toLocalDate();
      Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
      return date;
   }

   public final LocalDateTime now() {
      return DateUtils.toLocalDateTime(System.currentTimeMillis());
   }

   public final long currentMillis() {
      return System.currentTimeMillis();
   }
}
