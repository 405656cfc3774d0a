/*
 * Lists, once at construction, the sorted asset names under bundled_audio and the file names in
 * audioFileDirectory, using empty collections when a listing returns null.
 */
package platform

import android.content.Context
import java.io.File

class AudioLibrary(
    var audioFileDirectory: String,
    var logFileDirectory: String,
    private val context: Context
) {

    private val assets = context.assets
    private val cacheDirectory = context.cacheDir

    private val bundledAudio = assets.list("bundled_audio")?.toList()?.sorted() ?: listOf()
    private val audioFiles = File(audioFileDirectory).list()?.toSet() ?: setOf()
}
