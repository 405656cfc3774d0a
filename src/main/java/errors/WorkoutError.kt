/*
 * Defines an SdkError whose type is fixed to WORKOUT; the caller must supply severity, message and
 * reason.
 */
package errors

import com.evritix.fitnessmachinesdk.api.error.ErrorReason
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.error.ErrorType

class WorkoutError(
    severity: ErrorSeverity,
    message: String,
    reason: ErrorReason
) : SdkError(
    type = ErrorType.WORKOUT,
    severity = severity,
    reason = reason,
    message = message
)
