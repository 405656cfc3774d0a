/*
 * A fixed report with type NONE and WARNING severity, using the base defaults.
 */
package app.error

import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType

class DefaultErrorReport : ErrorReport(
    ErrorType.NONE,
    ErrorSeverity.WARNING
)
