package app.model;

/**
 *  Base app time format (AM/PM or HOURS24)
 */
public enum TimeFormat {
    AM_PM,
    HOURS24;

    /**
     * Built from values(), so it follows declaration order, AM_PM first.
     */
    private static final C6.a_2<TimeFormat> lookup =
            C6.b_2.a(values());
}
