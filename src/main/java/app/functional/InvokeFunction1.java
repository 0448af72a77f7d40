package app.functional;

/**
 * One-argument callback that extends v6.e_2, like every InvokeFunction arity.
 */
public interface InvokeFunction1<InputType, OutputType> extends v6.e_2<OutputType>, kotlin.jvm.functions.Function1<InputType, OutputType> {
    OutputType invoke(InputType input);
}
