package app.task.data;

import Q1.j_2;
import Q1.r_2;
import Q1.u_2;

import io.reactivex.Observable;

import U1.k_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.TaskMetadata;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * DAO implementation over TaskMetadata; there is no delete, so rows are only added or replaced.
 */
public final class TaskMetadataDaoImpl extends TaskMetadataDao {
    private final r_2 db;

    private final j_2 insertAdapter;

    public TaskMetadataDaoImpl(final r_2 database) {
        this.db = database;
        this.insertAdapter = new j_2(database) {
            @Override
            protected String e() {
                // nullif turns id 0 into NULL, so an unsaved entry never overwrites a row with id
                // 0. A non-zero id replaces the whole existing row.
                return "INSERT OR REPLACE INTO `TaskMetadata` (`id`,`taskId`,`createdTime`,`scheduledTime`,`triggeredTime`,`enteredServiceTime`,`finishedPlayingTime`,`taskCancelledTime`,`taskDeletedTime`,`isReported`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object obj) {
                bind(statement, (TaskMetadata) obj);
            }

            protected void bind(k_2 statement, TaskMetadata entity) {
                // Parameter indexes 1 to 10 follow the column order in the INSERT text; keep them
                // in step.
                statement.b0(1, entity.getId());
                // taskId, createdTime and scheduledTime are primitives and always bound; the five
                // event times below are nullable.
                statement.b0(2, entity.getTaskId());
                statement.b0(3, entity.getCreatedTime());
                statement.b0(4, entity.getScheduledTime());
                if (entity.getTriggeredTime() == null) {
                    statement.G(5);
                } else {
                    statement.b0(5, entity.getTriggeredTime());
                }
                if (entity.getEnteredServiceTime() == null) {
                    statement.G(6);
                } else {
                    statement.b0(6, entity.getEnteredServiceTime());
                }
                if (entity.getFinishedPlayingTime() == null) {
                    statement.G(7);
                } else {
                    statement.b0(7, entity.getFinishedPlayingTime());
                }
                if (entity.getTaskCancelledTime() == null) {
                    statement.G(8);
                } else {
                    statement.b0(8, entity.getTaskCancelledTime());
                }
                if (entity.getTaskDeletedTime() == null) {
                    statement.G(9);
                } else {
                    statement.b0(9, entity.getTaskDeletedTime());
                }
                // isReported is stored as 1 or 0; both read paths treat any non-zero value as
                // true.
                statement.b0(10, entity.isReported() ? 1 : 0);
            }
        };
    }

    public static List getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Flowable getAll() {
        // Built once per getAll call and shared by every call() below; it is only released in
        // finalize.
        final u_2 query = u_2.d("SELECT * FROM TaskMetadata", 0);
        return androidx.room.e_2.a(this.db, false, new String[]{"TaskMetadata"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = S1.b_2.b(TaskMetadataDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = S1.a_2.e(cursor, "id");
                    int taskIdColumn = S1.a_2.e(cursor, "taskId");
                    int createdTimeColumn = S1.a_2.e(cursor, "createdTime");
                    int scheduledTimeColumn = S1.a_2.e(cursor, "scheduledTime");
                    int triggeredTimeColumn = S1.a_2.e(cursor, "triggeredTime");
                    int enteredServiceTimeColumn = S1.a_2.e(cursor, "enteredServiceTime");
                    int finishedPlayingTimeColumn = S1.a_2.e(cursor, "finishedPlayingTime");
                    int taskCancelledTimeColumn = S1.a_2.e(cursor, "taskCancelledTime");
                    int taskDeletedTimeColumn = S1.a_2.e(cursor, "taskDeletedTime");
                    int isReportedColumn = S1.a_2.e(cursor, "isReported");
                    // Sized to the row count so the list does not grow while filling.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final long rowTaskId = cursor.getLong(taskIdColumn);
                        final long createdTime = cursor.getLong(createdTimeColumn);
                        final long scheduledTime = cursor.getLong(scheduledTimeColumn);
                        // Starts null and is only set when the column is not NULL, giving the same
                        // result as the if/else used for the other times.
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
                        // Argument order must follow the TaskMetadata constructor, since nine of
                        // the values are longs and a swap would still compile.
                        list.add(new TaskMetadata(id, rowTaskId, createdTime, scheduledTime, triggeredTime, enteredServiceTime, finishedPlayingTime, taskCancelledTime, taskDeletedTime, cursor.getInt(isReportedColumn) != 0));
                    }
                    return list;
                } finally {
                    // Closed in finally, so a failed read still releases the cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.h();
            }
        });
    }

    @Override
    public Observable getByTaskId(final long taskId) {
        // taskId is not unique here, so the result is a list of zero or more rows; an unknown task
        // gives an empty list, not an error.
        final u_2 query = u_2.d("SELECT * FROM TaskMetadata WHERE taskId = ?", 1);
        // Bound once here, so every run of the Callable filters on the same task.
        query.b0(1, taskId);
        return androidx.room.e_2.c(this.db, false, new String[]{"TaskMetadata"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = S1.b_2.b(TaskMetadataDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = S1.a_2.e(cursor, "id");
                    int taskIdColumn = S1.a_2.e(cursor, "taskId");
                    int createdTimeColumn = S1.a_2.e(cursor, "createdTime");
                    int scheduledTimeColumn = S1.a_2.e(cursor, "scheduledTime");
                    int triggeredTimeColumn = S1.a_2.e(cursor, "triggeredTime");
                    int enteredServiceTimeColumn = S1.a_2.e(cursor, "enteredServiceTime");
                    int finishedPlayingTimeColumn = S1.a_2.e(cursor, "finishedPlayingTime");
                    int taskCancelledTimeColumn = S1.a_2.e(cursor, "taskCancelledTime");
                    int taskDeletedTimeColumn = S1.a_2.e(cursor, "taskDeletedTime");
                    int isReportedColumn = S1.a_2.e(cursor, "isReported");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final long rowTaskId = cursor.getLong(taskIdColumn);
                        final long createdTime = cursor.getLong(createdTimeColumn);
                        final long scheduledTime = cursor.getLong(scheduledTimeColumn);
                        // Same null handling as in getAll: set only when the column holds a value.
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
                        // Same argument order as in getAll; keep the two row readers in step when
                        // columns change.
                        list.add(new TaskMetadata(id, rowTaskId, createdTime, scheduledTime, triggeredTime, enteredServiceTime, finishedPlayingTime, taskCancelledTime, taskDeletedTime, cursor.getInt(isReportedColumn) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.h();
            }
        });
    }

    @Override
    public Completable insert(final TaskMetadata taskMetadata) {
        return Completable.fromCallable(() -> {
            // i() sits in finally so it runs even when the insert throws; C() is reached only
            // after j() returns.
            TaskMetadataDaoImpl.this.db.e();
            try {
                TaskMetadataDaoImpl.this.insertAdapter.j(taskMetadata);
                TaskMetadataDaoImpl.this.db.C();
                return null;
            } finally {
                TaskMetadataDaoImpl.this.db.i();
            }
        });
    }
}
