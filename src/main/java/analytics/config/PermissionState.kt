/*
 * Answers a yes-or-no question for each analytics permission type.
 */
package analytics.config

import jrny.analytics.JrnyAnalyticsConstant

interface PermissionState {
    fun hasPermission(permission: JrnyAnalyticsConstant.PermissionType): Boolean
}
