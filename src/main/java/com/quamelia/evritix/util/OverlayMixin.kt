/*
 * Lets a class that supplies an Activity start the floating metrics bar overlay service, but only
 * when the system allows drawing over other apps. If that permission is missing, the check opens
 * the system settings screen for this package and returns false, so a later call is needed after
 * the user grants it. The permission is checked in startOverlayService and again inside
 * startModularOverlayService.
 */
package com.quamelia.evritix.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.service.overlay.FloatingMetricsBarService
import timber.log.Timber

interface OverlayMixin {
    val activityContext: Activity
    fun startOverlayService(
        choice: EntertainmentSelection.StreamingEntertainment,
        packageId: String): Boolean {

        return if (checkDrawOverlayPermission()) {
            startModularOverlayService(
                choice,
                packageId)
            true
        } else {
            Timber.w("Did not have permission to display overlay")
            false
        }
    }

    private fun checkDrawOverlayPermission(): Boolean {
        /** check if we already have permission to draw over other apps  */
        if (!Settings.canDrawOverlays(activityContext)) {
            // The package: URI opens the overlay settings page for this app rather than the
            // general list.
            val packageName: String = activityContext.packageName
            /** if not construct intent to request permission  */
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            /** request permission via start activity  */
            activityContext.startActivity(intent)
            return false
        }
        return true
    }

    private fun startModularOverlayService(
        choice: EntertainmentSelection.StreamingEntertainment,
        packageId: String
    ): Boolean {

        return if (checkDrawOverlayPermission()) {
            // The title is null when the choice has no streaming service; otherwise titleId is
            // resolved to a string.
            val streamingTitle = choice.streamingService?.let { activityContext.getString(it.titleId) }
            FloatingMetricsBarService.start(activityContext, packageId, streamingTitle)
            true
        } else {
            Timber.w("Did not have permission to display overlay")
            false
        }
    }
}
