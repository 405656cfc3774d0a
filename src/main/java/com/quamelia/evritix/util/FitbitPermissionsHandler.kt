/*
 * Extends the activity permission observer with an Activity-based Fitbit permission request.
 */
package com.quamelia.evritix.util

import android.app.Activity

interface FitbitPermissionsHandler: ActivityPermissionsAndResultObserver {

    fun requestPermissions(activity: Activity)

}
