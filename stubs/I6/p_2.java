// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name I6.p_2; j = invoke). invoke() hands on to j().
package I6;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    @Override
    R j(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return j(p1, p2);
    }
}
