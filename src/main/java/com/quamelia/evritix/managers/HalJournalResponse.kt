/*
 * Carries one flag that says whether the biometric consent should be shown.
 */
package com.quamelia.evritix.managers

data class HalJournalResponse(val showBiometricConsent: Boolean)
