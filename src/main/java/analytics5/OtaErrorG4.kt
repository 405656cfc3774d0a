/*
 * One of four classes that report the same ZEROG code and message; only the class and the OTA
 * status passed in tell them apart.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage
import jrny.analytics.JrnyAnalyticsConstant.NlsOTAApplyStatus

class OtaErrorG4(otaStatus: NlsOTAApplyStatus): OtaStatusClientError(
    clientSideErrorCode = ClientSideErrorCode.ZEROG,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROG,
    otaStatus = otaStatus
)
