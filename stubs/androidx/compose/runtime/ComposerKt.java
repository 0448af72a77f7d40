// Stand-in for androidx.compose.runtime.ComposerKt: composition tracing, which the stand-in never runs.
package androidx.compose.runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** No tracer is ever installed. */
    public static boolean isTraceInProgress() {
        return false;
    }

    /** Only reached while a trace is in progress. */
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
    }

    /**
     * Empty; Compose forwards it to its tracer.
     */
    public static void traceEventEnd() {
    }
}
