package fp.oblanor.app;

import kotlin.jvm.functions.Function1;

import alarm.AlarmManagerRescheduler;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.a_2;

import common.ReleaseTree;
import common.TickerImpl;

import d5.c_2;

import app.di2.DaggerAppComponent;

import oblanor.infrastructure.TaskViewModel;

import launch.LaunchCountUseCase;

import app.metadata.MetadataSyncTask;

import app.main.ThemeSettingsObserver;

/**
 * The application class of the app.
 */
public final class App extends c_2 implements a_2.c_2 {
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
    Z3.a_2.a(E4.a_2.a).b(true);
  }

  private final void setUpOptionalFeatures() {
  }

  private final void plantLoggers() {
    q7.a_2.e(new ReleaseTree());
    q7.a_2.e(new q7.a_2.b_2());
  }

  /** Builds the work configuration with the app's worker factory. */
  @Override
  public a_2 a() {
    return (new a_2.a_3()).p(this.getAppWorkerFactory()).a();
  }

  @Override
  protected d5.b_2 b() {
    // Builds the dependency component for this application instance.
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
    super.onCreate();
    // Loggers are planted first so failures in the later startup steps can be logged.
    this.plantLoggers();
    O4.a_2.a(this);
    this.enableTelemetry();
    this.setUpOptionalFeatures();
    this.getThemeSettingsObserver().start();
    this.getReportInvalidTaskUseCase().syncMetadata();
    this.getAlarmManagerRescheduler().reschedule();
    ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this.getTickerImpl());
    // Runs on every process start, since it is reached only through onCreate.
    LaunchCountUseCase launchCount = this.getLaunchCountUseCase();
    launchCount.recordLaunch();
    Function1 errorHandler = ThrowableLogger.INSTANCE;
    // The handler is the shared ThrowableLogger instance, so every launch registers the same
    // object.
    p6.a_2.B(errorHandler::invoke);
  }
}
