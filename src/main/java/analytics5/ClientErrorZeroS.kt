/*
 * Singleton client-side error that hands the ZEROS code and message values to ClientSideErrorBase.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage

object ClientErrorZeroS : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    clientSideErrorCode = ClientSideErrorCode.ZEROS.value,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROS.value
)
