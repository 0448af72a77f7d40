// Stand-in for androidx.lifecycle.ViewModelLazy: on first access gets the view model from the producer's store,
// created with the producer's factory, and keeps it.
package androidx.lifecycle

import kotlin.reflect.KClass

import androidx.lifecycle.viewmodel.CreationExtras
class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty.INSTANCE },
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer(), extrasProducer())
            .get(viewModelClass.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
