// Stand-in for androidx.lifecycle.ViewModelProvider (real name); the work is in S_2, the obfuscated name.
// NewInstanceFactory is the default factory of activities and fragments.
package androidx.lifecycle;

import android.app.Application;
import java.lang.reflect.Constructor;

public class ViewModelProvider extends S_2 {

    public ViewModelProvider(W_2 owner) {
        this(owner.s(), defaultFactory(owner), defaultExtras(owner));
    }

    public ViewModelProvider(W_2 owner, S_2.c_2 factory) {
        this(owner.s(), factory, defaultExtras(owner));
    }

    public ViewModelProvider(V_2 store, S_2.c_2 factory) {
        super(store, factory);
    }

    public ViewModelProvider(V_2 store, S_2.c_2 factory, J1.a_2 extras) {
        super(store, factory, extras);
    }

    static S_2.c_2 defaultFactory(W_2 owner) {
        return owner instanceof i_2 ? ((i_2) owner).l() : new NewInstanceFactory(null);
    }

    static J1.a_2 defaultExtras(W_2 owner) {
        return owner instanceof i_2 ? ((i_2) owner).m() : J1.a_2.a_3.b;
    }

    public interface Factory extends S_2.c_2 {
    }

    /** Creates view models by their (Application) or no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        private final Application application;

        public NewInstanceFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                if (application != null) {
                    for (Constructor<?> c : modelClass.getConstructors()) {
                        Class<?>[] p = c.getParameterTypes();
                        if (p.length == 1 && p[0].isAssignableFrom(Application.class)) {
                            return modelClass.cast(c.newInstance(application));
                        }
                    }
                }
                Constructor<T> c = modelClass.getDeclaredConstructor();
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
