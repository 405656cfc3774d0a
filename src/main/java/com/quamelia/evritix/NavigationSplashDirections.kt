/*
 * Builds navigation actions for the splash flow: a generic error screen, an error modal chosen by
 * ErrorModalType, and the no-connection screen. Each private class keeps its constructor values
 * and turns them into a Bundle only when arguments is read. Callers get plain NavDirections from
 * the companion factories. The error action uses the same action id and argument keys as the
 * profile-creation one.
 */
package com.quamelia.evritix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import java.io.Serializable

class NavigationSplashDirections private constructor() {

    private data class ShowError(
        val title: String,
        val message: String,
        val errorMessageCode: String?,
        val primaryButton: String,
        val needInternationEmailMessage: Boolean
    ) : NavDirections {
        override val actionId = ResourceIds.id.showError
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("message", message)
                result.putString("errorMessageCode", errorMessageCode)
                result.putString("primaryButton", primaryButton)
                result.putBoolean("needInternationEmailMessage", needInternationEmailMessage)
                return result
            }
    }

    private data class ShowErrorModal(
        val errorModalType: ErrorModalType,
        val extraMessage: String?,
        val icon: Int = ResourceIds.drawable.ic_alerticon
    ) : NavDirections {
        override val actionId = ResourceIds.id.showErrorModal
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This type check runs on each read of arguments. Parcelable is tried first, so a
                // type that implements both is stored as Parcelable. An enum falls to the
                // Serializable branch because Java enums are Serializable. A type that is neither
                // makes reading arguments throw, while creating the action does not.
                if (Parcelable::class.java.isAssignableFrom(ErrorModalType::class.java)) {
                    result.putParcelable("errorModalType", this.errorModalType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorModalType::class.java)) {
                    result.putSerializable("errorModalType", this.errorModalType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ErrorModalType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("icon", icon)
                // This key is snake_case, unlike the others, so the receiving side must read it as
                // extra_message exactly.
                result.putString("extra_message", extraMessage)
                return result
            }
    }

    companion object {
        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections =
            ShowError(title, message, errorMessageCode, primaryButton, needInternationEmailMessage)

        /**
         * Leaving out icon gives the alert drawable, the same default as the data class field.
         */
        fun showErrorModal(
            errorModalType: ErrorModalType,
            extraMessage: String?,
            icon: Int = ResourceIds.drawable.ic_alerticon
        ): NavDirections = ShowErrorModal(errorModalType, extraMessage, icon)

        fun showNoConnection(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.id.showNoConnection)
    }
}
