/*
 * Declares a Room database with three DAOs, which Companion.create builds with two explicit
 * migrations.
 */
package fp.oblanor.repo.db;

import app.task.data.LocationDao;
import app.task.data.TaskDao;
import app.task.data.TaskMetadataDao;
import app.task.data.TaskMigrations;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.RoomDatabase;

import android.content.Context;
import androidx.room.Room;

/**
 * OblaNorDb_Impl extends this class and supplies the tables and the lazily built DAOs.
 */
public abstract class OblaNorDb extends RoomDatabase {

    /**
     * Each DAO accessor is implemented in OblaNorDb_Impl, which creates one instance per database
     * and reuses it.
     */
    public abstract TaskDao taskDao();

    public abstract TaskMetadataDao taskMetadataDao();

    public abstract LocationDao locationDao();

    /**
     * Shared instance that serves as the holder for create().
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a new database object over the same file name.
         */
        public final OblaNorDb create(Context context) {
            // Opens "appdb" with the migrations from 1 to 2 and 2 to 3; the open callback in
            // OblaNorDb_Impl is built with 3.
            return Room.databaseBuilder(context, OblaNorDb.class, "appdb").addMigrations(TaskMigrations.getMigration1To2()).addMigrations(TaskMigrations.getMigration2To3()).build();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
