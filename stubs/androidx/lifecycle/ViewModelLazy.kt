// Stand-in for androidx.lifecycle.ViewModelLazy: on first access gets the view model from the producer's store,
// created with the producer's factory, and keeps it.
package androidx.lifecycle

import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> V_2,
    private val factoryProducer: () -> S_2.c_2,
    private val extrasProducer: () -> J1.a_2 = { J1.a_2.a_3.b },
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer(), extrasProducer())
            .get(viewModelClass.java).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
