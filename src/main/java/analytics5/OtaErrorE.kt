/*
 * Client-side error ZEROE built for a given OTA apply status; OtaStatusClientError appends that
 * status's name to the reported message.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage
import jrny.analytics.JrnyAnalyticsConstant.NlsOTAApplyStatus

class OtaErrorE(otaStatus: NlsOTAApplyStatus): OtaStatusClientError(
    clientSideErrorCode = ClientSideErrorCode.ZEROE,
    clientSideErrorMessage = ClientSideErrorMessage.ZEROE,
    otaStatus = otaStatus
)
