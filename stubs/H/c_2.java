// Stand-in for a Compose foundation feature flag (obfuscated name H.c_2; a = whether stylus handwriting is on, a guess).
package H;

public final class c_2 {
    private c_2() {
    }

    /** The stand-in's text fields take no stylus handwriting. */
    public static boolean a() {
        return false;
    }
}
