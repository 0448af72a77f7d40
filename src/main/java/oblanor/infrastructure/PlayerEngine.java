package oblanor.infrastructure;

import app.model.PlayerData;

/**
 * Playback backend that PlaybackRepositoryImpl drives, with status looked up by file name.
 */
public interface PlayerEngine {
    S5.v_2 observeStatus(String fileName);

    S5.p_2 playTrack(PlayerData playerData);
}
