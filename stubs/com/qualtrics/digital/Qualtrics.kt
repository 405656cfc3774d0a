// Stand-in for the Qualtrics Digital SDK's com.qualtrics.digital.Qualtrics (a survey service from
// a vendor repository, not on Maven Central). No survey server is reachable: properties are kept
// in memory and every intercept evaluates as not passed, as the SDK reports when offline.
package com.qualtrics.digital

import android.app.Activity
import android.content.Context

class Qualtrics private constructor() {
    val properties = Properties()

    fun initializeProject(brandId: String?, projectId: String?, context: Context) {}

    fun evaluateIntercept(interceptId: String, callback: (TargetingResult?) -> Unit) {
        // The callback runs at once on the calling thread, whereas the SDK answers after its
        // network request.
        callback(TargetingResult(interceptId, false))
    }

    fun displayIntercept(activity: Activity?, interceptId: String?): Boolean = false

    class Properties {
        private val values = HashMap<String, String>()

        fun getString(key: String): String? = values[key]

        fun setString(key: String, value: String) {
            values[key] = value
        }
    }

    class TargetingResult(val interceptID: String, private val passed: Boolean) {
        fun passed(): Boolean = passed
    }

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance(): Qualtrics = instance
    }
}
