/*
 * Exposes burn rate in calories per minute for the matching metric view.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

interface BurnRateCalMinMetricParamsProvider : MetricParametersProvider {
  val burnRateCalMin: LiveData<Double>
}
