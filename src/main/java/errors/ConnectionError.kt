/*
 * Defines an SdkError whose type is fixed to CONNECTION, with an empty default message and an
 * UNKNOWN default reason.
 */
package errors

import com.evritix.fitnessmachinesdk.api.error.ErrorReason
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.error.ErrorType

class ConnectionError(
    severity: ErrorSeverity,
    message: String = "",
    reason: ErrorReason = ErrorReason.UNKNOWN,
) : SdkError(
    type = ErrorType.CONNECTION,
    severity = severity,
    reason = reason,
    message = message
)
