// Stand-in for com.google.android.gms.tasks.Tasks (Play services tasks): makes the completed tasks of Task.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /**
     * The real Tasks also offers forException and await.
     */
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }
}
