/*
 * Built by fromDataError for NONE reports: CONTROL type, WARNING severity, UNKNOWN reason and an
 * empty message.
 */
package errors

import com.evritix.fitnessmachinesdk.api.error.ErrorReason
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.error.ErrorType

internal class NoError : SdkError(
    type = ErrorType.CONTROL,
    severity = ErrorSeverity.WARNING,
    reason = ErrorReason.UNKNOWN,
    message = ""
)
