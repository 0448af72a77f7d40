package app.functional;

import kotlin.Function;

/**
 * Three-argument callback that extends kotlin.Function, like every InvokeFunction arity.
 */
public interface InvokeFunction3<InputType1, InputType2, InputType3, OutputType> extends Function {
    OutputType invoke(InputType1 input1, InputType2 input2, InputType3 input3);
}
