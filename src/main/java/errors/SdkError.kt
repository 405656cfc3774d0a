package errors

import com.evritix.fitnessmachinesdk.api.error.ErrorReason
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.error.ErrorType
import com.evritix.fitnessmachinesdk.data.error.ErrorReason as DataErrorReason
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity as DataErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType.COMMUNICATION
import com.evritix.fitnessmachinesdk.data.error.ErrorType.CONNECTION
import com.evritix.fitnessmachinesdk.data.error.ErrorType.CONTROL
import com.evritix.fitnessmachinesdk.data.error.ErrorType.NONE
import com.evritix.fitnessmachinesdk.data.error.ErrorType.WORKOUT
import app.error.ErrorReport

/**
 * Base class representing an SDK error.
 *
 * This class encapsulates the details of an error including its type, severity,
 * associated error reason, and a descriptive message. It provides a common structure
 * for handling and categorizing errors within the SDK.
 *
 * @property type The type of error, represented by [ErrorType].
 * @property severity The severity level of the error, represented by [ErrorSeverity].
 * @property reason The underlying reason of this error, represented by [ErrorReason].
 * @property message A descriptive message explaining the error.
 */
open class SdkError(
    val type: ErrorType,
    private val severity: ErrorSeverity,
    val message: String,
    private val reason: ErrorReason,
) {

    override fun toString(): String {
        return "type = $type, severity = $severity, reason = $reason message = $message"
    }

    companion object Factory {

        /**
         * Picks the subclass from the data error type. Being an expression, this when must cover
         * every data ErrorType.
         */
        fun ErrorReport.fromDataError(): SdkError =
            when (type) {
                CONNECTION -> ConnectionError(
                    severity = severity.toErrorSeverity(),
                    reason = reason.toErrorReason(),
                    message = message
                )

                COMMUNICATION -> CommunicationError(
                    severity = severity.toErrorSeverity(),
                    reason = reason.toErrorReason(),
                    message = message
                )

                WORKOUT -> WorkoutError(
                    severity = severity.toErrorSeverity(),
                    reason = reason.toErrorReason(),
                    message = message
                )

                CONTROL -> ControlError(
                    severity = severity.toErrorSeverity(),
                    reason = reason.toErrorReason(),
                    message = message
                )

                // Maps to NoError, whose own type is CONTROL rather than NONE.
                NONE -> NoError()
            }

        /**
         * Matches by constant name. A reason with no same-named API constant, including one
         * renamed on either side, becomes UNKNOWN.
         */
        private fun DataErrorReason.toErrorReason(): ErrorReason =
            try {
                ErrorReason.valueOf(name)
            } catch (e: IllegalArgumentException) {
                ErrorReason.UNKNOWN
            }

        /**
         * Same name matching as reasons: severities without an API counterpart become UNKNOWN.
         */
        private fun DataErrorSeverity.toErrorSeverity(): ErrorSeverity =
            try {
                ErrorSeverity.valueOf(this.name)
            } catch (e: IllegalArgumentException) {
                ErrorSeverity.UNKNOWN
            }
    }
}
