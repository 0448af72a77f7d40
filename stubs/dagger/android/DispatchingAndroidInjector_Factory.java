// Stand-in for dagger.android.DispatchingAndroidInjector_Factory (newInstance(classKeyMap, stringKeyMap)).
package dagger.android;

import java.util.Map;

public final class DispatchingAndroidInjector_Factory {
    private DispatchingAndroidInjector_Factory() {
    }

    public static <T> DispatchingAndroidInjector<T> newInstance(Map<?, ?> injectorFactoriesWithClassKeys,
            Map<?, ?> injectorFactoriesWithStringKeys) {
        return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }
}
