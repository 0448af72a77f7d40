// Stand-in for androidx.room.RoomOpenHelper (obfuscated name Q1.t_2): creates, migrates, validates and opens through the generated delegate.
package Q1;

import android.database.Cursor;

import java.util.List;

public class t_2 extends U1.h_2.a_2 {
    private f_2 configuration;
    private final b_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public t_2(f_2 configuration, b_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(U1.g_2 db) {
        boolean empty = hasEmptySchema(db);
        delegate.a(db);
        if (!empty) {
            c_2 result = delegate.g(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        updateIdentity(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(U1.g_2 db, int oldVersion, int newVersion) {
        List<R1.b_2> path = configuration == null ? null : configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via"
                    + " RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations"
                    + " via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        delegate.f(db);
        for (R1.b_2 migration : path) migration.a(db);
        c_2 result = delegate.g(db);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.e(db);
        updateIdentity(db);
    }

    @Override
    public void onDowngrade(U1.g_2 db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(U1.g_2 db) {
        checkIdentity(db);
        delegate.d(db);
        configuration = null;
    }

    private void checkIdentity(U1.g_2 db) {
        if (hasRoomMasterTable(db)) {
            String found = null;
            try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (c.moveToFirst()) found = c.getString(0);
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                        + " schema but forgot to update the version number. You can simply fix this by increasing"
                        + " the version number. Expected identity hash: " + identityHash + ", found: " + found);
            }
        } else {
            c_2 result = delegate.g(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.e(db);
            updateIdentity(db);
        }
    }

    private void updateIdentity(U1.g_2 db) {
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    private static boolean hasRoomMasterTable(U1.g_2 db) {
        try (Cursor c = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            return c.moveToFirst();
        }
    }

    private static boolean hasEmptySchema(U1.g_2 db) {
        try (Cursor c = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")) {
            return c.moveToFirst() && c.getInt(0) == 0;
        }
    }

    /** Stand-in for RoomOpenHelper.Delegate, implemented by the generated database class. */
    public abstract static class b_2 {
        public final int version;

        public b_2(int version) {
            this.version = version;
        }

        /** createAllTables */
        public abstract void a(U1.g_2 db);

        /** dropAllTables */
        public abstract void b(U1.g_2 db);

        /** onCreate */
        public abstract void c(U1.g_2 db);

        /** onOpen */
        public abstract void d(U1.g_2 db);

        /** onPostMigrate */
        public abstract void e(U1.g_2 db);

        /** onPreMigrate */
        public abstract void f(U1.g_2 db);

        /** onValidateSchema */
        public abstract c_2 g(U1.g_2 db);
    }

    /** Stand-in for RoomOpenHelper.ValidationResult. */
    public static class c_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public c_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
