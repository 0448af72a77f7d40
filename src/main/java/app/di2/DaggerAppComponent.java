/*
 * Builds the app's object graph for dagger.android injection. The builder takes the Application,
 * and AppComponentImpl.initialize then wires a chain of providers; those wrapped in DoubleCheck
 * hand out one instance for the component's life. The six Android entry points (two activities,
 * two receivers, two services) are injected through DispatchingAndroidInjector maps that key each
 * class to a provider of a new builder. Each builder makes a subcomponent that reads shared
 * objects through appComponentImpl and builds the other helpers anew on every injection.
 * MainActivity's subcomponent adds five fragment types and RecordFragment's adds TimeFragment, so
 * the maps grow from 6 to 11 to 12 entries.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.fullscreenalarm.FullScreenAlarmBinder;
import app.ui.fullscreenalarm.FullScreenAlarmAnalytics;
import app.ui.fullscreenalarm.FullScreenAlarmPresenterFactory;
import app.ui.fullscreenalarm.FullScreenAlarmPresenterProvider;
import app.ui.fullscreenalarm.FullScreenAlarmViewModelFactory;
import app.ui.fullscreenalarm.FullScreenAlarmCallbacks;
import app.base.BaseViewModelMembersInjector;
import app.base.BatteryOptimisationRequester;
import config.AppConfig;
import app.config.AppConfigInitializer;
import app.config.AppConfigProvider;
import app.converters.LocationEntityMapperProvider;
import app.converters.LocationMapperProvider;
import app.converters.ReminderEntityMapperProvider;
import app.converters.TaskEntityMapperProvider;
import app.core.AppMembersInjector;
import common.TickerImpl;
import app.core.AppWorkerFactoryProvider;
import app.viewmodel.LocationViewModelFactory;
import scheduling.SchedulerFactory;
import app.core.SchedulerFactoryProvider;
import app.play.TaskAnalytics;
import app.play.PlayFragment;
import app.play.FragmentBinder;
import app.play.TaskViewModelHelper;
import app.play.TaskComponent;
import app.play.PlayAdapter;
import app.play.TaskTutorialPresenter;
import app.play.TaskViewModel;
import app.play.TaskViewModelBuilder;
import app.play.TaskLoader;
import app.play.ViewModelLocator;
import app.play.TaskUiMapper;
import app.di.AppPreferences;
import app.di.OblaNorDbFactory;
import app.di.GroupDaoFactory;
import app.di.PrefsLastLocationRepository;
import app.di.LocationDaoFactory;
import app.di.LocationDataSource;
import app.di.LocationRepositoryFactory;
import app.di.ReminderDaoFactory;
import app.di.SettingsPrefs;
import app.di.SettingsPrefsFactory;
import app.di.FileRemoverProvider;
import app.di.TaskMetadataRepositoryProvider;
import app.di.TaskRepository;
import app.di.TaskRepositoryImplProvider;
import app.di.ReminderPrefsFactory;
import app.di.TimeProvider;
import app.di.TimeProviderFactory;
import app.engine.EngineWrapper;
import app.engine.EngineWrapperProvider;
import app.ui.TaskPayload;
import app.format.CalendarHelper;
import app.format.CalendarHelperProvider;
import app.format.DayFormatter;
import app.mapper.RepeatsValueMapper;
import app.mapper.PeriodTypeToAdapterUiModelMapper;
import app.mapper.PickerFactory;
import app.format.TimeFormatHelper;
import app.format.TimeFormatHelperProvider;
import app.format.TimeFormatter;
import app.format.TimeFormatterProvider;
import app.format.TimeFromNowStringMapper;
import app.format.TimeFromNowStringMapperProvider;
import app.location.ManageLocationUseCase;
import app.location.ManageLocationUseCaseProvider;
import app.main.ActivityViewModel;
import app.main.DialogNavigator;
import app.main.MainActivityMembersInjector;
import app.main.MainAnalytics;
import app.main.MainViewModel;
import app.main.ThemeSettingsObserver;
import app.main.ThemeSettingsObserverProvider;
import app.metadata.MetadataSyncTask;
import app.metadata.MetadataSyncTaskFactory;
import app.metadata.MetadataUpdater;
import app.metadata.MetadataUpdaterFactory;
import app.metadata.TaskMetadataFactory;
import app.metadata.TaskMetadataFactoryProvider;
import app.metadata.MetadataStore;
import app.navigation.AppNavigator;
import app.navigation.AppNavigatorProvider;
import app.notification.AppNotificationManager;
import app.notification.NotificationManagerProvider;
import app.settings.StreamTypeOptionMapper;
import app.settings.AnalyticsTracker;
import app.settings.SettingsTarget;
import app.settings.FieldBinder;
import app.settings.SettingsFactoryProvider;
import app.settings.SettingsModule;
import app.settings.SettingsComponent;
import app.settings.SettingsViewModel;
import app.settings.SettingsViewModelFactory;
import app.settings.ViewActions;
import app.settings.ThemeOptionMapper;
import app.settings.PickerModeOptionMapper;
import app.settings.TimeFormatOptionMapper;
import app.picker.PickerTimeValidator;
import app.picker.PickerViewModelModule;
import app.picker.TimePickerViewModelProvider;
import app.picker.DatePickerComponent;
import app.picker.PickerModelFactory;
import app.picker.RecordAnalytics;
import app.picker.RecordFragment;
import app.picker.PickerFragmentInjector;
import app.picker.ChildFragmentManagerProvider;
import app.picker.PickerControllerFactory;
import app.picker.PickerFragmentComponent;
import app.picker.PickerViewModelProvider;
import app.picker.LocationUiModelsMapper;
import app.picker.LocationsViewModel;
import app.picker.LocationViewModelModule;
import app.picker.LocationViewModelStarter;
import app.picker.RecordStateHolder;
import app.picker.RecordStateHolderProvider;
import app.picker.TabPanelController;
import app.picker.BpdAnalytics;
import app.picker.RecordViewModel;
import app.picker.RecordViewModelModule;
import app.picker.RecordViewModelStarter;
import app.picker.SettingButtonTracker;
import app.picker.TapTargetTutorial;
import app.picker.TimeFragmentMembersInjector;
import app.picker.TimePickerComponent;
import app.picker.RecordLocationFactoryModule;
import app.picker.RecordLocationFactory;
import app.picker.RecordLocationFactoryImpl;
import addlocation.AddLocationDialog;
import addlocation.DialogInjector;
import addlocation.AddLocationViewModel;
import addlocation.AddLocationViewModelFactory;
import playerdata.PlayerDataMapper;
import app.playback.PlaybackStopper;
import preheater.LocationPreHeater;
import app.preheat.LocationPreHeaterServiceMembersInjector;
import preheater.PreHeaterNotificationModelFactory;
import preheater.PreheaterServiceIntentFactory;
import app.record.RecordUseCase;
import app.repository.RecordingRepository;
import app.worker.TranscribeWorkerScheduler;
import alarm.AlarmManagerRescheduler;
import app.scheduling.AlarmManagerProvider;
import app.scheduling.AlarmSchedulerProvider;
import app.scheduling.BootCompletedReceiverMembersInjector;
import app.scheduling.TaskBroadcastReceiverMembersInjector;
import app.scheduling.TaskManagementProvider;
import scheduling.TaskScheduler;
import app.scheduling.TaskPeriodUpdater;
import app.scheduling.TaskSchedulerProvider;
import app.settings.SettingsPresenter;
import app.settings.SettingsPresenterProvider;
import app.settings.TimePickerState;
import app.settings.TimePickerStateProvider;
import app.tasks.TaskManagerImpl;
import app.tasks.EmojiCounterFactory;
import app.tasks.ImageCounter;
import app.tasks.ImageCounterFactory;
import app.tasks.TaskManagerImplFactory;
import geo.DistanceMapper;
import launch.LaunchCountUseCase;
import app.common.Ticker;
import presentation.MetadataPresentationMapper;
import app.timer.TaskMetadataPresentationMapperProvider;
import metadata.MetadataFragment;
import app.timer.TaskTimerFragmentMembersInjector;
import metadata.MetadataFragmentUtils;
import app.timer.TaskTimerFragmentSubcomponent;
import metadata.MetadataViewModel;
import app.timer.TaskTimerViewModelMembersInjector;
import app.transcription.Transcriber;
import app.transcription.DefaultTranscriberProvider;
import app.transcription.TranscriptionAnalyticsProvider;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fp.oblanor.app.App;
import oblanor.infrastructure.AlarmNotifierFactory;
import oblanor.infrastructure.AnalyticsLogger;
import oblanor.infrastructure.AnalyticsLoggerProvider;
import oblanor.infrastructure.ContextProvider;
import oblanor.infrastructure.EngineProvider;
import oblanor.infrastructure.LocationProvider;
import oblanor.infrastructure.LocationProviderFactory;
import oblanor.infrastructure.LocationAvailabilityProviderFactory;
import oblanor.infrastructure.NotificationIntentFactory;
import oblanor.infrastructure.ContentIntentFactoryProvider;
import oblanor.infrastructure.PlayServiceTaskContainer;
import oblanor.infrastructure.PlayServiceTaskContainerProvider;
import oblanor.infrastructure.PlaybackRepository;
import oblanor.infrastructure.PlaybackRepositoryFactory;
import oblanor.infrastructure.SpeechRecognizerFactory;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainerProvider;
import oblanor.infrastructure.ResourceStringProvider;
import oblanor.infrastructure.StringsWrapperProvider;
import oblanor.infrastructure.NotificationFactory;
import oblanor.infrastructure.TaskViewModelFactory;
import oblanor.infrastructure.VibrationController;
import oblanor.infrastructure.WakeLockManager;
import oblanor.infrastructure.WakeLockManagerProvider;
import fp.oblanor.infrastructure.locationpreheater.LocationPreHeaterService;
import fp.oblanor.infrastructure.playservice.FullScreenNotificationChannel;
import fp.oblanor.infrastructure.playservice.PlayServiceProvider;
import fp.oblanor.infrastructure.playservice.PlayService;
import fp.oblanor.infrastructure.playservice.PlayServiceAnalytics;
import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;
import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactoryProvider;
import fp.oblanor.infrastructure.playservice.PlayServiceInjector;
import fp.oblanor.infrastructure.playservice.PlaybackService;
import fp.oblanor.infrastructure.playservice.CallStateChecker;
import fp.oblanor.infrastructure.playservice.TaskReminderNotifier;
import fp.oblanor.infrastructure.playservice.ReminderServiceProvider;
import fp.oblanor.infrastructure.playservice.ScreenState;
import fp.oblanor.infrastructure.playservice.ScreenStateFactory;
import fp.oblanor.infrastructure.scheduler.BootCompletedReceiver;
import fp.oblanor.infrastructure.scheduler.TaskBroadcastReceiver;
import fp.oblanor.screen.MainActivity;
import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmActivity;
import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;
import fp.oblanor.screen.record.TimeFragment;

import java.util.Map;

import dagger.internal.Provider;
import androidx.fragment.app.FragmentManager;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public abstract class DaggerAppComponent {
    /**
     * Returns a new builder on each call; setApplication has to run before build, or build throws.
     */
    public static AppComponent.Builder builder() { return new AppComponentBuilder(); }

    /**
     * Builder that collects the one required input, the Application, and checks it twice: once
     * when set and once when built.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        /**
         * Stays null until setApplication runs; build reads it through checkBuilderRequirement.
         */
        private Application application;

        @Override
        public AppComponentBuilder setApplication(Application application) {
            // checkNotNull throws NullPointerException at once for a null Application, so the
            // failure shows at the setter rather than later inside the graph.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming Application when
         * setApplication never ran. Each build makes a separate AppComponentImpl with its own
         * DoubleCheck providers, so building twice gives two graphs that share no objects.
         */
        @Override
        public AppComponent build() { Preconditions.checkBuilderRequirement(application, Application.class); return new AppComponentImpl(application); }
    }

    /**
     * Root graph for one Application. Fields wrapped in DoubleCheck.provider give the same object
     * on every get; the others make a new object per get. The new* methods build unscoped objects
     * directly and pull shared state from the scoped fields.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * This field and the next five are the app-level entries of every injector map in this
         * graph; each get returns a new builder bound to this component, so no per-instance
         * injector is cached.
         */
        private Provider mainActivitySubcomponentFactory;
        private Provider fullScreenAlarmSubcomponentFactory;
        private Provider taskBroadcastReceiverSubcomponentFactory;
        private Provider bootCompletedReceiverSubcomponentFactory;
        private Provider playServiceSubcomponentFactory;
        private Provider locationPreHeaterServiceSubcomponentFactory;
        /**
         * Besides applicationProvider, only speechRecognizerFactoryProvider reads this
         * InstanceFactory directly; both return the same Application object.
         */
        private Provider applicationInstance;
        /**
         * The Context behind almost every Android-facing helper. Application is a Context, so the
         * (Context) casts on its get cannot fail, and the helpers hold the Application rather than
         * an Activity or Service.
         */
        private Provider applicationProvider;
        /**
         * One SharedPreferences per component, read by rxPrefsProvider, the settings and reminder
         * prefs, both counters, the last-location repository, AppPreferences and RecordFragment.
         */
        private Provider sharedPreferencesProvider;
        private Provider rxPrefsProvider;
        private Provider settingsPrefsFactoryProvider;
        private Provider settingsPrefsProvider;
        private Provider settingsPresenterProvider;
        private Provider themeSettingsObserverProvider;
        private Provider oblaNorDbProvider;
        private Provider taskDaoProvider;
        private Provider locationDaoProvider;
        private Provider locationRepositoryProvider;
        private Provider emojiCounterProvider;
        private Provider imageCounterProvider;
        /**
         * In pairs like this field and the next, the first is the unscoped factory and the second
         * its DoubleCheck wrapper; only the wrapper is read elsewhere, so one TaskRepository
         * exists per component.
         */
        private Provider taskRepositoryImplProvider;
        private Provider taskRepositoryProvider;
        private Provider appNavigatorProvider;
        private Provider appConfigFactory;
        private Provider appConfigProvider;
        private Provider alarmSchedulerProvider;
        private Provider alarmManagerProvider;
        private Provider playServiceIntentFactoryProvider;
        private Provider contentIntentFactoryProvider;
        private Provider playServiceTaskContainerProvider;
        private Provider taskSchedulerFactoryProvider;
        private Provider taskSchedulerProvider;
        private Provider taskMetadataDaoProvider;
        private Provider taskMetadataRepositoryProvider;
        /**
         * Scoped wrapper over taskMetadataRepositoryProvider; MetadataUpdater, MetadataSyncTask
         * and MetadataStore all read and write through this one LocationDataSource.
         */
        private Provider locationDataSourceProvider;
        private Provider taskMetadataFactoryProvider;
        private Provider metadataUpdaterProvider;
        private Provider alarmNotifierFactoryProvider;
        private Provider alarmNotifierProvider;
        private Provider playbackRepositoryFactoryProvider;
        private Provider playbackRepositoryProvider;
        private Provider taskPeriodUpdaterProvider;
        private Provider stoppedPlayingTaskIdsContainerProvider;
        private Provider taskManagerImplProvider;
        private Provider speechRecognizerFactoryProvider;
        private Provider speechRecognizerProvider;
        private Provider transcriptionAnalyticsProvider;
        private Provider transcriberFactoryProvider;
        private Provider transcriberProvider;
        private Provider taskViewModelProvider;
        private Provider stringsWrapperProvider;
        private Provider timeFormatHelperProvider;
        private Provider timeFormatterProvider;
        private Provider taskMetadataPresentationMapperProvider;
        private Provider metadataSyncTaskProvider;
        private Provider tickerImplProvider;
        private Provider engineProvider;
        private Provider engineWrapperFactory;
        private Provider engineWrapperProvider;
        private Provider recordStateHolderProvider;
        private Provider reminderPrefsImplProvider;
        private Provider timePickerStateFactory;
        private Provider timePickerStateProvider;
        private Provider manageLocationUseCaseFactory;
        private Provider manageLocationUseCaseProvider;
        private Provider locationAvailabilityProviderFactory;
        private Provider locationProviderProvider;
        private Provider screenStateObserverProvider;
        private Provider screenStateProvider;
        private Provider fullScreenNotificationChannelProvider;
        private Provider wakeLockManagerProvider;
        private Provider notificationManagerProvider;
        private Provider timeFromNowStringMapperFactory;

        /**
         * One TaskReminderNotifier per component; every PlayService injection receives this same
         * object.
         */
        private Provider reminderServiceProvider;

        /**
         * Passed to subcomponent builders from the anonymous providers in initialize, where a
         * plain this would be the anonymous Provider instead of this component.
         */
        private final AppComponentImpl self = this;

        /**
         * initialize runs before build returns the component, so every provider field is set
         * before any inject call can read it.
         */
        private AppComponentImpl(Application application) { initialize(application); }

        private Map newMapOfInjectors() {
            // The expected size of 6 only presizes the builder; ImmutableMap.build throws
            // IllegalArgumentException if a key repeats. A new map comes back per call, but its
            // values are the same provider fields.
            return ImmutableMap.builderWithExpectedSize(6).put(MainActivity.class, mainActivitySubcomponentFactory).put(FullScreenAlarmActivity.class, fullScreenAlarmSubcomponentFactory)
                    .put(TaskBroadcastReceiver.class, taskBroadcastReceiverSubcomponentFactory).put(BootCompletedReceiver.class, bootCompletedReceiverSubcomponentFactory).put(PlayService.class, playServiceSubcomponentFactory)
                    .put(LocationPreHeaterService.class, locationPreHeaterServiceSubcomponentFactory).build();
        }

        /**
         * A new RecordUseCase and MetadataUpdater per call; the engine wrapper, task
         * repository and task scheduler inside are the app singletons.
         */
        private RecordUseCase newRecordUseCase() {
            return new RecordUseCase((EngineWrapper) engineWrapperProvider.get(), (TaskRepository) taskRepositoryProvider.get(), (TaskScheduler) taskSchedulerProvider.get(), newMetadataUpdater());
        }

        /**
         * Builds a new RecordViewModel and a fresh set of helpers on every call; only the
         * arguments read from providers are shared. Arguments follow provideRecordViewModel's
         * parameter order.
         */
        private RecordViewModel newRecordViewModel() {
            // Each call builds two TaskManagerImpls (one direct, one inside the
            // RecordingRepository), several ResourceStringProviders and a LocationPreHeater
            // separate from the one LocationPreHeaterService gets. The transcriber, ticker, time
            // picker state, record state holder, AppConfig and LocationProvider are the shared
            // instances.
            return injectRecordViewModel(RecordViewModelModule.provideRecordViewModel(newRecordUseCase(), (Transcriber) transcriberProvider.get(), newTranscribeWorkerScheduler(), newSettingsPresenter(), newTimeFormatter(), newDayFormatter(), new RepeatsValueMapper(), newTaskPayload(), newPeriodTypeToAdapterUiModelMapper(), newTaskManagerImpl(), newPickerFactory(), (Ticker) tickerImplProvider.get(), newResourceStringProvider(), (TimePickerState) timePickerStateProvider.get(), (RecordStateHolder) recordStateHolderProvider.get(), newRecordingRepository(), newPickerModelFactory(), newVibrationController(), newPickerTimeValidator(), new TimeProvider(), newRecordAnalytics(), (AppConfig) appConfigProvider.get(), new LocationPreHeater(new SchedulerFactory(), (LocationProvider) locationProviderProvider.get(), (AppConfig) appConfigProvider.get(), newPrefsLastLocationRepository(), new TimeProvider())));
        }

        private RecordAnalytics newRecordAnalytics() {
            // Each analytics helper gets its own AnalyticsLogger and TimeProvider; nothing in it
            // is scoped.
            return new RecordAnalytics(new AnalyticsLogger(), new TimeProvider());
        }

        private PickerFactory newPickerFactory() {
            // New per call; newPickerTimeValidator builds a second PickerFactory for its own use.
            return new PickerFactory(new CalendarHelper(), new TimeProvider());
        }

        private ResourceStringProvider newResourceStringProvider() {
            // Always wraps the Application Context and is new on every call, so callers share no
            // state through it. One newPeriodTypeToAdapterUiModelMapper call, for example, builds
            // two: one direct, one inside its DayFormatter.
            return new ResourceStringProvider((Context) applicationProvider.get());
        }

        /**
         * A new TaskPeriodUpdater per call that wraps the shared TaskScheduler and task repository
         * with its own MetadataUpdater.
         */
        private TaskPeriodUpdater newTaskPeriodUpdater() {
            // This direct path feeds newTaskManagerImpl; taskPeriodUpdaterProvider builds the same
            // kind of object for taskManagerImplProvider. Both paths wrap the one TaskScheduler
            // and TaskRepository.
            return new TaskPeriodUpdater((TaskRepository) taskRepositoryProvider.get(), (TaskScheduler) taskSchedulerProvider.get(), new TimeProvider(), newMetadataUpdater());
        }

        private TimeFormatHelper newTimeFormatHelper() {
            // A new ResourceStringProvider per helper; the timeFormatHelperProvider path builds
            // its helper from stringsWrapperProvider instead and shares nothing with this one.
            return new TimeFormatHelper(newResourceStringProvider());
        }

        private TimeFormatter newTimeFormatter() {
            // The chain TimeFormatter, TimeFormatHelper, ResourceStringProvider is new on every
            // call, so each caller holds its own three objects.
            return new TimeFormatter(newTimeFormatHelper());
        }

        private PrefsLastLocationRepository newPrefsLastLocationRepository() {
            // New per call, but every instance works over the same SharedPreferences and
            // RxSharedPreferences, so they all see one preference store.
            return new PrefsLastLocationRepository((RxSharedPreferences) rxPrefsProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
        }

        private MetadataUpdater newMetadataUpdater() {
            // New per call, with its own TaskMetadataFactory, over the component-wide
            // LocationDataSource. Callers are newRecordUseCase, newTaskPeriodUpdater,
            // newTaskManagerImpl and PlayService injection, so one newTaskManagerImpl call already
            // makes two.
            return new MetadataUpdater((LocationDataSource) locationDataSourceProvider.get(), newTaskMetadataFactory(), new TimeProvider(), new SchedulerFactory());
        }

        private TranscribeWorkerScheduler newTranscribeWorkerScheduler() {
            // Built over the Application Context, once per RecordViewModel.
            return new TranscribeWorkerScheduler((Context) applicationProvider.get());
        }

        private LocationViewModelFactory newMainViewModelFactory() {
            // The view model is built before its factory, at injection time, so its constructor
            // cost is paid even if the activity never asks the factory for it.
            return AnalyticsViewModelFactoryModule.provideViewModelFactory(newMainViewModel());
        }

        private LocationViewModelFactory newActivityViewModelFactory() {
            // Same pattern as the main factory: ActivityViewModel has no constructor arguments and
            // only gets its scheduler factory injected.
            return TaskViewModelFactoryModule.provideViewModelFactory(newActivityViewModel());
        }

        /**
         * Returns a view model factory around a new RecordViewModel from newRecordViewModel.
         */
        private LocationViewModelFactory newRecordViewModelFactory() {
            // The record view model is built and started during MainActivity injection, before the
            // activity reads this factory.
            return RecordViewModelFactoryModule.provideViewModelFactory(newRecordViewModel());
        }

        private AlarmManagerRescheduler newAlarmManagerRescheduler() {
            // Only injectApp calls this, so one rescheduler exists per App injection.
            return new AlarmManagerRescheduler((Context) applicationProvider.get());
        }

        private VibrationController newVibrationController() {
            // New per call; newRecordViewModel and each PlaybackService get separate controllers
            // over the same Application Context.
            return new VibrationController((Context) applicationProvider.get());
        }

        private BatteryOptimisationRequester newBatteryOptimisationRequester() {
            // Used by both MainViewModel and SettingsViewModel, each with its own instance.
            return new BatteryOptimisationRequester((Context) applicationProvider.get());
        }

        private NotificationIntentFactory newNotificationIntentFactory() {
            // New per call; each NotificationFactory and each PreHeaterNotificationModelFactory
            // holds its own.
            return new NotificationIntentFactory((Context) applicationProvider.get());
        }

        private DayFormatter newDayFormatter() {
            // Each DayFormatter brings its own ResourceStringProvider; no formatter here is
            // shared.
            return new DayFormatter(newResourceStringProvider());
        }

        private DispatchingAndroidInjector newDispatchingAndroidInjector() {
            // App-level injector: it knows only the six entry-point types, and the second map, for
            // string keys, is empty. App and FullScreenAlarmActivity receive it, so a fragment
            // type asked of it finds no factory and dagger.android's inject throws
            // IllegalArgumentException.
            return DispatchingAndroidInjector_Factory.newInstance(newMapOfInjectors(), ImmutableMap.of());
        }

        private ImageCounter newImageCounter() {
            // Unscoped: counters made here and by imageCounterProvider are separate objects over
            // the same SharedPreferences.
            return new ImageCounter((SharedPreferences) sharedPreferencesProvider.get());
        }

        private LaunchCountUseCase newLaunchCountUseCase() {
            // Built once per App injection, with a new AppPreferences over the shared preferences.
            return new LaunchCountUseCase(newAppPreferences());
        }

        // Builds the application-wide provider graph; later providers depend on earlier ones.
        private void initialize(final Application application) {
            // These six providers return a new builder on each get, so each injected Activity,
            // Service or Receiver gets its own subcomponent and none is reused.
            this.mainActivitySubcomponentFactory = new Provider<MainActivitySubcomponent.Builder>() {
                @Override
                public MainActivitySubcomponent.Builder get() {
                    return new MainActivityFactory(self);
                }
            };
            this.fullScreenAlarmSubcomponentFactory = new Provider<FullScreenAlarmActivitySubcomponent.Builder>() {
                @Override
                public FullScreenAlarmActivitySubcomponent.Builder get() {
                    return new FullScreenAlarmActivityFactory(self);
                }
            };
            this.taskBroadcastReceiverSubcomponentFactory = new Provider<TaskBroadcastReceiverSubcomponent.Builder>() {
                @Override
                public TaskBroadcastReceiverSubcomponent.Builder get() {
                    return new TaskBroadcastReceiverFactory(self);
                }
            };
            this.bootCompletedReceiverSubcomponentFactory = new Provider<BootCompletedReceiverSubcomponent.Builder>() {
                @Override
                public BootCompletedReceiverSubcomponent.Builder get() {
                    return new BootCompletedReceiverFactory(self);
                }
            };
            this.playServiceSubcomponentFactory = new Provider<PlayServiceSubcomponent.Builder>() {
                @Override
                public PlayServiceSubcomponent.Builder get() {
                    return new PlayServiceFactory(self);
                }
            };
            this.locationPreHeaterServiceSubcomponentFactory = new Provider<LocationPreHeaterServiceSubcomponent.Builder>() {
                @Override
                public LocationPreHeaterServiceSubcomponent.Builder get() {
                    return new LocationPreHeaterServiceFactory(self);
                }
            };
            // InstanceFactory returns the same Application on every get; the DoubleCheck around it
            // adds a wrapper but no new instance.
            this.applicationInstance = InstanceFactory.create(application);
            this.applicationProvider = DoubleCheck.provider(applicationInstance);
            // rxPrefsProvider on the next line wraps this field, so this one has to be assigned
            // first; before its line the field is still null.
            this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule.create(applicationProvider));
            this.rxPrefsProvider = DoubleCheck.provider(RxPreferencesModule.create(sharedPreferencesProvider));
            this.settingsPrefsFactoryProvider = SettingsPrefsFactory.create(rxPrefsProvider, sharedPreferencesProvider, applicationProvider);
            this.settingsPrefsProvider = DoubleCheck.provider(settingsPrefsFactoryProvider);
            // SettingsPrefs is scoped and SettingsPresenter is not, so every presenter from this
            // provider or newSettingsPresenter reads the same SettingsPrefs.
            this.settingsPresenterProvider = SettingsPresenterProvider.create(settingsPrefsProvider);
            // One ThemeSettingsObserver, built from one SettingsPresenter made for it; App is its
            // only reader.
            this.themeSettingsObserverProvider = DoubleCheck.provider(ThemeSettingsObserverProvider.create(settingsPresenterProvider, applicationProvider));
            // One database per component; the task, location and metadata DAOs are each scoped and
            // all come from this instance.
            this.oblaNorDbProvider = DoubleCheck.provider(OblaNorDbFactory.create(applicationProvider));
            this.taskDaoProvider = DoubleCheck.provider(ReminderDaoFactory.create(oblaNorDbProvider));
            this.locationDaoProvider = DoubleCheck.provider(LocationDaoFactory.create(oblaNorDbProvider));
            // Unscoped: the task repository, the time picker state and the location use case each
            // build their own location repository over the one shared LocationDao.
            this.locationRepositoryProvider = LocationRepositoryFactory.create(locationDaoProvider, LocationMapperProvider.create(), LocationEntityMapperProvider.create());
            // Both counters are unscoped, but they feed only taskRepositoryImplProvider, whose
            // scoped wrapper builds once, so each counter is made once on this path.
            this.emojiCounterProvider = EmojiCounterFactory.create(sharedPreferencesProvider);
            this.imageCounterProvider = ImageCounterFactory.create(sharedPreferencesProvider);
            // Arguments follow TaskRepositoryImpl's constructor order. The getInstance calls are
            // static factories, not fields, so they do not depend on the order of lines here.
            this.taskRepositoryImplProvider = TaskRepositoryImplProvider.create(taskDaoProvider, FileRemoverProvider.getInstance(), TaskEntityMapperProvider.create(), ReminderEntityMapperProvider.create(), locationRepositoryProvider, TimeProviderFactory.getInstance(), emojiCounterProvider, imageCounterProvider);
            this.taskRepositoryProvider = DoubleCheck.provider(taskRepositoryImplProvider);
            // appConfigFactory on the next line reads this AppNavigator, so it has to be assigned
            // first; MainActivity later receives the same navigator.
            this.appNavigatorProvider = DoubleCheck.provider(AppNavigatorProvider.create(applicationProvider, SchedulerFactoryProvider.create()));
            this.appConfigFactory = AppConfigProvider.create(appNavigatorProvider);
            this.appConfigProvider = DoubleCheck.provider(appConfigFactory);
            // alarmSchedulerProvider, alarmManagerProvider and playServiceIntentFactoryProvider
            // are unscoped, but the scoped task scheduler is their one reader, so each is built
            // once.
            this.alarmSchedulerProvider = AlarmSchedulerProvider.create(applicationProvider, appConfigProvider);
            this.alarmManagerProvider = AlarmManagerProvider.create(applicationProvider);
            this.playServiceIntentFactoryProvider = PlayServiceIntentFactoryProvider.create(applicationProvider);
            this.contentIntentFactoryProvider = ContentIntentFactoryProvider.create(applicationProvider);
            // One PlayServiceTaskContainer, shared by the TaskScheduler and every injected
            // PlayService.
            this.playServiceTaskContainerProvider = DoubleCheck.provider(PlayServiceTaskContainerProvider.getInstance());
            // Arguments follow the TaskScheduler constructor; the AlarmScheduler behind it already
            // holds the AppConfig singleton.
            this.taskSchedulerFactoryProvider = TaskSchedulerProvider.create(alarmSchedulerProvider, alarmManagerProvider, TimeProviderFactory.getInstance(), applicationProvider, playServiceIntentFactoryProvider, playServiceTaskContainerProvider);
            this.taskSchedulerProvider = DoubleCheck.provider(taskSchedulerFactoryProvider);
            // The metadata DAO, repository and data source are assigned in this order because each
            // create takes the field before it.
            this.taskMetadataDaoProvider = DoubleCheck.provider(GroupDaoFactory.create(oblaNorDbProvider));
            this.taskMetadataRepositoryProvider = TaskMetadataRepositoryProvider.create(taskMetadataDaoProvider);
            this.locationDataSourceProvider = DoubleCheck.provider(taskMetadataRepositoryProvider);
            this.taskMetadataFactoryProvider = TaskMetadataFactoryProvider.create(TimeProviderFactory.getInstance());
            // Unscoped: taskPeriodUpdaterProvider and taskManagerImplProvider each build their own
            // MetadataUpdater, all writing through the one locationDataSourceProvider.
            this.metadataUpdaterProvider = MetadataUpdaterFactory.create(locationDataSourceProvider, taskMetadataFactoryProvider, TimeProviderFactory.getInstance(), SchedulerFactoryProvider.create());
            // AlarmNotifier reads the scoped SettingsPrefs, and PlaybackRepository wraps the one
            // AlarmNotifier. Both are scoped, so every PlaybackService, TaskManagerImpl and
            // PlaybackStopper sees one playback state.
            this.alarmNotifierFactoryProvider = AlarmNotifierFactory.create(applicationProvider, settingsPrefsProvider);
            this.alarmNotifierProvider = DoubleCheck.provider(alarmNotifierFactoryProvider);
            this.playbackRepositoryFactoryProvider = PlaybackRepositoryFactory.create(alarmNotifierProvider);
            this.playbackRepositoryProvider = DoubleCheck.provider(playbackRepositoryFactoryProvider);
            // taskPeriodUpdaterProvider and taskManagerImplProvider are unscoped, but their only
            // consumer is the DoubleCheck in taskViewModelProvider, so each is built once for the
            // app.
            this.taskPeriodUpdaterProvider = TaskManagementProvider.create(taskRepositoryProvider, taskSchedulerProvider, TimeProviderFactory.getInstance(), metadataUpdaterProvider);
            // One StoppedPlayingTaskIdsContainer for the app: PlayService, its PlaybackService,
            // every TaskManagerImpl, every PlaybackStopper and the task manager all get this same
            // instance.
            this.stoppedPlayingTaskIdsContainerProvider = DoubleCheck.provider(StoppedPlayingTaskIdsContainerProvider.getInstance());
            // Reads taskPeriodUpdaterProvider and the stopped-ids container, both assigned just
            // above. The TaskManagerImpl from this path and those from newTaskManagerImpl are
            // separate objects over the same singletons.
            this.taskManagerImplProvider = TaskManagerImplFactory.create(taskRepositoryProvider, taskSchedulerProvider, TimeProviderFactory.getInstance(), metadataUpdaterProvider, playbackRepositoryProvider, taskPeriodUpdaterProvider, stoppedPlayingTaskIdsContainerProvider);
            // Reads applicationInstance rather than applicationProvider; both yield the same
            // Application.
            this.speechRecognizerFactoryProvider = SpeechRecognizerFactory.create(applicationInstance);
            this.speechRecognizerProvider = DoubleCheck.provider(speechRecognizerFactoryProvider);
            // The TranscriptionAnalytics is unscoped, but its one reader is the scoped
            // transcriber, so one exists.
            this.transcriptionAnalyticsProvider = TranscriptionAnalyticsProvider.create(AnalyticsLoggerProvider.getInstance());
            this.transcriberFactoryProvider = DefaultTranscriberProvider.create(speechRecognizerProvider, taskRepositoryProvider, SchedulerFactoryProvider.create(), transcriptionAnalyticsProvider, appConfigProvider);
            // One Transcriber per component, shared by the infrastructure TaskViewModel and every
            // RecordViewModel.
            this.transcriberProvider = DoubleCheck.provider(transcriberFactoryProvider);
            // This view model is oblanor.infrastructure.TaskViewModel, not the app.play
            // TaskViewModel imported above; injectApp casts to the fully qualified name for that
            // reason.
            this.taskViewModelProvider = DoubleCheck.provider(TaskViewModelFactory.create(taskManagerImplProvider, transcriberProvider, taskSchedulerProvider));
            // stringsWrapperProvider, timeFormatHelperProvider, timeFormatterProvider and
            // taskMetadataPresentationMapperProvider form an unscoped chain; each get from the
            // reminder notifier or sync task builds its own objects.
            this.stringsWrapperProvider = StringsWrapperProvider.create(applicationProvider);
            this.timeFormatHelperProvider = TimeFormatHelperProvider.create(stringsWrapperProvider);
            this.timeFormatterProvider = TimeFormatterProvider.create(timeFormatHelperProvider);
            this.taskMetadataPresentationMapperProvider = TaskMetadataPresentationMapperProvider.create(timeFormatterProvider, TimeProviderFactory.getInstance());
            // One MetadataSyncTask over the shared LocationDataSource; App receives it through
            // injectReportInvalidTaskUseCase.
            this.metadataSyncTaskProvider = DoubleCheck.provider(MetadataSyncTaskFactory.create(locationDataSourceProvider, SchedulerFactoryProvider.create(), taskMetadataPresentationMapperProvider, TimeProviderFactory.getInstance()));
            // The one object from this provider is handed out as TickerImpl to App and as Ticker
            // to RecordViewModel and PlayAdapter. Whatever create returns must implement both
            // types, or those casts fail with ClassCastException.
            this.tickerImplProvider = DoubleCheck.provider(AppWorkerFactoryProvider.create());
            // The Engine depends on AppConfig and the EngineWrapper on the Engine and the
            // Application; both are scoped, so every RecordUseCase records through one
            // EngineWrapper.
            this.engineProvider = DoubleCheck.provider(EngineProvider.create(appConfigProvider));
            this.engineWrapperFactory = EngineWrapperProvider.create(applicationProvider, engineProvider);
            this.engineWrapperProvider = DoubleCheck.provider(engineWrapperFactory);
            // One RecordStateHolder for the component, read by RecordViewModel and
            // LocationsViewModel.
            this.recordStateHolderProvider = DoubleCheck.provider(RecordStateHolderProvider.getInstance());
            // reminderPrefsImplProvider and timePickerStateFactory are unscoped, but only the
            // DoubleCheck in timePickerStateProvider is handed out, so there is one
            // TimePickerState.
            this.reminderPrefsImplProvider = ReminderPrefsFactory.create(rxPrefsProvider, sharedPreferencesProvider);
            this.timePickerStateFactory = TimePickerStateProvider.create(reminderPrefsImplProvider, locationRepositoryProvider);
            this.timePickerStateProvider = DoubleCheck.provider(timePickerStateFactory);
            this.manageLocationUseCaseFactory = ManageLocationUseCaseProvider.create(locationRepositoryProvider);
            // One ManageLocationUseCase, shared by every LocationsViewModel and every
            // AddLocationViewModel.
            this.manageLocationUseCaseProvider = DoubleCheck.provider(manageLocationUseCaseFactory);
            this.locationAvailabilityProviderFactory = LocationAvailabilityProviderFactory.create(applicationProvider);
            // The LocationAvailabilityProvider factory is unscoped, but its one reader is this
            // scoped LocationProvider, so one exists.
            this.locationProviderProvider = DoubleCheck.provider(LocationProviderFactory.create(applicationProvider, appConfigProvider, locationAvailabilityProviderFactory));
            this.screenStateObserverProvider = DoubleCheck.provider(ContextProvider.create(applicationProvider));
            // ScreenState is scoped and built from the one scoped observer; PlayService and
            // FullScreenAlarmViewModel read the same instance.
            this.screenStateProvider = DoubleCheck.provider(ScreenStateFactory.create(screenStateObserverProvider));
            // One FullScreenNotificationChannel, shared by PlaybackService and
            // FullScreenAlarmViewModel.
            this.fullScreenNotificationChannelProvider = DoubleCheck.provider(PlayServiceProvider.getInstance());
            // One WakeLockManager, shared by PlayService, TaskBroadcastReceiver and
            // LocationPreHeaterService.
            this.wakeLockManagerProvider = DoubleCheck.provider(WakeLockManagerProvider.create(applicationProvider));
            // One AppNotificationManager, shared by PlayService, its PlaybackService,
            // LocationPreHeaterService and the reminder notifier.
            this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerProvider.create(applicationProvider));
            this.timeFromNowStringMapperFactory = TimeFromNowStringMapperProvider.create(stringsWrapperProvider);
            // ReminderServiceProvider takes providers that are all assigned on earlier lines;
            // timeFromNowStringMapperFactory and the string, format and presenter providers are
            // unscoped and built per get.
            this.reminderServiceProvider = DoubleCheck.provider(ReminderServiceProvider.create(notificationManagerProvider, timeFromNowStringMapperFactory, taskRepositoryProvider, SchedulerFactoryProvider.create(), CalendarHelperProvider.create(), stringsWrapperProvider, timeFormatterProvider, settingsPresenterProvider));
        }

        private App injectApp(App app) {
            // The AndroidInjector is set first; App's injector knows only the six app-level types.
            DaggerApplication_MembersInjector.injectAndroidInjector(app, newDispatchingAndroidInjector());
            AppMembersInjector.injectThemeSettingsObserver(app, (ThemeSettingsObserver) themeSettingsObserverProvider.get());
            // The cast names the infrastructure TaskViewModel; the app.play type of the same
            // simple name would throw ClassCastException here.
            AppMembersInjector.injectAppWorkerFactory(app, (oblanor.infrastructure.TaskViewModel) taskViewModelProvider.get());
            AppMembersInjector.injectReportInvalidTaskUseCase(app, (MetadataSyncTask) metadataSyncTaskProvider.get());
            // The rescheduler and the launch-count use case are the only new objects among App's
            // fields; the other five come from providers.
            AppMembersInjector.injectAlarmManagerRescheduler(app, newAlarmManagerRescheduler());
            AppMembersInjector.injectTickerImpl(app, (TickerImpl) tickerImplProvider.get());
            AppMembersInjector.injectLaunchCountUseCase(app, newLaunchCountUseCase());
            return app;
        }

        private MainViewModel injectMainViewModel(MainViewModel viewModel) {
            // MainViewModel gets only the base scheduler factory; it has no start step.
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            return viewModel;
        }

        private ActivityViewModel injectActivityViewModel(ActivityViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            return viewModel;
        }

        /**
         * The scheduler factory is set before RecordViewModelStarter.start runs, so start sees a
         * view model whose base field is already in place. Every view model with an init step
         * keeps this order.
         */
        private RecordViewModel injectRecordViewModel(RecordViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            RecordViewModelStarter.start(viewModel);
            return viewModel;
        }

        private AppPreferences newAppPreferences() {
            // New per call, over the shared SharedPreferences and RxSharedPreferences.
            return new AppPreferences((SharedPreferences) sharedPreferencesProvider.get(), (RxSharedPreferences) rxPrefsProvider.get());
        }

        /**
         * Each call also builds a new AppPreferences and a new TaskManagerImpl.
         */
        private RecordingRepository newRecordingRepository() {
            return new RecordingRepository(newAppPreferences(), (AppConfig) appConfigProvider.get(), newTaskManagerImpl());
        }

        private MainViewModel newMainViewModel() {
            // Building one MainViewModel also builds a TaskManagerImpl through its
            // RecordingRepository, and with it two MetadataUpdaters and a TaskPeriodUpdater.
            return injectMainViewModel(new MainViewModel(newRecordingRepository(), newBatteryOptimisationRequester(), newMainAnalytics()));
        }

        private MainAnalytics newMainAnalytics() {
            return new MainAnalytics(new AnalyticsLogger());
        }

        private ActivityViewModel newActivityViewModel() {
            // No constructor arguments; only the base scheduler factory is injected.
            return injectActivityViewModel(new ActivityViewModel());
        }

        private SettingsPresenter newSettingsPresenter() {
            // New per call over the one SettingsPrefs, so separate presenters stay in step through
            // it.
            return new SettingsPresenter((SettingsPrefs) settingsPrefsProvider.get());
        }

        /**
         * A new TaskManagerImpl per call, built from app singletons plus two fresh
         * MetadataUpdaters, one direct and one inside the TaskPeriodUpdater. Several can exist at
         * once, for example in PlayService, in BootCompletedReceiver and in each TaskViewModel,
         * and they agree only through the shared task repository, scheduler, playback
         * repository and stopped-ids container.
         */
        private TaskManagerImpl newTaskManagerImpl() {
            // Arguments follow TaskManagerImpl's constructor order, the same order
            // taskManagerImplProvider passes to create.
            return new TaskManagerImpl((TaskRepository) taskRepositoryProvider.get(), (TaskScheduler) taskSchedulerProvider.get(), new TimeProvider(), newMetadataUpdater(),
                    (PlaybackRepository) playbackRepositoryProvider.get(), newTaskPeriodUpdater(), (StoppedPlayingTaskIdsContainer) stoppedPlayingTaskIdsContainerProvider.get());
        }

        private TaskMetadataFactory newTaskMetadataFactory() {
            // New per call, each with its own TimeProvider; taskMetadataFactoryProvider serves
            // only the unscoped metadataUpdaterProvider.
            return new TaskMetadataFactory(new TimeProvider());
        }

        private MetadataPresentationMapper newMetadataPresentationMapper() {
            // Used only by MetadataViewModel; separate from
            // taskMetadataPresentationMapperProvider, which serves MetadataSyncTask.
            return new MetadataPresentationMapper(newTimeFormatter(), new TimeProvider());
        }

        private PickerTimeValidator newPickerTimeValidator() {
            // Holds its own PickerFactory, separate from the one newRecordViewModel passes
            // directly.
            return new PickerTimeValidator(newPickerFactory(), new TimeProvider());
        }

        private PeriodTypeToAdapterUiModelMapper newPeriodTypeToAdapterUiModelMapper() {
            // Two ResourceStringProviders per call: one passed directly and one inside the new
            // DayFormatter.
            return new PeriodTypeToAdapterUiModelMapper(newResourceStringProvider(), newDayFormatter());
        }

        private TaskPayload newTaskPayload() {
            // One TaskPayload call therefore builds one mapper and two ResourceStringProviders.
            return new TaskPayload(newPeriodTypeToAdapterUiModelMapper());
        }

        private PickerModelFactory newPickerModelFactory() {
            // Like the period mapper, two ResourceStringProviders per call: one direct and one in
            // the DayFormatter.
            return new PickerModelFactory(newResourceStringProvider(), new TimeProvider(), newDayFormatter());
        }

        private PlayServiceIntentFactory newPlayServiceIntentFactory() {
            // Unscoped intent factory over the Application Context; TaskBroadcastReceiver and each
            // NotificationFactory get their own, separate from the one
            // playServiceIntentFactoryProvider feeds to the TaskScheduler.
            return new PlayServiceIntentFactory((Context) applicationProvider.get());
        }

        /**
         * A new PlaybackStopper per call with its own PlayerDataMapper; playback state and stopped
         * ids come from the app singletons.
         */
        private PlaybackStopper newPlaybackStopper() {
            return new PlaybackStopper((PlaybackRepository) playbackRepositoryProvider.get(), new PlayerDataMapper(), (StoppedPlayingTaskIdsContainer) stoppedPlayingTaskIdsContainerProvider.get());
        }

        // Untyped injector entry point; forwards to the typed one.
        @Override
        public void inject(Object arg0) {
            // The cast throws ClassCastException if anything other than an App is passed in.
            injectInstance((App) arg0);
        }

        public void injectInstance(App app) {
            // Returns nothing; the App passed in is filled in place.
            injectApp(app);
        }
    }

    /**
     * Injector for one LocationPreHeaterService: the wake lock and notification managers are
     * shared, the pre-heater and notification model factory are new per service.
     */
    private static final class LocationPreHeaterServiceSubcomponentImpl implements LocationPreHeaterServiceSubcomponent {
        private final LocationPreHeaterServiceSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        private LocationPreHeaterServiceSubcomponentImpl(AppComponentImpl appComponentImpl, LocationPreHeaterService service) {
            this.appComponentImpl = appComponentImpl;
        }

        private LocationPreHeaterService injectLocationPreHeaterService(LocationPreHeaterService service) {
            // Same WakeLockManager object as PlayService and TaskBroadcastReceiver receive.
            LocationPreHeaterServiceMembersInjector.injectWakeLockManager(service, (WakeLockManager) appComponentImpl.wakeLockManagerProvider.get());
            LocationPreHeaterServiceMembersInjector.injectLocationPreHeater(service, newLocationPreHeater());
            LocationPreHeaterServiceMembersInjector.injectPreHeaterNotificationModelFactory(service, newPreHeaterNotificationModelFactory());
            LocationPreHeaterServiceMembersInjector.injectNotificationManager(service, (AppNotificationManager) appComponentImpl.notificationManagerProvider.get());
            return service;
        }

        private LocationPreHeater newLocationPreHeater() {
            // Same arguments as the LocationPreHeater inside newRecordViewModel but a separate
            // object; both read the scoped LocationProvider and AppConfig and the shared
            // preference store.
            return new LocationPreHeater(new SchedulerFactory(), (LocationProvider) appComponentImpl.locationProviderProvider.get(), (AppConfig) appComponentImpl.appConfigProvider.get(), appComponentImpl.newPrefsLastLocationRepository(), new TimeProvider());
        }

        private PreHeaterNotificationModelFactory newPreHeaterNotificationModelFactory() {
            // Each factory holds its own ResourceStringProvider and NotificationIntentFactory over
            // the Application Context.
            return new PreHeaterNotificationModelFactory(appComponentImpl.newResourceStringProvider(), appComponentImpl.newNotificationIntentFactory());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a LocationPreHeaterService.
            injectInstance((LocationPreHeaterService) arg0);
        }

        public void injectInstance(LocationPreHeaterService service) {
            injectLocationPreHeaterService(service);
        }
    }

    /**
     * Injector for one PlayService; one injection builds a PlaybackService, two
     * NotificationFactories, one TaskManagerImpl and three MetadataUpdaters.
     */
    private static final class PlayServiceSubcomponentImpl implements PlayServiceSubcomponent {
        private final PlayServiceSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        private PlayServiceSubcomponentImpl(AppComponentImpl appComponentImpl, PlayService service) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Arguments follow PlaybackService's constructor order. It gets its own
         * NotificationFactory, a different object from the one injected into the service.
         */
        private PlaybackService newPlaybackService() {
            return new PlaybackService(new SchedulerFactory(), (TaskRepository) appComponentImpl.taskRepositoryProvider.get(),
                    (PlaybackRepository) appComponentImpl.playbackRepositoryProvider.get(), (AppNotificationManager) appComponentImpl.notificationManagerProvider.get(), newNotificationFactory(), new PlayerDataMapper(),
                    (SettingsPrefs) appComponentImpl.settingsPrefsProvider.get(), (StoppedPlayingTaskIdsContainer) appComponentImpl.stoppedPlayingTaskIdsContainerProvider.get(), new DistanceMapper(), (LocationProvider) appComponentImpl.locationProviderProvider.get(), (AppConfig) appComponentImpl.appConfigProvider.get(), appComponentImpl.newPrefsLastLocationRepository(),
                    new TimeProvider(), newCallStateChecker(), (FullScreenNotificationChannel) appComponentImpl.fullScreenNotificationChannelProvider.get(), appComponentImpl.newVibrationController());
        }

        private CallStateChecker newCallStateChecker() {
            // New per PlaybackService, over the Application Context rather than the service.
            return new CallStateChecker((Context) appComponentImpl.applicationProvider.get());
        }

        /**
         * The service and its PlaybackService get the same notification manager, task
         * repository and stopped-ids container, so state written by one is visible to the other.
         * TaskManagerImpl and MetadataUpdater are new for each service.
         */
        private PlayService injectPlayService(PlayService service) {
            PlayServiceInjector.injectAppNotificationManager(service, (AppNotificationManager) appComponentImpl.notificationManagerProvider.get());
            // This NotificationFactory goes to the service; newPlaybackService on the next call
            // builds a second one, each with its own intent factories, ResourceStringProvider and
            // ImageCounter.
            PlayServiceInjector.injectTaskNotificationModelFactory(service, newNotificationFactory());
            PlayServiceInjector.injectPlayTaskInteractor(service, newPlaybackService());
            // The component-wide reminder notifier, shared across PlayService instances.
            PlayServiceInjector.injectScheduledNotificationUpdater(service, (TaskReminderNotifier) appComponentImpl.reminderServiceProvider.get());
            PlayServiceInjector.injectTaskRepo(service, (TaskRepository) appComponentImpl.taskRepositoryProvider.get());
            PlayServiceInjector.injectSchedulerFactory(service, new SchedulerFactory());
            PlayServiceInjector.injectWakeLockManager(service, (WakeLockManager) appComponentImpl.wakeLockManagerProvider.get());
            PlayServiceInjector.injectTaskContainer(service, (PlayServiceTaskContainer) appComponentImpl.playServiceTaskContainerProvider.get());
            // newTaskManagerImpl builds two MetadataUpdaters of its own, and the next call adds a
            // third for the service, all writing through the same LocationDataSource.
            PlayServiceInjector.injectManageTaskUseCase(service, appComponentImpl.newTaskManagerImpl());
            PlayServiceInjector.injectTrackMetadataUseCase(service, appComponentImpl.newMetadataUpdater());
            // The scoped ScreenState, also read by FullScreenAlarmViewModel.
            PlayServiceInjector.injectFullScreenIntentDecider(service,
                    (ScreenState) appComponentImpl.screenStateProvider.get());
            PlayServiceInjector.injectStoppedPlayingTaskIdsContainer(service, (StoppedPlayingTaskIdsContainer) appComponentImpl.stoppedPlayingTaskIdsContainerProvider.get());
            PlayServiceInjector.injectAnalytics(service, newPlayServiceAnalytics());
            return service;
        }

        private PlayServiceAnalytics newPlayServiceAnalytics() {
            // A new AnalyticsLogger per service, as for every analytics helper here.
            return new PlayServiceAnalytics(new AnalyticsLogger());
        }

        private NotificationFactory newNotificationFactory() {
            // Arguments follow NotificationFactory's constructor; every part is new per call, and
            // the ImageCounter reads the shared SharedPreferences.
            return new NotificationFactory(appComponentImpl.newPlayServiceIntentFactory(), appComponentImpl.newNotificationIntentFactory(), appComponentImpl.newResourceStringProvider(), appComponentImpl.newImageCounter());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a PlayService.
            injectInstance((PlayService) arg0);
        }

        public void injectInstance(PlayService service) {
            injectPlayService(service);
        }
    }

    /**
     * Injector for one BootCompletedReceiver; it keeps no per-receiver state.
     */
    private static final class BootCompletedReceiverSubcomponentImpl implements BootCompletedReceiverSubcomponent {
        private final BootCompletedReceiverSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        private BootCompletedReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, BootCompletedReceiver receiver) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * A new TaskManagerImpl and scheduler factory per injection, but the single TaskScheduler
         * that every TaskManagerImpl also wraps.
         */
        private BootCompletedReceiver injectBootCompletedReceiver(BootCompletedReceiver receiver) {
            BootCompletedReceiverMembersInjector.injectManagerTaskUseCase(receiver, appComponentImpl.newTaskManagerImpl());
            BootCompletedReceiverMembersInjector.injectSchedulerFactory(receiver, new SchedulerFactory());
            // The same TaskScheduler object the TaskManagerImpl injected just above also holds.
            BootCompletedReceiverMembersInjector.injectTaskScheduler(receiver, (TaskScheduler) appComponentImpl.taskSchedulerProvider.get());
            return receiver;
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a BootCompletedReceiver.
            injectInstance((BootCompletedReceiver) arg0);
        }

        public void injectInstance(BootCompletedReceiver receiver) {
            injectBootCompletedReceiver(receiver);
        }
    }

    /**
     * Injector for one TaskBroadcastReceiver; two intent factories are new per receiver, the wake
     * lock manager is shared.
     */
    private static final class TaskBroadcastReceiverSubcomponentImpl implements TaskBroadcastReceiverSubcomponent {
        private final TaskBroadcastReceiverSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        private TaskBroadcastReceiverSubcomponentImpl(AppComponentImpl appComponentImpl, TaskBroadcastReceiver receiver) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The PlayService intent factory and the PreheaterServiceIntentFactory are new per
         * injection and built over the application Context, not the receiver's.
         */
        private TaskBroadcastReceiver injectTaskBroadcastReceiver(TaskBroadcastReceiver receiver) {
            TaskBroadcastReceiverMembersInjector.injectPlayServiceIntentFactory(receiver, appComponentImpl.newPlayServiceIntentFactory());
            TaskBroadcastReceiverMembersInjector.injectPreheaterServiceIntentFactory(receiver, newPreheaterServiceIntentFactory());
            // Shared with PlayService and LocationPreHeaterService, so all three work with one
            // WakeLockManager.
            TaskBroadcastReceiverMembersInjector.injectWakeLockManager(receiver, (WakeLockManager) appComponentImpl.wakeLockManagerProvider.get());
            return receiver;
        }

        private PreheaterServiceIntentFactory newPreheaterServiceIntentFactory() {
            // New per receiver injection, over the Application Context.
            return new PreheaterServiceIntentFactory((Context) appComponentImpl.applicationProvider.get());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a TaskBroadcastReceiver.
            injectInstance((TaskBroadcastReceiver) arg0);
        }

        public void injectInstance(TaskBroadcastReceiver receiver) {
            injectTaskBroadcastReceiver(receiver);
        }
    }

    /**
     * Injector for one FullScreenAlarmActivity, with the FullScreenAlarmPresenterFactory module
     * its builder created for it.
     */
    private static final class FullScreenAlarmActivitySubcomponentImpl implements FullScreenAlarmActivitySubcomponent {
        private final FullScreenAlarmActivitySubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * The module from FullScreenAlarmActivityFactory, held for the life of this activity's
         * injector and passed to provideViewModelFactory.
         */
        private final FullScreenAlarmPresenterFactory module;

        private FullScreenAlarmActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FullScreenAlarmPresenterFactory module, FullScreenAlarmActivity activity) {
            this.appComponentImpl = appComponentImpl;
            this.module = module;
        }

        private FullScreenAlarmViewModel newFullScreenAlarmViewModel() {
            // Arguments follow FullScreenAlarmViewModelFactory.create. ScreenState and the
            // notification channel are singletons shared with PlayService; the TaskManagerImpl,
            // PlaybackStopper and formatters are new per activity.
            return injectFullScreenAlarmViewModel(FullScreenAlarmViewModelFactory.create(appComponentImpl.newTaskManagerImpl(), appComponentImpl.newPlaybackStopper(), appComponentImpl.newSettingsPresenter(), appComponentImpl.newTimeFormatter(), appComponentImpl.newPeriodTypeToAdapterUiModelMapper(),
                    (ScreenState) appComponentImpl.screenStateProvider.get(),
                    (FullScreenNotificationChannel) appComponentImpl.fullScreenNotificationChannelProvider.get(), appComponentImpl.newImageCounter(), newFullScreenAlarmAnalytics(), new RepeatsValueMapper()));
        }

        private FullScreenAlarmAnalytics newFullScreenAlarmAnalytics() {
            // A new AnalyticsLogger per view model.
            return new FullScreenAlarmAnalytics(new AnalyticsLogger());
        }

        private FullScreenAlarmActivity injectFullScreenAlarmActivity(FullScreenAlarmActivity activity) {
            // The view model factory is set first, and building it already runs
            // observeFullScreenTaskId on the new view model.
            FullScreenAlarmBinder.injectFullScreenAlarmVmFactory(activity, newViewModelFactory());
            // The app-level injector has no fragment entries, so a fragment in this activity
            // asking it for injection finds no factory.
            FullScreenAlarmBinder.injectAndroidInjector(activity, appComponentImpl.newDispatchingAndroidInjector());
            return activity;
        }

        private FullScreenAlarmViewModel injectFullScreenAlarmViewModel(FullScreenAlarmViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            // Observation starts here, during activity injection, before the activity reads the
            // factory.
            FullScreenAlarmCallbacks.observeFullScreenTaskId(viewModel);
            return viewModel;
        }

        private LocationViewModelFactory newViewModelFactory() {
            // The per-activity module and the new view model go in together.
            return FullScreenAlarmPresenterProvider.provideViewModelFactory(module, newFullScreenAlarmViewModel());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a FullScreenAlarmActivity.
            injectInstance((FullScreenAlarmActivity) arg0);
        }

        public void injectInstance(FullScreenAlarmActivity activity) {
            injectFullScreenAlarmActivity(activity);
        }
    }

    /**
     * Injector for one MainActivity; its five fragment builders are made in initialize and shared,
     * through newMapOfInjectors, by all fragments of this activity.
     */
    private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        private Provider recordFragmentSubcomponentFactory;
        private Provider locationsFragmentSubcomponentFactory;
        private Provider taskTimerFragmentSubcomponentFactory;
        private Provider taskDetailsFragmentSubcomponentFactory;
        private Provider optionsFragmentSubcomponentFactory;
        private final MainActivitySubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;

        private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
            this.appComponentImpl = appComponentImpl;
            // initialize runs in the constructor, so the five fragment providers are set before
            // any map reads them.
            initialize(activity);
        }

        /**
         * A new injector per call with 11 entries: the 6 app-level ones plus RecordFragment,
         * AddLocationDialog, MetadataFragment, PlayFragment and SettingsTarget.
         * TimeFragment is not among them.
         */
        private DispatchingAndroidInjector newDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(newMapOfInjectors(), ImmutableMap.of());
        }

        private void initialize(MainActivity activity) {
            recordFragmentSubcomponentFactory = new Provider<PickerFragmentComponent.Builder>() {
                @Override
                public PickerFragmentComponent.Builder get() {
                    // MainActivitySubcomponentImpl.this.self is the same object as
                    // MainActivitySubcomponentImpl.this; inside the anonymous Provider a plain
                    // this would be the Provider.
                    return new RecordFragmentFactory(MainActivitySubcomponentImpl.this.appComponentImpl, MainActivitySubcomponentImpl.this.self);
                }
            };
            // AddLocationDialog is keyed to this provider, whose builder is
            // LocationsFragmentFactory.
            locationsFragmentSubcomponentFactory = new Provider<DatePickerComponent.Builder>() {
                @Override
                public DatePickerComponent.Builder get() {
                    return new LocationsFragmentFactory(MainActivitySubcomponentImpl.this.appComponentImpl, MainActivitySubcomponentImpl.this.self);
                }
            };
            // MetadataFragment is keyed to this provider.
            taskTimerFragmentSubcomponentFactory = new Provider<TaskTimerFragmentSubcomponent.Builder>() {
                @Override
                public TaskTimerFragmentSubcomponent.Builder get() {
                    return new TaskTimerFragmentFactory(MainActivitySubcomponentImpl.this.appComponentImpl, MainActivitySubcomponentImpl.this.self);
                }
            };
            // PlayFragment is keyed to this provider; its builder type is TaskComponentFactory
            // rather than a Builder.
            taskDetailsFragmentSubcomponentFactory = new Provider<TaskComponent.TaskComponentFactory>() {
                @Override
                public TaskComponent.TaskComponentFactory get() {
                    return new TaskDetailsFragmentFactory(MainActivitySubcomponentImpl.this.appComponentImpl, MainActivitySubcomponentImpl.this.self);
                }
            };
            // SettingsTarget is keyed to this provider.
            optionsFragmentSubcomponentFactory = new Provider<SettingsComponent.Builder>() {
                @Override
                public SettingsComponent.Builder get() {
                    return new OptionsFragmentFactory(MainActivitySubcomponentImpl.this.appComponentImpl, MainActivitySubcomponentImpl.this.self);
                }
            };
        }

        /**
         * Each of the three view model factories wraps a view model created here, at injection
         * time.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            // The activity's injector includes the five fragment types, so fragments attached to
            // MainActivity can find their builders through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, newDispatchingAndroidInjector());
            // Building this factory builds and starts a RecordViewModel during activity injection.
            MainActivityMembersInjector.injectRecordViewModelFactory(activity, appComponentImpl.newRecordViewModelFactory());
            // A new AppConfigInitializer per activity, built without arguments.
            MainActivityMembersInjector.injectAppConfigInitializer(activity, new AppConfigInitializer());
            MainActivityMembersInjector.injectActivityViewModelFactory(activity, appComponentImpl.newActivityViewModelFactory());
            MainActivityMembersInjector.injectMainViewModelFactory(activity, appComponentImpl.newMainViewModelFactory());
            // The same AppNavigator that AppConfig was built from.
            MainActivityMembersInjector.injectAppNavigator(activity, (AppNavigator) appComponentImpl.appNavigatorProvider.get());
            return activity;
        }

        private Map newMapOfInjectors() {
            // 6 app-level entries plus 5 fragment entries gives 11, matching the expected size.
            return ImmutableMap.builderWithExpectedSize(11).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactory).put(FullScreenAlarmActivity.class, appComponentImpl.fullScreenAlarmSubcomponentFactory)
                    .put(TaskBroadcastReceiver.class, appComponentImpl.taskBroadcastReceiverSubcomponentFactory).put(BootCompletedReceiver.class, appComponentImpl.bootCompletedReceiverSubcomponentFactory).put(PlayService.class, appComponentImpl.playServiceSubcomponentFactory)
                    .put(LocationPreHeaterService.class, appComponentImpl.locationPreHeaterServiceSubcomponentFactory).put(RecordFragment.class, recordFragmentSubcomponentFactory).put(AddLocationDialog.class, locationsFragmentSubcomponentFactory).put(MetadataFragment.class, taskTimerFragmentSubcomponentFactory)
                    .put(PlayFragment.class, taskDetailsFragmentSubcomponentFactory).put(SettingsTarget.class, optionsFragmentSubcomponentFactory).build();
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a MainActivity.
            injectInstance((MainActivity) arg0);
        }

        public void injectInstance(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Injector for one SettingsTarget with its own SettingsFactoryProvider module.
     */
    private static final class OptionsFragmentSubcomponentImpl implements SettingsComponent {
        /**
         * Holds the activity's subcomponent so the fragment can get the activity-level injector
         * map.
         */
        private final OptionsFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final SettingsFactoryProvider module;

        private OptionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SettingsFactoryProvider module, SettingsTarget fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.module = module;
        }

        private SettingsTarget injectSettingsTarget(SettingsTarget fragment) {
            // The fragment gets the activity's 11-entry injector, not one of its own, so its child
            // fragments look up builders there.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.newDispatchingAndroidInjector());
            // The factory passed here wraps a SettingsViewModel that is already observing
            // settings.
            FieldBinder.bind(fragment, newViewModelFactory());
            return fragment;
        }

        private SettingsViewModel injectSettingsViewModel(SettingsViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            // Settings observation starts during fragment injection.
            ViewActions.observeSettings(viewModel);
            return viewModel;
        }

        private PickerModeOptionMapper newPickerModeOptionMapper() {
            return new PickerModeOptionMapper(appComponentImpl.newResourceStringProvider());
        }

        private SettingsViewModel newSettingsViewModel() {
            // Arguments follow SettingsViewModelFactory.create: presenter, four option mappers,
            // the battery optimisation requester, the AppConfig singleton and analytics; each
            // option mapper holds its own ResourceStringProvider.
            return injectSettingsViewModel(SettingsViewModelFactory.create(appComponentImpl.newSettingsPresenter(), newTimeFormatOptionMapper(), newThemeOptionMapper(), newSteamTypeOptionMapper(), newPickerModeOptionMapper(), appComponentImpl.newBatteryOptimisationRequester(), (AppConfig) appComponentImpl.appConfigProvider.get(), newAnalyticsTracker()));
        }

        private AnalyticsTracker newAnalyticsTracker() {
            // A new AnalyticsLogger per settings view model.
            return new AnalyticsTracker(new AnalyticsLogger());
        }

        private StreamTypeOptionMapper newSteamTypeOptionMapper() {
            return new StreamTypeOptionMapper(appComponentImpl.newResourceStringProvider());
        }

        private ThemeOptionMapper newThemeOptionMapper() {
            return new ThemeOptionMapper(appComponentImpl.newResourceStringProvider());
        }

        private TimeFormatOptionMapper newTimeFormatOptionMapper() {
            return new TimeFormatOptionMapper(appComponentImpl.newResourceStringProvider());
        }

        private LocationViewModelFactory newViewModelFactory() {
            // The per-fragment module is passed along with the new view model.
            return SettingsModule.provideSettingsFactory(module, newSettingsViewModel());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a SettingsTarget.
            injectInstance((SettingsTarget) arg0);
        }

        public void injectInstance(SettingsTarget fragment) {
            injectSettingsTarget(fragment);
        }
    }

    /**
     * Injector for one PlayFragment; it keeps the fragment and module so editMode can ask about
     * this fragment.
     */
    private static final class TaskDetailsFragmentSubcomponentImpl implements TaskComponent {
        private final TaskDetailsFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final PlayFragment fragment;
        private final TaskViewModelHelper module;

        private TaskDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TaskViewModelHelper module, PlayFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.fragment = fragment;
            this.module = module;
        }

        private PlayFragment injectPlayFragment(PlayFragment fragment) {
            // Order: activity injector, view model factory, then adapter; the last two each call
            // editMode on their own.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.newDispatchingAndroidInjector());
            FragmentBinder.injectVmFactory(fragment, newViewModelFactory());
            FragmentBinder.injectPlayAdapter(fragment, newPlayAdapter());
            return fragment;
        }

        private TaskViewModel injectTaskViewModel(TaskViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            // Tasks start loading during fragment injection.
            TaskLoader.loadTasks(viewModel);
            return viewModel;
        }

        private boolean editMode() {
            // Not cached: each call asks the module again, so one injection asks twice, once for
            // the adapter and once for the view model.
            return module.isCurrentFragment(fragment);
        }

        /**
         * Arguments follow PlayAdapter's constructor order; the Ticker is the shared TickerImpl
         * singleton.
         */
        private PlayAdapter newPlayAdapter() {
            // One adapter holds five ResourceStringProviders: one direct and one each in the
            // TimeFromNowStringMapper, TimeFormatter's helper, DayFormatter and
            // TaskTutorialPresenter.
            return new PlayAdapter(new SchedulerFactory(), editMode(), appComponentImpl.newResourceStringProvider(), newTimeFromNowStringMapper(), new CalendarHelper(), appComponentImpl.newTimeFormatter(), appComponentImpl.newDayFormatter(), appComponentImpl.newSettingsPresenter(), (Ticker) appComponentImpl.tickerImplProvider.get(),
                    newTaskTutorialPresenter(), appComponentImpl.newImageCounter(), new RepeatsValueMapper());
        }

        private TaskViewModel newTaskViewModel() {
            // The direct TaskManagerImpl and the one inside the RecordingRepository make two per
            // view model, with four MetadataUpdaters, and they agree only through the shared
            // singletons.
            return injectTaskViewModel(TaskViewModelBuilder.createTaskViewModel(appComponentImpl.newPlaybackStopper(), appComponentImpl.newTaskManagerImpl(), editMode(), appComponentImpl.newRecordingRepository(), newTaskUiMapper(), newTaskAnalytics()));
        }

        private TaskAnalytics newTaskAnalytics() {
            // A new AnalyticsLogger per view model.
            return new TaskAnalytics(new AnalyticsLogger());
        }

        private TaskTutorialPresenter newTaskTutorialPresenter() {
            return new TaskTutorialPresenter(appComponentImpl.newResourceStringProvider());
        }

        private TaskUiMapper newTaskUiMapper() {
            // A new TimeProvider per mapper.
            return new TaskUiMapper(new TimeProvider());
        }

        private TimeFromNowStringMapper newTimeFromNowStringMapper() {
            // This instance goes to the adapter; it is a different object from the one in the
            // reminder notifier.
            return new TimeFromNowStringMapper(appComponentImpl.newResourceStringProvider());
        }

        private LocationViewModelFactory newViewModelFactory() {
            // The factory wraps a view model that is already loading tasks.
            return ViewModelLocator.provideViewModelFactory(newTaskViewModel());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a PlayFragment.
            injectInstance((PlayFragment) arg0);
        }

        public void injectInstance(PlayFragment fragment) {
            injectPlayFragment(fragment);
        }
    }

    /**
     * Injector for one MetadataFragment; it keeps the fragment so taskId can read its id through
     * the module.
     */
    private static final class TaskTimerFragmentSubcomponentImpl implements TaskTimerFragmentSubcomponent {
        private final TaskTimerFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final MetadataFragmentUtils module;
        private final MetadataFragment fragment;

        private TaskTimerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, MetadataFragmentUtils module, MetadataFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.module = module;
            this.fragment = fragment;
        }

        private MetadataStore newMetadataStore() {
            // Wraps the shared LocationDataSource, the same one every MetadataUpdater writes
            // through.
            return new MetadataStore((LocationDataSource) appComponentImpl.locationDataSourceProvider.get());
        }

        private MetadataFragment injectMetadataFragment(MetadataFragment fragment) {
            // The fragment gets the activity-level injector map.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.newDispatchingAndroidInjector());
            TaskTimerFragmentMembersInjector.injectViewModelFactory(fragment, newViewModelFactory());
            return fragment;
        }

        private MetadataViewModel injectMetadataViewModel(MetadataViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            // injectInit runs after the scheduler factory is set.
            TaskTimerViewModelMembersInjector.injectInit(viewModel);
            return viewModel;
        }

        private MetadataViewModel newMetadataViewModel() {
            // The task id goes in as a long read once here, so the view model keeps the value the
            // fragment had at injection.
            return injectMetadataViewModel(new MetadataViewModel(taskId(), newMetadataStore(), appComponentImpl.newMetadataPresentationMapper(), appComponentImpl.newSettingsPresenter()));
        }

        private long taskId() {
            // Asks the module for the stored fragment's id each time it is called;
            // newMetadataViewModel is the one caller.
            return module.getTaskId(fragment);
        }

        private LocationViewModelFactory newViewModelFactory() {
            // Here the module builds the factory itself, while the other subcomponents call a
            // static provider method.
            return module.createViewModelFactory(newMetadataViewModel());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a MetadataFragment.
            injectInstance((MetadataFragment) arg0);
        }

        public void injectInstance(MetadataFragment fragment) {
            injectMetadataFragment(fragment);
        }
    }

    /**
     * Injector for one AddLocationDialog; its view model shares the app's LocationProvider and
     * ManageLocationUseCase.
     */
    private static final class LocationsFragmentSubcomponentImpl implements DatePickerComponent {
        private final LocationsFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final PickerViewModelModule module;

        private LocationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PickerViewModelModule module, AddLocationDialog fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.module = module;
        }

        private AddLocationViewModel newAddLocationViewModel() {
            // Both arguments are singletons, so every dialog's view model shares one
            // LocationProvider and one ManageLocationUseCase.
            return injectAddLocationViewModel(AddLocationViewModelFactory.create((LocationProvider) appComponentImpl.locationProviderProvider.get(), (ManageLocationUseCase) appComponentImpl.manageLocationUseCaseProvider.get()));
        }

        private AddLocationDialog injectAddLocationDialog(AddLocationDialog fragment) {
            // The dialog gets the activity's 11-entry injector.
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.newDispatchingAndroidInjector());
            DialogInjector.setViewModelFactory(fragment, newViewModelFactory());
            return fragment;
        }

        private AddLocationViewModel injectAddLocationViewModel(AddLocationViewModel viewModel) {
            // Only the scheduler factory is set; this view model has no start step.
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            return viewModel;
        }

        private LocationViewModelFactory newViewModelFactory() {
            // Passes the per-dialog module with the new view model.
            return TimePickerViewModelProvider.provideViewModel(module, newAddLocationViewModel());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not an AddLocationDialog.
            injectInstance((AddLocationDialog) arg0);
        }

        public void injectInstance(AddLocationDialog fragment) {
            injectAddLocationDialog(fragment);
        }
    }

    /**
     * Injector for one RecordFragment, and the one subcomponent with a child builder of its own,
     * for TimeFragment, so its map is the largest.
     */
    private static final class RecordFragmentSubcomponentImpl implements PickerFragmentComponent {
        private Provider timeFragmentSubcomponentFactory;
        private Provider recordFragmentInstance;
        private Provider fragmentPickerControllerProvider;
        /**
         * Holds the module made from the picker-controller provider; recordLocationFactoryProvider
         * is built from it.
         */
        private RecordLocationFactoryModule recordLocationControllerProvider;
        private Provider recordLocationFactoryProvider;
        private final RecordFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final RecordFragment fragment;

        private RecordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, RecordFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.fragment = fragment;
            // initialize runs in the constructor, so the TimeFragment provider and the
            // RecordLocationFactory chain are ready before injection.
            initialize(fragment);
        }

        private TabPanelController newTabPanelController() {
            // Each controller gets its own analytics helper and AnalyticsLogger.
            return new TabPanelController(newBpdAnalytics());
        }

        private BpdAnalytics newBpdAnalytics() {
            return new BpdAnalytics(new AnalyticsLogger());
        }

        private DispatchingAndroidInjector newDispatchingAndroidInjector() {
            // 12 entries: the activity's 11 plus TimeFragment. RecordFragment and each
            // TimeFragment receive this injector.
            return DispatchingAndroidInjector_Factory.newInstance(newMapOfInjectors(), ImmutableMap.of());
        }

        private FragmentManager newFragmentManager() {
            // Asks the stored fragment for its child FragmentManager; newDialogNavigator is the
            // one caller, once per injection.
            return ChildFragmentManagerProvider.provideChildFragmentManager(fragment);
        }

        private void initialize(RecordFragment fragment) {
            // Each get returns a new TimeFragment builder that carries this record fragment's
            // subcomponent, so TimeFragment reuses its injector map.
            timeFragmentSubcomponentFactory = new Provider<TimePickerComponent.Builder>() {
                @Override
                public TimePickerComponent.Builder get() {
                    return new TimeFragmentFactory(RecordFragmentSubcomponentImpl.this.appComponentImpl, RecordFragmentSubcomponentImpl.this.mainActivitySubcomponentImpl, RecordFragmentSubcomponentImpl.this.self);
                }
            };
            // These four providers form a chain, fragment to FragmentPickerController to
            // RecordLocationController to RecordLocationFactory. Each create takes the previous
            // field, so they must be assigned in this order.
            recordFragmentInstance = InstanceFactory.create(fragment);
            fragmentPickerControllerProvider = PickerControllerFactory.create(recordFragmentInstance);
            recordLocationControllerProvider = RecordLocationFactoryModule.create(fragmentPickerControllerProvider);
            // An InstanceFactory: every get returns the one RecordLocationFactory built here;
            // injectRecordFragment calls get once per injection.
            recordLocationFactoryProvider = (Provider) RecordLocationFactoryImpl.createRecordLocation(recordLocationControllerProvider);
        }

        private LocationsViewModel injectLocationsViewModel(LocationsViewModel viewModel) {
            BaseViewModelMembersInjector.injectSchedulerFactory(viewModel, new SchedulerFactory());
            // LocationViewModelStarter.start runs after the scheduler factory is set.
            LocationViewModelStarter.start(viewModel);
            return viewModel;
        }

        private RecordFragment injectRecordFragment(RecordFragment fragment) {
            // Eight calls, the injector first; the SharedPreferences is the app singleton and the
            // RecordLocationFactory the one built in initialize.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, newDispatchingAndroidInjector());
            PickerFragmentInjector.injectLocationViewModelFactory(fragment, newViewModelFactory());
            PickerFragmentInjector.injectSharedPreferences(fragment, (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
            // A new DialogNavigator per injection, over the child FragmentManager and the
            // Application Context.
            PickerFragmentInjector.injectPageAdapter(fragment, newDialogNavigator());
            PickerFragmentInjector.injectIntroDelegate(fragment, newTapTargetTutorial());
            PickerFragmentInjector.injectBottomPanelDelegate(fragment, newTabPanelController());
            PickerFragmentInjector.injectSettingButtonTracker(fragment, newSettingButtonTracker());
            PickerFragmentInjector.injectOptionButtonsDelegateFactory(fragment, (RecordLocationFactory) recordLocationFactoryProvider.get());
            return fragment;
        }

        private LocationUiModelsMapper newLocationUiModelsMapper() {
            // A new mapper per LocationsViewModel, with its own ResourceStringProvider.
            return new LocationUiModelsMapper(appComponentImpl.newResourceStringProvider());
        }

        /**
         * RecordStateHolder is an app singleton, so this LocationsViewModel and every
         * RecordViewModel built by newRecordViewModel share the same record state.
         */
        private LocationsViewModel newLocationsViewModel() {
            return injectLocationsViewModel(LocationViewModelModule.provideLocationViewModel((ManageLocationUseCase) appComponentImpl.manageLocationUseCaseProvider.get(), newLocationUiModelsMapper(), appComponentImpl.newResourceStringProvider(), (RecordStateHolder) appComponentImpl.recordStateHolderProvider.get()));
        }

        private DialogNavigator newDialogNavigator() {
            // The Application Context goes in, not the fragment's.
            return new DialogNavigator(newFragmentManager(), (Context) appComponentImpl.applicationProvider.get());
        }

        private Map newMapOfInjectors() {
            // The expected size of 12 counts the activity's 11 entries plus TimeFragment; the
            // fragment providers come from the activity's subcomponent.
            return ImmutableMap.builderWithExpectedSize(12).put(MainActivity.class, appComponentImpl.mainActivitySubcomponentFactory).put(FullScreenAlarmActivity.class, appComponentImpl.fullScreenAlarmSubcomponentFactory)
                    .put(TaskBroadcastReceiver.class, appComponentImpl.taskBroadcastReceiverSubcomponentFactory).put(BootCompletedReceiver.class, appComponentImpl.bootCompletedReceiverSubcomponentFactory).put(PlayService.class, appComponentImpl.playServiceSubcomponentFactory)
                    .put(LocationPreHeaterService.class, appComponentImpl.locationPreHeaterServiceSubcomponentFactory).put(RecordFragment.class, mainActivitySubcomponentImpl.recordFragmentSubcomponentFactory).put(AddLocationDialog.class, mainActivitySubcomponentImpl.locationsFragmentSubcomponentFactory).put(MetadataFragment.class, mainActivitySubcomponentImpl.taskTimerFragmentSubcomponentFactory)
                    .put(PlayFragment.class, mainActivitySubcomponentImpl.taskDetailsFragmentSubcomponentFactory).put(SettingsTarget.class, mainActivitySubcomponentImpl.optionsFragmentSubcomponentFactory).put(TimeFragment.class, timeFragmentSubcomponentFactory).build();
        }

        private SettingButtonTracker newSettingButtonTracker() {
            // A new AnalyticsLogger per tracker.
            return new SettingButtonTracker(new AnalyticsLogger());
        }

        private TapTargetTutorial newTapTargetTutorial() {
            // A new ResourceStringProvider per tutorial.
            return new TapTargetTutorial(appComponentImpl.newResourceStringProvider());
        }

        private LocationViewModelFactory newViewModelFactory() {
            // The factory wraps a LocationsViewModel already started.
            return PickerViewModelProvider.provideViewModel(newLocationsViewModel());
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a RecordFragment.
            injectInstance((RecordFragment) arg0);
        }

        public void injectInstance(RecordFragment fragment) {
            injectRecordFragment(fragment);
        }
    }

    /**
     * Injector for one TimeFragment nested in a RecordFragment; it keeps the parent subcomponent
     * to reuse its injector map.
     */
    private static final class TimeFragmentSubcomponentImpl implements TimePickerComponent {
        private final TimeFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final RecordFragmentSubcomponentImpl recordFragmentSubcomponentImpl;

        private TimeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, RecordFragmentSubcomponentImpl recordFragmentSubcomponentImpl, TimeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.recordFragmentSubcomponentImpl = recordFragmentSubcomponentImpl;
        }

        private TimeFragment injectTimeFragment(TimeFragment fragment) {
            // The record fragment's 12-entry injector, so TimeFragment's children resolve through
            // the same map.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, recordFragmentSubcomponentImpl.newDispatchingAndroidInjector());
            // The AppConfig singleton, the same one the rest of the graph reads.
            TimeFragmentMembersInjector.injectConfig(fragment, (AppConfig) appComponentImpl.appConfigProvider.get());
            return fragment;
        }

        @Override
        public void inject(Object arg0) {
            // Throws ClassCastException for any object that is not a TimeFragment.
            injectInstance((TimeFragment) arg0);
        }

        public void injectInstance(TimeFragment fragment) {
            injectTimeFragment(fragment);
        }
    }

    /**
     * Builder behind the LocationPreHeaterService map entry; each get of that entry makes one of
     * these.
     */
    private static final class LocationPreHeaterServiceFactory implements LocationPreHeaterServiceSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private LocationPreHeaterServiceFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // create is the untyped entry; a non-LocationPreHeaterService argument throws
            // ClassCastException before any check.
            return newInjector((LocationPreHeaterService) arg0);
        }

        public LocationPreHeaterServiceSubcomponent newInjector(LocationPreHeaterService service) {
            // A null service throws NullPointerException before any subcomponent is built.
            Preconditions.checkNotNull(service);
            return new LocationPreHeaterServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * Builder behind the PlayService map entry.
     */
    private static final class PlayServiceFactory implements PlayServiceSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private PlayServiceFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-PlayService argument throws ClassCastException.
            return newInjector((PlayService) arg0);
        }

        public PlayServiceSubcomponent newInjector(PlayService service) {
            // A null service throws NullPointerException, and no PlaybackService is built.
            Preconditions.checkNotNull(service);
            return new PlayServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * Builder behind the BootCompletedReceiver map entry.
     */
    private static final class BootCompletedReceiverFactory implements BootCompletedReceiverSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private BootCompletedReceiverFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-BootCompletedReceiver argument throws ClassCastException.
            return newInjector((BootCompletedReceiver) arg0);
        }

        public BootCompletedReceiverSubcomponent newInjector(BootCompletedReceiver receiver) {
            // A null receiver throws NullPointerException before the subcomponent exists.
            Preconditions.checkNotNull(receiver);
            return new BootCompletedReceiverSubcomponentImpl(appComponentImpl, receiver);
        }
    }

    /**
     * Builder behind the TaskBroadcastReceiver map entry.
     */
    private static final class TaskBroadcastReceiverFactory implements TaskBroadcastReceiverSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private TaskBroadcastReceiverFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-TaskBroadcastReceiver argument throws ClassCastException.
            return newInjector((TaskBroadcastReceiver) arg0);
        }

        public TaskBroadcastReceiverSubcomponent newInjector(TaskBroadcastReceiver receiver) {
            // A null receiver throws NullPointerException.
            Preconditions.checkNotNull(receiver);
            return new TaskBroadcastReceiverSubcomponentImpl(appComponentImpl, receiver);
        }
    }

    /**
     * Builder behind the FullScreenAlarmActivity map entry.
     */
    private static final class FullScreenAlarmActivityFactory implements FullScreenAlarmActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private FullScreenAlarmActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-FullScreenAlarmActivity argument throws ClassCastException.
            return newInjector((FullScreenAlarmActivity) arg0);
        }

        public FullScreenAlarmActivitySubcomponent newInjector(FullScreenAlarmActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new FullScreenAlarmPresenterFactory module per activity, so module state is never
            // shared between activities.
            return new FullScreenAlarmActivitySubcomponentImpl(appComponentImpl, new FullScreenAlarmPresenterFactory(), activity);
        }
    }

    /**
     * Builder for SettingsTarget injectors; it carries the activity's subcomponent so the fragment
     * gets the activity-level map.
     */
    private static final class OptionsFragmentFactory implements SettingsComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private OptionsFragmentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-SettingsTarget argument throws ClassCastException.
            return newInjector((SettingsTarget) arg0);
        }

        public SettingsComponent newInjector(SettingsTarget fragment) {
            Preconditions.checkNotNull(fragment);
            // A new SettingsFactoryProvider module per fragment, so module state is never shared
            // between fragments.
            return new OptionsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new SettingsFactoryProvider(), fragment);
        }
    }

    /**
     * Builder for PlayFragment injectors, bound to one activity's subcomponent.
     */
    private static final class TaskDetailsFragmentFactory implements TaskComponent.TaskComponentFactory {
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TaskDetailsFragmentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-PlayFragment argument throws ClassCastException.
            return newInjector((PlayFragment) arg0);
        }

        public TaskComponent newInjector(PlayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new TaskViewModelHelper per fragment; editMode asks this instance about the
            // fragment.
            return new TaskDetailsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new TaskViewModelHelper(), fragment);
        }
    }

    /**
     * Builder for MetadataFragment injectors, bound to one activity's subcomponent.
     */
    private static final class TaskTimerFragmentFactory implements TaskTimerFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TaskTimerFragmentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-MetadataFragment argument throws ClassCastException.
            return newInjector((MetadataFragment) arg0);
        }

        public TaskTimerFragmentSubcomponent newInjector(MetadataFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // A new MetadataFragmentUtils per fragment, used for both the task id and the view
            // model factory.
            return new TaskTimerFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MetadataFragmentUtils(), fragment);
        }
    }

    /**
     * Builder for AddLocationDialog injectors, bound to one activity's subcomponent.
     */
    private static final class LocationsFragmentFactory implements DatePickerComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private LocationsFragmentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-AddLocationDialog argument throws ClassCastException.
            return newInjector((AddLocationDialog) arg0);
        }

        public DatePickerComponent newInjector(AddLocationDialog fragment) {
            Preconditions.checkNotNull(fragment);
            // A new PickerViewModelModule per dialog.
            return new LocationsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PickerViewModelModule(), fragment);
        }
    }

    /**
     * Builder for TimeFragment injectors; it holds all three parent components.
     */
    private static final class TimeFragmentFactory implements TimePickerComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
        private final RecordFragmentSubcomponentImpl recordFragmentSubcomponentImpl;

        private TimeFragmentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, RecordFragmentSubcomponentImpl recordFragmentSubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.recordFragmentSubcomponentImpl = recordFragmentSubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-TimeFragment argument throws ClassCastException.
            return newInjector((TimeFragment) arg0);
        }

        public TimePickerComponent newInjector(TimeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The record fragment's subcomponent is passed on, so the new TimeFragment injector
            // shares its 12-entry map.
            return new TimeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, recordFragmentSubcomponentImpl, fragment);
        }
    }

    /**
     * Builder for RecordFragment injectors, bound to one activity's subcomponent.
     */
    private static final class RecordFragmentFactory implements PickerFragmentComponent.Builder {
        private final AppComponentImpl appComponentImpl;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RecordFragmentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-RecordFragment argument throws ClassCastException.
            return newInjector((RecordFragment) arg0);
        }

        public PickerFragmentComponent newInjector(RecordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each RecordFragment gets a new subcomponent, whose constructor builds its
            // TimeFragment provider and RecordLocationFactory chain.
            return new RecordFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builder behind the MainActivity map entry.
     */
    private static final class MainActivityFactory implements MainActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private MainActivityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector create(Object arg0) {
            // A non-MainActivity argument throws ClassCastException.
            return newInjector((MainActivity) arg0);
        }

        public MainActivitySubcomponent newInjector(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each activity instance gets a new subcomponent, whose constructor builds five new
            // fragment providers.
            return new MainActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }
}
