package analytics5

import jrny.analytics.JrnyAnalyticsConstant

/**
 * Shared client-side error reported for a zero calorie value.
 */
object ZeroCaloriesError : AnalyticsEvent3.ClientSideError.ClientSideErrorBase(
    JrnyAnalyticsConstant.ClientSideErrorCode.ZEROC.value,
    JrnyAnalyticsConstant.ClientSideErrorMessage.ZEROC.value
)
