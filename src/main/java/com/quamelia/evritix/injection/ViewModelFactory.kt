/*
 * Creates ViewModels as a ViewModelProvider.Factory backed by an injected map from ViewModel class
 * to Provider. create tries an exact key first, then the first key assignable to the requested
 * class, then calls that provider's get.
 */
package com.quamelia.evritix.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A missing key returns null here, which starts the subtype search.
        var creator = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered class that is a subtype of the requested one
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // With neither an exact nor a subtype match, this throws IllegalArgumentException naming
        // the class.
        requireNotNull(creator) { "unknown model class $modelClass" }

        try {
            // The unchecked cast holds when the map pairs each key with a provider of that class,
            // since a subtype match is assignable to T.
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider reaches the caller wrapped as a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
