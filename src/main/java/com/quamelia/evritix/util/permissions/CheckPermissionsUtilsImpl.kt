/*
 * Maps each PermissionType to its Android permission strings and answers permission questions from
 * two sources: the live system check through ContextCompat, and statuses stored in the settings
 * manager's device settings. getPermissionStrings is the common first step, and every other method
 * works over the strings it returns. Stored lookups fall back to NOT_GRANTED for a permission with
 * no saved status.
 */
package com.quamelia.evritix.util.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.PermissionStatus
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.util.extensions.isPreS

class CheckPermissionsUtilsImpl(
    private val context: Context,
    private val settingsManager: SettingsManager
) : CheckPermissionsUtils {

    /**
     * Takes both the context and the settings manager from the application.
     */
    constructor(applicaton: AppApplication) : this(applicaton, applicaton.settingsManager)

    override fun getPermissionStrings(permissionType: PermissionType): Array<String> {
        return when (permissionType) {
            PermissionType.BLUETOOTH -> {
                return if (isPreS()) {
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                }
            }
            PermissionType.STORAGE -> arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            PermissionType.CAMERA -> arrayOf(Manifest.permission.CAMERA)
            PermissionType.NOTIFICATIONS -> {
                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun getStoredPermissionStatus(permissionType: PermissionType): List<PermissionStatus> {
        return getPermissionStrings(permissionType).map {
            settingsManager.deviceSettings.getPermissionsStatusesCompat().getOrDefault(
                key = it,
                defaultValue = PermissionStatus.NOT_GRANTED
            )
        }
    }

    override fun isPermissionGranted(permissionType: PermissionType): Boolean {
        return getPermissionStrings(permissionType)
            .all {
                ContextCompat.checkSelfPermission(context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
    }

    override fun isUserSetDoNotAskAgain(permissionType: PermissionType): Boolean {
        var result = false
        val permissionsStatusesMap = settingsManager.deviceSettings.getPermissionsStatusesCompat()
        val permissionStatuses = getPermissionStrings(permissionType)
            .map {
                permissionsStatusesMap[it] ?: PermissionStatus.NOT_GRANTED
            }
        // Every type maps to at least one string, so this passes for each shown type. Then one
        // stored DECLINED_WITH_NO_ASK_AGAIN is enough. For example, BLUETOOTH on S or later with
        // only scan stored that way gives true.
        if(permissionStatuses.isNotEmpty()) {
            result = permissionStatuses.any { it == PermissionStatus.DECLINED_WITH_NO_ASK_AGAIN }
        }
        return result
    }
}
