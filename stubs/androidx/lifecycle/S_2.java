// Stand-in for androidx.lifecycle.ViewModelProvider (obfuscated name androidx.lifecycle.S_2; b = get(Class)),
// with its Factory as S_2.c_2. Looks a view model up in the store by class name, creating it through the factory.
package androidx.lifecycle;

public class S_2 {
    static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private final V_2 store;
    private final c_2 factory;
    private final J1.a_2 extras;

    public S_2(V_2 store, c_2 factory) {
        this(store, factory, J1.a_2.a_3.b);
    }

    public S_2(V_2 store, c_2 factory, J1.a_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras == null ? J1.a_2.a_3.b : extras;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        T created = factory.create(modelClass, extras);
        store.put(key, created);
        return created;
    }

    /** get(Class) */
    public <T extends ViewModel> T b(Class<T> modelClass) {
        return get(modelClass);
    }

    /** ViewModelProvider.Factory (obfuscated name S_2.c_2). ViewModelProvider.Factory extends it. */
    public interface c_2 {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented by " + getClass().getName());
        }

        default <T extends ViewModel> T create(Class<T> modelClass, J1.a_2 extras) {
            return create(modelClass);
        }
    }
}
