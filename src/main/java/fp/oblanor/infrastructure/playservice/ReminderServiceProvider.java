/*
 * Builds TaskReminderNotifier instances for Dagger injection. The constructor, or create, only
 * stores the eight providers. Each get() call then pulls one value from every provider, casts it
 * to the matching parameter type, and passes them to createService, which calls the notifier's
 * constructor. No instance is kept here, so every get() yields a new notifier. The dependencies it
 * receives may still be shared if their bindings are scoped.
 */
package fp.oblanor.infrastructure.playservice;

import dagger.internal.Factory;

import oblanor.infrastructure.ResourceStringProvider;

import app.notification.AppNotificationManager;

import app.di.TaskRepository;

import scheduling.SchedulerFactory;

import app.format.CalendarHelper;
import app.format.TimeFormatter;
import app.format.TimeFromNowStringMapper;

import javax.inject.Provider;

import app.settings.SettingsPresenter;

public final class ReminderServiceProvider implements Factory {
   /**
    * These fields are in the same order as the constructor and create parameters, and the notifier
    * receives them in that order.
    */
   private final Provider notificationManagerProvider;
   private final Provider timeFromNowMapperProvider;
   private final Provider taskRepoProvider;
   private final Provider schedulerFactoryProvider;
   /**
    * Despite its name, this provider must supply a CalendarHelper, because get() casts its value
    * to that type.
    */
   private final Provider timeDifferenceMapperProvider;
   private final Provider stringsWrapperProvider;
   private final Provider timeFormatterProvider;
   /**
    * This provider must supply a SettingsPresenter, whose time format stream the notifier observes
    * in scheduleUpdates.
    */
   private final Provider managePreferencesUseCaseProvider;

   public ReminderServiceProvider(Provider notificationManagerProvider, Provider timeFromNowMapperProvider, Provider taskRepoProvider, Provider schedulerFactoryProvider, Provider timeDifferenceMapperProvider, Provider stringsWrapperProvider, Provider timeFormatterProvider, Provider managePreferencesUseCaseProvider) {
      this.notificationManagerProvider = notificationManagerProvider;
      this.timeFromNowMapperProvider = timeFromNowMapperProvider;
      this.taskRepoProvider = taskRepoProvider;
      this.schedulerFactoryProvider = schedulerFactoryProvider;
      this.timeDifferenceMapperProvider = timeDifferenceMapperProvider;
      this.stringsWrapperProvider = stringsWrapperProvider;
      this.timeFormatterProvider = timeFormatterProvider;
      this.managePreferencesUseCaseProvider = managePreferencesUseCaseProvider;
   }

   /**
    * Static entry point equal to the constructor; the providers are stored but not called until
    * get().
    */
   public static ReminderServiceProvider create(Provider notificationManagerProvider, Provider timeFromNowMapperProvider, Provider taskRepoProvider, Provider schedulerFactoryProvider, Provider timeDifferenceMapperProvider, Provider stringsWrapperProvider, Provider timeFormatterProvider, Provider managePreferencesUseCaseProvider) {
      return new ReminderServiceProvider(notificationManagerProvider, timeFromNowMapperProvider, taskRepoProvider, schedulerFactoryProvider, timeDifferenceMapperProvider, stringsWrapperProvider, timeFormatterProvider, managePreferencesUseCaseProvider);
   }

   /**
    * Builds a notifier straight from resolved dependencies, so callers that already hold them can
    * skip the providers. The notifier's constructor rejects any null argument with a Kotlin null
    * check.
    */
   public static TaskReminderNotifier createService(AppNotificationManager notificationManager, TimeFromNowStringMapper timeFromNowStringMapper, TaskRepository taskRepo, SchedulerFactory schedulerFactory, CalendarHelper timeDifferenceMapper, ResourceStringProvider stringsWrapper, TimeFormatter timeFormatter, SettingsPresenter managePreferencesUseCase) {
      return new TaskReminderNotifier(notificationManager, timeFromNowStringMapper, taskRepo, schedulerFactory, timeDifferenceMapper, stringsWrapper, timeFormatter, managePreferencesUseCase);
   }

   @Override
   public TaskReminderNotifier get() {
      // The casts follow the constructor's parameter order. All providers share the type Provider, so
      // two swapped providers still compile and fail with ClassCastException here rather than at
      // construction.
      return createService((AppNotificationManager)this.notificationManagerProvider.get(), (TimeFromNowStringMapper)this.timeFromNowMapperProvider.get(), (TaskRepository)this.taskRepoProvider.get(), (SchedulerFactory)this.schedulerFactoryProvider.get(), (CalendarHelper)this.timeDifferenceMapperProvider.get(), (ResourceStringProvider)this.stringsWrapperProvider.get(), (TimeFormatter)this.timeFormatterProvider.get(), (SettingsPresenter)this.managePreferencesUseCaseProvider.get());
   }
}
