/*
 * Factory that returns a new RecordStateHolder on every get and from createStateHolder. Only the
 * provider object itself is a single instance, created lazily when getInstance first loads the
 * nested holder class.
 */
package app.picker;

import dagger.internal.Factory;

public final class RecordStateHolderProvider implements Factory {

    private abstract static class Holder {
        private static final RecordStateHolderProvider instance = new RecordStateHolderProvider();
    }

    public static RecordStateHolderProvider getInstance() {
        return Holder.instance;
    }

    public static RecordStateHolder createStateHolder() {
        return new RecordStateHolder();
    }

    @Override
    public RecordStateHolder get() {
        return createStateHolder();
    }
}
