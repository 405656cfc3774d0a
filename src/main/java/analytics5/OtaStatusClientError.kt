/*
 * Base for client-side errors tied to an OTA apply status: subclasses pass code and message enums,
 * and only their value strings reach ClientSideErrorBase. The status stays private and serves only
 * to extend the reported message.
 */
package analytics5

import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorMessage
import jrny.analytics.JrnyAnalyticsConstant.NlsOTAApplyStatus

abstract class OtaStatusClientError(
    clientSideErrorCode: ClientSideErrorCode,
    clientSideErrorMessage: ClientSideErrorMessage,
    private val otaStatus: NlsOTAApplyStatus
) : AnalyticsEvent2.ClientSideError.ClientSideErrorBase(
    clientSideErrorCode = clientSideErrorCode.value,
    clientSideErrorMessage = clientSideErrorMessage.value
) {
    // Appends the OTA apply status to the base error message.
    override fun errorMessage(): String {
        // For example, a base message "M" with a status named S yields "M S", joined by one space.
        return "${super.errorMessage()} ${otaStatus.name}"
    }
}
