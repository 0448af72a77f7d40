/*
 * Stores TaskMetadata values in the TaskMetadata table through Room, mapping ten columns: id,
 * taskId, createdTime and scheduledTime, five optional times, and a reported flag. The constructor
 * builds the insert-or-replace adapter that insert uses inside a transaction, which runs only when
 * the returned Completable is subscribed. Both reads acquire a pooled RoomSQLiteQuery and rebuild
 * TaskMetadata objects row by row with identical mapping code. getAll returns a Flowable and
 * getByTaskId returns an Observable, and both re-emit when the TaskMetadata table is invalidated.
 */
package app.task.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.TaskMetadata;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RxRoom;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class TaskMetadataDaoImpl extends TaskMetadataDao {
    private final RoomDatabase db;

    /**
     * Shared by every insert. Because it uses INSERT OR REPLACE, an existing row with the same id
     * is overwritten.
     */
    private final EntityInsertionAdapter insertAdapter;

    public TaskMetadataDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite allocates the id. The ten
                // placeholders must stay in the same order as bind indices 1 to 10 below.
                return "INSERT OR REPLACE INTO `TaskMetadata` (`id`,`taskId`,`createdTime`,`scheduledTime`,`triggeredTime`,`enteredServiceTime`,`finishedPlayingTime`,`taskCancelledTime`,`taskDeletedTime`,`isReported`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                // Room passes an untyped object, so this cast fails with ClassCastException for
                // anything other than a TaskMetadata.
                bind(statement, (TaskMetadata) obj);
            }

            protected void bind(SupportSQLiteStatement statement, TaskMetadata entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTaskId());
                statement.bindLong(3, entity.getCreatedTime());
                statement.bindLong(4, entity.getScheduledTime());
                // Each optional time is bound as SQL NULL when absent, so a missing time stays
                // distinct from a time of 0.
                if (entity.getTriggeredTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getTriggeredTime());
                }
                if (entity.getEnteredServiceTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getEnteredServiceTime());
                }
                if (entity.getFinishedPlayingTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getFinishedPlayingTime());
                }
                if (entity.getTaskCancelledTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getTaskCancelledTime());
                }
                if (entity.getTaskDeletedTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getTaskDeletedTime());
                }
                // The flag is stored as the integer 1 or 0 and read back with nonzero meaning
                // true.
                statement.bindLong(10, entity.isReported() ? 1 : 0);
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
    public Flowable getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TaskMetadata", 0);
        // Re-queries and emits a fresh list whenever the TaskMetadata table is invalidated. The
        // false argument means the read runs outside a transaction.
        return RxRoom.createFlowable(this.db, false, new String[]{"TaskMetadata"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = DBUtil.query(TaskMetadataDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int taskIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                    int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int scheduledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledTime");
                    int triggeredTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "triggeredTime");
                    int enteredServiceTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enteredServiceTime");
                    int finishedPlayingTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finishedPlayingTime");
                    int taskCancelledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskCancelledTime");
                    int taskDeletedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskDeletedTime");
                    int isReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
                    // Presized from getCount; an empty table yields an empty list.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final long rowTaskId = cursor.getLong(taskIdColumn);
                        final long createdTime = cursor.getLong(createdTimeColumn);
                        final long scheduledTime = cursor.getLong(scheduledTimeColumn);
                        // Starts as null and is overwritten only when the column holds a value.
                        // The other optional times reach the same result with an explicit if/else.
                        Long taskDeletedTime = null;
                        Long triggeredTime;
                        if (cursor.isNull(triggeredTimeColumn)) {
                            triggeredTime = null;
                        } else {
                            triggeredTime = cursor.getLong(triggeredTimeColumn);
                        }
                        Long enteredServiceTime;
                        if (cursor.isNull(enteredServiceTimeColumn)) {
                            enteredServiceTime = null;
                        } else {
                            enteredServiceTime = cursor.getLong(enteredServiceTimeColumn);
                        }
                        Long finishedPlayingTime;
                        if (cursor.isNull(finishedPlayingTimeColumn)) {
                            finishedPlayingTime = null;
                        } else {
                            finishedPlayingTime = cursor.getLong(finishedPlayingTimeColumn);
                        }
                        Long taskCancelledTime;
                        if (cursor.isNull(taskCancelledTimeColumn)) {
                            taskCancelledTime = null;
                        } else {
                            taskCancelledTime = cursor.getLong(taskCancelledTimeColumn);
                        }
                        if (!cursor.isNull(taskDeletedTimeColumn)) {
                            taskDeletedTime = cursor.getLong(taskDeletedTimeColumn);
                        }
                        // Any nonzero isReported reads as true; for example, a stored 2 gives
                        // true.
                        list.add(new TaskMetadata(id, rowTaskId, createdTime, scheduledTime, triggeredTime, enteredServiceTime, finishedPlayingTime, taskCancelledTime, taskDeletedTime, cursor.getInt(isReportedColumn) != 0));
                    }
                    return list;
                } finally {
                    // Closed in finally, so a failure while mapping a row does not leak the
                    // cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query only when the callable is finalized, because the
                // Flowable may run the query again on later invalidations.
                query.release();
            }
        });
    }

    @Override
    public Observable getByTaskId(final long taskId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TaskMetadata WHERE taskId = ?", 1);
        // taskId is bound once when the Observable is built, so every re-run selects the same
        // task.
        query.bindLong(1, taskId);
        // Observation is per table: any write to TaskMetadata, for any taskId, re-runs this query
        // and emits again. A task with no metadata yields an empty list.
        return RxRoom.createObservable(this.db, false, new String[]{"TaskMetadata"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = DBUtil.query(TaskMetadataDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int taskIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                    int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    int scheduledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledTime");
                    int triggeredTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "triggeredTime");
                    int enteredServiceTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enteredServiceTime");
                    int finishedPlayingTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "finishedPlayingTime");
                    int taskCancelledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskCancelledTime");
                    int taskDeletedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "taskDeletedTime");
                    int isReportedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
                    // Presized from getCount; with no matching rows the list is empty rather than
                    // null.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final long rowTaskId = cursor.getLong(taskIdColumn);
                        final long createdTime = cursor.getLong(createdTimeColumn);
                        final long scheduledTime = cursor.getLong(scheduledTimeColumn);
                        Long taskDeletedTime = null;
                        Long triggeredTime;
                        if (cursor.isNull(triggeredTimeColumn)) {
                            triggeredTime = null;
                        } else {
                            triggeredTime = cursor.getLong(triggeredTimeColumn);
                        }
                        Long enteredServiceTime;
                        if (cursor.isNull(enteredServiceTimeColumn)) {
                            enteredServiceTime = null;
                        } else {
                            enteredServiceTime = cursor.getLong(enteredServiceTimeColumn);
                        }
                        Long finishedPlayingTime;
                        if (cursor.isNull(finishedPlayingTimeColumn)) {
                            finishedPlayingTime = null;
                        } else {
                            finishedPlayingTime = cursor.getLong(finishedPlayingTimeColumn);
                        }
                        Long taskCancelledTime;
                        if (cursor.isNull(taskCancelledTimeColumn)) {
                            taskCancelledTime = null;
                        } else {
                            taskCancelledTime = cursor.getLong(taskCancelledTimeColumn);
                        }
                        if (!cursor.isNull(taskDeletedTimeColumn)) {
                            taskDeletedTime = cursor.getLong(taskDeletedTimeColumn);
                        }
                        list.add(new TaskMetadata(id, rowTaskId, createdTime, scheduledTime, triggeredTime, enteredServiceTime, finishedPlayingTime, taskCancelledTime, taskDeletedTime, cursor.getInt(isReportedColumn) != 0));
                    }
                    return list;
                } finally {
                    // Closed in finally, so a failure while mapping a row does not leak the
                    // cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query only when the callable is finalized, so the bound
                // taskId stays available for every re-run.
                query.release();
            }
        });
    }

    @Override
    public Completable insert(final TaskMetadata taskMetadata) {
        return Completable.fromCallable(() -> {
            // endTransaction() sits in finally so it runs even when the insert throws;
            // setTransactionSuccessful() is reached only after insert() returns.
            TaskMetadataDaoImpl.this.db.beginTransaction();
            try {
                // This insert does not return the new id, so subscribers of the Completable learn
                // only success or failure.
                TaskMetadataDaoImpl.this.insertAdapter.insert(taskMetadata);
                TaskMetadataDaoImpl.this.db.setTransactionSuccessful();
                return null;
            } finally {
                TaskMetadataDaoImpl.this.db.endTransaction();
            }
        });
    }
}
