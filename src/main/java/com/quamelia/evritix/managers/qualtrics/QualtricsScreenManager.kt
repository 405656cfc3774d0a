/*
 * Intercepts are shown on an Activity: register one before showQualtricsScreen and unregister it
 * when it goes.
 */
package com.quamelia.evritix.managers.qualtrics

import android.app.Activity

interface QualtricsScreenManager {

    fun registerActivity(activity: Activity)

    fun showQualtricsScreen(intercepts: List<String>)

    fun unregisterActivity()

}
