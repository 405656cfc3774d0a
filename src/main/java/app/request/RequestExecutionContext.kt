/*
 * Holds per-attempt request state: the attempt number, starting at 0, and the previous response
 * code, null when none.
 */
package app.request

data class RequestExecutionContext(
    val attemptNumber: Int = 0,
    val previousResponseCode: Int? = null
)
