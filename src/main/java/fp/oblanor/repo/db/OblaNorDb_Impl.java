/*
 * Implements OblaNorDb as a Room database whose open helper creates, drops, validates and reacts
 * to the opening of the Task, TaskMetadata and Location tables at schema version 3. When a file is
 * opened, the stored identity hash is checked against the hashes given in createOpenHelper, and
 * onValidateSchema compares the live schema with the expected one column by column. An
 * InvalidationTracker watches the three tables. Each DAO is built lazily on its first request and
 * then reused. Registered RoomDatabase callbacks are notified on create, on open and on
 * destructive migration.
 */
package fp.oblanor.repo.db;

import app.task.data.LocationDao;
import app.task.data.LocationDaoImpl;
import app.task.data.TaskDao;
import app.task.data.TaskDaoImpl;
import app.task.data.TaskMetadataDao;
import app.task.data.TaskMetadataDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;

public final class OblaNorDb_Impl extends OblaNorDb {
    /**
     * Volatile, so the unlocked null check in taskDao() sees an instance fully built by another
     * thread; the other two DAO fields work the same way.
     */
    private volatile TaskDao taskDao;

    private volatile TaskMetadataDao taskMetadataDao;

    private volatile LocationDao locationDao;

    /**
     * Wires the delegate below into a SupportSQLiteOpenHelper built from the configuration that
     * Room passes in.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string is the one createAllTables() writes into room_master_table, so the
        // two must be kept identical.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves an existing table untouched. Nullable columns here must
                // match the false flags that onValidateSchema() expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `period` TEXT NOT NULL, `title` TEXT, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `scheduleTime` INTEGER NOT NULL, `previousScheduleTime` INTEGER, `repeats` INTEGER NOT NULL, `locationId` INTEGER, `icon` TEXT, `imageIndex` INTEGER NOT NULL)");
                // TaskMetadata declares no foreign key to Task; taskId is a plain NOT NULL
                // integer, so deleting a task does not remove its metadata rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TaskMetadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `scheduledTime` INTEGER NOT NULL, `triggeredTime` INTEGER, `enteredServiceTime` INTEGER, `finishedPlayingTime` INTEGER, `taskCancelledTime` INTEGER, `taskDeletedTime` INTEGER, `isReported` INTEGER NOT NULL)");
                // lat and lng are REAL NOT NULL, so every location row needs both coordinates.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
                // room_master_table holds the identity hash that RoomOpenHelper reads back on
                // later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running this again
                // overwrites the hash instead of adding another row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c4cb5d48184d9aacdd6fb54a66dd2c7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drop order does not matter, because the tables declare no foreign keys between
                // them.
                db.execSQL("DROP TABLE IF EXISTS `Task`");
                db.execSQL("DROP TABLE IF EXISTS `TaskMetadata`");
                db.execSQL("DROP TABLE IF EXISTS `Location`");
                // mCallbacks is null when no callbacks were added; each callback loop here skips that
                // case.
                List _callbacks = OblaNorDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // The raw list is cast to RoomDatabase.Callback elements, and each one gets
                    // onDestructiveMigration after the three tables are dropped.
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs once the tables have first been created, so each registered callback can
                // act on the new file.
                List _callbacks = OblaNorDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference is stored before internalInitInvalidationTracker(db) and the
                // callbacks run, so they see it already set.
                OblaNorDb_Impl.this.mDatabase = db;
                OblaNorDb_Impl.this.internalInitInvalidationTracker(db);
                List _callbacks = OblaNorDb_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before the migrations change the tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each entry gives the name, the type, a not-null flag and the primary-key
                // position (1 for id, 0 otherwise). The entries must agree with the CREATE TABLE
                // statement in createAllTables().
                final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(12);
                _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTask.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsTask.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, 1));
                _columnsTask.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTask.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsTask.put("scheduleTime", new TableInfo.Column("scheduleTime", "INTEGER", true, 0, null, 1));
                _columnsTask.put("previousScheduleTime", new TableInfo.Column("previousScheduleTime", "INTEGER", false, 0, null, 1));
                _columnsTask.put("repeats", new TableInfo.Column("repeats", "INTEGER", true, 0, null, 1));
                _columnsTask.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 0, null, 1));
                _columnsTask.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsTask.put("imageIndex", new TableInfo.Column("imageIndex", "INTEGER", true, 0, null, 1));
                // Empty sets here mean the Task table is expected to carry no foreign keys and no
                // indices.
                final HashSet _foreignKeysTask = new HashSet(0);
                final HashSet _indicesTask = new HashSet(0);
                final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
                // TableInfo.read reads the table's actual columns from the open file for the
                // comparison.
                final TableInfo _existingTask = TableInfo.read(db, "Task");
                // Validation stops at the first table that does not match, so the later tables are
                // not checked in that case.
                if (!_infoTask.equals(_existingTask)) {
                    // The failure message names the table and its entity class and prints both the
                    // expected and the found schema.
                    return new RoomOpenHelper.ValidationResult(false, "Task(fp.oblanor.repo.entities.TaskEntity).\n"
                            + " Expected:\n" + _infoTask + "\n"
                            + " Found:\n" + _existingTask);
                }
                // Initial capacity 10 matches the ten TaskMetadata columns put below, as 12 does
                // for Task and 4 for Location.
                final HashMap<String, TableInfo.Column> _columnsTaskMetadata = new HashMap<String, TableInfo.Column>(10);
                _columnsTaskMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTaskMetadata.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, 1));
                _columnsTaskMetadata.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
                _columnsTaskMetadata.put("scheduledTime", new TableInfo.Column("scheduledTime", "INTEGER", true, 0, null, 1));
                // triggeredTime through taskDeletedTime have a false not-null flag, matching the
                // columns without NOT NULL in createAllTables.
                _columnsTaskMetadata.put("triggeredTime", new TableInfo.Column("triggeredTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("enteredServiceTime", new TableInfo.Column("enteredServiceTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("finishedPlayingTime", new TableInfo.Column("finishedPlayingTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("taskCancelledTime", new TableInfo.Column("taskCancelledTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("taskDeletedTime", new TableInfo.Column("taskDeletedTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("isReported", new TableInfo.Column("isReported", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysTaskMetadata = new HashSet(0);
                final HashSet _indicesTaskMetadata = new HashSet(0);
                final TableInfo _infoTaskMetadata = new TableInfo("TaskMetadata", _columnsTaskMetadata, _foreignKeysTaskMetadata, _indicesTaskMetadata);
                final TableInfo _existingTaskMetadata = TableInfo.read(db, "TaskMetadata");
                if (!_infoTaskMetadata.equals(_existingTaskMetadata)) {
                    return new RoomOpenHelper.ValidationResult(false, "TaskMetadata(fp.oblanor.domain.model.TaskMetadata).\n"
                            + " Expected:\n" + _infoTaskMetadata + "\n"
                            + " Found:\n" + _existingTaskMetadata);
                }
                final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(4);
                _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsLocation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
                _columnsLocation.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysLocation = new HashSet(0);
                final HashSet _indicesLocation = new HashSet(0);
                final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
                final TableInfo _existingLocation = TableInfo.read(db, "Location");
                if (!_infoLocation.equals(_existingLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "Location(fp.oblanor.repo.entities.LocationEntity).\n"
                            + " Expected:\n" + _infoLocation + "\n"
                            + " Found:\n" + _existingLocation);
                }
                // Reached only when all three tables match; the null means there is no error
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6c4cb5d48184d9aacdd6fb54a66dd2c7", "4618cd9adc098343645c1aaf34446ccc");
        // The helper opens the file named in configuration and routes its create, upgrade and open
        // events through _openCallback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from configuration chooses the SQLite helper implementation that this method
        // returns.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean there are no FTS shadow tables and no views, so only the three named
        // base tables are tracked for change notifications.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task","TaskMetadata","Location");
    }

    @Override
    protected Map getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes that its implementation declares
        // it needs.
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(TaskDao.class, TaskDaoImpl.getDependencies());
        _typeConvertersMap.put(TaskMetadataDao.class, TaskMetadataDaoImpl.getDependencies());
        _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs or auto-migrations, so upgrades depend only on the
        // migrations added in OblaNorDb.create.
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // Empty, matching the empty spec set above.
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public TaskDao taskDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (taskDao != null) {
            return taskDao;
        } else {
            synchronized(this) {
                // Second check inside the lock: if two threads both saw null, the first creates
                // TaskDaoImpl and the second finds it already set, so only one instance is ever
                // built.
                if(taskDao == null) {
                    taskDao = new TaskDaoImpl(this);
                }
                return taskDao;
            }
        }
    }

    @Override
    public TaskMetadataDao taskMetadataDao() {
        if (taskMetadataDao != null) {
            return taskMetadataDao;
        } else {
            synchronized(this) {
                // Same double-checked pattern as taskDao(), locking on this database object, which
                // all three DAO getters share.
                if(taskMetadataDao == null) {
                    taskMetadataDao = new TaskMetadataDaoImpl(this);
                }
                return taskMetadataDao;
            }
        }
    }

    @Override
    public LocationDao locationDao() {
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized(this) {
                // Shares the lock on this object with the other getters, so creating one DAO
                // briefly blocks the first creation of another.
                if(locationDao == null) {
                    locationDao = new LocationDaoImpl(this);
                }
                return locationDao;
            }
        }
    }
}
