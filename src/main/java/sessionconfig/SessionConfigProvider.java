/*
 * Defines a source of session settings where a null from a getter means the source does not set
 * that value; Defaults gives collectSessions a body that does nothing.
 */
package sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    Object collectSessions(Continuation continuation);

    T6.a_2 getRestartTimeout();

    public abstract class Defaults {
        public static Object collectSessions(SessionConfigProvider provider, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }
}
