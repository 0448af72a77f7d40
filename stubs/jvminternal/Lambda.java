// Stand-in for kotlin.jvm.internal.Lambda (invented package jvminternal); extends the real class, so subclasses are real Kotlin lambdas.
package jvminternal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
