// Stand-in for io.reactivex.Notification (obfuscated name S5.o_2). The real class is final, so this
// holds one; S5.p_2.a0() (materialize) emits these.
package S5;

import io.reactivex.Notification;

public final class o_2<T> {
    private final Notification<T> real;

    public o_2(Notification<T> real) { this.real = real; }

    public Notification<T> getNotification() { return real; }

    /** isOnComplete */
    public boolean d() { return real.isOnComplete(); }

    @Override public boolean equals(Object o) { return o instanceof o_2 && real.equals(((o_2<?>) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
