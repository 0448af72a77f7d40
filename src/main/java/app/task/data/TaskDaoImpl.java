package app.task.data;

import Q1.j_2;
import Q1.r_2;
import Q1.u_2;
import Q1.x_2;

import io.reactivex.Single;

import U1.k_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Task;

import app.model.Interval;
import app.model.TaskStatus;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * DAO implementation over Task. status and period pass through TaskConverters on both write and
 * read, so stored values take the converters' forms.
 */
public final class TaskDaoImpl extends TaskDao {
    private final x_2 deleteAdapter;

    private final r_2 db;

    private final TaskConverters __converters = new TaskConverters();

    private final j_2 insertAdapter;

    public TaskDaoImpl(final r_2 database) {
        this.db = database;
        this.insertAdapter = new j_2(database) {
            @Override
            protected String e() {
                // nullif turns id 0 into NULL; since id is INTEGER PRIMARY KEY, SQLite then
                // assigns a new id. A non-zero id replaces the whole existing row.
                return "INSERT OR REPLACE INTO `Task` (`id`,`status`,`period`,`title`,`name`,`duration`,`scheduleTime`,`previousScheduleTime`,`repeats`,`locationId`,`icon`,`imageIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object obj) {
                bind(statement, (Task) obj);
            }

            protected void bind(k_2 statement, Task entity) {
                final long id = entity.getId();
                // Parameter indexes 1 to 12 follow the column order in the INSERT text; keep them
                // in step.
                statement.b0(1, id);
                // status is stored as its enum position via statusToInt.
                statement.b0(2, TaskDaoImpl.this.__converters.statusToInt(entity.getStatus()));
                final String __tmp = TaskDaoImpl.this.__converters.recurrenceToString(entity.getPeriod());
                if (__tmp == null) {
                    statement.G(3);
                } else {
                    statement.w(3, __tmp);
                }
                if (entity.getTitle() == null) {
                    statement.G(4);
                } else {
                    statement.w(4, entity.getTitle());
                }
                if (entity.getName() == null) {
                    statement.G(5);
                } else {
                    statement.w(5, entity.getName());
                }
                // duration, scheduleTime, repeats and imageIndex are primitives with no null
                // branch, matching their NOT NULL columns.
                statement.b0(6, entity.getDuration());
                statement.b0(7, entity.getScheduleTime());
                // previousScheduleTime and locationId are nullable Longs; null binds SQL NULL.
                if (entity.getPreviousScheduleTime() == null) {
                    statement.G(8);
                } else {
                    statement.b0(8, entity.getPreviousScheduleTime());
                }
                statement.b0(9, entity.getRepeats());
                if (entity.getLocationId() == null) {
                    statement.G(10);
                } else {
                    statement.b0(10, entity.getLocationId());
                }
                if (entity.getIcon() == null) {
                    statement.G(11);
                } else {
                    statement.w(11, entity.getIcon());
                }
                statement.b0(12, entity.getImageIndex());
            }
        };
        // Unlike the Location delete, this one takes only an id, so delete() binds the statement
        // itself.
        this.deleteAdapter = new x_2(database) {
            @Override
            public String e() {
                return "DELETE FROM Task WHERE id = ?";
            }
        };
    }

    public static List getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Completable delete(final long id) {
        return Completable.fromCallable(() -> {
            // The statement is returned through h() in the outer finally, after i() has run in the
            // inner one.
            k_2 statement = TaskDaoImpl.this.deleteAdapter.b();
            statement.b0(1, id);
            try {
                TaskDaoImpl.this.db.e();
                try {
                    statement.z();
                    TaskDaoImpl.this.db.C();
                    return null;
                } finally {
                    TaskDaoImpl.this.db.i();
                }
            } finally {
                TaskDaoImpl.this.deleteAdapter.h(statement);
            }
        });
    }

    @Override
    public Flowable getAll() {
        // Built once per getAll call and shared by every call() below; it is only released in
        // finalize.
        final u_2 query = u_2.d("SELECT * FROM Task", 0);
        return androidx.room.e_2.a(this.db, false, new String[]{"Task"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = S1.b_2.b(TaskDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = S1.a_2.e(cursor, "id");
                    int statusColumn = S1.a_2.e(cursor, "status");
                    int periodColumn = S1.a_2.e(cursor, "period");
                    int titleColumn = S1.a_2.e(cursor, "title");
                    int nameColumn = S1.a_2.e(cursor, "name");
                    int durationColumn = S1.a_2.e(cursor, "duration");
                    int scheduleTimeColumn = S1.a_2.e(cursor, "scheduleTime");
                    int previousScheduleTimeColumn = S1.a_2.e(cursor, "previousScheduleTime");
                    int repeatsColumn = S1.a_2.e(cursor, "repeats");
                    int locationIdColumn = S1.a_2.e(cursor, "locationId");
                    int iconColumn = S1.a_2.e(cursor, "icon");
                    int imageIndexColumn = S1.a_2.e(cursor, "imageIndex");
                    // Sized to the row count so the list does not grow while filling.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final int statusValue = cursor.getInt(statusColumn);
                        // A stored status outside the TaskStatus range throws here and fails the
                        // whole list.
                        final TaskStatus status = TaskDaoImpl.this.__converters.statusFromInt(statusValue);
                        final String periodValue = cursor.isNull(periodColumn) ? null : cursor.getString(periodColumn);
                        // An unknown period label becomes OneTime rather than failing the read.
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
                        // Argument order must follow the Task constructor exactly, since several
                        // neighbouring fields share a type.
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
    public Single getById(final long taskId) {
        final u_2 query = u_2.d("SELECT * FROM Task WHERE id = ?", 1);
        // Bound once here, so every run of the Callable looks up the same id.
        query.b0(1, taskId);
        return androidx.room.e_2.e(new Callable() {
            @Override
            public Task call() {
                final Cursor cursor = S1.b_2.b(TaskDaoImpl.this.db, query, false, null);
                try {
                    final int idColumn = S1.a_2.e(cursor, "id");
                    final int statusColumn = S1.a_2.e(cursor, "status");
                    final int periodColumn = S1.a_2.e(cursor, "period");
                    final int titleColumn = S1.a_2.e(cursor, "title");
                    final int nameColumn = S1.a_2.e(cursor, "name");
                    final int durationColumn = S1.a_2.e(cursor, "duration");
                    final int scheduleTimeColumn = S1.a_2.e(cursor, "scheduleTime");
                    final int previousScheduleTimeColumn = S1.a_2.e(cursor, "previousScheduleTime");
                    final int repeatsColumn = S1.a_2.e(cursor, "repeats");
                    final int locationIdColumn = S1.a_2.e(cursor, "locationId");
                    final int iconColumn = S1.a_2.e(cursor, "icon");
                    final int imageIndexColumn = S1.a_2.e(cursor, "imageIndex");
                    Task task;
                    // Only the first row is read; id is the primary key, so there is at most one.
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
                    // No matching row throws Q1.h_2 with the query text instead of returning null,
                    // unlike LocationDaoImpl.getById.
                    throw new Q1.h_2("Query returned empty result set: " + query.b());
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
    public long insert(final Task entity) {
        // d() comes before e(), C() only after k() succeeds, and i() runs in finally on both
        // success and failure.
        this.db.d();
        this.db.e();
        try {
            final long k = this.insertAdapter.k(entity);
            this.db.C();
            return k;
        } finally {
            this.db.i();
        }
    }
}
