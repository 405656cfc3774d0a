/*
 * Singleton client-side error pairing the ZEROP error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroPoundsError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROP.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROP.value
)
