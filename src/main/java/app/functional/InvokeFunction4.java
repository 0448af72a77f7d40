package app.functional;

import kotlin.Function;

/**
 * Four-argument callback that extends kotlin.Function, like every InvokeFunction arity.
 */
public interface InvokeFunction4<InputType1, InputType2, InputType3, InputType4, OutputType> extends Function {
    OutputType invoke(InputType1 input1, InputType2 input2, InputType3 input3, InputType4 input4);
}
