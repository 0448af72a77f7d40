// Stand-in for androidx.compose.foundation.ScrollState: the scroll offset in pixels, kept across runs.
package androidx.compose.foundation;

public final class ScrollState {
    /**
     * Writable here; androidx's value is read-only and changes through scrollTo.
     */
    public int value;

    ScrollState(int value) {
        this.value = value;
    }
}
