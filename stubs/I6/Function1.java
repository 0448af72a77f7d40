// Stand-in for kotlin.jvm.functions.Function1 (renamed I6.Function1; k = invoke). Extends the real interface.
// Implementers override either k() or invoke(); each default hands on to the other.
package I6;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R k(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
