/*
 * Wraps the global Datadog RUM monitor so callers obtain it through an instance.
 */
package analytics.datadog

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumMonitor

class GlobalRumHolder {
    fun getGlobalMonitor(): GlobalRumMonitor = GlobalRumMonitor

    fun getRumMonitor(): RumMonitor {
        getGlobalMonitor()
        return GlobalRumMonitor.get()
    }
}
