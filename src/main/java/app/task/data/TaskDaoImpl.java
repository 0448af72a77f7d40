/*
 * Stores Task values in the Task table through Room, mapping twelve columns in both directions.
 * Status and period are converted with a private TaskConverters. The constructor builds an
 * insert-or-replace adapter and a reusable DELETE statement, both tied to the given database. Each
 * read acquires a pooled RoomSQLiteQuery and builds a new Task from each cursor row. getAll
 * re-emits whenever the Task table is invalidated, while getById emits one Task or fails. insert
 * runs synchronously on the calling thread, whereas delete runs its transaction only when the
 * returned Completable is subscribed.
 */
package app.task.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Task;

import app.model.Interval;
import app.model.TaskStatus;
import androidx.room.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RxRoom;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class TaskDaoImpl extends TaskDao {
    /**
     * A precompiled DELETE shared across calls. Each acquire must be paired with a release so the
     * statement is handed back.
     */
    private final SharedSQLiteStatement deleteAdapter;

    private final RoomDatabase db;

    /**
     * One instance per DAO, used by the insert binding and by both read paths, so the written and
     * read formats of status and period come from the same code.
     */
    private final TaskConverters __converters = new TaskConverters();

    private final EntityInsertionAdapter insertAdapter;

    public TaskDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif maps an id of 0 to NULL so SQLite generates the id, while a nonzero id
                // replaces any row with that id. The placeholder order must match bind indices 1
                // to 12 below.
                return "INSERT OR REPLACE INTO `Task` (`id`,`status`,`period`,`title`,`name`,`duration`,`scheduleTime`,`previousScheduleTime`,`repeats`,`locationId`,`icon`,`imageIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (Task) obj);
            }

            protected void bind(SupportSQLiteStatement statement, Task entity) {
                final long id = entity.getId();
                statement.bindLong(1, id);
                // Status is stored as its ordinal; for example, the first declared TaskStatus
                // constant is stored as 0.
                statement.bindLong(2, TaskDaoImpl.this.__converters.statusToInt(entity.getStatus()));
                // Period becomes text such as "Weekly" or "CustomDays:MONDAY". recurrenceToString
                // throws for an unrecognised Interval type, which fails the whole insert.
                final String period = TaskDaoImpl.this.__converters.recurrenceToString(entity.getPeriod());
                if (period == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, period);
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                statement.bindLong(6, entity.getDuration());
                statement.bindLong(7, entity.getScheduleTime());
                // Nullable Long fields such as previousScheduleTime and locationId become SQL NULL
                // rather than 0, so an unset value stays distinct from zero.
                if (entity.getPreviousScheduleTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getPreviousScheduleTime());
                }
                statement.bindLong(9, entity.getRepeats());
                if (entity.getLocationId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getLocationId());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getIcon());
                }
                // imageIndex is a primitive and is always bound, so it can never be stored as
                // NULL.
                statement.bindLong(12, entity.getImageIndex());
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The only placeholder is the id that delete binds.
                return "DELETE FROM Task WHERE id = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    public static List getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Completable delete(final long id) {
        return Completable.fromCallable(() -> {
            // The statement is returned through release() in the outer finally, after endTransaction()
            // has run in the inner one.
            SupportSQLiteStatement statement = TaskDaoImpl.this.deleteAdapter.acquire();
            // The id is bound before the transaction starts. Deleting an id that does not exist
            // changes zero rows and still completes normally.
            statement.bindLong(1, id);
            try {
                TaskDaoImpl.this.db.beginTransaction();
                try {
                    // Returns the number of deleted rows, which is not used.
                    statement.executeUpdateDelete();
                    TaskDaoImpl.this.db.setTransactionSuccessful();
                    return null;
                } finally {
                    TaskDaoImpl.this.db.endTransaction();
                }
            } finally {
                TaskDaoImpl.this.deleteAdapter.release(statement);
            }
        });
    }

    @Override
    public Flowable getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Task", 0);
        // Re-runs the mapping and emits a new list each time the Task table is invalidated. The
        // false argument means the read runs outside a transaction.
        return RxRoom.createFlowable(this.db, false, new String[]{"Task"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = DBUtil.query(TaskDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int periodColumn = CursorUtil.getColumnIndexOrThrow(cursor, "period");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int scheduleTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleTime");
                    int previousScheduleTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previousScheduleTime");
                    int repeatsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeats");
                    int locationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
                    int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int imageIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageIndex");
                    // Presized from getCount; an empty table yields an empty list.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final int statusValue = cursor.getInt(statusColumn);
                        // Each row's int goes through statusFromInt, so a stored value outside the
                        // enum's range makes the whole read throw.
                        final TaskStatus status = TaskDaoImpl.this.__converters.statusFromInt(statusValue);
                        final String periodValue = cursor.isNull(periodColumn) ? null : cursor.getString(periodColumn);
                        // Unrecognised period text is logged by the converter and read as OneTime
                        // instead of failing the row.
                        final Interval period = TaskDaoImpl.this.__converters.recurrenceFromString(periodValue);
                        final String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        final String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        final int duration = cursor.getInt(durationColumn);
                        final long scheduleTime = cursor.getLong(scheduleTimeColumn);
                        // Checked with isNull first, so a NULL column becomes a null Long instead
                        // of a number.
                        Long previousScheduleTime;
                        if (cursor.isNull(previousScheduleTimeColumn)) {
                            previousScheduleTime = null;
                        } else {
                            previousScheduleTime = cursor.getLong(previousScheduleTimeColumn);
                        }
                        final int repeats = cursor.getInt(repeatsColumn);
                        Long locationId;
                        if (cursor.isNull(locationIdColumn)) {
                            locationId = null;
                        } else {
                            locationId = cursor.getLong(locationIdColumn);
                        }
                        final String icon = cursor.isNull(iconColumn) ? null : cursor.getString(iconColumn);
                        list.add(new Task(
                                id,
                                status,
                                period, title,
                                name, duration, scheduleTime, previousScheduleTime, repeats,
                                locationId, icon,
                                cursor.getInt(imageIndexColumn)
                        ));
                    }
                    return list;
                } finally {
                    // Closed in finally, so a mapping failure on any row does not leak the cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query when the callable is finalized rather than after each
                // emission, because the stream may run the query again.
                query.release();
            }
        });
    }

    @Override
    public Single getById(final long taskId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Task WHERE id = ?", 1);
        // Bound once when the Single is built, so every subscription queries the same id.
        query.bindLong(1, taskId);
        // createSingle runs the query on each subscription and does not watch the table for
        // changes.
        return RxRoom.createSingle(new Callable() {
            @Override
            public Task call() {
                final Cursor cursor = DBUtil.query(TaskDaoImpl.this.db, query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int periodColumn = CursorUtil.getColumnIndexOrThrow(cursor, "period");
                    final int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    final int scheduleTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleTime");
                    final int previousScheduleTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previousScheduleTime");
                    final int repeatsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeats");
                    final int locationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
                    final int iconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int imageIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageIndex");
                    Task task;
                    // Only the first row is read; because id is the primary key, at most one row
                    // can match.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idColumn);
                        final int statusValue = cursor.getInt(statusColumn);
                        final TaskStatus status = TaskDaoImpl.this.__converters.statusFromInt(statusValue);
                        final String periodValue = cursor.isNull(periodColumn) ? null : cursor.getString(periodColumn);
                        final Interval period = TaskDaoImpl.this.__converters.recurrenceFromString(periodValue);
                        final String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        final String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        final int duration = cursor.getInt(durationColumn);
                        final long scheduleTime = cursor.getLong(scheduleTimeColumn);
                        Long previousScheduleTime;
                        if (cursor.isNull(previousScheduleTimeColumn)) {
                            previousScheduleTime = null;
                        } else {
                            previousScheduleTime = cursor.getLong(previousScheduleTimeColumn);
                        }
                        final int repeats = cursor.getInt(repeatsColumn);
                        Long locationId;
                        if (cursor.isNull(locationIdColumn)) {
                            locationId = null;
                        } else {
                            locationId = cursor.getLong(locationIdColumn);
                        }
                        final String icon = cursor.isNull(iconColumn) ? null : cursor.getString(iconColumn);
                        task = new Task(id, status, period, title, name, duration, scheduleTime, previousScheduleTime, repeats, locationId, icon, cursor.getInt(imageIndexColumn));
                    } else {
                        task = null;
                    }
                    if (task != null) {
                        return task;
                    }
                    // No matching row throws EmptyResultSetException with the query text instead of returning null,
                    // unlike LocationDaoImpl.getById.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // The cursor is closed in finally even when the empty-result exception is
                    // thrown.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public long insert(final Task entity) {
        // assertNotSuspendingTransaction() comes before beginTransaction(), setTransactionSuccessful()
        // only after insertAndReturnId() succeeds, and endTransaction() runs in finally on both
        // success and failure.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the rowid that was written: the given id, or the generated one when the id
            // was 0. For example, a Task with id 0 inserted into a table whose highest id is 4
            // usually gets 5.
            final long id = this.insertAdapter.insertAndReturnId(entity);
            this.db.setTransactionSuccessful();
            return id;
        } finally {
            this.db.endTransaction();
        }
    }
}
