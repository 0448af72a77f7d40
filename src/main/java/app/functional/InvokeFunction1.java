package app.functional;

import kotlin.Function;

/**
 * One-argument callback that extends kotlin.Function, like every InvokeFunction arity.
 */
public interface InvokeFunction1<InputType, OutputType> extends Function<OutputType>, kotlin.jvm.functions.Function1<InputType, OutputType> {
    OutputType invoke(InputType input);
}
