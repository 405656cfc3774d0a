/*
 * Hands out the config repository and accepts local values that override remote ones.
 */
package com.quamelia.evritix.firebase

interface FirebaseConfigRepositoryProvider {
    fun get(): FirebaseConfigRepository
    fun setDefaultValues(
        defaultBooleanValues: Map<String, Boolean>,
        defaultStringValues: Map<String, String>
    )
}
