/*
 * Dagger factory for PlayServiceTaskContainer. A single shared factory is created lazily through
 * the holder class. Both get and createContainer return a new empty container on each call.
 */
package oblanor.infrastructure;

import dagger.internal.Factory;

public final class PlayServiceTaskContainerProvider implements Factory<PlayServiceTaskContainer> {

    private abstract static class SingletonHolder {
        private static final PlayServiceTaskContainerProvider INSTANCE = new PlayServiceTaskContainerProvider();
    }

    public static PlayServiceTaskContainerProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PlayServiceTaskContainer createContainer() {
        return new PlayServiceTaskContainer();
    }

    @Override
    public PlayServiceTaskContainer get() {
        return createContainer();
    }
}
