/*
 * Wraps one SharedPreferences store as typed flags and counters for one-time prompts and hints.
 * Each getter reads a fixed key with a default of false or 0, and each setter writes the same key
 * with apply, so the new value is visible in memory at once while the disk write happens later.
 * The panel-peeked flag is also exposed as a stream through RxSharedPreferences, which emits the
 * current value and then each later change of that key.
 */
package app.di;

import io.reactivex.Observable;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class AppPreferences {
   public static final AppPreferences.Companion Companion = new AppPreferences.Companion(null);
   public static final int $stable = 8;
   /**
    * observeHavePeekedPanel only sees writes from setPeekedPanel if rxPrefs wraps this same store.
    */
   private final SharedPreferences prefs;
   private final RxSharedPreferences rxPrefs;

   public AppPreferences(SharedPreferences prefs, RxSharedPreferences rxPrefs) {
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(rxPrefs, "rxPrefs");
      this.prefs = prefs;
      this.rxPrefs = rxPrefs;
   }

   public final boolean hasSeenTaskIntro() {
      return this.prefs.getBoolean("HAS_SEEN_TASK_INTRO", false);
   }

   /**
    * Only ever writes true, so nothing in this class can reset the flag.
    */
   public final void setSeenTaskIntro() {
      this.prefs.edit().putBoolean("HAS_SEEN_TASK_INTRO", true).apply();
   }

   public final boolean hasSeenUpdateDialog() {
      return this.prefs.getBoolean("SEEN_UPDATE_DIALOG_V2", false);
   }

   /**
    * Unlike the other flags here, this one takes a value, so passing false clears it again.
    */
   public final void setSeenUpdateDialog(boolean seen) {
      this.prefs.edit().putBoolean("SEEN_UPDATE_DIALOG_V2", seen).apply();
   }

   public final boolean hasSeenRateDialog() {
      return this.prefs.getBoolean("HAS_SEEN_RATE_DIALOG", false);
   }

   public final void setSeenRateDialog() {
      this.prefs.edit().putBoolean("HAS_SEEN_RATE_DIALOG", true).apply();
   }

   public final void setBatteryOptimisationCancelled() {
      this.prefs.edit().putBoolean("CANCELLED_BATTERY_OPTIMISATION", true).apply();
   }

   public final boolean isBatteryOptimisationCancelled() {
      return this.prefs.getBoolean("CANCELLED_BATTERY_OPTIMISATION", false);
   }

   /**
    * Returns 0 until setGoBackTooltipCount has stored a value.
    */
   public final int getGoBackTooltipCount() {
      return this.prefs.getInt("TOOLTIP_GO_BACK_TO_SHOR_MODE", 0);
   }

   public final void setGoBackTooltipCount(int count) {
      this.prefs.edit().putInt("TOOLTIP_GO_BACK_TO_SHOR_MODE", count).apply();
   }

   public final void setPeekedPanel() {
      this.prefs.edit().putBoolean("HAVE_PEEKED_PANEL", true).apply();
   }

   /**
    * Emits false first if the key was never written, then true once setPeekedPanel stores it.
    */
   public final Observable observeHavePeekedPanel() {
      Observable peeked = this.rxPrefs.getBoolean("HAVE_PEEKED_PANEL", Boolean.FALSE).asObservable();
      Intrinsics.checkNotNullExpressionValue(peeked, "asObservable(...)");
      return peeked;
   }

   public final void setLaunchCount(int count) {
      this.prefs.edit().putInt("LAUNCH_COUNT", count).apply();
   }

   /**
    * Nothing here increments the count; it holds whatever setLaunchCount last wrote, or 0.
    */
   public final int getLaunchCount() {
      return this.prefs.getInt("LAUNCH_COUNT", 0);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
