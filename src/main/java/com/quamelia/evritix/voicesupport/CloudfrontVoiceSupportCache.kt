/*
 * Stores synthesized speech audio as .mp3 files in one flat directory under the app's internal
 * files dir. Each voice, provider and text combination gets one file named by a SHA-256 hash, so a
 * repeated request maps to the same path. createAudioCacheFile only returns that path and creates
 * its directory; it writes nothing. getCachedAudioFile can move a file's last-modified time
 * forward on use, and enforceCacheSizeLimit later deletes the least recently modified files until
 * the directory is back under the limit. clearCache removes the whole directory.
 */
package com.quamelia.evritix.voicesupport

import android.content.Context
import analytics5.roundFloatToDecimals
import com.quamelia.evritix.managers.HashingService
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.voicesupport.data.SynthesizeSpeechRequest
import kotlinx.datetime.Clock
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CloudfrontVoiceSupportCache(
    private val context: Context,
    private val hashingService: HashingService,
    private val buildUtils: BuildUtils
) : VoiceSupportCache {
    companion object {
        // the audio files are stored in the app internal storage under VOICE_SUPPORT_AUDIO_FILES_DIR
        private const val AUDIO_FILE_FORMAT = ".mp3"
        /**
         * This is appended directly to the absolute path of filesDir, so the leading slash is what
         * makes it a subdirectory.
         */
        private const val VOICE_SUPPORT_AUDIO_FILES_DIR = "/voice-support/audio"
        private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
        /**
         * The limit is in decimal megabytes, matching the 1_000_000 divisors used in the log
         * messages.
         */
        private const val PRE_WORKOUT_AUDIO_CACHE_SIZE_LIMIT = 9_000_000 // 9 MB limit for pre-workout audio files
    }

    /**
     * Builds the path without touching the disk, so the file and its directory may not exist yet.
     */
    private fun buildFileForRequest(synthesizeSpeechRequest: SynthesizeSpeechRequest): File {
        val fileDir = File(context.filesDir.absolutePath + "${VOICE_SUPPORT_AUDIO_FILES_DIR}")
        val fileName = buildFileName(synthesizeSpeechRequest)
        return File(fileDir, fileName)
    }

    private fun buildFileName(synthesizeSpeechRequest: SynthesizeSpeechRequest): String {
        // Voice, provider and text are joined with underscores before hashing, so changing any of
        // them gives a different file. Changing this key format would leave existing files
        // unreachable by lookup until they are evicted.
        return hashingService.getSha256("${synthesizeSpeechRequest.voiceConfig.voice}_${synthesizeSpeechRequest.voiceConfig.provider}_${synthesizeSpeechRequest.text}") + AUDIO_FILE_FORMAT
    }

    /**
     * Deletes the directory itself, not just its files; createAudioCacheFile recreates it on next
     * use.
     */
    override fun clearCache() {
        val file = File(context.filesDir.absolutePath + VOICE_SUPPORT_AUDIO_FILES_DIR)
        if (file.exists() && file.isDirectory) {
            val files = file.listFiles()
            // The size is measured before deletion and only for the log. If listFiles returns
            // null, the size falls back to 0.
            val filesSizeMegaBytes = roundFloatToDecimals(files?.sumOf { it.length() }
                ?.toFloat()
                ?.div(1_000_000) ?: 0f, 1)
            file.deleteRecursively()
            if (buildUtils.isQAorDevelopmentBuild()) {
                Timber.d("Voice cache cleared ${files?.size.toString()} files (${filesSizeMegaBytes} MB)")
            }
        }
    }

    override fun createAudioCacheFile(request: SynthesizeSpeechRequest): File {
        val audioFile = buildFileForRequest(request)
        // Only the directory is created here; the audio file itself is not created.
        audioFile.parentFile?.mkdirs()
        return audioFile
    }

    override fun deleteCachedFile(request: SynthesizeSpeechRequest) {
        val fileToDelete = buildFileForRequest(request)
        // Deleting a file that does not exist has no effect.
        fileToDelete.delete()
    }

    override fun getCachedAudioFile(
        request: SynthesizeSpeechRequest,
        updateFileTimestamp: Boolean
    ): File {
        // The path is returned whether or not the file exists.
        val audioFile = buildFileForRequest(request)
        // Only existing files are touched, because there is no timestamp to refresh on a missing
        // file.
        if (updateFileTimestamp && audioFile.exists()) {
            // update the lastModified timestamp to reflect that this file has recently been used and should be
            // less likely to be prematurely removed from the cache
            val oldtimestamp = audioFile.lastModified()
            // Uses wall-clock epoch milliseconds, the same unit File.lastModified uses, so
            // eviction compares like values.
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val result = audioFile.setLastModified(timestamp)
            if (buildUtils.isQAorDevelopmentBuild()) {
                if (result) {
                    Timber.v("Voice cache setLastModified from $oldtimestamp to $timestamp for ${audioFile.name}")
                } else {
                    Timber.d("Voice cache setLastModified FAILED for ${audioFile.name}")
                }
            }
        }
        return audioFile
    }

    override fun isAudioFileCached(request: SynthesizeSpeechRequest): Boolean {
        // Passes false so that checking presence does not count as a use and does not delay
        // eviction.
        return getCachedAudioFile(request, false).exists()
    }

    /**
     * Does nothing if the directory is absent or its direct children total no more than the limit.
     */
    override fun enforceCacheSizeLimit() {
        val fileDirString = context.filesDir.absolutePath + VOICE_SUPPORT_AUDIO_FILES_DIR
        val fileDir = File(fileDirString)
        if (fileDir.exists() && fileDir.isDirectory) {
            val files = fileDir.listFiles()
            val sizeBytes = files?.sumOf { it.length() } ?: 0L
            val sizeMegaBytes = roundFloatToDecimals(sizeBytes / 1_000_000f, 2)
            val fileCount = files?.size ?: 0
            // The comparison is strictly greater, so exactly 9,000,000 bytes stays within the
            // limit.
            if (sizeBytes > PRE_WORKOUT_AUDIO_CACHE_SIZE_LIMIT) {
                var remainingSizeBytes = sizeBytes
                // The index walks from the end of the array toward 0. After the loop, fileCount -
                // 1 - i counts the files visited, including any whose delete failed.
                var i = fileCount - 1
                // Used only for the per-file log line and formats in the device's default time
                // zone.
                val dateTimeFormat =
                    SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getDefault() }

                // newest first, so the oldest files at the end are deleted first
                if (!files.isNullOrEmpty()) {
                    // Sorts the listFiles array in place, so the indexing below follows this
                    // order.
                    files.sortByDescending { it.lastModified() }
                }
                // Example: files of 4, 3, 3 and 2 MB, newest first, total 12 MB. Deleting the 2 MB
                // file leaves 10 MB, then deleting a 3 MB file leaves 7 MB. The loop stops with i
                // = 1, keeping the two newest files.
                while (i >= 0 && remainingSizeBytes > PRE_WORKOUT_AUDIO_CACHE_SIZE_LIMIT) {
                    val file = files?.get(i)
                    if (file != null) {
                        val fileSizeBytes = file.length()
                        try {
                            // The timestamp is read before deletion, since it cannot be read
                            // afterwards.
                            val fileTimestamp = file.lastModified()
                            if (file.delete()) {
                                if (buildUtils.isQAorDevelopmentBuild()) {
                                    val date = dateTimeFormat.format(fileTimestamp)
                                    Timber.v(
                                        "Deleting audio file ${file.name} ${fileSizeBytes / 1024}kB $date ${fileTimestamp}"
                                    )
                                }
                                // Bytes are subtracted only when delete returns true. A file that
                                // cannot be deleted is skipped, and the loop moves on to newer
                                // files.
                                remainingSizeBytes -= fileSizeBytes
                            }
                        } catch (e: Exception) {
                            // An exception is logged and the loop continues with the next file
                            // instead of aborting eviction.
                            Timber.e(
                                e,
                                "Voice cache unable to delete ${file.name}. Message: ${e.message ?: ""}"
                            )
                        }
                    }
                    // Decrements on every path, including null entries and failures, so the loop
                    // runs at most fileCount times.
                    --i
                }
                // Counts only bytes actually freed; in the example, 12,000,000 minus 7,000,000
                // remaining gives 5 MB.
                val deletedMegaBytes = roundFloatToDecimals((sizeBytes - remainingSizeBytes) / 1_000_000f, 2)
                if (buildUtils.isQAorDevelopmentBuild()) {
                    Timber.v(
                        "Voice cache cleared ${deletedMegaBytes}" +
                                "Mb deleting ${fileCount - 1 - i} of $fileCount files"
                    )
                }
            } else {
                if (buildUtils.isQAorDevelopmentBuild()) {
                    // Integer division prints the limit as 9.
                    Timber.v("Voice cache size under ${PRE_WORKOUT_AUDIO_CACHE_SIZE_LIMIT / 1_000_000}Mb preworkout limit with $fileCount files ($sizeMegaBytes Mb)")
                }
            }
        }
    }
}
