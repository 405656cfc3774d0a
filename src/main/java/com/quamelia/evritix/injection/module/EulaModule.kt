/*
 * Builds the legal-consent objects. EulaManager and BiometricConsentManager are singletons over
 * ApiWrapper and their own storage. Unscoped inspector objects are layered on top of them, so
 * every inspector shares the same manager state.
 */
package com.quamelia.evritix.injection.module

import com.quamelia.evritix.injection.annotations.UserEulaTermsInspector
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.eula.BiometricTermsInspectorImpl
import com.quamelia.evritix.eula.EulaTermsInspectorImpl
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.BiometricConsentManager
import com.quamelia.evritix.managers.EulaManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.LegalStorage
import com.quamelia.evritix.util.BiometricTermsInspector
import com.quamelia.evritix.util.EulaTermsInspector
import javax.inject.Singleton

open class EulaModule {

    @Singleton
    open fun provideBiometricConsentManager(
        apiWrapper: ApiWrapper,
        legalStorage: LegalStorage
    ): BiometricConsentManager {
        return BiometricConsentManager(apiWrapper, legalStorage)
    }

    /**
     * Combines the shared consent manager with remote config and the machine connection. Each
     * injection point may get its own inspector, but all of them hold the single
     * BiometricConsentManager.
     */
    open fun provideBiometricTermsInspectorImpl(
        biometricConsentManager: BiometricConsentManager,
        firebaseConfigRepository: FirebaseConfigRepository,
        connectionWrapper: MachineConnectionWrapper
    ): BiometricTermsInspector {
        return BiometricTermsInspectorImpl(
            biometricConsentManager,
            firebaseConfigRepository,
            connectionWrapper
        )
    }

    @Singleton
    open fun provideEulaManager(
        apiWrapper: ApiWrapper,
        appConfigStorage: AppConfigStorage
    ): EulaManager {
        return EulaManager(apiWrapper, appConfigStorage)
    }

    @UserEulaTermsInspector
    open fun provideEulaTermsInspectorImpl(eulaManager: EulaManager): EulaTermsInspector {
        return EulaTermsInspectorImpl(eulaManager)
    }
}
