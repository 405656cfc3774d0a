/*
 * Maps analytics events to string attribute maps: workout events go through a
 * WorkoutAnalyticsMapper built from the device properties provider, and any other event yields an
 * empty map.
 */
package app.analytics2

import app.analytics.WorkoutAnalyticsMapper
import analytics5.AnalyticsEvent2
import analytics4.EventPropertiesMapper
import app.analytics3.BrazeDevicePropertiesProvider

class BrazeEventPropertiesProvider(
  private val brazeDevicePropertiesProvider: BrazeDevicePropertiesProvider,
) : EventPropertiesMapper {
  override fun mapProperties(event: AnalyticsEvent2): Map<String, String> =
    when (event) {
      is AnalyticsEvent2.WorkoutEvent -> {
        // A new mapper is built for every workout event, so nothing carries over between calls.
        WorkoutAnalyticsMapper(brazeDevicePropertiesProvider).toAttributes(event)
      }

      else -> emptyMap()
    }
}
