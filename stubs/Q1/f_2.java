// Stand-in for androidx.room.DatabaseConfiguration (obfuscated name Q1.f_2).
package Q1;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public class f_2 {
    /** context */
    public final Context a;
    /** name */
    public final String b;
    /** sqliteOpenHelperFactory */
    public final U1.h_2.c_2 c;
    public final r_2.d_2 migrationContainer;
    public final List<r_2.b_2> callbacks;
    public final Executor queryExecutor;

    public f_2(Context context, String name, U1.h_2.c_2 factory, r_2.d_2 migrationContainer,
            List<r_2.b_2> callbacks, Executor queryExecutor) {
        this.a = context;
        this.b = name;
        this.c = factory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.queryExecutor = queryExecutor;
    }
}
