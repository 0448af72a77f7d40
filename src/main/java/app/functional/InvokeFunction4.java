package app.functional;

/**
 * Four-argument callback that extends v6.e_2, like every InvokeFunction arity.
 */
public interface InvokeFunction4<InputType1, InputType2, InputType3, InputType4, OutputType> extends v6.e_2 {
    OutputType invoke(InputType1 input1, InputType2 input2, InputType3 input3, InputType4 input4);
}
