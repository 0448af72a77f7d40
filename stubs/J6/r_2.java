// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name J6.r_2); extends the real class, so subclasses are real Kotlin lambdas.
package J6;

public abstract class r_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public r_2(int arity) {
        super(arity);
    }
}
