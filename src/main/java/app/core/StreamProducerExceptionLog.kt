/*
 * Fixed log message for an unexpected exception caught in a stream producer.
 */
package app.core

internal object StreamProducerExceptionLog : Function0<String> {
    override fun invoke() = "Caught unexpected exception in stream producer"
}
