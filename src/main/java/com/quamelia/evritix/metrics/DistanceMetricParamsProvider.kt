/*
 * Exposes distance, extending the unit provider so views can choose distance labels.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

interface DistanceMetricParamsProvider : UnitMetricParamsProvider {
  val distance: LiveData<Double>
}
