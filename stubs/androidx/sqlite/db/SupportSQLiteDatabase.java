// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase, over android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.os.CancellationSignal;

public class SupportSQLiteDatabase {
    /** Told of each write (its SQL) and of each transaction end; Room's invalidation tracker listens. */
    public interface WriteListener {
        void written(String sql);

        void transactionEnded();
    }

    private final SQLiteDatabase db;
    /**
     * The library's SupportSQLiteDatabase has no write listener; this hook exists only in this
     * stub.
     */
    private volatile WriteListener listener;

    public SupportSQLiteDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    SQLiteDatabase raw() {
        return db;
    }

    public void setWriteListener(WriteListener listener) {
        this.listener = listener;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
        written(sql);
    }

    void written(String sql) {
        WriteListener l = listener;
        if (l != null) l.written(sql);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(this, db.compileStatement(sql), sql);
    }

    /** Runs a query with its arguments bound by type (null, Long/Integer, Double/Float, String, byte[]). */
    public Cursor query(String sql, Object[] args, CancellationSignal signal) {
        final Object[] bound = args == null ? new Object[0] : args;
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            bind(query, bound);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null, signal);
    }

    public Cursor query(String sql) {
        return query(sql, null, null);
    }

    static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            int index = i + 1;
            // Any type not tested below is bound as its toString(), where Room's
            // SimpleSQLiteQuery.bind throws IllegalArgumentException for it.
            if (a == null) program.bindNull(index);
            else if (a instanceof byte[]) program.bindBlob(index, (byte[]) a);
            else if (a instanceof Double || a instanceof Float) program.bindDouble(index, ((Number) a).doubleValue());
            else if (a instanceof Number) program.bindLong(index, ((Number) a).longValue());
            else if (a instanceof Boolean) program.bindLong(index, ((Boolean) a) ? 1 : 0);
            else program.bindString(index, a.toString());
        }
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
        WriteListener l = listener;
        if (l != null) l.transactionEnded();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void close() {
        db.close();
    }
}
