/*
 * Serves values from in-memory override maps keyed by the config key string. It delegates reload,
 * initialization state and every missing key to a fallback repository.
 */
package com.quamelia.evritix.firebase

import io.reactivex.Single

class LocalFirebaseConfigRepositoryImpl(
    private val overridedBooleanValues: Map<String, Boolean>,
    private val overridedStringValues: Map<String, String>,
    private val fallbackRepository: FirebaseConfigRepository
) : BaseFirebaseConfigRepository() {
    override val isInitialized: Boolean
        get() = fallbackRepository.isInitialized

    override fun reloadConfigs(forceRefreshFirstFetch: Boolean): Single<Boolean> {
        return fallbackRepository.reloadConfigs(forceRefreshFirstFetch)
    }

    override fun getFirebaseConfigStringValue(featureKey: FirebaseConfigKey): String {
        // Example: with overrides mapping "a" to "x", key "a" returns "x" even before any reload,
        // while any other key uses the fallback.
        return overridedStringValues[featureKey.key] ?: fallbackRepository.getFirebaseConfigStringValue(featureKey)
    }

    override fun getFirebaseConfigBooleanValue(featureKey: FirebaseConfigKey): Boolean {
        return overridedBooleanValues[featureKey.key] ?: fallbackRepository.getFirebaseConfigBooleanValue(featureKey)
    }
}
