/*
 * Owns one Firebase-backed repository and returns it directly, or wrapped in a local override
 * layer once non-empty override maps are set.
 */
package com.quamelia.evritix.firebase

import analytics4.CompositeTracker
import com.quamelia.evritix.managers.SettingsManager
import java.util.LinkedHashMap
import javax.inject.Provider

class FirebaseConfigRepositoryProviderImpl(
    jrnyEventTrackerProvider: Provider<CompositeTracker>,
    settingsManagerProvider: Provider<SettingsManager>
) :
    FirebaseConfigRepositoryProvider {

    private val firebaseConfigRepository =
        FirebaseConfigRepositoryImpl(jrnyEventTrackerProvider, settingsManagerProvider)

    private var overridingBooleanValues: Map<String, Boolean> = LinkedHashMap()
    private var overridingStringValues: Map<String, String> = LinkedHashMap()

    /**
     * Builds a new wrapper on each call while overrides exist; all wrappers share the one inner
     * repository, so reload state is common to them.
     */
    override fun get() =
        if (overridingBooleanValues.isEmpty() && overridingStringValues.isEmpty()) firebaseConfigRepository else LocalFirebaseConfigRepositoryImpl(
            overridingBooleanValues, overridingStringValues, firebaseConfigRepository
        )

    /**
     * Replaces both maps; passing two empty maps makes get return the plain repository again.
     */
    override fun setDefaultValues(defaultBooleanValues: Map<String, Boolean>, defaultStringValues: Map<String, String>) {
        overridingBooleanValues = defaultBooleanValues
        overridingStringValues = defaultStringValues
    }
}
