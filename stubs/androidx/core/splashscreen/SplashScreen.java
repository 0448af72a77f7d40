// Stand-in for androidx.core.splashscreen.SplashScreen (core-splashscreen; an initializer MainActivity calls after
// super.onCreate): installSplashScreen does nothing visible.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
    public static final Companion Companion = new Companion();

    private SplashScreen() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SplashScreen installSplashScreen(Activity activity) {
            // The theme stays as is; the library applies postSplashScreenTheme.
            return new SplashScreen();
        }
    }
}
