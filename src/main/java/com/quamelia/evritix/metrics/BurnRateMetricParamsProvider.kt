/*
 * Exposes burn rate interval data, the smoothed burn rate and a writable default tachometer
 * version for burn rate views.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.metrics.burn_rate.BurnRateIntervalData

interface BurnRateMetricParamsProvider : MetricParametersProvider {
  val burnRareIntervalData: LiveData<BurnRateIntervalData>
  val burnRate: LiveData<Float>
  var defaultTachVersion: TachometerVersion?
}
