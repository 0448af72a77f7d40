/*
 * Stores Location2 values in the Location table through Room, mapping the id, name, lat and lng
 * columns in both directions. The constructor builds two statement adapters tied to the given
 * database. insert and delete reuse these adapters inside a transaction. Each read acquires a
 * pooled RoomSQLiteQuery and turns every cursor row into a new Location2. getAll is wrapped by
 * RxRoom so it re-runs whenever the Location table is invalidated, while getById runs once per
 * subscription. insert runs on the calling thread, but delete runs only when its Completable is
 * subscribed.
 */
package app.task.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Location2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RxRoom;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public final class LocationDaoImpl extends LocationDao {
    /**
     * Deletes by primary key only, so the other fields of the passed Location2 are never bound.
     */
    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    private final RoomDatabase db;

    /**
     * Insert-or-replace adapter, built once and shared by every insert call.
     */
    private final EntityInsertionAdapter insertAdapter;

    public LocationDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id
                // replaces the row with that id. For example, a Location2 with id 0 gets a new id,
                // while one with id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `Location` (`id`,`name`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                // Room passes an untyped object, so this cast fails with ClassCastException for
                // anything other than a Location2.
                bind(statement, (Location2) obj);
            }

            protected void bind(SupportSQLiteStatement statement, Location2 location) {
                statement.bindLong(1, location.getId());
                // A null name is bound as SQL NULL, while lat and lng are primitives and are bound
                // every time.
                if (location.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, location.getName());
                }
                statement.bindDouble(3, location.getLat());
                statement.bindDouble(4, location.getLng());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override protected String createQuery() {
                return "DELETE FROM `Location` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (Location2) obj);
            }

            protected void bind(SupportSQLiteStatement statement, Location2 location) {
                // Binds only the id into the single placeholder. If no row matches, nothing is
                // deleted and the Completable still completes.
                statement.bindLong(1, location.getId());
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
    public Completable delete(final Location2 location) {
        return Completable.fromCallable(() -> {
            // endTransaction() sits in finally so it runs even when the delete throws;
            // setTransactionSuccessful() is reached only after handle() returns.
            LocationDaoImpl.this.db.beginTransaction();
            try {
                // handle returns the number of deleted rows, and this value is discarded.
                LocationDaoImpl.this.deleteAdapter.handle(location);
                LocationDaoImpl.this.db.setTransactionSuccessful();
                return null;
            } finally {
                LocationDaoImpl.this.db.endTransaction();
            }
        });
    }

    @Override
    public Flowable getAll() {
        // The query has no placeholders, so it is acquired with zero bind arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Location", 0);
        // RxRoom re-runs the callable and emits a fresh list each time the Location table is
        // invalidated. The false argument means the read is not wrapped in a transaction.
        return RxRoom.createFlowable(this.db, false, new String[]{"Location"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = DBUtil.query(LocationDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int latColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    int lngColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    // getCount presizes the list. An empty table yields an empty list rather than
                    // null.
                    final ArrayList locationArrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        final String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        final double lat = cursor.getDouble(latColumn);
                        final double lng = cursor.getDouble(lngColumn);
                        locationArrayList.add(new Location2(id, name, lat, lng));
                    }
                    return locationArrayList;
                } finally {
                    // The cursor is closed in finally, so a failure while mapping a row does not
                    // leak it.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when the callable is finalized, so it stays
                // bound for as long as the stream can re-run.
                query.release();
            }
        });
    }

    @Override
    public Maybe getById(final long locationId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Location WHERE id=?", 1);
        // The id is bound once here, and every subscription reuses that same bound argument.
        query.bindLong(1, locationId);
        // Maybe.fromCallable runs the query once per subscription and does not watch the table. A
        // null result completes the Maybe without a value.
        return Maybe.fromCallable(new Callable() {
            @Override
            public Location2 call() {
                Location2 location = null;
                final Cursor cursor = DBUtil.query(LocationDaoImpl.this.db, query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int latColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                    final int lngColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
                    // At most one row is read; with no match location stays null and null is
                    // returned rather than thrown.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idColumn);
                        final String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        final double lat = cursor.getDouble(latColumn);
                        final double lng = cursor.getDouble(lngColumn);
                        location = new Location2(id, name, lat, lng);
                    }
                    return location;
                } finally {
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
    public long insert(final Location2 entity) {
        // assertNotSuspendingTransaction() comes before beginTransaction(), setTransactionSuccessful()
        // only after insertAndReturnId() succeeds, and endTransaction() runs in finally on both
        // success and failure.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the rowid that was written: the given id, or the id SQLite chose when the
            // given id was 0.
            final long id = this.insertAdapter.insertAndReturnId(entity);
            this.db.setTransactionSuccessful();
            return id;
        } finally {
            this.db.endTransaction();
        }
    }
}
