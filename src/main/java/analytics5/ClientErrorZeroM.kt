/*
 * Singleton client-side error that hands the ZEROM code and message values to ClientSideErrorBase.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage

object ClientErrorZeroM : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    clientSideErrorCode = ClientSideErrorCode.ZEROM.value,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROM.value
)
