package analytics.mapper

import analytics.config.PermissionState
import analytics5.AnalyticsEvent2
import jrny.analytics.JrnyAnalyticsConstant

/**
 * Whether the camera a camera workout event needs is allowed.
 */
class CameraPermissionMapper(private val permissionsConfigurationProvider: PermissionState) {
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        "camera_permission_granted" to
            permissionsConfigurationProvider.hasPermission(JrnyAnalyticsConstant.PermissionType.CAMERA).toString()
    )
}
