/*
 * Contract for building error message strings from a possibly null context and reporting
 * external-link support.
 */
package com.quamelia.evritix.util.errors

import android.content.Context

interface GenericErrorUtil {
    val supportsExternalLinks: Boolean
    fun getGenericErrorDescription(context: Context?): String
    fun getOptionalDescriptionOrGenericError(context: Context?, optionalMessageResId: Int?): String
}
