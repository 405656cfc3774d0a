package datadog.trace

import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.trace.internal.TracingFeature

object TraceInitializer {
    /**
     * Enables tracing
     *
     * @param traceConfiguration trace configuration
     * @param sdkCore initialized Datadog SDK instance or the default one is available.
     */
    @JvmStatic
    fun enableTracing(
        traceConfiguration: TraceConfiguration,
        sdkCore: SdkCore = Datadog.getInstance()
    ) {
        // The cast throws ClassCastException when the given core does not also implement
        // FeatureSdkCore, which feature registration requires.
        val featureSdkCore = sdkCore as FeatureSdkCore
        featureSdkCore.registerFeature(TracingFeature(
            featureSdkCore,
            traceConfiguration.customEndpointUrl,
            traceConfiguration.eventMapper,
            traceConfiguration.networkInfoEnabled,
        ))
    }
}
