package app.model;

/**
 * Day/dark/system default theme
 */
public enum Theme {
    /**
     * Applies the system default theme
     */
    SYSTEM_DEFAULT,

    /**
     * Day color scheme
     */
    DAY,

    /**
     * A scheme that has darker colors
     */
    DARK;

    /**
     * Built from values(), so it follows declaration order, SYSTEM_DEFAULT first.
     */
    private static final C6.a_2<Theme> lookup =
            C6.b_2.a(values());

}
