/*
 * Fixed log message announcing cancellation of a coroutine scope's children.
 */
package app.core

internal object CoroutineScopeCancelLog : Function0<String> {
    override fun invoke() = "Cancelling children of BrazeCoroutineScope"
}
