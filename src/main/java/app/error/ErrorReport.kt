/*
 * Describes an error by its type, severity, optional message and reason.
 */
package app.error

import com.evritix.fitnessmachinesdk.data.error.ErrorReason
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType

open class ErrorReport(
    val type: ErrorType,
    val severity: ErrorSeverity,
    val message: String = "",
    val reason: ErrorReason = ErrorReason.UNKNOWN,
) {
    /**
     * Leaves out reason, so two reports that differ only in reason print the same.
     */
    override fun toString(): String {
        return "type = $type, severity = $severity, message = $message"
    }
}
