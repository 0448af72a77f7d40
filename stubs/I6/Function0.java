// Stand-in for kotlin.jvm.functions.Function0 (renamed I6.Function0; e = invoke). Extends the real interface.
// Implementers override either e() or invoke(); each default hands on to the other.
package I6;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R e() {
        return invoke();
    }

    @Override
    default R invoke() {
        return e();
    }
}
