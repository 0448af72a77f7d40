// Stand-in for androidx.compose.runtime.ComposablesKt.
package androidx.compose.runtime;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** currentCompositeKeyHash: the position of the next node in this run. */
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        // A count of the nodes opened so far in this run, not Compose's hash of the enclosing
        // group keys.
        return composer.nodePosition();
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
