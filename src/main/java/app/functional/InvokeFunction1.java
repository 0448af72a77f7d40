package app.functional;

/**
 * One-argument callback that extends v6.e_2, like every InvokeFunction arity.
 */
public interface InvokeFunction1<InputType, OutputType> extends v6.e_2 {
    OutputType invoke(InputType input);
}
