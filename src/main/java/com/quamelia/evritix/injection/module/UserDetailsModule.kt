/*
 * Builds the user-details objects in dependency order: UserDetailsManager, then an inspection
 * wrapped around it, then ValidationUserManagerImpl over the EULA, user-details and biometric
 * checks. Only the additional-data repository is marked @Singleton; each of the other providers
 * constructs a new object every time it is called.
 */
package com.quamelia.evritix.injection.module

import analytics2.UserProfileStore
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.managers.user.UserAdditionalDataRepositoryImpl
import com.quamelia.evritix.managers.user.UserDetailsManager
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.userdetails.UserDetailsInspection
import com.quamelia.evritix.userdetails.UserDetailsInspectionImpl
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.userdetails.ValidationUserManagerImpl
import com.quamelia.evritix.util.BiometricTermsInspector
import com.quamelia.evritix.util.EulaTermsInspector
import javax.inject.Singleton

/**
 * The user's profile details and the checks that decide which onboarding step a signed-in user
 * sees next.
 */
open class UserDetailsModule {

    @Singleton
    open fun provideUserAdditionalDataRepository(
        apiWrapper: ApiWrapper,
        userPropertiesStorage: UserProfileStore
    ): UserAdditionalDataRepository = UserAdditionalDataRepositoryImpl(apiWrapper, userPropertiesStorage)

    /**
     * The manager combines the session service with ViManagerWrapper, and
     * provideUserDetailsInspection takes it as its only input.
     */
    open fun provideUserDetailsManager(
        userSessionService: UserSessionService,
        viManager: ViManagerWrapper
    ): UserDetailsManager = UserDetailsManager(userSessionService, viManager)

    open fun provideUserDetailsInspection(userDetailsManager: UserDetailsManager): UserDetailsInspection =
        UserDetailsInspectionImpl(userDetailsManager)

    /**
     * The order is fixed by the constructor: the EULA inspector comes first, then the user-details
     * inspection, then the biometric inspector.
     */
    open fun provideValidationUserManager(
        eulaTerms: EulaTermsInspector,
        userDetails: UserDetailsInspection,
        biometricTerms: BiometricTermsInspector
    ): ValidationUserManager = ValidationUserManagerImpl(eulaTerms, userDetails, biometricTerms)
}
