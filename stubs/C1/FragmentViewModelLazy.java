// Stand-in for androidx.fragment.app.FragmentViewModelLazyKt (partly renamed C1.FragmentViewModelLazy); hands on
// to C1.p_2.
package C1;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.Lazy;

public final class FragmentViewModelLazy {
    private FragmentViewModelLazy() {
    }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(androidx.fragment.app.n_2 fragment,
            KClass<VM> viewModelClass, Function0<? extends androidx.lifecycle.V_2> storeProducer,
            Function0<? extends J1.a_2> extrasProducer, Function0<? extends androidx.lifecycle.S_2.c_2> factoryProducer) {
        return p_2.b(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
