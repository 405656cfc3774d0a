/*
 * Stores workout summaries and their analytics records as JSON files in the app's private files
 * directory, with each name built from a prefix and ids joined by underscores. A summary file
 * wraps the summary with a status. Creation writes it once as started. Updates read it back, apply
 * a caller's change to a copy, and rewrite it on a single-thread scheduler. Lookups scan the
 * directory listing for names containing a prefix and an id, and cleanup, deletion, sync selection
 * and bulk lock/unlock synchronize on one shared monitor.
 */
package com.quamelia.evritix.managers.workouts

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.managers.SharedFileManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.Executors
import timber.log.Timber

class WorkoutSummaryRepositoryImpl(
    private val context: Context,
    private val sharedFileManager: SharedFileManager,
    private val writeFileScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
) : WorkoutSummaryRepository {
    private val gson = Gson()
    /**
     * Monitor held by cleanup, deletion, sync selection and bulk lock/unlock; reads by id and the
     * write and update methods do not take it.
     */
    private val lock = Object()

    companion object {
        const val SUMMARY_FILE_PREFIX = "workout_summary"
        const val ANALYTICS_FILE_PREFIX = "workout_analytics"
    }

    /**
     * For example, ("workout_summary", "u1", "42") gives "workout_summary_u1_42".
     */
    private fun buildFileName(vararg parts: String) = parts.joinToString(separator = "_")

    /**
     * Serializes the summary together with its status so both come back from a single file read.
     */
    private fun convertToJson(workoutSummary: WorkoutSummary, status: WorkoutSummaryStatus): String {
        val type = object : TypeToken<WorkoutSummaryWithMetadata>() {}.type
        return gson.toJson(WorkoutSummaryWithMetadata(workoutSummary = workoutSummary, status = status), type)
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    internal fun createFileWithMetadataInstance(file: String) =
        getWorkoutSummary(
            context,
            file
        )?.let {
            FileWithSummaryPair(
                fileName = file,
                summaryMetadata = it
            )
        }

    /**
     * A missing file is only logged, so deleting twice or deleting an absent analytics file is
     * harmless.
     */
    private fun deleteFile(fileName: String) {
        val file = File(context.filesDir, fileName)
        if (file.exists()) {
            context.deleteFile(fileName)
            Timber.d("$fileName deleted from storage")
        } else {
            Timber.d("Unable to delete $fileName, does not exist.")
        }
    }

    private fun deletePreservedWorkoutAnalyticsSummary(workoutSummaryId: String) =
        deleteFile(
            buildFileName(
                ANALYTICS_FILE_PREFIX,
                workoutSummaryId
            )
        )

    /**
     * Matches by substring, not by exact name, and returns the first hit in fileList order, or an
     * empty name when nothing matches.
     */
    @SuppressWarnings("NestedBlockDepth")
    private fun findFileName(
        context: Context,
        prefix: String,
        fileNameIncludedPart: String
    ): String {
        val files = context.fileList()
        return files.firstOrNull {
            it.contains(prefix) && it.contains(fileNameIncludedPart)
        } ?: ""
    }

    /**
     * Collects both summary and analytics files, and treats a null listing as no files.
     */
    private fun getWorkoutFiles() =
        (context.filesDir?.listFiles() ?: emptyArray())
            .filter {
                it.name.contains(SUMMARY_FILE_PREFIX) || it.name.contains(ANALYTICS_FILE_PREFIX)
            }

    /**
     * Every failure path ends in null: a missing file or a directory returns early, and a read or
     * parse exception is caught and logged.
     */
    @SuppressWarnings("PrintStackTrace")
    private fun getWorkoutSummary(
        context: Context,
        fileName: String
    ): WorkoutSummaryWithMetadata? {
        val file = File(context.filesDir, fileName)
        if (!file.exists() || file.isDirectory) {
            Timber.w("Unable to get workout summary, $fileName does not exist")
            return null
        }

        // Declared outside the use block because the lambda assigns it; it stays null if parsing
        // throws.
        var workoutSummary: WorkoutSummaryWithMetadata? = null
        try {
            context.openFileInput(fileName).use { inputStream ->
                val inputReader = BufferedReader(InputStreamReader(inputStream))
                workoutSummary =
                    gson.fromJson(inputReader, object : TypeToken<WorkoutSummaryWithMetadata>() {}.type)
                Timber.d("Retrieved workout summary from $fileName")
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to get workout summary $fileName")
        }

        return workoutSummary
    }

    private fun getWorkoutSummaryMetadataById(workoutSummaryId: String): WorkoutSummaryWithMetadata? {
        val fileName =
            findFileName(context, SUMMARY_FILE_PREFIX, workoutSummaryId)
        return getWorkoutSummary(context, fileName)
    }

    /**
     * Only these four statuses make a summary sendable; null and every other status,
     * WORKOUT_STARTED included, do not, and cleanup deletes files in that state.
     */
    private fun isStatusValidForSendingSummary(status: WorkoutSummaryStatus?) =
        status == WorkoutSummaryStatus.WORKOUT_IN_PROGRESS ||
            status == WorkoutSummaryStatus.WORKOUT_STOPPED ||
            status == WorkoutSummaryStatus.WORKOUT_COMPLETED ||
            status == WorkoutSummaryStatus.WORKOUT_PAUSED

    /**
     * Nothing runs until the returned Single is subscribed. A missing summary surfaces as an
     * IllegalStateException error in the Single, while a write failure is only logged and the
     * Single still emits the changed copy.
     */
    @SuppressWarnings("NestedBlockDepth")
    private fun updateWorkoutSummaryFile(
        workoutSummaryId: String,
        statusMapper: (WorkoutSummaryStatus) -> WorkoutSummaryStatus = { it },
        summaryUpdater: (WorkoutSummary) -> Unit
    ) = Single.fromCallable {
        val workoutSummaryWithMetadata =
            getWorkoutSummaryMetadataById(workoutSummaryId)
                ?: throw IllegalStateException("Unable to update summary which does not exist")

        // A stored null status is treated as started before the mapper sees it; the default mapper
        // then keeps it.
        val status = workoutSummaryWithMetadata.status ?: WorkoutSummaryStatus.WORKOUT_STARTED
        // The updater mutates this copy, and the file name is rebuilt from the copy's userId and
        // summaryId.
        val summary = workoutSummaryWithMetadata.workoutSummary.copy()

        summaryUpdater(
            summary
        )
        // updateWorkoutSummaryStatus passes a mapper that ignores its input and returns the new
        // status; updateWorkoutSummary keeps the default.
        val statusUpdate = statusMapper(status)
        val fileName =
            buildFileName(
                SUMMARY_FILE_PREFIX,
                summary.userId,
                summary.summaryId
            )

        val file = File(context.filesDir, fileName)
        val fileExists = file.exists()
        try {
            val updatedSummaryJson =
                convertToJson(
                    workoutSummary = summary,
                    status = statusUpdate
                )
            context.openFileOutput(file.name, Context.MODE_PRIVATE).use { outputStream ->
                if (fileExists) {
                    outputStream.channel.truncate(0L)
                }
                outputStream.write(updatedSummaryJson.toByteArray())
                Timber.d("$fileName updated")
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to update file $fileName")
        }
        summary
    }.subscribeOn(writeFileScheduler)

    @SuppressWarnings("NestedBlockDepth")
    override fun cleanUpObsoleteSummaries() {
        synchronized(lock) {
            val obsoleteSummaryFiles =
                context.fileList().asList().asSequence()
                    .filter { it.contains(SUMMARY_FILE_PREFIX) }
                    .mapNotNull(this::createFileWithMetadataInstance)
                    .filter { summaryPair ->
                        !isStatusValidForSendingSummary(summaryPair.summaryMetadata.status)
                    }
            obsoleteSummaryFiles.forEach {
                val duration = it?.summaryMetadata?.workoutSummary?.workoutData?.elapsedTimeInSeconds
                val status = it?.summaryMetadata?.status
                val fileName = it.fileName
                Timber.d("Detected obsolete file, duration = $duration, status = $status, file = $fileName")
                deleteFile(fileName)
                deletePreservedWorkoutAnalyticsSummary(workoutSummaryId = it.summaryMetadata.workoutSummary.summaryId)
            }
        }
    }

    /**
     * The rebuilt name matches the one from writeWorkoutSummaryFile only when email equals the
     * userId the summary was written with.
     */
    override fun deleteWorkoutSummaryFile(email: String, workoutSummaryId: String) {
        synchronized(lock) {
            val fileName =
                buildFileName(
                    SUMMARY_FILE_PREFIX,
                    email,
                    workoutSummaryId
                )
            val file = File(context.filesDir, fileName)
            // Both deletions run inside sharedFileManager.doWhenUnlocked for the summary file,
            // keeping them tied to its external lock.
            sharedFileManager.doWhenUnlocked(file) {
                deleteFile(fileName)
                deletePreservedWorkoutAnalyticsSummary(workoutSummaryId)
            }
        }
    }

    /**
     * Picks the first file in fileList order whose name contains the summary prefix and the email
     * and whose parsed status is sendable. An unparsable file gives a null status and is skipped.
     */
    override fun getFirstWorkoutSummaryForUserToSync(email: String): WorkoutSummary? {
        synchronized(lock) {
            val summary =
                context.fileList().asList().asSequence()
                    .filter {
                        it.contains(SUMMARY_FILE_PREFIX)
                    }
                    .filter { it.contains(email) }
                    .map { getWorkoutSummary(context, it) }
                    .firstOrNull {
                        isStatusValidForSendingSummary(it?.status)
                    }

            summary?.let {
                val duration = it.workoutSummary.workoutData?.elapsedTimeInSeconds
                val status = it.status

                Timber.d("Detected summary file for upload, duration = $duration, status = $status")
                return it.workoutSummary
            }
        }
        return null
    }

    /**
     * Returns null when no analytics file name contains summaryId, when the match is missing or a
     * directory, or when reading or parsing throws.
     */
    @SuppressWarnings("PrintStackTrace")
    override fun getPreservedWorkoutAnalyticSummary(summaryId: String): PreservedWorkoutAnalyticsSummary? {
        val fileName =
            findFileName(context, ANALYTICS_FILE_PREFIX, summaryId)
        val file = File(context.filesDir, fileName)
        var preservedWorkoutAnalyticsSummary: PreservedWorkoutAnalyticsSummary? = null
        if (file.exists() && !file.isDirectory) {
            try {
                context.openFileInput(fileName).use { inputStream ->
                    val inputReader = BufferedReader(InputStreamReader(inputStream))
                    preservedWorkoutAnalyticsSummary =
                        gson.fromJson(inputReader, object : TypeToken<PreservedWorkoutAnalyticsSummary>() {}.type)
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to retrieve PreservedWorkoutAnalyticsSummary id: $summaryId")
            }
        } else {
            Timber.w("Unable to retrieve PreservedWorkoutAnalyticsSummary id: $summaryId, $fileName does not exist")
        }
        return preservedWorkoutAnalyticsSummary
    }

    /**
     * Null when no summary file name contains the id or the file cannot be read.
     */
    override fun getWorkoutSummaryById(workoutSummaryId: String): WorkoutSummary? =
        getWorkoutSummaryMetadataById(workoutSummaryId)?.workoutSummary

    /**
     * Can also be null for a file that parsed with no stored status.
     */
    override fun getWorkoutSummaryStatusById(workoutSummaryId: String): WorkoutSummaryStatus? =
        getWorkoutSummaryMetadataById(workoutSummaryId)?.status

    /**
     * Locks every summary and analytics file through sharedFileManager under the monitor and
     * returns the same list, so the caller knows which files are held.
     */
    override fun lockAndGetWorkoutFiles(): List<File> {
        synchronized(lock) {
            val workoutFiles = getWorkoutFiles()
            workoutFiles.forEach(sharedFileManager::lock)
            return workoutFiles
        }
    }

    /**
     * Re-lists the directory rather than reusing the list from lockAndGetWorkoutFiles, so it
     * unlocks whatever workout files exist at call time.
     */
    override fun unlockWorkoutFiles() {
        synchronized(lock) {
            getWorkoutFiles().forEach(sharedFileManager::unlock)
        }
    }

    override fun updateWorkoutSummary(
        workoutSummaryId: String,
        summaryUpdater: WorkoutSummary.() -> Unit
    ): Single<WorkoutSummary> =
        updateWorkoutSummaryFile(workoutSummaryId, summaryUpdater = summaryUpdater)

    /**
     * Fire-and-forget: the update is subscribed with no result or error handler, so the caller
     * gets no signal when it finishes or fails.
     */
    override fun updateWorkoutSummaryAsync(
        id: String,
        update: WorkoutSummary.() -> Unit
    ) {
        updateWorkoutSummary(id, update).subscribeBy()
    }

    /**
     * Replaces only the status; the empty updater leaves the summary fields as they were.
     */
    override fun updateWorkoutSummaryStatus(workoutSummaryId: String, status: WorkoutSummaryStatus) {
        updateWorkoutSummaryFile(
            workoutSummaryId,
            statusMapper = { status },
            summaryUpdater = {}
        ).subscribeBy()
    }

    /**
     * Write-once: if a file already exists for this workoutSummaryId, it is left untouched and the
     * new record is dropped.
     */
    override fun writeWorkoutSummaryAnalyticsFile(preservedWorkoutAnalyticsSummary: PreservedWorkoutAnalyticsSummary) {
        val fileName =
            buildFileName(
                ANALYTICS_FILE_PREFIX,
                preservedWorkoutAnalyticsSummary.workoutSummaryId
            )
        val file = File(context.filesDir, fileName)

        if (file.exists()) {
            Timber.d("$fileName already exists, skipping file creation")
        } else {
            try {
                val json =
                    gson.toJson(
                        preservedWorkoutAnalyticsSummary,
                        object : TypeToken<PreservedWorkoutAnalyticsSummary>() {}.type
                    )
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(json.toByteArray())
                    Timber.d("$fileName created and written to storage")
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to write PreservedWorkoutAnalyticsSummary $fileName")
            }
        }
    }

    override fun writeWorkoutSummaryFile(workoutSummary: WorkoutSummary) {
        // We use the user id in the filename so that we can ignore any files that are not associated with the logged in user
        val fileName =
            buildFileName(
                SUMMARY_FILE_PREFIX,
                workoutSummary.userId,
                workoutSummary.summaryId
            )

        val file = File(context.filesDir, fileName)
        // Write-once like the analytics file; later changes go through updateWorkoutSummaryFile,
        // which overwrites this same name.
        if (file.exists()) {
            Timber.d("$fileName already exists, skipping file creation")
        } else {
            try {
                val json =
                    convertToJson(
                        workoutSummary = workoutSummary,
                        status = WorkoutSummaryStatus.WORKOUT_STARTED
                    )
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                    outputStream.write(json.toByteArray())
                    Timber.d("$fileName created and written to storage")
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to write WorkoutSummary $fileName")
            }
        }
    }

    /**
     * On-disk shape of a summary file. status may still come back null after parsing, and readers
     * handle that case themselves: updates treat it as started, while sync and cleanup treat it as
     * not sendable.
     */
    internal class WorkoutSummaryWithMetadata(
        val workoutSummary: WorkoutSummary,
        val status: WorkoutSummaryStatus? = WorkoutSummaryStatus.WORKOUT_STARTED
    )

    /**
     * Keeps the file name next to the parsed contents so cleanup can delete by name and still
     * reach the summary id for the analytics file.
     */
    internal data class FileWithSummaryPair(val fileName: String, val summaryMetadata: WorkoutSummaryWithMetadata)
}
