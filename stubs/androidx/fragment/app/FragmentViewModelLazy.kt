// Stand-in for androidx.fragment.app's activityViewModels() (FragmentViewModelLazyKt): a lazy view model kept in
// the fragment's activity's ViewModelStore, made by the given factory or the activity's default one.
package androidx.fragment.app

import androidx.lifecycle.S_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline extrasProducer: (() -> J1.a_2)? = null,
    noinline factoryProducer: (() -> S_2.c_2)? = null,
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { requireActivity().viewModelStore },
    factoryProducer ?: { requireActivity().l() },
    { extrasProducer?.invoke() ?: requireActivity().m() },
)
