package oblanor.infrastructure;

import app.model.PlayerData;

/**
 * Playback operations keyed by file name, implemented by PlaybackRepositoryImpl.
 */
public interface PlaybackRepository {
    S5.b_2 play(PlayerData playerData);

    S5.v_2 stop(String fileName);

    S5.p_2 observePlayStatus(String fileName);
}
