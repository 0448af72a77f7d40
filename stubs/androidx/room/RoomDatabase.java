// Stand-in for androidx.room.RoomDatabase, over the androidx.sqlite (SupportSQLite) stand-ins.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {
    /** Set by the generated open delegate when the database opens. */
    protected volatile SupportSQLiteDatabase mDatabase;
    /** Null when none were added. */
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private Executor queryExecutor;

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    /** DAO class to the converter classes it needs. */
    protected abstract Map getRequiredTypeConverters();

    protected abstract Set getRequiredAutoMigrationSpecs();

    protected abstract List getAutoMigrations(Map autoMigrationSpecs);

    /**
     * Room takes auto-migration specs and type converters from the configuration; here none can be
     * supplied, so any required spec or converter makes init throw, and auto migrations are built
     * with an empty spec map.
     */
    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        queryExecutor = configuration.queryExecutor;
        mCallbacks = configuration.callbacks;
        Set specs = getRequiredAutoMigrationSpecs();
        if (!specs.isEmpty()) {
            throw new IllegalArgumentException("A required auto migration spec (" + specs.iterator().next()
                    + ") is missing in the database configuration.");
        }
        for (Object m : getAutoMigrations(new HashMap<>())) {
            Migration migration = (Migration) m;
            if (!configuration.migrationContainer.contains(migration.startVersion, migration.endVersion)) {
                configuration.migrationContainer.addMigrations(migration);
            }
        }
        for (Object e : getRequiredTypeConverters().entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            for (Object converter : (List) entry.getValue()) {
                throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                        + ((Class) entry.getKey()).getCanonicalName() + " is missing in the database configuration.");
            }
        }
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    /** There are no coroutine transactions here, so nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** The invalidation tracker then reports the tables written in the transaction. */
    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    /**
     * Room's query, compileStatement and beginTransaction first assert that they are off the main
     * thread; this stub makes no such check.
     */
    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query.getSql(), query.args(), signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void close() {
        openHelper.close();
        mDatabase = null;
    }

    /**
     * Room's default query executor is the architecture components' IO executor; this stub uses a
     * cached pool of daemon threads instead.
     */
    private static final ExecutorService IO_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "room-query");
        t.setDaemon(true);
        return t;
    });

    /** Stand-in for RoomDatabase.Builder. */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final MigrationContainer migrationContainer = new MigrationContainer();

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            migrationContainer.addMigrations(migrations);
            return this;
        }

        /** Instantiates the generated {@code <Name>_Impl} and initialises it. */
        public T build() {
            if (context == null) throw new IllegalArgumentException("Cannot provide null context for the database.");
            // Callbacks are always null, and the builder has no option besides migrations, unlike
            // Room's builder with callbacks, fallbacks and executors.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, new SupportSQLiteOpenHelper.Factory(), migrationContainer, null, IO_EXECUTOR);
            T db = Room.getGeneratedImplementation(klass, "_Impl");
            db.init(configuration);
            return db;
        }
    }

    /** Stand-in for RoomDatabase.Callback. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** Stand-in for RoomDatabase.MigrationContainer: migrations by start and end version. */
    public static class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                this.migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
            }
        }

        public boolean contains(int start, int end) {
            TreeMap<Integer, Migration> targets = migrations.get(start);
            return targets != null && targets.containsKey(end);
        }

        /** The migrations leading from start to end, taking the longest step each time; null if there is no path. */
        public List<Migration> findMigrationPath(int start, int end) {
            List<Migration> path = new ArrayList<>();
            boolean upgrade = end > start;
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = migrations.get(current);
                if (targets == null) return null;
                Migration next = null;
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
