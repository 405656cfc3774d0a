/*
 * Singleton client-side error that hands the ZEROL code and message values to ClientSideErrorBase.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage

object ClientErrorZeroL : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    clientSideErrorCode = ClientSideErrorCode.ZEROL.value,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROL.value
)
