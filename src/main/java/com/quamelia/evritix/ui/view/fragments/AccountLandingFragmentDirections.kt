/*
 * Builds the navigation requests that AccountLandingFragment can issue. Each companion factory
 * returns a NavDirections that pairs an action id from ResourceIds with a Bundle of arguments.
 * Private data classes hold the arguments and turn them into a Bundle only when arguments is read.
 * showError and showNoConnection delegate to NavigationProfileCreationDirections.
 * openGuestModeImperialUnitsScreen takes no arguments, so it uses ActionOnlyNavDirections. The
 * argument holders are data classes, so two requests with equal arguments compare equal.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import java.io.Serializable

/**
 * Navigation actions available from AccountLandingFragment.
 */
public class AccountLandingFragmentDirections private constructor() {
    /**
     * Both values are optional strings and are written as null strings when absent, under keys
     * that match the property names.
     */
    private data class OpenLogin(
        public val email: String? = null,
        public val errorModalType: String? = null
    ) : NavDirections {
        public override val actionId: Int = ResourceIds.id.openLogin

        /**
         * The getter builds a new Bundle on every access, so changes a caller makes to one
         * returned Bundle do not show up in later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("errorModalType", this.errorModalType)
                return result
            }
    }

    /**
     * When the caller gives no status, the request carries FIRMWARE_UPDATE_REQUIRED.
     */
    private data class OpenConsoleUpdateModal(
        public val updateStatus: UpdateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED
    ) : NavDirections {
        public override val actionId: Int = ResourceIds.id.openConsoleUpdateModal

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The Bundle method is chosen by testing the UpdateStatus class, not the instance,
                // so the same branch runs for every value: Parcelable first, then Serializable.
                if (Parcelable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
                    result.putParcelable("updateStatus", this.updateStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
                    result.putSerializable("updateStatus", this.updateStatus as Serializable)
                }
                return result
            }
    }

    private data class ShowErrorModalFromLanding(
        public val errorModalType: ErrorModalType
    ) : NavDirections {
        public override val actionId: Int = ResourceIds.id.showErrorModalFromLanding

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // This uses the same Parcelable-then-Serializable choice, but a type that is
                // neither throws UnsupportedOperationException each time arguments is read, not
                // when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(ErrorModalType::class.java)) {
                    result.putParcelable("errorModalType", this.errorModalType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorModalType::class.java)) {
                    result.putSerializable("errorModalType", this.errorModalType as Serializable)
                } else {
                    throw UnsupportedOperationException(ErrorModalType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class OpenEula(
        public val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED
    ) : NavDirections {
        public override val actionId: Int = ResourceIds.id.openEula

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // source is stored under the key "source" with the same type-based choice, and it
                // defaults to LoginFlowTrigger.UNDEFINED.
                if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                }
                return result
            }
    }

    public companion object {
        /**
         * Both parameters default to null, so openLogin() opens login with no email and no error
         * type.
         */
        public fun openLogin(
            email: String? = null,
            errorModalType: String? = null,
        ): NavDirections = OpenLogin(email, errorModalType)

        /**
         * The call is forwarded unchanged, so the action id and argument keys come from
         * NavigationProfileCreationDirections rather than from this class.
         */
        public fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean,
        ): NavDirections = NavigationProfileCreationDirections.showError(title, message, errorMessageCode,
                primaryButton, needInternationEmailMessage)

        /**
         * This also delegates, so it shares the no-connection action defined in
         * NavigationProfileCreationDirections.
         */
        public fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()

        public fun openConsoleUpdateModal(
            updateStatus: UpdateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED,
        ): NavDirections = OpenConsoleUpdateModal(updateStatus)

        /**
         * Here errorModalType is an ErrorModalType object rather than the String used by openLogin
         * and AccountLandingFragmentArgs, so it travels as a Parcelable or Serializable under the
         * same key name.
         */
        public fun showErrorModalFromLanding(errorModalType: ErrorModalType): NavDirections =
            ShowErrorModalFromLanding(errorModalType)

        /**
         * Only the action id is sent, together with an empty argument Bundle.
         */
        public fun openGuestModeImperialUnitsScreen(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.id.openGuestModeImperialUnitsScreen)

        /**
         * The default matches the one in OpenEula, so openEula() carries source UNDEFINED.
         */
        public fun openEula(source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED): NavDirections =
            OpenEula(source)
    }
}
