// Stand-in for androidx.room.SharedSQLiteStatement (obfuscated name Q1.x_2): one compiled statement, reused while free.
package Q1;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class x_2 {
    private final r_2 database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile U1.k_2 cached;

    public x_2(r_2 database) {
        this.database = database;
    }

    /** createQuery */
    protected abstract String e();

    /** acquire */
    public U1.k_2 b() {
        if (lock.compareAndSet(false, true)) {
            if (cached == null) cached = database.compileStatement(e());
            return cached;
        }
        return database.compileStatement(e());
    }

    /** release */
    public void h(U1.k_2 statement) {
        if (statement == cached) lock.set(false);
        else statement.close();
    }
}
