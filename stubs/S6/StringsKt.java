// Stand-in for kotlin.text.StringsKt (renamed S6.StringsKt; l = isBlank); hands on to the real class.
package S6;

public final class StringsKt {
    private StringsKt() {
    }

    /** isBlank */
    public static boolean l(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
