// Stand-in for androidx.room.EntityInsertionAdapter (obfuscated name Q1.j_2).
package Q1;

public abstract class j_2<T> extends x_2 {
    public j_2(r_2 database) {
        super(database);
    }

    /** bind */
    protected abstract void i(U1.k_2 statement, T entity);

    /** insert */
    public final void j(T entity) {
        k(entity);
    }

    /** insertAndReturnId */
    public final long k(T entity) {
        U1.k_2 statement = b();
        try {
            i(statement, entity);
            return statement.executeInsert();
        } finally {
            h(statement);
        }
    }
}
