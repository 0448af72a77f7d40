/*
 * initialise has no effect, so calling it more than once or in any order changes nothing.
 */
package app.config;

/**
 * Runs when the main screen is created, before its view models are looked up. The app's
 * configuration is config.AppConfig's fixed values; there is no remote source to fetch from, so
 * there is nothing to load here.
 */
public final class AppConfigInitializer {

    public final void initialise() {
    }
}
