/*
 * Turns a client-side error event into a property map keyed by the ErrorCodeAttribute values, with
 * one entry for each error field.
 */
package analytics3

import analytics5.AnalyticsEvent2
import jrny.analytics.JrnyAnalyticsConstant.ErrorCodeAttribute

class ErrorEventMapper {

    /**
     * errorStatus is the only field converted with toString; the other six fields are placed in
     * the map as they are.
     */
    fun toAnalyticsProperties(event: AnalyticsEvent2.ClientSideError): Map<String, String> = mapOf(
        ErrorCodeAttribute.ERROR_NAME.value to event.errorName,
        ErrorCodeAttribute.ERROR_CODE.value to event.errorCode,
        ErrorCodeAttribute.ERROR_MESSAGE.value to event.errorMessage,
        ErrorCodeAttribute.ERROR_DETAILS.value to event.errorDetails,
        ErrorCodeAttribute.ERROR_STATUS.value to event.errorStatus.toString(),
        ErrorCodeAttribute.ERROR_PATH.value to event.errorPath,
        ErrorCodeAttribute.ERROR_TIMESTAMP.value to event.errorTimestamp
    )
}
