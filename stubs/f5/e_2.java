// Stand-in for dagger.internal.Preconditions (obfuscated name f5.e_2); hands on to dagger.internal.Preconditions.
package f5;

public final class e_2 {
    private e_2() {
    }

    /** checkNotNullFromProvides(value). */
    public static <T> T e(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
