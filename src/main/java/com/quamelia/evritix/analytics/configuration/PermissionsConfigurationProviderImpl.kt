/*
 * Answers analytics permission queries by mapping each analytics permission type to an Android
 * manifest permission and asking the platform whether the app holds it.
 */
package com.quamelia.evritix.analytics.configuration

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import analytics.config.PermissionState
import jrny.analytics.JrnyAnalyticsConstant

class PermissionsConfigurationProviderImpl(
    private val context: Context
) : PermissionState {
    /**
     * The mapping covers both enum values; LOCATION checks fine location, so a grant of coarse
     * location alone reports false.
     */
    private fun convert(permission: JrnyAnalyticsConstant.PermissionType): String {
        return when (permission) {
            JrnyAnalyticsConstant.PermissionType.LOCATION -> {
                Manifest.permission.ACCESS_FINE_LOCATION
            }
            JrnyAnalyticsConstant.PermissionType.CAMERA -> Manifest.permission.CAMERA
        }
    }

    private fun hasPermissionCode(
        permission: String
    ): Boolean {
        // Queried on each call with nothing cached, so runtime grants or revocations show up on
        // the next check.
        return ContextCompat
            .checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED;
    }

    override fun hasPermission(permission: JrnyAnalyticsConstant.PermissionType): Boolean {
        return hasPermissionCode(
            convert(permission)
        )
    }
}
