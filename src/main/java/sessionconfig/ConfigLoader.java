/*
 * Declares one fetch operation in Kotlin's suspend calling form, with a trailing Continuation and
 * an Object result.
 */
package sessionconfig;

import kotlin.jvm.functions.Function2;

import java.util.Map;
import kotlin.coroutines.Continuation;

public interface ConfigLoader {
    Object fetch(
            final Map containedErrorsMap,
            final Function2 successHandler,
            final Function2 callback,
            final Continuation continuation
    );
}
