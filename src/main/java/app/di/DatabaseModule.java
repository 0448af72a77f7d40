/*
 * Declares the provider methods that build the database and take three daos from it. The methods
 * sit on a companion object, and the factories reach them through Companion. A caller first gets
 * the database from provideOblaNorDb and then passes it to each dao method.
 */
package app.di;

import android.content.Context;

import app.task.data.LocationDao;
import app.task.data.TaskDao;
import app.task.data.TaskMetadataDao;

import fp.oblanor.repo.db.OblaNorDb;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseModule {
    /**
     * Single shared instance through which the factories call the provider methods.
     */
    public static final DatabaseModuleCompanion Companion = new DatabaseModuleCompanion(null);

    public static final class DatabaseModuleCompanion {
        private DatabaseModuleCompanion() {
        }

        public final OblaNorDb provideOblaNorDb(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The database comes from OblaNorDb.Companion.create, not from a constructor
            // here.
            return OblaNorDb.Companion.create(context);
        }

        public final LocationDao provideLocationDao(OblaNorDb oblaNorDb) {
            Intrinsics.checkNotNullParameter(oblaNorDb, "oblaNorDb");
            // The dao belongs to the database passed in, so it must be the one provideOblaNorDb
            // returns.
            return oblaNorDb.locationDao();
        }

        /**
         * Returns the task dao of the given database. A null argument fails the check before the
         * database is touched.
         */
        public final TaskDao provideTaskDao(OblaNorDb oblaNorDb) {
            Intrinsics.checkNotNullParameter(oblaNorDb, "oblaNorDb");
            return oblaNorDb.taskDao();
        }

        public final TaskMetadataDao provideTaskMetadataDao(OblaNorDb oblaNorDb) {
            Intrinsics.checkNotNullParameter(oblaNorDb, "oblaNorDb");
            return oblaNorDb.taskMetadataDao();
        }

        /**
         * Used by the Companion field above; the marker argument is ignored.
         */
        public DatabaseModuleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
