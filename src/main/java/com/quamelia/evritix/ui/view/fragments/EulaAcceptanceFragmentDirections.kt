/*
 * Produces the navigation actions used when leaving the EULA acceptance screen, each as a
 * NavDirections object carrying an action id and an argument Bundle. Two private data classes hold
 * the argument values and build their Bundle on demand. The companion object's factories are the
 * only way to create them, and two of those factories forward to the shared
 * NavigationProfileCreationDirections actions.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import java.io.Serializable

/**
 * The private constructor stops instances being made, so callers use only the companion factories.
 */
class EulaAcceptanceFragmentDirections private constructor() {
    private data class EulaToAccountLanding(
            val isFirstTimeVisit: Boolean = false,
            val shouldFade: Boolean = false,
            val errorModalType: String? = null,
            val launchGuest: Boolean = false,
            val launchSelectUser: Boolean = false
    ) : NavDirections {
        override val actionId: Int = ResourceIds.id.eulaToAccountLanding
        /**
         * A new Bundle is built on every read, so changing one returned Bundle never affects a
         * later read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFirstTimeVisit", this.isFirstTimeVisit)
                result.putBoolean("shouldFade", this.shouldFade)
                // Bundle.putString accepts null, so the "errorModalType" key is always present,
                // even when its value is null.
                result.putString("errorModalType", this.errorModalType)
                result.putBoolean("launchGuest", this.launchGuest)
                result.putBoolean("launchSelectUser", this.launchSelectUser)
                return result
            }
    }

    private data class EulaToBiometricConsent(
            val eulaVersion: String?,
            val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED
    ) : NavDirections {
        override val actionId: Int = ResourceIds.id.eulaToBiometricConsent
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the LoginFlowTrigger class, not on the value. Parcelable is
                // tried first, then Serializable. If the class is neither, "source" is left out of
                // the Bundle.
                if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                }
                // eulaVersion is nullable and is stored as given.
                result.putString("eulaVersion", this.eulaVersion)
                return result
            }
    }

    companion object {
        /**
         * The action is delegated to the shared profile-creation directions, not defined for this
         * screen.
         */
        fun showNoConnection(): NavDirections =
            NavigationProfileCreationDirections.showNoConnection()

        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections =
            NavigationProfileCreationDirections.showError(
                title,
                message,
                errorMessageCode,
                primaryButton,
                needInternationEmailMessage
            )

        /**
         * If source is omitted, it defaults to LoginFlowTrigger.UNDEFINED.
         */
        fun eulaToBiometricConsent(
            eulaVersion: String?,
            source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED
        ): NavDirections =
            EulaToBiometricConsent(
                eulaVersion = eulaVersion,
                source = source
            )

        /**
         * With every default, the Bundle holds four false flags and a null errorModalType. For
         * example, eulaToAccountLanding(launchGuest = true) changes only the "launchGuest" entry
         * to true.
         */
        fun eulaToAccountLanding(
            isFirstTimeVisit: Boolean = false,
            shouldFade: Boolean = false,
            errorModalType: String? = null,
            launchGuest: Boolean = false,
            launchSelectUser: Boolean = false
        ): NavDirections =
            EulaToAccountLanding(
                isFirstTimeVisit = isFirstTimeVisit,
                shouldFade = shouldFade,
                errorModalType = errorModalType,
                launchGuest = launchGuest,
                launchSelectUser = launchSelectUser
            )
    }
}
