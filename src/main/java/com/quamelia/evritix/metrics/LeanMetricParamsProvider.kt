/*
 * Exposes lean data so that lean metric views can observe it.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData
import com.quamelia.evritix.ui.view.metrics.LeanData

interface LeanMetricParamsProvider : MetricParametersProvider {
  val leanData: LiveData<LeanData>
}
