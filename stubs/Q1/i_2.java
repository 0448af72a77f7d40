// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (obfuscated name Q1.i_2).
package Q1;

public abstract class i_2<T> extends x_2 {
    public i_2(r_2 database) {
        super(database);
    }

    /** bind */
    protected abstract void i(U1.k_2 statement, T entity);

    /** handle: returns the number of rows changed. */
    public final int j(T entity) {
        U1.k_2 statement = b();
        try {
            i(statement, entity);
            return statement.z();
        } finally {
            h(statement);
        }
    }
}
