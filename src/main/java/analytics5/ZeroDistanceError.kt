/*
 * Singleton client-side error pairing the ZEROD error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroDistanceError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROD.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROD.value
)
