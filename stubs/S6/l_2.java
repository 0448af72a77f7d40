// Stand-in for kotlin.text.StringsKt (obfuscated facade part S6.l_2: t = startsWith$default,
// k0 = substringAfter$default, b0 = split$default); hands on to the real class, applying the default mask.
package S6;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** startsWith(prefix, ignoreCase = false) with default mask (bit 1 = ignoreCase). */
    public static boolean t(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** substringAfter(delimiter, missingDelimiterValue = this) with default mask (bit 1). */
    public static String k0(String text, String delimiter, String missingDelimiterValue, int mask, Object unused) {
        if ((mask & 2) != 0) missingDelimiterValue = text;
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** split(vararg delimiters, ignoreCase = false, limit = 0) with default mask (bit 1, bit 2). */
    public static List<String> b0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask,
            Object unused) {
        if ((mask & 2) != 0) ignoreCase = false;
        if ((mask & 4) != 0) limit = 0;
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
