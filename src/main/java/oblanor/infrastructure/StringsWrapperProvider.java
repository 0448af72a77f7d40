package oblanor.infrastructure;

import android.content.Context;

import f5.c_2;

import u6.a_2;

/**
 * Supplies a StringsWrapper bound to whatever Context the wrapped provider returns.
 */
public final class StringsWrapperProvider implements c_2 {

    private final a_2 provider;

    public StringsWrapperProvider(a_2 provider) {
        this.provider = provider;
    }

    public static StringsWrapperProvider create(a_2 provider) {
        return new StringsWrapperProvider(provider);
    }

    @Override
    public ResourceStringProvider get() {
        // Creates a new wrapper on every call. A non-Context value from the provider throws
        // ClassCastException.
        return createStringsWrapper((Context) provider.get());
    }

    public static ResourceStringProvider createStringsWrapper(Context context) {
        return new ResourceStringProvider(context);
    }
}
