package com.quamelia.evritix.ui.view

/**
 * The [BaseNavigateView] interface defines functions for fragments
 * for handling 'backward' and 'forward' navigation
 */
interface BaseNavigateView {

    /**
     * Go back to Home fragment
     */
    fun navigateToHome(shouldHideSpinner: Boolean = true)

    /**
     * Navigate to EnterAdditionalDetails
     */
    fun navigateToEnterAdditionalDetails()

    /**
     * Navigate to EnterFitnessLevel
     */
    fun navigateToEnterFitnessLevel()

    /**
     * Navigate to EULA
     */
    fun navigateToEula()

    /**
     * Navigate to Biometric Consent
     */
    fun navigateToBiometricConsent()

}
