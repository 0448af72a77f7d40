// Stand-in for androidx.compose.runtime.ComposerKt (obfuscated name P.q_2): composition tracing, which the stand-in never runs.
package P;

public final class q_2 {
    private q_2() {
    }

    /** isTraceInProgress: no tracer is ever installed. */
    public static boolean H() {
        return false;
    }

    /** traceEventStart: only reached while a trace is in progress. */
    public static void Q(int key, int dirty1, int dirty2, String info) {
    }

    /** traceEventEnd. */
    public static void P() {
    }
}
