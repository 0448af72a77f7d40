// Stand-in for androidx.compose.runtime.ComposablesKt (obfuscated name P.k_2).
package P;

public final class k_2 {
    private k_2() {
    }

    /** currentCompositeKeyHash: the position of the next node in this run. */
    public static int a(n_2 composer, int changed) {
        return composer.nodePosition();
    }

    /** invalidApplier. */
    public static void c() {
        throw new IllegalStateException("Invalid applier");
    }
}
