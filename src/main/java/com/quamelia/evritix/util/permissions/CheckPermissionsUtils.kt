package com.quamelia.evritix.util.permissions

import com.quamelia.evritix.data.PermissionStatus

interface CheckPermissionsUtils {

    /**
     * Return the list of permissions applicable for the permissionType
     */
    fun getPermissionStrings(permissionType: PermissionType): Array<String>

    /**
     * Return all the stored permissionStatuses for the permissionType
     */
    fun getStoredPermissionStatus(permissionType: PermissionType): List<PermissionStatus>

    /**
     * True only when every permission string for the type is granted by the system.
     */
    fun isPermissionGranted(permissionType: PermissionType): Boolean

    /**
     * Return true if any of the permissionStatuses is set to: [PermissionStatus.DECLINED_WITH_NO_ASK_AGAIN],
     * else false
     */
    fun isUserSetDoNotAskAgain(permissionType: PermissionType): Boolean
}
