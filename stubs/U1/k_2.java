// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (obfuscated name U1.k_2), over android.database.sqlite.SQLiteStatement.
package U1;

import android.database.sqlite.SQLiteStatement;

public class k_2 {
    private final g_2 db;
    private final SQLiteStatement statement;
    private final String sql;

    k_2(g_2 db, SQLiteStatement statement, String sql) {
        this.db = db;
        this.statement = statement;
        this.sql = sql;
    }

    /** bindLong */
    public void b0(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindNull */
    public void G(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void w(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindDouble */
    public void H(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** executeUpdateDelete */
    public int z() {
        int n = statement.executeUpdateDelete();
        db.written(sql);
        return n;
    }

    public long executeInsert() {
        long id = statement.executeInsert();
        db.written(sql);
        return id;
    }

    public void close() {
        statement.close();
    }
}
