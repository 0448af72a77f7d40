package sessionconfig;

/**
 * Each getter may return null when its source does not set that value.
 */
public interface SessionConfigProvider {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    Object collectSessions(z6.d_2 continuation);

    T6.a_2 getRestartTimeout();

    public abstract class Defaults {
        public static Object collectSessions(SessionConfigProvider provider, z6.d_2 continuation) {
            return v6.B_2.a;
        }
    }
}
