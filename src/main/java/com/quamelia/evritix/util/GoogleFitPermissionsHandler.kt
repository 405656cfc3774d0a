/*
 * Declares the two requests an activity makes to get Google Fit access, on top of what
 * ActivityPermissionsAndResultObserver declares.
 */
package com.quamelia.evritix.util

import android.app.Activity

/**
 * Google Fit needs two grants: the runtime fitness permissions of the device and access to the
 * user's Google account for the Fit scopes; each has its own request.
 */
interface GoogleFitPermissionsHandler : ActivityPermissionsAndResultObserver {

    fun requestPermissions(activity: Activity)

    fun requestAccessGoogleAccount(activity: Activity)
}
