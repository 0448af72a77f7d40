// Stand-in for dagger.android.DispatchingAndroidInjector: finds the injector factory for an instance by its class
// (then by class name) in the maps dagger code builds (values: javax.inject.Provider of AndroidInjector.Factory),
// creates the injector for the instance and injects it.
package dagger.android;

import java.util.Collections;
import java.util.Map;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<?, ?> byClass;
    private final Map<?, ?> byName;

    DispatchingAndroidInjector(Map<?, ?> byClass, Map<?, ?> byName) {
        this.byClass = byClass == null ? Collections.emptyMap() : byClass;
        this.byName = byName == null ? Collections.emptyMap() : byName;
    }

    /** Injects the instance if a factory is bound for its class; false otherwise. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean maybeInject(T instance) {
        Object entry = byClass.get(instance.getClass());
        if (entry == null) {
            entry = byName.get(instance.getClass().getName());
        }
        if (entry == null) {
            return false;
        }
        // Bare factory values are accepted too, where the real class expects only Provider values.
        Object factory = entry instanceof javax.inject.Provider ? ((javax.inject.Provider) entry).get() : entry;
        AndroidInjector.Factory f = (AndroidInjector.Factory) factory;
        AndroidInjector injector = f.create(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getName() + ".create(I) should not return null.");
        }
        injector.inject(instance);
        return true;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            // Lists every class-keyed binding, while the real message names only bound supertypes
            // of the instance's class.
            throw new IllegalArgumentException("No injector factory bound for Class<" + instance.getClass().getName()
                    + ">. Injector factories were bound for supertypes of " + instance.getClass().getName()
                    + ": " + byClass.keySet());
        }
    }
}
