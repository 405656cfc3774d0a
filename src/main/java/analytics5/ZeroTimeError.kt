/*
 * Singleton client-side error pairing the ZEROT error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroTimeError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROT.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROT.value
)
