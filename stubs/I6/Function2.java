// Stand-in for kotlin.jvm.functions.Function2 (renamed I6.Function2; j = invoke). Extends the real interface.
// Implementers override either j() or invoke(); each default hands on to the other.
package I6;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R j(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
