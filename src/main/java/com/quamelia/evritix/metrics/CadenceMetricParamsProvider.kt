/*
 * Exposes the rpm value as observable data for cadence metric views.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

interface CadenceMetricParamsProvider : MetricParametersProvider {
  val rpm: LiveData<Double>
}
