/*
 * Collects files for each requested category from the collector map, hands them all to the sender,
 * and reports progress and failures to the subscriber as SendDataStatus items instead of through
 * onError. Each subscription builds its own Worker, so the list of files to delete is never shared
 * between runs. The first exception stops the run, and the catch blocks turn it into a matching
 * failure status. The finally block then deletes the marked files, unlocks the workout files and
 * completes the stream on every path.
 */
package com.quamelia.evritix.support.impl

import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.support.AppDataService
import com.quamelia.evritix.support.AssetManagerNotifier
import com.quamelia.evritix.support.DataCollector
import com.quamelia.evritix.support.DataSender
import com.quamelia.evritix.support.data.AppDataCategory
import com.quamelia.evritix.support.data.SendDataStatus
import com.quamelia.evritix.support.exception.CollectDataException
import com.quamelia.evritix.support.exception.SendDataException
import com.quamelia.evritix.support.exception.ZipDataException
import com.quamelia.evritix.util.FileUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File

/**
 * Orchestrates all the `DataCollector`s and the `DataSender`. Handles the returned status and
 * propagates it through a `Observable`.
 */
class AppDataSyncServiceImpl(
    internal val collectors: Map<AppDataCategory, DataCollector>,
    private val workoutSummaryRepository: WorkoutSummaryRepository,
    private val sender: DataSender,
    private val assetManagerNotifier: AssetManagerNotifier,
) : AppDataService {

    /**
     * Observable.create is cold, so nothing is collected until subscription, and every subscriber
     * starts a full new collection on the subscribing thread unless a scheduler is applied.
     */
    override fun collectAndSendAppData(categories: List<AppDataCategory>): Observable<SendDataStatus> =
        Observable.create { emitter ->
            val worker = Worker(emitter)
            worker.collectAndSendAppDataEmittingStatus(categories)
        }

    // Handles the process of collection data emitting events.
    private inner class Worker(private val emitter: ObservableEmitter<SendDataStatus>) {

        /**
         * Holds the files from categories whose cleanupAfter is true (only LOGS in the enum), so
         * that cleanup can delete them once the run ends.
         */
        private var cleanUpFiles: MutableList<File> = mutableListOf()

        fun collectAndSendAppDataEmittingStatus(categories: List<AppDataCategory>) {
            // The first failing category stops the loop. For example, with [REALM, LOGS], if REALM
            // throws then LOGS is never collected and nothing is sent.
            try {
                // 1 - Collecting and reporting app data from all the expected categories.
                val collectedFiles = mutableListOf<File>()
                categories.forEach { category ->
                    val collectedForCategory = collectDataAndReport(category)
                    collectedFiles.addAll(collectedForCategory)
                }

                // 2 - Copying all the necessary files.
                val allFiles = FileUtil.listFiles(collectedFiles)
                copyFiles(allFiles)

                // 3 - Notifying that all the files are saved to the expected folder.
                emitter.onComplete()
                // Reached only when every category was collected and the sender returned without
                // throwing.
                assetManagerNotifier.notifyDataReady()
            } catch (e: CollectDataException) { // 1 - Collect error
                // Failures are sent as normal items, so subscribers must check the status type to
                // detect them. The stream then ends through the finally block.
                emitter.onNext(SendDataStatus.FailedToCollectData(e.category, e))
            } catch (e: ZipDataException) { // 2 - Zipping error
                emitter.onNext(SendDataStatus.FailedToCreateZip(e))
            } catch (e: SendDataException) { // 3 - Sending error
                emitter.onNext(SendDataStatus.FailedToCopyZip(e.destFile, e))
            } catch (e: Throwable) { // 4 - Unexpected error
                // Placed after the typed handlers, so it catches only errors that none of them
                // matched.
                emitter.onNext(SendDataStatus.UnexpectedError(e))
            } finally {
                // 5 - Cleaning up.
                cleanup()
                emitter.onComplete()
            }
        }

        private fun cleanup() {
            cleanUpFiles.forEach { it.deleteRecursively() }
            // Runs on success and on failure because cleanup is called from finally, so the
            // workout files are unlocked even when collection throws.
            workoutSummaryRepository.unlockWorkoutFiles()
            emitter.onNext(SendDataStatus.WorkingDirectoryCleaned)
        }

        private fun collectDataAndReport(category: AppDataCategory): List<File> {
            val dataFiles = collectDataWith(category)
            // Files are marked before the status is emitted, so they are still deleted if a later
            // step fails.
            if (category.cleanupAfter) cleanUpFiles.addAll(dataFiles)
            emitter.onNext(SendDataStatus.CollectedForCategory(category, dataFiles))

            return dataFiles
        }

        /**
         * Wraps any failure from a collector in CollectDataException, which carries the category
         * and keeps the original error as its cause.
         */
        private fun collectDataWith(category: AppDataCategory) = doMappingException({
            CollectDataException(category, it)
        }, {
            // A category with no collector in the map yields an empty list and is still reported
            // as collected.
            collectors[category]?.collectData() ?: listOf()
        })

        private fun copyFiles(files: List<File>) {
            emitter.onNext(SendDataStatus.CopyingStarted)
            // The string returned by the sender becomes the dest field of SaveCompleted.
            val dest = sender.send(files)
            emitter.onNext(SendDataStatus.SaveCompleted(dest))
        }

        private fun <T> doMappingException(
            errorMapper: (Throwable) -> Throwable,
            action: () -> T
        ): T = try {
            action()
        } catch (e: Throwable) {
            throw errorMapper(e)
        }

    }
}
