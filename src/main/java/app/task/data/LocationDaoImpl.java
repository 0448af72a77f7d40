package app.task.data;

import Q1.i_2;
import Q1.j_2;
import Q1.r_2;
import Q1.u_2;

import U1.k_2;

import entity.Location2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * DAO implementation over the Location table; all SQL lives in the two adapters and the per-call
 * queries.
 */
public final class LocationDaoImpl extends LocationDao {
    private final i_2 deleteAdapter;

    private final r_2 db;

    private final j_2 insertAdapter;

    public LocationDaoImpl(final r_2 database) {
        this.db = database;
        this.insertAdapter = new j_2(database) {
            @Override
            protected String e() {
                // nullif turns an id of 0 into NULL, so an unsaved location never overwrites a row
                // with id 0. A non-zero id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `Location` (`id`,`name`,`lat`,`lng`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void i(k_2 statement, Object obj) {
                bind(statement, (Location2) obj);
            }

            protected void bind(k_2 statement, Location2 location) {
                // Parameter indexes 1 to 4 follow the column order in the INSERT text; keep them
                // in step.
                statement.b0(1, location.getId());
                // name is the only nullable field here; null binds SQL NULL.
                if (location.getName() == null) {
                    statement.G(2);
                } else {
                    statement.w(2, location.getName());
                }
                statement.H(3, location.getLat());
                statement.H(4, location.getLng());
            }
        };
        this.deleteAdapter = new i_2(database) {
            @Override protected String e() {
                return "DELETE FROM `Location` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object obj) {
                bind(statement, (Location2) obj);
            }

            protected void bind(k_2 statement, Location2 location) {
                statement.b0(1, location.getId());
            }
        };
    }

    public static List getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Completable delete(final Location2 location2) {
        return Completable.fromCallable(() -> {
            // i() sits in finally so it runs even when the delete throws; C() is reached only
            // after j() returns.
            LocationDaoImpl.this.db.e();
            try {
                LocationDaoImpl.this.deleteAdapter.j(location2);
                LocationDaoImpl.this.db.C();
                return null;
            } finally {
                LocationDaoImpl.this.db.i();
            }
        });
    }

    @Override
    public Flowable getAll() {
        // Built once per getAll call, outside the Callable, and shared by every call() below; it
        // is only released in finalize.
        final u_2 query = u_2.d("SELECT * FROM Location", 0);
        return androidx.room.e_2.a(this.db, false, new String[]{"Location"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = S1.b_2.b(LocationDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = S1.a_2.e(cursor, "id");
                    int nameColumn = S1.a_2.e(cursor, "name");
                    int latColumn = S1.a_2.e(cursor, "lat");
                    int lngColumn = S1.a_2.e(cursor, "lng");
                    // Sized to the row count so the list does not grow while filling.
                    final ArrayList locationArrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only name is checked for NULL; id, lat and lng are read straight into
                        // primitives.
                        final long id = cursor.getLong(idColumn);
                        final String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        final double lat = cursor.getDouble(latColumn);
                        final double lng = cursor.getDouble(lngColumn);
                        locationArrayList.add(new Location2(id, name, lat, lng));
                    }
                    return locationArrayList;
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
    public Maybe getById(final long locationId) {
        final u_2 query = u_2.d("SELECT * FROM Location WHERE id=?", 1);
        // Bound once here, so every run of the Callable looks up the same id.
        query.b0(1, locationId);
        return Maybe.fromCallable(new Callable() {
            @Override
            public Location2 call() {
                Location2 location2 = null;
                final Cursor cursor = S1.b_2.b(LocationDaoImpl.this.db, query, false, null);
                try {
                    final int idColumn = S1.a_2.e(cursor, "id");
                    final int nameColumn = S1.a_2.e(cursor, "name");
                    final int latColumn = S1.a_2.e(cursor, "lat");
                    final int lngColumn = S1.a_2.e(cursor, "lng");
                    // At most one row is read; with no match location2 stays null and null is
                    // returned rather than thrown.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idColumn);
                        final String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        final double lat = cursor.getDouble(latColumn);
                        final double lng = cursor.getDouble(lngColumn);
                        location2 = new Location2(id, name, lat, lng);
                    }
                    return location2;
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
    public long insert(final Location2 entity) {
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
