/*
 * Keeps two play-count histories side by side: one for the current run, held only in memory, and
 * one per user that is loaded from and saved to a CSV file. Every played id is recorded in both,
 * so all-time counts include the current run. Call prepareForUser first so the user's saved
 * history is loaded, and call saveUserContentToFile to persist it.
 */
package com.quamelia.evritix.managers.vi

import com.quamelia.evritix.data.ViUserContentHistory
import com.vi.training.sdk.data.model.Workout
import com.vi.training.sdk.data.repository.ContentHistoryRepository
import java.io.FileNotFoundException

class MipViContentHistoryRepository(
        contentHistoryFilePath: String
) : ContentHistoryRepository {

    private var viMipContentHistoryStorableTreeMap = ViMipContentHistoryStorableTreeMap(contentHistoryFilePath)
    private var currentRunViMipContentHistoryTreeMap = ViMipContentHistoryTreeMap()

    fun addPlayedContent(id: Int) {
        currentRunViMipContentHistoryTreeMap.addUpdate(id)
        viMipContentHistoryStorableTreeMap.addUpdate(id)
    }

    /**
     * Gives the all-time count from the saved history, or 0 for an id never played.
     */
    override fun countOccurrences(id: Int): Int = viMipContentHistoryStorableTreeMap.countOccurrences(id)

    override fun countOccurrencesInCurrentWorkout(id: Int): Int =
            currentRunViMipContentHistoryTreeMap.countOccurrences(id)

    fun getContentHistoryFromCurrentRun(viUserId: String, viWorkout: Workout): ViUserContentHistory  =
            ViUserContentHistory(viUserId, viWorkout, currentRunViMipContentHistoryTreeMap.treeMap)

    /**
     * Comes from the saved history only, and is null when the id was never played.
     */
    override fun getMostRecentOccurrenceTimestampMillis(id: Int): Long? {
        return viMipContentHistoryStorableTreeMap.getLastInstanceTime(id)
    }

    fun prepareForUser(aMipUserId: String) {
        currentRunViMipContentHistoryTreeMap.prepareForUser(aMipUserId)
        viMipContentHistoryStorableTreeMap.prepareForUser(aMipUserId)
    }

    @Throws(FileNotFoundException::class)
    fun saveUserContentToFile() {
        currentRunViMipContentHistoryTreeMap.dumpLogInfo()
        viMipContentHistoryStorableTreeMap.dumpLogInfo()
        viMipContentHistoryStorableTreeMap.saveTreeMap()
    }
}
