package app.functional;

import kotlin.Function;

/**
 * Two-argument callback that extends kotlin.Function, like every InvokeFunction arity.
 */
public interface InvokeFunction2<InputType1, InputType2, OutputType> extends Function {
    OutputType invoke(InputType1 input1, InputType2 input2);
}
