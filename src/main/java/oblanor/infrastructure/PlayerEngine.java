package oblanor.infrastructure;

import app.model.PlayerData;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Playback backend that PlaybackRepositoryImpl drives; a track is stopped by its file name.
 */
public interface PlayerEngine {
    Single stopTrack(String fileName);

    Observable playTrack(PlayerData playerData);
}
