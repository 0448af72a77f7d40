// Stand-in for androidx.room.RoomSQLiteQuery (obfuscated name Q1.u_2): SQL text plus its bound arguments.
package Q1;

public class u_2 {
    private final String sql;
    private final Object[] args;

    private u_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire; no pool is kept, so each call gives a new query. */
    public static u_2 d(String sql, int argCount) {
        return new u_2(sql, argCount);
    }

    /** bindLong */
    public void b0(int index, long value) {
        args[index - 1] = value;
    }

    /** getSql */
    public String b() {
        return sql;
    }

    /** release: nothing to give back, as there is no pool. */
    public void h() {
    }

    public Object[] args() {
        return args.clone();
    }
}
