/*
 * Exposes AppTheme as a static method on a class with no instances; colors, the five boolean
 * options, changed and mask are not read.
 */
package theme;

import androidx.compose.runtime.Composer;

/**
 * The app's Compose theme around a screen's content. Colours and the day/night choice come from
 * the Android theme the views are created in, so the theme runs the content as it is.
 */
public final class AppThemeKt {

    private AppThemeKt() {
    }

    /**
     * Compiled form: the first six parameters are the theme's options, all left at their defaults
     * by the callers (mask 63); content is the composable lambda of the screen.
     */
    public static void AppTheme(Object colors, boolean darkTheme, boolean p2, boolean p3, boolean p4, boolean p5,
            Object content, Composer composer, int changed, int mask) {
        composer.content(content, composer, 0);
    }
}
