// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (obfuscated name U1.h_2), over android.database.sqlite.SQLiteOpenHelper.
package U1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class h_2 {
    private final SQLiteOpenHelper helper;
    private g_2 wrapped;

    public h_2(final b_2 configuration) {
        final h_2.a_2 callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                callback.onConfigure(wrap(db));
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized g_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.raw() != db) wrapped = new g_2(db);
        return wrapped;
    }

    public g_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public void close() {
        helper.close();
    }

    /** Stand-in for SupportSQLiteOpenHelper.Callback. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public void onConfigure(g_2 db) {
        }

        public abstract void onCreate(g_2 db);

        public abstract void onUpgrade(g_2 db, int oldVersion, int newVersion);

        public void onDowngrade(g_2 db, int oldVersion, int newVersion) {
            throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(g_2 db) {
        }
    }

    /** Stand-in for SupportSQLiteOpenHelper.Configuration. */
    public static final class b_2 {
        public final Context context;
        public final String name;
        public final h_2.a_2 callback;

        b_2(Context context, String name, h_2.a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        /** builder(context) */
        public static a_2 a(Context context) {
            return new a_2(context);
        }

        /** Stand-in for SupportSQLiteOpenHelper.Configuration.Builder. */
        public static final class a_2 {
            private final Context context;
            private String name;
            private h_2.a_2 callback;

            a_2(Context context) {
                this.context = context;
            }

            /** name */
            public a_2 d(String name) {
                this.name = name;
                return this;
            }

            /** callback */
            public a_2 c(h_2.a_2 callback) {
                this.callback = callback;
                return this;
            }

            /** build */
            public b_2 b() {
                if (callback == null) throw new IllegalArgumentException("Must set a callback to create the configuration.");
                return new b_2(context, name, callback);
            }
        }
    }

    /** Stand-in for SupportSQLiteOpenHelper.Factory; this one opens through the framework. */
    public static class c_2 {
        public h_2 a(b_2 configuration) {
            return new h_2(configuration);
        }
    }
}
