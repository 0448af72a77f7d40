package app.model;

/**
 * Task activity status
 */
public enum TaskStatus {
    ACTIVE,
    CANCELLED;

    /**
     * Built from values(), so it follows declaration order, ACTIVE first.
     */
    private static final C6.a_2<TaskStatus> lookup =
            C6.b_2.a(values());

}
