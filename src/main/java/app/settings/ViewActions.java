/*
 * Static entry point that starts the view model's settings observation.
 */
package app.settings;

public abstract class ViewActions {

    public static void observeSettings(SettingsViewModel viewModel) {
        viewModel.observeSettings();
    }
}
