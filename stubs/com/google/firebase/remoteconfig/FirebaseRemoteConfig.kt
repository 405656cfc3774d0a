// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
// (firebase-config is not on Maven Central). Its server is a Remote Config template file: a fetch
// reads the parameters of the template whose path the setting evritix.remoteconfig.template gives
// ({"parameters":{"<key>":{"defaultValue":{"value":"..."}}}}), activate applies them, and the
// getters read the activated values, giving "" and false like the SDK does for an unknown key.
// With no template set, no Remote Config server is reachable: a fetch fails as it does offline.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.gson.JsonParser
import java.io.File

class FirebaseRemoteConfig private constructor() {
    // Values of the last fetch, and of the last activated fetch.
    @Volatile
    private var fetched: Map<String, String>? = null
    @Volatile
    private var activated: Map<String, String> = emptyMap()

    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * The interval is ignored: every fetch rereads the template, whereas the SDK serves cached
     * values until that interval has passed.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void?> {
        val template = System.getProperty("evritix.remoteconfig.template")
            ?: return Tasks.forException(FirebaseRemoteConfigException("Remote Config server not reachable"))
        return try {
            val parameters = JsonParser.parseString(File(template).readText()).asJsonObject.getAsJsonObject("parameters")
            fetched = parameters.entrySet().associate { (key, parameter) ->
                key to parameter.asJsonObject.getAsJsonObject("defaultValue").get("value").asString
            }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(FirebaseRemoteConfigException("Remote Config template not read: $e"))
        }
    }

    /** Applies the last fetched values; true when they differ from the active ones. */
    @Synchronized
    fun activate(): Task<Boolean> {
        val next = fetched ?: return Tasks.forResult(false)
        fetched = null
        val changed = next != activated
        activated = next
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch(settings.minimumFetchIntervalInSeconds)
        .continueWithTask { task -> if (task.isSuccessful) activate() else Tasks.forException(task.exception!!) }

    fun getString(key: String): String = activated[key] ?: ""

    fun getBoolean(key: String): Boolean = activated[key]?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
