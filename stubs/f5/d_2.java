// Stand-in for dagger.internal.InstanceFactory (obfuscated name f5.d_2); hands on to the real class.
package f5;

import dagger.internal.InstanceFactory;

public final class d_2 {
    private d_2() {
    }

    /** create(instance): a factory that always returns instance; null throws NullPointerException. */
    public static <T> dagger.internal.Factory<T> a(T instance) {
        return InstanceFactory.create(instance);
    }
}
