/*
 * Singleton client-side error pairing the ZEROC error code and message constants.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant

object ZeroCaloriesError : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROC.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROC.value
)
