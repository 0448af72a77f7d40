/*
 * Dagger factory for StoppedPlayingTaskIdsContainer. A single shared factory is created lazily
 * through the holder class. Both get and createContainer return a new empty container each time
 * they are called.
 */
package oblanor.infrastructure;

import dagger.internal.Factory;

public final class StoppedPlayingTaskIdsContainerProvider implements Factory<StoppedPlayingTaskIdsContainer> {

    private abstract static class SingletonHolder {
        private static final StoppedPlayingTaskIdsContainerProvider INSTANCE = new StoppedPlayingTaskIdsContainerProvider();
    }

    public static StoppedPlayingTaskIdsContainerProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static StoppedPlayingTaskIdsContainer createContainer() {
        return new StoppedPlayingTaskIdsContainer();
    }

    @Override
    public StoppedPlayingTaskIdsContainer get() {
        return createContainer();
    }
}
