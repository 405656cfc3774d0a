/*
 * Exposes heart rate as an observable integer for metric views.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

interface HeartRateMetricParamsProvider : MetricParametersProvider {
  val heartRate: LiveData<Int>
}
