/*
 * Builds navigation actions for the profile-creation flow: one opens an error destination with
 * five arguments, and one opens the no-connection destination with none. The private constructors
 * leave the companion factories as the only way to create these objects, and callers receive plain
 * NavDirections to hand to navigation.
 */
package com.quamelia.evritix

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationProfileCreationDirections private constructor() {

    private data class ShowError(
        val title: String,
        val message: String,
        val errorMessageCode: String?,
        val primaryButton: String,
        val needInternationEmailMessage: Boolean
    ) : NavDirections {
        override val actionId = ResourceIds.id.showError
        /**
         * A new Bundle is built on every read, and its string keys must match the argument names
         * the target destination reads. A null errorMessageCode is stored as a null value under
         * its key.
         */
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

    companion object {
        fun showError(
            title: String,
            message: String,
            errorMessageCode: String?,
            primaryButton: String,
            needInternationEmailMessage: Boolean
        ): NavDirections =
            ShowError(title, message, errorMessageCode, primaryButton, needInternationEmailMessage)

        fun showNoConnection(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.id.showNoConnection)
    }
}
