/*
 * Callback contract for forwarding runtime permission results and activity result codes, keyed by
 * request code; each method returns a Boolean.
 */
package com.quamelia.evritix.util

interface ActivityPermissionsAndResultObserver{
    fun onPermissionsChanged(
        requestCode: Int,
        permissions: Array<out String>,
        grantCodes: IntArray
    ): Boolean

    fun onResultReceived(
        requestCode: Int,
        resultCode: Int
    ): Boolean
}
