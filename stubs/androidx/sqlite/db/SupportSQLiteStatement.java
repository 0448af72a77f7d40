// Stand-in for androidx.sqlite.db.SupportSQLiteStatement, over android.database.sqlite.SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteStatement {
    private final SupportSQLiteDatabase db;
    private final SQLiteStatement statement;
    private final String sql;

    SupportSQLiteStatement(SupportSQLiteDatabase db, SQLiteStatement statement, String sql) {
        this.db = db;
        this.statement = statement;
        this.sql = sql;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public int executeUpdateDelete() {
        int n = statement.executeUpdateDelete();
        // Reporting the SQL to the database's listener is this stub's own step; the library
        // statement has none.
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
