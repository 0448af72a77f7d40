/*
 * Dagger factory that builds a new PlaybackRepositoryImpl around the provider's PlayerEngine on
 * every get call. Each repository keeps its own per-file status map, so separate instances do not
 * share playback state.
 */
package oblanor.infrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackRepositoryFactory implements Factory<PlaybackRepositoryImpl> {
  private final Provider<PlayerEngine> playerProvider;

  public PlaybackRepositoryFactory(Provider<PlayerEngine> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public PlaybackRepositoryImpl get() {
    return createRepository(playerProvider.get());
  }

  public static PlaybackRepositoryFactory create(Provider<PlayerEngine> playerProvider) {
    return new PlaybackRepositoryFactory(playerProvider);
  }

  public static PlaybackRepositoryImpl createRepository(PlayerEngine player) {
    return new PlaybackRepositoryImpl(player);
  }
}
