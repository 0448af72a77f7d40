// Stand-in for androidx.room.util.CursorUtil (obfuscated name S1.a_2).
package S1;

import android.database.Cursor;

public class a_2 {
    /** getColumnIndexOrThrow, also accepting the column name in backticks. */
    public static int e(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) return index;
        index = c.getColumnIndex("`" + name + "`");
        if (index >= 0) return index;
        return c.getColumnIndexOrThrow(name);
    }
}
