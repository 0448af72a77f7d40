/*
 * Connects the location check to playback. invoke takes the Boolean produced by
 * PlaybackService.checkLocation and passes it to startPlaying as the useAlternateSource argument,
 * together with the flags stored here. doFinally then tells the task repository that tasks
 * changed, whether playback completes, fails or is disposed.
 */
package fp.oblanor.infrastructure.playservice;

import app.model.Task;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

final class PlayAndRefresh implements Function1 {
    private final boolean playPreRing;
    private final boolean signal;
    private final boolean fullScreen;
    private final Task task;
    private final PlaybackService service;

    PlayAndRefresh(
            PlaybackService service,
            Task task,
            boolean playPreRing,
            boolean signal,
            boolean fullScreen
    ) {
        this.service = service;
        this.task = task;
        this.playPreRing = playPreRing;
        this.signal = signal;
        this.fullScreen = fullScreen;
    }

    @Override
    public Object invoke(Object value) {
        Boolean playInDistance = (Boolean) value;
        return service.startPlaying(task, playPreRing, signal, playInDistance, fullScreen)
                .doFinally(
                        () -> {
                            Timber.d("Refreshing tasks " + task);
                            service.getTaskRepo().notifyChanged();
                        }
                );
    }
}
