/*
 * Extends ActivityPermissionsAndResultObserver with a call that requests permissions from an
 * Activity.
 */
package com.quamelia.evritix.util

import android.app.Activity

interface StravaPermissionsHandler: ActivityPermissionsAndResultObserver {
	fun requestPermissions(activity: Activity)
}
