/*
 * Supplies a new FullScreenNotificationChannel on each get() call as a Dagger Factory, and
 * getInstance() returns one shared provider.
 */
package fp.oblanor.infrastructure.playservice;

import dagger.internal.Factory;

public final class PlayServiceProvider implements Factory {

    public static PlayServiceProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FullScreenNotificationChannel createChannel() {
        return new FullScreenNotificationChannel();
    }

    @Override
    public FullScreenNotificationChannel get() {
        return createChannel();
    }

    /**
     * The holder class is loaded only on the first getInstance() call, so INSTANCE is created
     * lazily and only once.
     */
    private static abstract class InstanceHolder {
        private static final PlayServiceProvider INSTANCE = new PlayServiceProvider();
    }
}
