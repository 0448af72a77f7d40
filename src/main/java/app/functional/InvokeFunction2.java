package app.functional;

/**
 * Two-argument callback that extends v6.e_2, like every InvokeFunction arity.
 */
public interface InvokeFunction2<InputType1, InputType2, OutputType> extends v6.e_2 {
    OutputType invoke(InputType1 input1, InputType2 input2);
}
