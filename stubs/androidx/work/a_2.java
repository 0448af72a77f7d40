// Stand-in for androidx.work.Configuration (obfuscated name androidx.work.a_2), its Builder (a_3: p = setWorkerFactory, a = build) and Provider (c_2: a = getWorkManagerConfiguration).
package androidx.work;

import b2.D_2;

public final class a_2 {
    final D_2 workerFactory;

    a_2(a_3 builder) {
        this.workerFactory = builder.workerFactory;
    }

    public interface c_2 {
        /** getWorkManagerConfiguration. */
        a_2 a();
    }

    public static final class a_3 {
        private D_2 workerFactory;

        public a_3() {
        }

        /** setWorkerFactory. */
        public a_3 p(D_2 factory) {
            this.workerFactory = factory;
            return this;
        }

        /** build. */
        public a_2 a() {
            return new a_2(this);
        }
    }
}
