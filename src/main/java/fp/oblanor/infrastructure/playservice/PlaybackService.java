/*
 * Runs a task's alarm playback as a reactive chain. startPlayingTask loads the task on the io
 * scheduler and runs a location check whose result picks the player source, then hands off to
 * PlayAndRefresh, which calls back into startPlaying. startPlaying plays only the pre-ring while a
 * call is active. Otherwise it plays the optional signal and then the main recording, reposting
 * the task's notification while playback runs, and finally shows or cancels it. stopPlayingTask
 * stops the player and records the task id in a shared container, and a running playback reads
 * that container at its end.
 */
package fp.oblanor.infrastructure.playservice;

import app.di.SettingsPrefs;
import app.di.TaskRepository;
import app.di.TimeProvider;
import app.di.LastLocationRepository;
import app.model.Location2;
import app.model.Task;
import app.model.TimestampedLocation;

import config.AppConfig;

import oblanor.infrastructure.LocationProvider;
import oblanor.infrastructure.NotificationFactory;
import oblanor.infrastructure.PlaybackRepository;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;
import oblanor.infrastructure.VibrationController;

import geo.DistanceMapper;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import app.notification.AppNotificationManager;
import notification.NotificationModel;

import playerdata.PlayerDataMapper;

import timber.log.Timber;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import scheduling.SchedulerFactory;

public final class PlaybackService {
    private final DistanceMapper distanceMapper;
    private final LocationProvider locationProvider;
    private final TaskRepository taskRepo;
    private final PlaybackRepository player;
    private final NotificationFactory taskNotificationModelFactory;
    private final AppNotificationManager appNotificationManager;
    private final SettingsPrefs preferenceRepo;
    private final PlayerDataMapper playerDataMapper;
    /**
     * Ids added by stopPlayingTask make showOrCancelNotification cancel the notification instead
     * of reposting it once playback ends.
     */
    private final StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer;
    private final LastLocationRepository timestampedLocationRepo;
    private final TimeProvider timeProvider;
    private final VibrationController appVibrator;
    private final SchedulerFactory schedulerProvider;
    private final CallStateChecker inCallDetector;
    private final AppConfig config;
    /**
     * Receives the task id each time postNotification runs with fullScreen true.
     */
    private final FullScreenNotificationChannel fullScreenNotificationTaskIdChannel;

    public PlaybackService(
            final SchedulerFactory schedulerProvider,
            final TaskRepository taskRepo,
            final PlaybackRepository player,
            final AppNotificationManager appNotificationManager,
            final NotificationFactory taskNotificationModelFactory,
            final PlayerDataMapper playerDataMapper,
            final SettingsPrefs preferenceRepo,
            final StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer,
            final DistanceMapper distanceMapper,
            final LocationProvider locationProvider,
            final AppConfig config,
            final LastLocationRepository timestampedLocationRepo,
            final TimeProvider timeProvider,
            final CallStateChecker inCallDetector,
            final FullScreenNotificationChannel fullScreenNotificationTaskIdChannel,
            final VibrationController appVibrator
    ) {
        this.schedulerProvider = schedulerProvider;
        this.inCallDetector = inCallDetector;
        this.appVibrator = appVibrator;
        this.taskRepo = taskRepo;
        this.player = player;
        this.fullScreenNotificationTaskIdChannel = fullScreenNotificationTaskIdChannel;
        this.appNotificationManager = appNotificationManager;
        this.taskNotificationModelFactory = taskNotificationModelFactory;
        this.preferenceRepo = preferenceRepo;
        this.playerDataMapper = playerDataMapper;
        this.stoppedPlayingTaskIdsContainer = stoppedPlayingTaskIdsContainer;
        this.distanceMapper = distanceMapper;
        this.locationProvider = locationProvider;
        this.config = config;
        this.timestampedLocationRepo = timestampedLocationRepo;
        this.timeProvider = timeProvider;
    }

    VibrationController getAppVibrator() {
        return appVibrator;
    }

