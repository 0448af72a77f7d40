// Stand-in for androidx.compose.runtime.ComposerKt (invented package runtime); hands on to P.q_2.
package runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return P.q_2.H();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        P.q_2.Q(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        P.q_2.P();
    }
}
