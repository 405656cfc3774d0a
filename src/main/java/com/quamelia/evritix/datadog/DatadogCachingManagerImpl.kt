/*
 * Buffers log messages in the default shared preferences as two parallel JSON arrays: priorities
 * and messages. Later it replays them through the planted DatadogTree and empties both arrays. The
 * save and send paths both go through the AsyncExecutor, so with its default single-thread
 * scheduler their read-modify-write steps run one after another. Each priority is checked against
 * the minimum level at save time. Entries below that level are stored as the unset marker and
 * skipped on send.
 */
package com.quamelia.evritix.datadog

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import app.datadog.DatadogCachingManager
import app.logging2.DatadogTree
import androidx.preference.PreferenceManager
import org.json.JSONArray
import timber.log.Timber

class DatadogCachingManagerImpl(
    private val gson: Gson = Gson(),
    private val executor: AsyncExecutor = AsyncExecutor()
) : DatadogCachingManager {

    /**
     * Null until updateMinLogPriority is called, and while null minLogPriority falls back to INFO.
     */
    private var minLogLevel: String? = null

    /**
     * Resolved once, on first use. The result is kept for all later calls, including null when no
     * DatadogTree is planted at that moment.
     */
    private val datadogTree by lazy {
        Timber.forest().find { it is DatadogTree } as DatadogTree?
    }

    private val datadogVerbosity: String?
        get() = minLogLevel

    /**
     * Maps the level name to an android.util.Log constant. Any other name, including "info" and
     * null, gives INFO. For example, "warning" gives WARN (5).
     */
    override val minLogPriority: Int
        get() = datadogVerbosity.let {
            when (it) {
                "verbose" -> Log.VERBOSE
                "debug" -> Log.DEBUG
                "warning" -> Log.WARN
                "error" -> Log.ERROR
                else -> Log.INFO
            }
        }

    @VisibleForTesting
    fun getAllowedPreConfigLogLevel(logPriority: Int): Int {
        val currentMinPriority = minLogPriority
        // If the given priority is at least the minimum, it is kept; otherwise the unset level is
        // used. For example, a minimum of ERROR with priority DEBUG gives the unset level.
        return if (logPriority >= currentMinPriority) logPriority else NOT_INITIALIZED_LOG_LEVEL
    }

    @VisibleForTesting
    fun getSavedLogMessages(prefs: SharedPreferences): ArrayList<String> {
        // A missing key reads as an empty JSON array, so the result is an empty list.
        val messagesString = prefs.getString("datadogLogMessage", JSONArray().toString())
        return gson.fromJson(messagesString, ArrayList::class.java) as ArrayList<String>
    }

    @VisibleForTesting
    fun getSavedLogPriorities(prefs: SharedPreferences): ArrayList<Int> {
        val priorityString = prefs.getString("datadogLogPriority", JSONArray().toString())
        // A missing key reads as an empty JSON array, so the result is an empty list.
        return gson.fromJson(priorityString, ArrayList::class.java) as ArrayList<Int>
    }

    @VisibleForTesting
    fun removeLogsFromCache(prefs: SharedPreferences) {
        prefs.edit().apply {
            // Writes empty arrays rather than removing the keys, and saves them asynchronously
            // through apply().
            putString("datadogLogPriority", "[]")
            putString("datadogLogMessage", "[]")
            apply()
        }
    }

    @VisibleForTesting
    fun saveLogItem(prefs: SharedPreferences, logPriorities: List<Int>, logMessages: List<String>) {
        prefs.edit().apply {
            putString("datadogLogPriority", gson.toJson(logPriorities))
            putString("datadogLogMessage", gson.toJson(logMessages))
            // commit blocks until the write finishes. Callers run this on the executor thread.
            commit()
        }
    }

    @VisibleForTesting
    fun sendLogToDatadog(logPriority: Int, message: String) {
        // Entries saved below the minimum carry the unset marker and are dropped here. Nothing is
        // sent if no DatadogTree was found.
        if (logPriority != NOT_INITIALIZED_LOG_LEVEL) {
            datadogTree?.log(logPriority, message)
        }
    }

    override fun saveLogToCache(logLevel: Int, context: Context, message: String) {
        executor.execute {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val logPriorities = getSavedLogPriorities(prefs!!)
            val logMessages = getSavedLogMessages(prefs)

            // If either list is empty, the cache restarts with only this entry. For example,
            // priorities [] and messages ["a"] become [p] and ["m"], and "a" is lost.
            if (logMessages.isNotEmpty() && logPriorities.isNotEmpty()) {
                // The minimum level applied is the one current at save time, not at send time.
                logPriorities.add(getAllowedPreConfigLogLevel(logLevel))
                logMessages.add(message)
                saveLogItem(prefs, logPriorities, logMessages)
            } else {
                saveLogItem(prefs, listOf(getAllowedPreConfigLogLevel(logLevel)), listOf(message))
            }
        }
    }

    override fun sendCachedLogsToDataDog(context: Context) {
        executor.execute {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val logPriorities = getSavedLogPriorities(prefs!!)
            val logMessages = getSavedLogMessages(prefs)

            // If either list is empty, nothing is sent and the stored arrays are left unchanged.
            if (logMessages.isNotEmpty() && logPriorities.isNotEmpty()) {
                if (logPriorities.size > logMessages.size) {
                    // It seems that some corruption happened and logPriority has more elements than log messages.
                    // In this case we are removing last logPriority so lists have equal size.
                    // It will make integration to ignore this last item from cache.
                    logPriorities.removeLast()
                }

                // If messages still outnumber priorities here, nothing is sent, but both arrays
                // are still cleared below.
                if (logPriorities.size == logMessages.size) {
                    for (index in 0 until logPriorities.size) {
                        val logPriority = logPriorities[index]
                        val logMessage = logMessages[index]
                        sendLogToDatadog(logPriority, logMessage)
                    }
                }
                removeLogsFromCache(prefs)
            }
        }
    }

    override fun updateMinLogPriority(minLogLevel: String) {
        // Changes only entries saved after this call. Cached priorities keep their stored value.
        this.minLogLevel = minLogLevel
    }

    companion object {
        /**
         * Lower than every Log priority constant, so it never matches a real level.
         */
        private const val NOT_INITIALIZED_LOG_LEVEL = -1
    }
}
