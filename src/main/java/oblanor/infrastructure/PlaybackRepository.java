/*
 * Playback contract keyed by file name: play a track, stop it, and observe its status stream.
 */
package oblanor.infrastructure;

import app.model.PlayerData;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface PlaybackRepository {
    Completable play(PlayerData playerData);

    Single stop(String fileName);

    Observable observePlayStatus(String fileName);
}
