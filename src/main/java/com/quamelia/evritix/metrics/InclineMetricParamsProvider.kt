/*
 * Exposes incline as display-ready target data so incline views can observe it.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData
import com.quamelia.evritix.ui.view.metrics.DisplayTargetDataDouble

interface InclineMetricParamsProvider : MetricParametersProvider {
  val displayIncline: LiveData<DisplayTargetDataDouble>
}
