// Stand-in for androidx.core.content.ContextCompat (obfuscated name androidx.core.content.a_2;
// a = checkSelfPermission, c = getColor); hands on to ContextCompat.
package androidx.core.content;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColor */
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