    TaskRepository getTaskRepo() {
        return taskRepo;
    }

    /**
     * Loading runs on the io scheduler and the outcome is delivered on the main scheduler. The
     * Boolean from checkLocation reaches startPlaying as useAlternateSource. It is true when the
     * check is skipped or the device is within the threshold, and false when the device is farther
     * away or locating fails.
     */
    public Completable startPlayingTask(
            final long taskId,
            final boolean playPreRing,
            final boolean signal,
            final boolean fullScreen
    ) {
        return taskRepo
                .getTask(taskId)
                .subscribeOn(schedulerProvider.io())
                .flatMapCompletable(loadedTask -> {
                    final Task task = (Task) loadedTask;
                    final Single shouldPlay = checkLocation(playPreRing, task);
                    final Function1 playAndRefresh =
                            new PlayAndRefresh(
                                    this,
                                    task,
                                    playPreRing,
                                    signal,
                                    fullScreen
                            );
                    return shouldPlay.flatMapCompletable(result -> (CompletableSource) playAndRefresh.invoke(result));
                })
                .observeOn(schedulerProvider.main());
    }

    /**
     * The id is recorded before stop is called, so when a running playback later reaches
     * showOrCancelNotification it finds the id and cancels rather than reposts. The player is
     * addressed by the task's name, not its id.
     */
    public Single stopPlayingTask(final long taskId) {
        Timber.tag("BackgroundPlayerInterac").d("Stopping playing task id");
        return taskRepo
                .getTask(taskId)
                .subscribeOn(schedulerProvider.io())
                .flatMap(loadedTask -> {
                    final Task task = (Task) loadedTask;
                    stoppedPlayingTaskIdsContainer.addTaskId(taskId);
                    return player.stop(task.getName());
                });
    }

    /**
     * playPreRingIfInCall yields false after playing the pre-ring during a call, and
     * ShouldPlayHandler then skips everything else. Otherwise it yields true and the signal and
     * main playback run.
     */
    Completable startPlaying(
            final Task task,
            final boolean playPreRing,
            final boolean signal,
            final boolean useAlternateSource,
            final boolean fullScreen
    ) {
        final Function1 shouldPlayHandler =
                new ShouldPlayHandler(playPreRing, task, useAlternateSource, signal, fullScreen);
        return playPreRingIfInCall(task, playPreRing)
                .flatMapCompletable(shouldPlay -> (CompletableSource) shouldPlayHandler.invoke(shouldPlay));
    }

    /**
     * On false it returns Completable.complete() and never touches the task's recording. On true it plays the
     * optional signal, posts a foreground notification and runs the main playback.
     */
    private class ShouldPlayHandler implements Function1 {
        private final boolean playPreRing;
        private final Task task;
        private final boolean useAlternateSource;
        private final boolean signal;
        private final boolean fullScreen;

        public ShouldPlayHandler(
                boolean playPreRing, Task task, boolean useAlternateSource, boolean signal, boolean fullScreen
        ) {
            this.playPreRing = playPreRing;
            this.task = task;
            this.useAlternateSource = useAlternateSource;
            this.signal = signal;
            this.fullScreen = fullScreen;
        }

        @Override
        public Object invoke(Object value) {
            Boolean shouldPlay = (Boolean) value;
            // The notification is posted when the signal stage is subscribed, so it appears before
            // any signal sound. ignoreElement drops the task that createPlaybackCompletable may
            // emit and keeps only completion or error.
            return shouldPlay ? playSignal(playPreRing)
                    .doOnSubscribe(disposable -> postNotification(task, true, signal, fullScreen))
                    .andThen(
                            createPlaybackCompletable(
                                    useAlternateSource,
                                    task,
                                    playPreRing,
                                    signal
                            ).ignoreElement()
                    ) : Completable.complete();
        }
    }

