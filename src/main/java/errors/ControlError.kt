/*
 * Defines an SdkError whose type is fixed to CONTROL; the caller must supply severity, message and
 * reason.
 */
package errors

import com.evritix.fitnessmachinesdk.api.error.ErrorReason
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.error.ErrorType

class ControlError(
    severity: ErrorSeverity,
    message: String,
    reason: ErrorReason
) : SdkError(
    type = ErrorType.CONTROL,
    severity = severity,
    reason = reason,
    message = message
)
