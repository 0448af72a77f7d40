// Stand-in for androidx.fragment.app's FragmentViewModelLazyKt: createViewModelLazy (a lazy view model looked up in
// the store from the store producer, created with the factory producer's factory or the fragment's default one, on
// first getValue) and activityViewModels() (a lazy view model kept in the fragment's activity's ViewModelStore,
// made by the given factory or the activity's default one).
package androidx.fragment.app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras = { defaultViewModelCreationExtras },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = ViewModelLazy(
    viewModelClass,
    storeProducer,
    { factoryProducer?.invoke() ?: defaultViewModelProviderFactory },
    extrasProducer,
)

inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { requireActivity().viewModelStore },
    factoryProducer ?: { requireActivity().defaultViewModelProviderFactory },
    { extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras },
)
