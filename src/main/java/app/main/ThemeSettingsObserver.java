/*
 * Maps the theme setting stream onto the application night mode of the system UI mode manager,
 * applying each emitted value as it arrives. Nothing happens until start is called.
 */
package app.main;

import android.app.UiModeManager;
import android.content.Context;

import app.model.Theme;
import app.settings.SettingsPresenter;

/**
 * Applies the stored theme to the app, now and whenever the setting changes.
 */
public final class ThemeSettingsObserver {
    private final SettingsPresenter settingsPresenter;
    private final Context context;

    public ThemeSettingsObserver(SettingsPresenter settingsPresenter, Context context) {
        this.settingsPresenter = settingsPresenter;
        this.context = context;
    }

    public final void start() {
        settingsPresenter.observeTheme().subscribe(this::apply);
    }

    private void apply(Theme theme) {
        // DAY forces light and DARK forces dark. Every other theme, including any added later,
        // follows the system through MODE_NIGHT_AUTO.
        int mode = theme == Theme.DAY ? UiModeManager.MODE_NIGHT_NO
                : theme == Theme.DARK ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_AUTO;
        context.getSystemService(UiModeManager.class).setApplicationNightMode(mode);
    }
}
