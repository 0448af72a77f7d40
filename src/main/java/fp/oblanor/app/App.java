/*
 * Starts the app process: super.onCreate() lets DaggerApplication inject the application with the
 * component built in applicationInjector, and every later step reads fields that are otherwise
 * never assigned here. onCreate then runs its steps in a fixed order: it plants the loggers,
 * starts the time library, turns on analytics, starts the theme observer, syncs metadata and
 * reschedules alarms. It then ties the ticker to the process lifecycle, records the launch and
 * installs the RxJava error handler. WorkManager gets its configuration from
 * getWorkManagerConfiguration, which hands it the injected worker factory.
 */
package fp.oblanor.app;

import alarm.AlarmManagerRescheduler;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import common.ReleaseTree;
import common.TickerImpl;

import dagger.android.DaggerApplication;

import app.di2.DaggerAppComponent;

import oblanor.infrastructure.TaskViewModel;

import launch.LaunchCountUseCase;

import app.metadata.MetadataSyncTask;

import app.main.ThemeSettingsObserver;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import dagger.android.AndroidInjector;
import timber.log.Timber;
import com.jakewharton.threetenabp.AndroidThreeTen;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application class of the app.
 */
public final class App extends DaggerApplication implements Configuration.Provider {
  public AlarmManagerRescheduler alarmManagerRescheduler;

  /**
   * Worker factory that creates the workers for the app.
   */
  public TaskViewModel appWorkerFactory;

  public LaunchCountUseCase launchCountUseCase;

  public MetadataSyncTask reportInvalidTaskUseCase;

  public ThemeSettingsObserver themeSettingsObserver;

  public TickerImpl tickerImpl;

  private final void enableTelemetry() {
    AnalyticsKt.getAnalytics(Firebase.INSTANCE).setAnalyticsCollectionEnabled(true);
  }

  private final void setUpOptionalFeatures() {
  }

  private final void plantLoggers() {
    Timber.plant(new ReleaseTree());
    // Both trees are planted, so each Timber call reaches the release tree and the debug tree.
    Timber.plant(new Timber.DebugTree());
  }

  /** Builds the work configuration with the app's worker factory. */
  @Override
  public Configuration getWorkManagerConfiguration() {
    // WorkManager creates its workers through this factory. The field must already be injected
    // when WorkManager asks for the configuration.
    return (new Configuration.Builder()).setWorkerFactory(this.getAppWorkerFactory()).build();
  }

  @Override
  protected AndroidInjector applicationInjector() {
    return DaggerAppComponent.builder().setApplication(this).build();
  }

  public final AlarmManagerRescheduler getAlarmManagerRescheduler() {
    return this.alarmManagerRescheduler;
  }

  public final TaskViewModel getAppWorkerFactory() {
    return this.appWorkerFactory;
  }

  public final LaunchCountUseCase getLaunchCountUseCase() {
    return this.launchCountUseCase;
  }

  public final MetadataSyncTask getReportInvalidTaskUseCase() {
    return this.reportInvalidTaskUseCase;
  }

  public final ThemeSettingsObserver getThemeSettingsObserver() {
    return this.themeSettingsObserver;
  }

  public final TickerImpl getTickerImpl() {
    return this.tickerImpl;
  }

  @Override
  public void onCreate() {
    // This must run first. Every getter below returns a field that is still null until injection
    // has run.
    super.onCreate();
    // The loggers are planted before the other steps, so Timber output from those steps is not
    // lost.
    this.plantLoggers();
    AndroidThreeTen.init(this);
    this.enableTelemetry();
    this.setUpOptionalFeatures();
    this.getThemeSettingsObserver().start();
    this.getReportInvalidTaskUseCase().syncMetadata();
    this.getAlarmManagerRescheduler().reschedule();
    // The ticker is registered as an observer, so it follows the foreground and background changes
    // of the whole process rather than of one activity.
    ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this.getTickerImpl());
    this.getLaunchCountUseCase().recordLaunch();
    // RxJava errors that reach no subscriber are logged through Timber instead of going to
    // RxJava's default handling. Errors raised before this line still get the default handling.
    RxJavaPlugins.setErrorHandler(ThrowableLogger.INSTANCE::invoke);
  }
}
