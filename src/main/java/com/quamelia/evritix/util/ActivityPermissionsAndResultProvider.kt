/*
 * Lets a caller set the observer for permission and result callbacks, or clear it by passing null.
 */
package com.quamelia.evritix.util

interface ActivityPermissionsAndResultProvider {
    fun setPermissionsAndResultObserver(permissionsAndResultObserver: ActivityPermissionsAndResultObserver?)
}
