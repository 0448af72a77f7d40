/*
 * Runs PlaybackStopper against the real playback repository, with a stub engine standing in for
 * the player. play should hand the task's recording to the engine once, with the task's repeat
 * count. stop should report not playing and put the task's id into the shared stopped container.
 * JUnit builds a new instance for each test, so every test starts with an empty list, container
 * and use case.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.model.FullLocation;
import app.model.Interval;
import app.model.Location2;
import app.model.PlayerData;
import app.model.SourceType;
import app.model.Task;
import app.model.TaskStatus;
import oblanor.infrastructure.PlayStatus;
import oblanor.infrastructure.PlaybackRepositoryImpl;
import oblanor.infrastructure.PlayerEngine;
import oblanor.infrastructure.StoppedPlayingTaskIdsContainer;
import playerdata.PlayerDataMapper;
import io.reactivex.Observable;
import io.reactivex.Single;

public class PlaybackStopperTest {

    private final List<PlayerData> played = new ArrayList<>();
    /**
     * The stub records each play request and completes at once with no items; stopTrack returns
     * the file name it was given.
     */
    private final PlayerEngine engine = new PlayerEngine() {
        @Override
        public Single stopTrack(String fileName) {
            return Single.just(fileName);
        }

        @Override
        public Observable playTrack(PlayerData playerData) {
            played.add(playerData);
            return io.reactivex.Observable.empty();
        }
    };
    /**
     * The use case gets this same instance, so the second test can read what stop wrote into it.
     */
    private final StoppedPlayingTaskIdsContainer stopped = new StoppedPlayingTaskIdsContainer();
    private final PlaybackStopper useCase = new PlaybackStopper(new PlaybackRepositoryImpl(engine), new PlayerDataMapper(), stopped);
    private final Task task = new Task(7, TaskStatus.ACTIVE, Interval.OneTime.INSTANCE, "desc", "rec.3gp",
            5, 1000, 2000L, 3, new FullLocation(2, "home", new Location2(1.5, 2.5)), null, "x", 4);

    @Test
    public void playingByHandPlaysTheRecordingAsOftenAsTheTaskRepeats() {
        useCase.play(task).blockingAwait();

        // The 3 matches the task's ninth constructor argument, which is the only 3 the task holds.
        assertEquals(List.of(new PlayerData("rec.3gp", 3, SourceType.FILE, null)), played);
        // The stub's playback ends at once, so the first status read after play already says not
        // playing.
        assertFalse(((PlayStatus) useCase.observePlayStatus(task).blockingFirst()).getIsPlaying());
    }

    @Test
    public void stoppingPutsTheTaskOnTheStoppedList() {
        PlayStatus status = (PlayStatus) useCase.stop(task).blockingGet();

        assertFalse(status.getIsPlaying());
        assertTrue(stopped.containsTaskId(7));
    }
}
