// Stand-in for kotlin.jvm.internal.Lambda (renamed J6.Lambda); extends the real class, so subclasses are real Kotlin lambdas.
package J6;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
