package app.functional;

import kotlin.Function;

/**
 * Six-argument callback that extends kotlin.Function, like every InvokeFunction arity.
 */
public interface InvokeFunction6<InputType1, InputType2, InputType3, InputType4, InputType5, InputType6, OutputType> extends Function {
    OutputType invoke(InputType1 input1, InputType2 input2, InputType3 input3, InputType4 input4, InputType5 input5, InputType6 input6);
}
