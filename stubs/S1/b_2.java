// Stand-in for androidx.room.util.DBUtil (obfuscated name S1.b_2).
package S1;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** query: runs the query with its bound arguments; the cursor is returned as it is (no copy). */
    public static Cursor b(Q1.r_2 db, Q1.u_2 query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }

    /** dropFtsSyncTriggers */
    public static void a(U1.g_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (c.moveToNext()) triggers.add(c.getString(0));
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) db.v("DROP TRIGGER IF EXISTS " + trigger);
        }
    }
}
