package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

/**
 * Exposed as a property, unlike the getter functions of the other providers.
 */
interface WattsMetricParamsProvider: MetricParametersProvider {
    /**
     * Provider for the watts data.
     */
    val watts: LiveData<Double>
}