    /**
     * Applies only when a call or communication is active and playPreRing is set. It posts a
     * non-foreground notification without signal or full screen on subscribe, plays the pre-ring,
     * and emits false once that completes. If the pre-ring fails, the error propagates instead. In
     * every other case true is returned at once.
     */
    private Single playPreRingIfInCall(
            final Task task,
            final boolean playPreRing
    ) {
        if (inCallDetector.isInCallOrCommunication() && playPreRing) {
            Timber.tag("BackgroundPlayerInterac").d("Is in call, playing prering");
            return player
                    .play(playerDataMapper.preRingPlayerData())
                    .andThen(Single.just(false))
                    .doOnSubscribe(disposable -> postNotification(task, false, false, false));
        }
        return Single.just(true);
    }

    /**
     * take(1) reads only the current preference value, so the chain continues after that first
     * value instead of depending on later emissions or on completion of the preference stream.
     */
    private Completable playSignal(final boolean playPreRing) {
        final Function1 playSignalOrComplete = new PlaySignalOrComplete(playPreRing, this);
        return preferenceRepo
                .observeSignalBeforeAlarm()
                .take(1L)
                .flatMapCompletable(signalBeforeAlarm -> (CompletableSource) playSignalOrComplete.invoke(signalBeforeAlarm));
    }

    /**
     * Plays the pre-ring only when the preference and playPreRing are both true, and completes at
     * once for any other combination. Being static, it reaches player and playerDataMapper through
     * the service reference.
     */
    private static class PlaySignalOrComplete implements Function1 {
        private final boolean playPreRing;
        private final PlaybackService service;

        public PlaySignalOrComplete(final boolean playPreRing, PlaybackService service) {
            this.playPreRing = playPreRing;
            this.service = service;
        }

        @Override
        public Object invoke(Object value) {
            Boolean shouldPlaySignalBeforeAlarm = (Boolean) value;
            if (shouldPlaySignalBeforeAlarm && playPreRing) {
                Timber.tag("BackgroundPlayerInterac").d("Playing prering");
                return service.player.play(service.playerDataMapper.preRingPlayerData());
            }

            Timber.tag("BackgroundPlayerInterac").d("Not playing prering completing");
            return Completable.complete();
        }
    }

    /**
     * Returns true, skipping the check, unless playPreRing is set and the task has a location. For
     * example, playPreRing false with a located task still yields true.
     */
    private Single checkLocation(final boolean playPreRing, final Task task) {
        final boolean containsLocation = playPreRing && task.getLocation() != null;
        final Single locationCheck = containsLocation ? isNearLocation(task.getLocation()) : null;
        return locationCheck != null ? locationCheck : Single.just(true);
    }

    /**
     * Uses the cached last location while it is under three minutes old. With a timestamp of
     * 100000 and a current time of 250000, the age of 150000 ms is below 180000 ms, so the cache
     * is used. At 290000 the age is 190000 ms, and the provider is asked instead. The result is
     * true only when the distance is strictly below the configured threshold. Any error, including
     * a provider failure, which is logged first, becomes false.
     */
    private Single isNearLocation(final Location2 location) {
        return timestampedLocationRepo
                .observeLastLocation()
                .filter(cached -> {
                    final TimestampedLocation timestamped = (TimestampedLocation) cached;
                    final long timeStamp = timestamped.getTimeStamp();
                    final boolean isFresh = (timeProvider.currentMillis() - timeStamp)
                            < TimeUnit.MINUTES.toMillis(3);
                    Timber.tag("BackgroundPlayerInterac").d("Loading location from cache " + isFresh);
                    return isFresh;
                })
                .map(cached -> ((TimestampedLocation) cached).getLocation())
                .switchIfEmpty(locationProvider.getLocation().doOnError(error ->
                        Timber.tag("BackgroundPlayerInterac").e((Throwable) error)))
                .map(current -> {
                    final Location2 currentLocation = (Location2) current;
                    final double difference = distanceMapper.calculateDistance(location, currentLocation);
                    Timber.tag("BackgroundPlayerInterac").d("Distance difference " + difference);
                    return difference < config.getPlayDistanceThreshold();
                })
                .onErrorResumeNext(error -> Single.just(false));
    }

