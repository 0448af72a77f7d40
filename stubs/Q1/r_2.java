// Stand-in for androidx.room.RoomDatabase (obfuscated name Q1.r_2), over the U1 (SupportSQLite) stand-ins.
package Q1;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class r_2 {
    /** mDatabase: set by the generated open delegate when the database opens. */
    protected volatile U1.g_2 a;
    /** mCallbacks; null when none were added. */
    protected List<b_2> h;

    private U1.h_2 openHelper;
    private androidx.room.c_2 invalidationTracker;
    private Executor queryExecutor;

    /** createOpenHelper */
    protected abstract U1.h_2 h(f_2 configuration);

    /** createInvalidationTracker */
    protected abstract androidx.room.c_2 g();

    /** getRequiredTypeConverters: DAO class to the converter classes it needs. */
    protected abstract Map p();

    /** getRequiredAutoMigrationSpecs */
    protected abstract Set o();

    /** getAutoMigrations */
    protected abstract List j(Map autoMigrationSpecs);

    public void init(f_2 configuration) {
        openHelper = h(configuration);
        invalidationTracker = g();
        queryExecutor = configuration.queryExecutor;
        h = configuration.callbacks;
        Set specs = o();
        if (!specs.isEmpty()) {
            throw new IllegalArgumentException("A required auto migration spec (" + specs.iterator().next()
                    + ") is missing in the database configuration.");
        }
        for (Object m : j(new HashMap<>())) {
            R1.b_2 migration = (R1.b_2) m;
            if (!configuration.migrationContainer.contains(migration.startVersion, migration.endVersion)) {
                configuration.migrationContainer.add(migration);
            }
        }
        for (Object e : p().entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            for (Object converter : (List) entry.getValue()) {
                throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                        + ((Class) entry.getKey()).getCanonicalName() + " is missing in the database configuration.");
            }
        }
    }

    public U1.h_2 getOpenHelper() {
        return openHelper;
    }

    public androidx.room.c_2 getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    /** assertNotSuspendingTransaction: there are no coroutine transactions here, so nothing to check. */
    public void d() {
    }

    /** beginTransaction */
    public void e() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void C() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** endTransaction; the invalidation tracker then reports the tables written in it. */
    public void i() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    /** internalInitInvalidationTracker */
    protected void v(U1.g_2 db) {
        invalidationTracker.internalInit(db);
    }

    public Cursor query(u_2 query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query.b(), query.args(), signal);
    }

    public U1.k_2 compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void close() {
        openHelper.close();
        a = null;
    }

    private static final ExecutorService IO_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "room-query");
        t.setDaemon(true);
        return t;
    });

    /** Stand-in for RoomDatabase.Builder. */
    public static class a_2<T extends r_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final d_2 migrationContainer = new d_2();

        a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** addMigrations */
        public a_2<T> b(R1.b_2... migrations) {
            for (R1.b_2 m : migrations) migrationContainer.add(m);
            return this;
        }

        /** build: instantiates the generated {@code <Name>_Impl} and initialises it. */
        public T d() {
            if (context == null) throw new IllegalArgumentException("Cannot provide null context for the database.");
            f_2 configuration = new f_2(context, name, new U1.h_2.c_2(), migrationContainer, null, IO_EXECUTOR);
            T db = q_2.getGeneratedImplementation(klass, "_Impl");
            db.init(configuration);
            return db;
        }
    }

    /** Stand-in for RoomDatabase.Callback. */
    public abstract static class b_2 {
        /** onCreate */
        public void a(U1.g_2 db) {
        }

        /** onDestructiveMigration */
        public void b(U1.g_2 db) {
        }

        /** onOpen */
        public void c(U1.g_2 db) {
        }
    }

    /** Stand-in for RoomDatabase.MigrationContainer: migrations by start and end version. */
    public static class d_2 {
        private final Map<Integer, TreeMap<Integer, R1.b_2>> migrations = new HashMap<>();

        public void add(R1.b_2 migration) {
            migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
        }

        public boolean contains(int start, int end) {
            TreeMap<Integer, R1.b_2> targets = migrations.get(start);
            return targets != null && targets.containsKey(end);
        }

        /** The migrations leading from start to end, taking the longest step each time; null if there is no path. */
        public List<R1.b_2> findMigrationPath(int start, int end) {
            List<R1.b_2> path = new ArrayList<>();
            boolean upgrade = end > start;
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, R1.b_2> targets = migrations.get(current);
                if (targets == null) return null;
                R1.b_2 next = null;
                for (int target : upgrade ? targets.descendingKeySet() : targets.navigableKeySet()) {
                    if (upgrade ? (target <= end && target > current) : (target >= end && target < current)) {
                        next = targets.get(target);
                        current = target;
                        break;
                    }
                }
                if (next == null) return null;
                path.add(next);
            }
            return path;
        }
    }
}
