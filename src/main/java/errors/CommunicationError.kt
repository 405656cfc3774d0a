/*
 * Defines an SdkError whose type is fixed to COMMUNICATION, with an empty default message and an
 * UNKNOWN default reason.
 */
package errors

import com.evritix.fitnessmachinesdk.api.error.ErrorReason
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.error.ErrorType

class CommunicationError(
    severity: ErrorSeverity,
    message: String = "",
    reason: ErrorReason = ErrorReason.UNKNOWN
) : SdkError(
    type = ErrorType.COMMUNICATION,
    severity = severity,
    reason = reason,
    message = message
)
