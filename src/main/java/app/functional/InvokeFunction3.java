package app.functional;

/**
 * Three-argument callback that extends v6.e_2, like every InvokeFunction arity.
 */
public interface InvokeFunction3<InputType1, InputType2, InputType3, OutputType> extends v6.e_2 {
    OutputType invoke(InputType1 input1, InputType2 input2, InputType3 input3);
}
