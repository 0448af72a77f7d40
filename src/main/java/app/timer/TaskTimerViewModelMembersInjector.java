/*
 * Runs MetadataViewModel's observeMetadata as an injection step, so observing starts when
 * injection runs on the instance.
 */
package app.timer;

import metadata.MetadataViewModel;

public final class TaskTimerViewModelMembersInjector {
    private TaskTimerViewModelMembersInjector() {
    }

    /**
     * Starts observing the task's metadata. Call it after the view model is built.
     */
    public static void injectInit(MetadataViewModel instance) {
        instance.observeMetadata();
    }
}
