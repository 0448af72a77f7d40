// Stand-in for timber.log.Timber (obfuscated name q7.a_2); hands every call on to timber.log.Timber.
package q7;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    /** Timber.DebugTree (obfuscated name q7.a_2.b_2). */
    public static class b_2 extends Timber.DebugTree {
    }

    /** d(String). */
    public static void a(String message) {
        Timber.d(message);
    }

    /** e(Throwable). */
    public static void d(Throwable t) {
        Timber.e(t);
    }

    /** plant(Tree). */
    public static void e(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** tag(String); the returned tree takes a(String) = d and d(Throwable) = e. */
    public static Timber.Tree f(String tag) {
        return Timber.tag(tag);
    }
}
