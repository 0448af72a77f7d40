// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name I6.a_2; e = invoke). invoke() hands on to e().
package I6;

public interface a_2<R> extends Function0<R> {
    @Override
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
