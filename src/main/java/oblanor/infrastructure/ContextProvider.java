package oblanor.infrastructure;

import android.content.Context;

public final class ContextProvider implements f5.c_2 {
    private final u6.a_2 contextProvider;

    public ContextProvider(u6.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextProvider create(u6.a_2 contextProvider) {
        return new ContextProvider(contextProvider);
    }

    public static ScreenStateObserver createForContext(Context context) {
        return new ScreenStateObserver(context);
    }

    @Override
    public ScreenStateObserver get() {
        // Every get() creates a new ScreenStateObserver for the context that contextProvider
        // supplies.
        return createForContext((Context) contextProvider.get());
    }
}
