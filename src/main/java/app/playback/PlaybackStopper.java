/*
 * Wraps the playback repository for a single task: status and stop are keyed by the task's name,
 * while play first turns the whole task into player data. The stopped-ids container and the
 * repository are the state that stop touches.
 */
package app.playback;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.model.Task;

import oblanor.infrastructure.PlaybackRepository;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;

import playerdata.PlayerDataMapper;

/**
 * Plays a task's recording by hand and stops it. A task
 * stopped here is put on the stopped list, so the service removes its notification.
 */
public final class PlaybackStopper {

    private final PlaybackRepository playbackRepository;
    private final PlayerDataMapper playerDataMapper;
    private final StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer;

    public PlaybackStopper(PlaybackRepository playbackRepository, PlayerDataMapper playerDataMapper,
                           StoppedPlayingTaskIdsContainer stoppedPlayingTaskIdsContainer) {
        this.playbackRepository = playbackRepository;
        this.playerDataMapper = playerDataMapper;
        this.stoppedPlayingTaskIdsContainer = stoppedPlayingTaskIdsContainer;
    }

    /** The task's play status: whether it plays, and how far. */
    public final Observable<oblanor.infrastructure.PlayStatus> observePlayStatus(Task task) {
        // Looked up by name, so tasks sharing a name share one status stream.
        return playbackRepository.observePlayStatus(task.getName());
    }

    /** Plays the task's recording as many times as the task repeats; completes when it ends. */
    public final Completable play(Task task) {
        return playbackRepository.play(playerDataMapper.toAlternatePlayerData(task, null));
    }

    /** Succeeds with the task's first status that is no longer playing. */
    public final Single stop(Task task) {
        // The id is recorded when stop is called, before and regardless of any subscription to the
        // returned Single.
        stoppedPlayingTaskIdsContainer.addTaskId(task.getId());
        return playbackRepository.stop(task.getName());
    }
}
