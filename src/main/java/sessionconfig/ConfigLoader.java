package sessionconfig;

import I6.p_2;

import java.util.Map;

/**
 * Contract for fetching configuration; callers supply both handlers and the continuation.
 */
public interface ConfigLoader {
    Object fetch(
            final Map containedErrorsMap,
            final p_2 successHandler,
            final p_2 callback,
            final z6.d_2 continuation
    );
}
