package app.functional;

import kotlin.Function;

/**
 * Zero-argument callback that extends kotlin.Function, like every InvokeFunction arity.
 */
public interface InvokeFunction0<OutputType> extends Function<OutputType>, kotlin.jvm.functions.Function0<OutputType> {
    OutputType invoke();
}
