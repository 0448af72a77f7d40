package app.functional;

/**
 * Zero-argument callback that extends v6.e_2, like every InvokeFunction arity.
 */
public interface InvokeFunction0<OutputType> extends v6.e_2<OutputType>, kotlin.jvm.functions.Function0<OutputType> {
    OutputType invoke();
}
