// Stand-in for kotlin.jvm.functions.Function1 (renamed I6.InvokeFunction1). Implementers write invoke(); k() hands on to it.
package I6;

public interface InvokeFunction1<P1, R> extends Function1<P1, R> {
    @Override
    R invoke(P1 p1);
}
