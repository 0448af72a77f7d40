package fp.oblanor.repo.db;

import app.task.data.LocationDao;
import app.task.data.LocationDaoImpl;
import app.task.data.TaskDao;
import app.task.data.TaskDaoImpl;
import app.task.data.TaskMetadataDao;
import app.task.data.TaskMetadataDaoImpl;

import Q1.r_2;
import Q1.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OblaNorDb_Impl extends OblaNorDb {
    /**
     * Each DAO is created on first use. volatile lets the unlocked first check see a fully built
     * instance.
     */
    private volatile TaskDao taskDao;

    private volatile TaskMetadataDao taskMetadataDao;

    private volatile LocationDao locationDao;

    @Override
    protected U1.h_2 h(Q1.f_2 configuration) {
        // The first hash string is the one a() writes into room_master_table, so the two must be
        // kept identical.
        final t_2 _openCallback = new t_2(configuration, new t_2.b_2(3) {
            @Override
            public void a(U1.g_2 db) {
                // IF NOT EXISTS leaves an existing table untouched. Nullable columns here must
                // match the false flags that g() expects.
                db.v("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `period` TEXT NOT NULL, `title` TEXT, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `scheduleTime` INTEGER NOT NULL, `previousScheduleTime` INTEGER, `repeats` INTEGER NOT NULL, `locationId` INTEGER, `icon` TEXT, `imageIndex` INTEGER NOT NULL)");
                db.v("CREATE TABLE IF NOT EXISTS `TaskMetadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `scheduledTime` INTEGER NOT NULL, `triggeredTime` INTEGER, `enteredServiceTime` INTEGER, `finishedPlayingTime` INTEGER, `taskCancelledTime` INTEGER, `taskDeletedTime` INTEGER, `isReported` INTEGER NOT NULL)");
                db.v("CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
                db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The schema identity is stored under the fixed row id 42, and INSERT OR REPLACE
                // keeps exactly one such row.
                db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c4cb5d48184d9aacdd6fb54a66dd2c7')");
            }

            @Override
            public void b(U1.g_2 db) {
                // Only the three data tables are dropped, not room_master_table, and this happens
                // before the callbacks are notified.
                db.v("DROP TABLE IF EXISTS `Task`");
                db.v("DROP TABLE IF EXISTS `TaskMetadata`");
                db.v("DROP TABLE IF EXISTS `Location`");
                // h is null when no callbacks were added; each callback loop here skips that case.
                List _callbacks = OblaNorDb_Impl.this.h;
                if (_callbacks != null) {
                    for (r_2.b_2 _callback : (List<r_2.b_2>) _callbacks) {
                        _callback.b(db);
                    }
                }
            }

            @Override
            public void c(U1.g_2 db) {
                List _callbacks = OblaNorDb_Impl.this.h;
                if (_callbacks != null) {
                    for (r_2.b_2 _callback : (List<r_2.b_2>) _callbacks) {
                        _callback.a(db);
                    }
                }
            }

            @Override
            public void d(U1.g_2 db) {
                // The database reference is stored before v(db) and the callbacks run, so they see
                // it already set.
                OblaNorDb_Impl.this.a = db;
                OblaNorDb_Impl.this.v(db);
                List _callbacks = OblaNorDb_Impl.this.h;
                if (_callbacks != null) {
                    for (r_2.b_2 _callback : (List<r_2.b_2>) _callbacks) {
                        _callback.c(db);
                    }
                }
            }

            @Override
            public void e(U1.g_2 db) {
            }

            @Override
            public void f(U1.g_2 db) {
                S1.b_2.a(db);
            }

            @Override
            public t_2.c_2 g(U1.g_2 db) {
                // Each entry gives the name, the type, a not-null flag and the primary-key
                // position (1 for id, 0 otherwise). The entries must agree with the CREATE TABLE
                // statement in a().
                final HashMap<String, S1.d_2.a_2> _columnsTask = new HashMap<String, S1.d_2.a_2>(12);
                _columnsTask.put("id", new S1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTask.put("status", new S1.d_2.a_2("status", "INTEGER", true, 0, null, 1));
                _columnsTask.put("period", new S1.d_2.a_2("period", "TEXT", true, 0, null, 1));
                _columnsTask.put("title", new S1.d_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsTask.put("name", new S1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsTask.put("duration", new S1.d_2.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsTask.put("scheduleTime", new S1.d_2.a_2("scheduleTime", "INTEGER", true, 0, null, 1));
                _columnsTask.put("previousScheduleTime", new S1.d_2.a_2("previousScheduleTime", "INTEGER", false, 0, null, 1));
                _columnsTask.put("repeats", new S1.d_2.a_2("repeats", "INTEGER", true, 0, null, 1));
                _columnsTask.put("locationId", new S1.d_2.a_2("locationId", "INTEGER", false, 0, null, 1));
                _columnsTask.put("icon", new S1.d_2.a_2("icon", "TEXT", false, 0, null, 1));
                _columnsTask.put("imageIndex", new S1.d_2.a_2("imageIndex", "INTEGER", true, 0, null, 1));
                // The empty sets mean the expected schema declares no foreign keys and no indices.
                final HashSet _foreignKeysTask = new HashSet(0);
                final HashSet _indicesTask = new HashSet(0);
                final S1.d_2 _infoTask = new S1.d_2("Task", _columnsTask, _foreignKeysTask, _indicesTask);
                final S1.d_2 _existingTask = S1.d_2.a(db, "Task");
                // Any mismatch returns a failure holding both descriptions at once, and the tables
                // after it are not checked.
                if (!_infoTask.equals(_existingTask)) {
                    return new t_2.c_2(false, "Task(fp.oblanor.repo.entities.TaskEntity).\n"
                            + " Expected:\n" + _infoTask + "\n"
                            + " Found:\n" + _existingTask);
                }
                final HashMap<String, S1.d_2.a_2> _columnsTaskMetadata = new HashMap<String, S1.d_2.a_2>(10);
                _columnsTaskMetadata.put("id", new S1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTaskMetadata.put("taskId", new S1.d_2.a_2("taskId", "INTEGER", true, 0, null, 1));
                _columnsTaskMetadata.put("createdTime", new S1.d_2.a_2("createdTime", "INTEGER", true, 0, null, 1));
                _columnsTaskMetadata.put("scheduledTime", new S1.d_2.a_2("scheduledTime", "INTEGER", true, 0, null, 1));
                _columnsTaskMetadata.put("triggeredTime", new S1.d_2.a_2("triggeredTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("enteredServiceTime", new S1.d_2.a_2("enteredServiceTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("finishedPlayingTime", new S1.d_2.a_2("finishedPlayingTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("taskCancelledTime", new S1.d_2.a_2("taskCancelledTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("taskDeletedTime", new S1.d_2.a_2("taskDeletedTime", "INTEGER", false, 0, null, 1));
                _columnsTaskMetadata.put("isReported", new S1.d_2.a_2("isReported", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysTaskMetadata = new HashSet(0);
                final HashSet _indicesTaskMetadata = new HashSet(0);
                final S1.d_2 _infoTaskMetadata = new S1.d_2("TaskMetadata", _columnsTaskMetadata, _foreignKeysTaskMetadata, _indicesTaskMetadata);
                final S1.d_2 _existingTaskMetadata = S1.d_2.a(db, "TaskMetadata");
                if (!_infoTaskMetadata.equals(_existingTaskMetadata)) {
                    return new t_2.c_2(false, "TaskMetadata(fp.oblanor.domain.model.TaskMetadata).\n"
                            + " Expected:\n" + _infoTaskMetadata + "\n"
                            + " Found:\n" + _existingTaskMetadata);
                }
                final HashMap<String, S1.d_2.a_2> _columnsLocation = new HashMap<String, S1.d_2.a_2>(4);
                _columnsLocation.put("id", new S1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsLocation.put("name", new S1.d_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsLocation.put("lat", new S1.d_2.a_2("lat", "REAL", true, 0, null, 1));
                _columnsLocation.put("lng", new S1.d_2.a_2("lng", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysLocation = new HashSet(0);
                final HashSet _indicesLocation = new HashSet(0);
                final S1.d_2 _infoLocation = new S1.d_2("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
                final S1.d_2 _existingLocation = S1.d_2.a(db, "Location");
                if (!_infoLocation.equals(_existingLocation)) {
                    return new t_2.c_2(false, "Location(fp.oblanor.repo.entities.LocationEntity).\n"
                            + " Expected:\n" + _infoLocation + "\n"
                            + " Found:\n" + _existingLocation);
                }
                // Reached only when all three tables match.
                return new t_2.c_2(true, null);
            }
        }, "6c4cb5d48184d9aacdd6fb54a66dd2c7", "4618cd9adc098343645c1aaf34446ccc");
        final U1.h_2.b_2 _sqliteConfigBuilder = U1.h_2.b_2.a(configuration.a)
                .d(configuration.b)
                .c(_openCallback)
                .b();
        final U1.h_2 _helper = configuration.c.a(_sqliteConfigBuilder);
        return _helper;
    }

    @Override
    protected androidx.room.c_2 g() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // Registers the same three table names, with empty shadow-table and view maps.
        return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "Task","TaskMetadata","Location");
    }

    @Override
    protected Map p() {
        final HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(TaskDao.class, TaskDaoImpl.getDependencies());
        _typeConvertersMap.put(TaskMetadataDao.class, TaskMetadataDaoImpl.getDependencies());
        _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public Set o() {
        // There are no auto-migration specs or auto-migrations, so upgrades depend only on the
        // migrations added in OblaNorDb.create.
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List j(Map autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public TaskDao taskDao() {
        if (taskDao != null) {
            return taskDao;
        } else {
            synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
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
                if(locationDao == null) {
                    locationDao = new LocationDaoImpl(this);
                }
                return locationDao;
            }
        }
    }
}
