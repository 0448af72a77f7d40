package oblanor.infrastructure;

import app.model.PlayerData;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Playback backend that PlaybackRepositoryImpl drives, with status looked up by file name.
 */
public interface PlayerEngine {
    Single observeStatus(String fileName);

    Observable playTrack(PlayerData playerData);
}
