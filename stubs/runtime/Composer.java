// Stand-in for androidx.compose.runtime.Composer (invented package runtime); P.n_2 is the composer itself.
package runtime;

public abstract class Composer {
    /** The stand-in's composer runs every body again on each run, so it never skips. */
    public final boolean getSkipping() {
        return false;
    }

    public final void skipToGroupEnd() {
        throw new IllegalStateException("this composer never skips");
    }
}
