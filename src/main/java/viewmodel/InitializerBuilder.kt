/*
 * Collects ViewModel initializers in registration order and packs them into a ViewModelFactory,
 * where the last entry for a class wins.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class InitializerBuilder {

    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Registers [clazz] to be constructed by [initializer]
     */
    fun <T : ViewModel> addInitializer(`clazz`: KClass<T>, initializer: CreationExtras.() -> T) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // The list is copied to an array, so later addInitializer calls leave factories that are
        // already built unchanged.
        return ViewModelFactory(initializers = *initializers.toTypedArray())
    }
}
