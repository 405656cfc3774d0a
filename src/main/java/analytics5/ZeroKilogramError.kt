/*
 * Singleton client-side error pairing the ZEROK error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroKilogramError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROK.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROK.value
)