    private Maybe createPlaybackCompletable(
            final boolean useAlternateSource,
            final Task task,
            final boolean playPreRing,
            final boolean signal
    ) {
        // blockingFirst blocks the calling thread until the vibrate preference stream emits.
        final Boolean vibrate = (Boolean) preferenceRepo.observeVibrate().blockingFirst();
        // useAlternateSource picks the mapper, and playPreRing passes null as its second argument,
        // otherwise 1.
        Completable playerPlayStarted = player.play(
                useAlternateSource ? playerDataMapper.toAlternatePlayerData(
                        task,
                        playPreRing ? null : 1)
                        : playerDataMapper.toPlayerData(
                        task,
                        playPreRing ? null : 1)
        );
        // materialize turns the player's completion into an OnComplete item, which takeWhile below
        // treats as the stop signal.
        final Observable onStartPlayer = playerPlayStarted.toObservable().materialize();

        // Ticks every 500 ms, and each tick runs VibrateOnTimestamp, so vibration repeats for as
        // long as the merged stream stays subscribed.
        Observable vibrationTimeout = Observable.interval(500L, TimeUnit.MILLISECONDS);
        Function1 vibrateOnTimestampConsumer = new VibrateOnTimestamp(
                playPreRing,
                vibrate,
                this
        );
        vibrationTimeout = vibrationTimeout.doOnNext(tick -> vibrateOnTimestampConsumer.invoke(tick));

        final Observable emitOnVibratingTimeout =
                vibrationTimeout.debounce(500L, TimeUnit.MILLISECONDS).materialize();

        // The interval never completes, so the merged stream ends only when takeWhile meets the
        // player's OnComplete item. That disposes the interval and stops vibrating. Each earlier
        // item reposts the foreground notification without full screen. After that,
        // showOrCancelNotification runs.
        return Observable.merge(onStartPlayer, emitOnVibratingTimeout)
                .takeWhile(notification -> (Boolean) NotificationNotDismissed.INSTANCE.invoke(notification))
                .doOnNext(notification -> postNotification(task, true, signal, false))
                .ignoreElements()
                .andThen(showOrCancelNotification(task, signal));
    }

    /**
     * Reloads the task by id and acts only when the load succeeds. The decision uses the id of the
     * task passed in, not the reloaded value. A recorded stop cancels the notification; otherwise
     * it is reposted as non-foreground with the given signal flag.
     */
    private Maybe showOrCancelNotification(final Task task, final boolean signal) {
        return taskRepo
                .getTask(task.getId())
                .toMaybe()
                .doOnSuccess(reloadedTask -> {
                    if (stoppedPlayingTaskIdsContainer.containsTaskId(task.getId())) {
                        Timber.tag("BackgroundPlayerInterac").d("Cancelling notification " + task.getId());
                        appNotificationManager.cancelNotification(task.getId());
                    } else {
                        Timber.tag("BackgroundPlayerInterac").d("Showing notification " + task.getId());
                        postNotification(task, false, signal, false);
                    }
                });
    }

    /**
     * Takes the manager's current model for the task id, updates the foreground, signal and
     * fullScreen flags while passing its existing alerting value back in, and shows the result.
     * The task id goes to the full-screen channel after show, and only when fullScreen is true.
     */
    private void postNotification(
            final Task task,
            final boolean foreground,
            final boolean signal,
            final boolean fullScreen
    ) {
        NotificationModel notificationModel =
                appNotificationManager.getNotificationModel(task.getId());

        notificationModel = taskNotificationModelFactory.updateNotification(
                notificationModel,
                foreground,
                signal,
                fullScreen,
                notificationModel.getAlerting()
        );

        appNotificationManager.show(notificationModel);

        if (fullScreen) {
            fullScreenNotificationTaskIdChannel.emitTaskId(task.getId());
        }
    }
}
