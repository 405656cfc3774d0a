package datadog.trace

import app.tracing.NoOpSpanMapper
import app.tracing.SpanEventMapper

/**
 * Immutable tracing settings handed to TracingFeature; a null customEndpointUrl is passed on
 * unchanged.
 */
data class TraceConfiguration(
    val customEndpointUrl: String?,
    val eventMapper: SpanEventMapper,
    val networkInfoEnabled: Boolean
) {
    /**
     * Defaults are no custom endpoint, a NoOpSpanMapper and network info on; only the network flag
     * can be changed here.
     */
    class TraceConfigurationBuilder {
        private var customEndpointUrl: String? = null
        private var eventMapper: SpanEventMapper = NoOpSpanMapper()
        private var networkInfoEnabled: Boolean = true

        /**
         * Sets whether or not to add network information in spans.
         *
         * Enabled by default.
         *
         * @param enabled - true to enable, false otherwise
         *
         * @return the [TraceConfiguration.TraceConfigurationBuilder]
         */
        fun setNetworkInfoEnabled(enabled: Boolean): TraceConfigurationBuilder = apply {
            networkInfoEnabled = enabled
        }

        /**
         * Builds the [TraceConfiguration].
         *
         * @return the [TraceConfiguration]
         */
        fun build(): TraceConfiguration = TraceConfiguration(customEndpointUrl, eventMapper, networkInfoEnabled)
    }
}
