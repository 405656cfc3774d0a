/*
 * Builds the title and message pair for a machine connection that cannot proceed. It is a default
 * interface method, so any implementer inherits it. Only two connectable states produce text from
 * string resources; every other state yields a pair of empty strings.
 */
package com.quamelia.evritix.ui.presenter

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ConnectableState

interface ErrorMessagePresenter {
    fun deviceAlreadyConnectedErrorMessage(context: Context,
                                           connectableState: ConnectableState,
                                           givenName: String? = null): Pair<String, String> {
        val title: String
        val errorContext: String

        // The connected-user message is formatted with the given name, or with a placeholder
        // string when the name is null or empty.
        if (connectableState == ConnectableState.NLS_CON_NOT_READY_CONNECTED) {
            title = context.getString(R.string.machine_connection_error_user_connected_title)

            var userNameToDisplay = givenName
            if (userNameToDisplay.isNullOrEmpty()) {
                userNameToDisplay = context.getString(R.string.machine_connection_error_unknown_user_placeholder)
            }

            errorContext = context.getString(R.string.machine_connection_error_user_connected_message, userNameToDisplay)
        } else if (connectableState == ConnectableState.NLS_CON_NOT_READY_IN_WORKOUT) {
            title = context.getString(R.string.machine_connection_error_user_workout_title)
            errorContext = context.getString(R.string.machine_connection_error_user_workout_message)
        } else {
            // Any other state returns ("", ""), which callers must handle themselves.
            title = ""
            errorContext = ""
        }

        return Pair(title, errorContext)
    }
}
