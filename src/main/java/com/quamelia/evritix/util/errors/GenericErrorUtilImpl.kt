/*
 * Produces error text from string resources: a supplied resource if any, else the generic message
 * formatted with the configured support email. A null context gives an empty string and a debug
 * log. External-link support defaults to true when there is no connected machine or capabilities.
 */
package com.quamelia.evritix.util.errors

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import timber.log.Timber

class GenericErrorUtilImpl(
    private val appConfigStorage: AppConfigStorage,
    private val connectionManager : MachineConnectionWrapper
) : GenericErrorUtil {

    override fun getGenericErrorDescription(context: Context?): String {
        return context?.getString(R.string.error_generic, appConfigStorage.customerSupportEmail)
            ?: EMPTY_LINE.also {
                Timber.d("Invalid context: getGenericErrorDescription")
            }
    }

    override fun getOptionalDescriptionOrGenericError(context: Context?, optionalMessageResId: Int?): String {
        // A null context with a given id falls through to the generic path, which then returns
        // empty.
        return optionalMessageResId?.let { context?.getString(it) } ?: getGenericErrorDescription(context)
    }

    override val supportsExternalLinks : Boolean
        get() {
            return connectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true
        }

    companion object {
        private const val EMPTY_LINE = ""
    }
}
