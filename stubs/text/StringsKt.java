// Stand-in for kotlin.text.StringsKt (invented package text; isBlank); hands on to the real class.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
