/*
 * Singleton client-side error pairing the ZEROAB error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroAbsError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROAB.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROAB.value
)
