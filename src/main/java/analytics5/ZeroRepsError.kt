/*
 * Singleton client-side error pairing the ZEROR error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroRepsError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROR.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROR.value
)
