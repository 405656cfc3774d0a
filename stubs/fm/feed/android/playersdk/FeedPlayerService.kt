// Stand-in for the Feed.fm player SDK (not served by Maven Central): the entry point that
// signs in with the client token and secret and hands out the player. The Feed.fm service is a data
// file here, named by the setting evritix.feedfm.stations (stations.json beside this file): the
// clients it knows, and the stations it offers them with their audio files. Without the setting,
// or with credentials it doesn't know, the player is unavailable.
package fm.feed.android.playersdk

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fm.feed.android.playersdk.models.AudioFile
import fm.feed.android.playersdk.models.Station
import java.io.File

object FeedPlayerService {
    private var credentials: Pair<String, String>? = null

    /**
     * Unlike Feed.fm, which checks the token and secret with its service, this stub only stores
     * them for getInstance to check.
     */
    @JvmStatic
    fun initialize(context: Context, token: String, secret: String) {
        credentials = token to secret
    }

    /**
     * This stub answers the listener at once on the calling thread, from the local data file
     * rather than the Feed.fm service.
     */
    @JvmStatic
    fun getInstance(listener: AvailabilityListener) {
        val (token, secret) = credentials ?: return listener.onPlayerUnavailable(IllegalStateException("Feed.fm player is not initialized"))
        val data = System.getProperty("evritix.feedfm.stations")?.let { File(it) }?.takeIf { it.isFile }
            ?: return listener.onPlayerUnavailable(IllegalStateException("Feed.fm service is not reachable"))
        val service = JsonParser.parseString(data.readText()).asJsonObject
        if (service.getAsJsonArray("clients").none { it.asJsonObject["token"].asString == token && it.asJsonObject["secret"].asString == secret }) {
            return listener.onPlayerUnavailable(IllegalStateException("Feed.fm refused the client credentials"))
        }
        val gson = Gson()
        val stations = service.getAsJsonArray("stations").map { it.asJsonObject }
        val audio = stations.associate { station ->
            gson.fromJson(station, Station::class.java) to station.getAsJsonArray("audio_files").map { file ->
                gson.fromJson(file, AudioFile::class.java) to File(data.parentFile, (file as JsonObject)["url"].asString).path
            }
        }
        listener.onPlayerAvailable(FeedAudioPlayer(audio))
    }
}
