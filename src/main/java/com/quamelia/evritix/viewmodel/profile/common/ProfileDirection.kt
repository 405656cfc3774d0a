/*
 * Lists, as a sealed hierarchy, each destination or action the profile screen can ask for. Most
 * cases are singleton objects with no state, so equality is by identity, while two cases are data
 * classes that carry values and compare by those values. Because the hierarchy is sealed, a `when`
 * over it can be exhaustive without an else branch.
 */
package com.quamelia.evritix.viewmodel.profile.common

sealed class ProfileDirection {
    /**
     * The value defaults to null when the caller gives none.
     */
    data class AppAndServices(val value: String? = null) : ProfileDirection()
    data object About : ProfileDirection()
    data object ChangePassword : ProfileDirection()
    data object DateAndTime : ProfileDirection()
    data object MuscleDemo : ProfileDirection()
    data object OfflineView : ProfileDirection()
    /**
     * Both fields are required, so a caller must always supply a message and the external-link
     * flag.
     */
    data class SupportAndFeedback(
        val message: String,
        val supportsExternalLinks: Boolean
    ) : ProfileDirection()

    data object BillingError : ProfileDirection()
    data object Error : ProfileDirection()
    data object PrivacyCenter : ProfileDirection()
    data object ScreenLock : ProfileDirection()
    data object LogOut : ProfileDirection()
    data object ManageGoals : ProfileDirection()
    data object ChangeLanguage : ProfileDirection()
    data object Membership : ProfileDirection()
    data object FeatureFlagStatuses : ProfileDirection()
    data object TextStyles : ProfileDirection()
    data object ForceCrash : ProfileDirection()
    data object Restart : ProfileDirection()
    data object HardExit : ProfileDirection()
    data object UsbSimulation : ProfileDirection()
}
