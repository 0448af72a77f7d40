package app.model;

/**
 * Time measurement modes (whether it is a timer or a clock)
 */
public enum ClockKind {
    TIMER,

    CLOCK;

    /**
     * Built from values(), so it follows declaration order, TIMER before CLOCK.
     */
    private static final C6.a_2<ClockKind> lookup = C6.b_2.a(values());

}
