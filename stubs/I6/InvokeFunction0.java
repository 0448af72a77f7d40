// Stand-in for kotlin.jvm.functions.Function0 (renamed I6.InvokeFunction0). Implementers write invoke(); e() hands on to it.
package I6;

public interface InvokeFunction0<R> extends Function0<R> {
    @Override
    R invoke();
}
