// Stand-in for k1.Startup (library unknown; an initializer MainActivity calls after super.onCreate): init does nothing visible.
package k1;

import android.content.Context;

public final class Startup {
    public static final Companion Companion = new Companion();

    private Startup() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context) {
        }
    }
}
