/*
 * Decides whether an alert should go full screen. It combines the observer's live screen-on
 * reading with an override flag that starts false, so a new instance follows the screen state
 * alone until setScreenOnOverride is called.
 */
package fp.oblanor.infrastructure.playservice;

import oblanor.infrastructure.ScreenStateObserver;

public final class ScreenState {
    private final ScreenStateObserver screenOnInfoProvider;
    private boolean screenOnOverride;

    public ScreenState(ScreenStateObserver screenOnInfoProvider) {
        this.screenOnInfoProvider = screenOnInfoProvider;
    }

    public void setScreenOnOverride(boolean screenOnOverride) {
        this.screenOnOverride = screenOnOverride;
    }

    public boolean wantsFullScreen() {
        // True when the screen is off or the override is set
        return !screenOnInfoProvider.isScreenOn() || screenOnOverride;
    }
}
