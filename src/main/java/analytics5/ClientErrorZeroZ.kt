/*
 * Singleton client-side error that hands the ZEROZ code and message values to ClientSideErrorBase.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage

object ClientErrorZeroZ : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    clientSideErrorCode = ClientSideErrorCode.ZEROZ.value,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROZ.value
)
