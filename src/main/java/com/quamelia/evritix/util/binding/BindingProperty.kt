package com.quamelia.evritix.util.binding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Caches one binding per owner's lifecycle and drops it after that lifecycle reports destroy.
 */
abstract class BindingProperty<TOwner, TViewDataBinding : ViewBinding>(
    private val bindingFactory: (TOwner) -> TViewDataBinding
) : ReadOnlyProperty<TOwner, TViewDataBinding>, DefaultLifecycleObserver {
    private var binding: TViewDataBinding? = null
    private var lifecycle: Lifecycle? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The observer is removed first so a later getValue can register again without a duplicate.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // The cached binding is cleared later on the main thread (a fragment's onDestroyView runs
        // after this event and still reads it), unless a view made since has cached its own.
        mainHandler.post { if (lifecycle === owner.lifecycle) binding = null }
    }

    /**
     * Returns the cached binding if present and not of a destroyed view that a new one has
     * replaced; otherwise builds one and caches it only when the lifecycle has started.
     */
    override fun getValue(thisRef: TOwner, property: KProperty<*>): TViewDataBinding {
        var binding = binding
        // The owner's lifecycle now; none between a fragment's views, where the last view's binding
        // is still returned.
        val current = runCatching { getLifecycleOwner(thisRef).lifecycle }.getOrNull()
        if (binding != null && (current == null || current === lifecycle)) return binding
        binding = bindingFactory(thisRef)
        val lifecycle = current ?: getLifecycleOwner(thisRef).lifecycle
        // In DESTROYED state the binding is still returned but neither cached nor observed, so
        // each read builds a new one.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycle.addObserver(this)
            this.binding = binding
            this.lifecycle = lifecycle
        }
        return binding
    }

    abstract fun getLifecycleOwner(lifecycleProvider: TOwner): LifecycleOwner
}
