/*
 * Static hook that only forwards the call to the given view model's observeFullScreenTaskId.
 */
package app.ui.fullscreenalarm;

import fp.oblanor.screen.fullscreenalarm.FullScreenAlarmViewModel;

public abstract class FullScreenAlarmCallbacks {
    public static void observeFullScreenTaskId(FullScreenAlarmViewModel viewModel) {
        viewModel.observeFullScreenTaskId();
    }
}
