/*
 * Singleton client-side error that hands the ZEROB code and message values to ClientSideErrorBase.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage

object ClientErrorZeroB : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    clientSideErrorCode = ClientSideErrorCode.ZEROB.value,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROB.value
)
