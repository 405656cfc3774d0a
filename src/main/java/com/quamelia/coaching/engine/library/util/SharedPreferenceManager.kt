/*
 * Stores coaching engine integers in private SharedPreferences. create must run first: until then
 * reads return 0 and writes and clear do nothing. Opening the store wipes it at most once per
 * calendar year.
 */
package com.quamelia.coaching.engine.library.util

import android.content.Context
import android.content.SharedPreferences
import java.time.LocalDate

object SharedPreferenceManager {
    private var preferences: SharedPreferences? = null
    private const val COACHING_ENGINE_PREFS = "coachingEnginePrefs"
    private const val LAST_CLEARED_YEAR = "lastClearedYear"

    private fun resetIfNeeded() {
        val currentYear = LocalDate.now().year
        // A missing year reads as 0, so the first create on a fresh store clears it. The year is
        // saved after clearing so that the clear does not erase it.
        if (currentYear > getInt(LAST_CLEARED_YEAR)) {
            clear()
            saveInt(LAST_CLEARED_YEAR, currentYear)
        }
    }

    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }

    fun create(context: Context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(COACHING_ENGINE_PREFS, Context.MODE_PRIVATE)
            resetIfNeeded()
        }
    }

    fun getInt(key: String): Int {
        return preferences?.getInt(key, 0) ?: 0
    }

    fun saveInt(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }
}
