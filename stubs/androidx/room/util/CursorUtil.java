// Stand-in for androidx.room.util.CursorUtil.
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    /** Also accepts the column name in backticks. */
    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) return index;
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) return index;
        // Skips Room's column-name suffix search on older Android.
        return c.getColumnIndexOrThrow(name);
    }
}
