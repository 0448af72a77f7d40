/*
 * Holds the Room migrations for the Task table, exposed through static getters. Version 1 to 2
 * adds a nullable previousScheduleTime column. Version 2 to 3 rebuilds the table so that period
 * changes from an integer code to text: it copies every row into a new table and then swaps that
 * table in under the original name.
 */
package app.task.data;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class TaskMigrations {
    /**
     * Existing rows get NULL in the new column, matching the nullable Long the DAO reads.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSQL("ALTER TABLE Task ADD COLUMN previousScheduleTime INTEGER");
        }
    };

    /**
     * The old integer codes 0 to 4 map to the five fixed Interval names. CustomDays cannot arise
     * here because no integer maps to it.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // A new table is needed because SQLite ALTER TABLE cannot change a column's type. The
            // new schema must match what Room expects for version 3, or validation fails when the
            // database opens.
            Intrinsics.checkNotNullParameter(db, "db");

            // Create new table with TaskRecurrence
            db.execSQL("\n" +
                    "            CREATE TABLE Task_new (\n" +
                    "                id INTEGER PRIMARY KEY NOT NULL,\n" +
                    "                status INTEGER NOT NULL,\n" +
                    "                period TEXT NOT NULL,\n" +
                    "                title TEXT,\n" +
                    "                name TEXT NOT NULL,\n" +
                    "                duration INTEGER NOT NULL,\n" +
                    "                scheduleTime INTEGER NOT NULL,\n" +
                    "                previousScheduleTime INTEGER,\n" +
                    "                repeats INTEGER NOT NULL,\n" +
                    "                locationId INTEGER,\n" +
                    "                icon TEXT,\n" +
                    "                imageIndex INTEGER NOT NULL\n" +
                    "            )\n" +
                    "        ");

            // Copy data, converting TaskRecurrence enum values to string
            db.execSQL("\n" +
                    "            INSERT INTO Task_new (\n" +
                    "                id, status, period, title, name, duration, scheduleTime,\n" +
                    "                previousScheduleTime, repeats, locationId, icon, imageIndex\n" +
                    "            )\n" +
                    "            SELECT \n" +
                    "                id, \n" +
                    "                status, \n" +
                    "                CASE period\n" +
                    "                    WHEN 0 THEN 'OneTime'\n" +
                    "                    WHEN 1 THEN 'Daily'\n" +
                    "                    WHEN 2 THEN 'Weekly'\n" +
                    "                    WHEN 3 THEN 'Weekdays'\n" +
                    "                    WHEN 4 THEN 'Weekends'\n" +
                    "                    ELSE 'OneTime'\n" +
                    "                END,\n" +
                    "                title, name, duration, scheduleTime,\n" +
                    "                previousScheduleTime, repeats, locationId, icon, imageIndex\n" +
                    "            FROM Task\n" +
                    "        ");

            // The table is dropped only after the copy, so no row is lost. By this point an old
            // period of 3 has become 'Weekdays', and any code outside 0 to 4 has become 'OneTime'.
            db.execSQL("DROP TABLE Task");
            // The rename gives Task_new the original name that the DAOs query.
            db.execSQL("ALTER TABLE Task_new RENAME TO Task");
        }
    };

    /**
     * Returns the same shared instance on every call.
     */
    public static Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static Migration getMigration2To3() {
        return MIGRATION_2_3;
    }
}
