// Stand-in for androidx.fragment.app.FragmentViewModelLazyKt (obfuscated name C1.p_2; b = createViewModelLazy,
// a = the owner held by a viewModels() owner lazy). The lazy looks the view model up in the store from the store
// producer, creating it with the factory producer's factory (or the fragment's default), on first getValue.
package C1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.Lazy;

public final class p_2 {
    private p_2() {
    }

    /** createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer) */
    public static <VM extends ViewModel> Lazy<VM> b(androidx.fragment.app.n_2 fragment, KClass<VM> viewModelClass,
            Function0<? extends androidx.lifecycle.V_2> storeProducer, Function0<? extends J1.a_2> extrasProducer,
            Function0<? extends androidx.lifecycle.S_2.c_2> factoryProducer) {
        return new Lazy<VM>() {
            private VM cached;

            @Override
            public VM getValue() {
                if (cached == null) {
                    androidx.lifecycle.S_2.c_2 factory = factoryProducer != null ? factoryProducer.invoke() : null;
                    if (factory == null) {
                        factory = fragment.l();
                    }
                    J1.a_2 extras = extrasProducer != null ? extrasProducer.invoke() : null;
                    cached = new ViewModelProvider(storeProducer.invoke(), factory, extras)
                            .get(JvmClassMappingKt.getJavaClass(viewModelClass));
                }
                return cached;
            }

            @Override
            public boolean isInitialized() {
                return cached != null;
            }
        };
    }

    /** The ViewModelStoreOwner that an owner lazy holds. */
    public static androidx.lifecycle.W_2 a(kotlin.Lazy<?> ownerLazy) {
        return (androidx.lifecycle.W_2) ownerLazy.getValue();
    }
}
