/*
 * Dagger factory that returns a new TimeProvider on each get call. The factory itself is a single
 * instance, created lazily when the nested holder class is first loaded.
 */
package app.di;

import dagger.internal.Factory;

public final class TimeProviderFactory implements Factory {
   public static TimeProviderFactory getInstance() {
      return TimeProviderFactory.SingletonHolder.INSTANCE;
   }

   public static TimeProvider createTimeProvider() {
      return new TimeProvider();
   }

   @Override
   public TimeProvider get() {
      return createTimeProvider();
   }

   private abstract static class SingletonHolder {
      private static final TimeProviderFactory INSTANCE = new TimeProviderFactory();
   }
}
