// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name I6.l_2; k = invoke). invoke() hands on to k().
package I6;

public interface l_2<P1, R> extends Function1<P1, R> {
    @Override
    R k(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
