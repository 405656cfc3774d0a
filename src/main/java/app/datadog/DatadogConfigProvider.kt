/*
 * Declares the settings a Datadog setup is built from; only appVariant and minLogPriority are
 * never null.
 */
package app.datadog

/**
 * If datadogToken or datadogApplicationId is null, Datadog setup is skipped entirely.
 */
interface DatadogConfigProvider {
    val datadogToken: String?
    val datadogApplicationId: String?

    val env: String?

    val appVariant: String

    val minLogPriority: String

    val serviceName: String?
}
