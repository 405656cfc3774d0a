/*
 * Exposes calories as observable data for the calories metric view.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

interface CaloriesMetricParamsProvider : MetricParametersProvider {
  val calories: LiveData<Double>
}
