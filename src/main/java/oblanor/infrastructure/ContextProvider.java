/*
 * A Dagger factory for ScreenStateObserver. Each get() takes a Context from the wrapped provider
 * and builds a new observer with it, so this class caches no instance. createForContext offers the
 * same construction to callers that already hold a Context.
 */
package oblanor.infrastructure;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProvider implements Factory {
    private final Provider contextProvider;

    public ContextProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProvider create(Provider contextProvider) {
        return new ContextProvider(contextProvider);
    }

    public static ScreenStateObserver createForContext(Context context) {
        return new ScreenStateObserver(context);
    }

    @Override
    public ScreenStateObserver get() {
        return createForContext((Context) contextProvider.get());
    }
}
