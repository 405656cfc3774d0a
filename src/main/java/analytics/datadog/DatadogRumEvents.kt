/*
 * Pushes analytics data into Datadog RUM. Flat string properties become monitor attributes, and a
 * fixed view plus custom actions record use of the floating metrics bar.
 */
package analytics.datadog

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumMonitor

class DatadogRumEvents(globalRumContainer: GlobalRumHolder) {
    private val rumContainer = globalRumContainer
    private val rumMonitor: RumMonitor = globalRumContainer.getRumMonitor()

    private fun buildFmbAttributes(fmbValue: String): Map<String, String> = mapOf("jrny.fmb" to fmbValue)

    fun addAttributes(properties: Map<String, String>) {
        // Each key fetches the monitor from the holder again instead of using the rumMonitor
        // cached at construction.
        properties.forEach { (key, value) ->
            rumContainer.getRumMonitor().addAttribute(key, value)
        }
    }

    fun startFloatingMetricsView() {
        rumMonitor.startView(key = 12345, name = "floating_metrics_bar", emptyMap())
    }

    fun addFloatingMetricsAction(userAction: String) {
        rumMonitor.run {
            addAction(
                RumActionType.CUSTOM,
                "floating_metrics_bar",
                buildFmbAttributes(userAction),
            )
        }
    }
}
