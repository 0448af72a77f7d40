// Stand-in for dagger.internal.Preconditions (partly renamed f5.Preconditions); hands on to dagger.internal.Preconditions.
package f5;

public final class Preconditions {
    private Preconditions() {
    }

    /** checkNotNullFromProvides(value). */
    public static <T> T e(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
