// Stand-in for androidx.room.RoomSQLiteQuery: SQL text plus its bound arguments.
package androidx.room;

public class RoomSQLiteQuery {
    private final String sql;
    private final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** No pool is kept, so each call gives a new query. */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /**
     * Only bindLong exists; Room's class also binds null, double, string and blob.
     */
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public String getSql() {
        return sql;
    }

    /** Nothing to give back, as there is no pool. */
    public void release() {
    }

    public Object[] args() {
        return args.clone();
    }
}
