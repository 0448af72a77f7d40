// Stand-in for androidx.room.SharedSQLiteStatement: one compiled statement, reused while free.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement cached;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (lock.compareAndSet(false, true)) {
            if (cached == null) cached = database.compileStatement(createQuery());
            return cached;
        }
        return database.compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement statement) {
        // Room's release only unlocks the cached statement; this stub also closes any other
        // statement.
        if (statement == cached) lock.set(false);
        else statement.close();
    }
}
