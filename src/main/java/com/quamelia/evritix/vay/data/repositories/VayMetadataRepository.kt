/*
 * Collects one exercise metadata entry per started workout interval and posts them all in one
 * batch when the workout ends. startMetadataBatchForWorkout sets the workout data provider and
 * clears the interval map. createMetadataEntryForSession builds an entry and maps the interval
 * index to its session id. Rep counts, actual results, skips and resets then reach entries through
 * that index-to-session map. endWorkoutMetadataBatch drops the provider and posts every entry on
 * an IO thread, clearing both collections once posting completes. Creating entries, counting reps
 * and removing the current interval's entry do nothing while no provider is set.
 */
package com.quamelia.evritix.vay.data.repositories

import android.os.Build
import com.quamelia.evritix.api.VayMetadataApi
import com.quamelia.evritix.data.VayExerciseMetadata
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.currentBuildVersion
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VayMetadataRepository(
    private val metadataService: VayMetadataApi,
    private val sessionStore: SessionStore,
    private val vayConfigRepository: VayConfigRepository
) {

    // we provide this mapping in order to store a sessionId for each interval
    // that is started, so that we can remove metadata entries when intervals are skipped
    var intervalSessionIdMap: MutableMap<Int, String> = mutableMapOf()
    /**
     * Entries are appended as intervals start and are cleared only after a batch post finishes,
     * not when a new batch starts.
     */
    var metadataList: MutableList<VayExerciseMetadata> = mutableListOf()
    private var workoutDataProvider: MetadataWorkoutDataProvider? = null

    /**
     * Positioning intervals store under the next index, so their entry stands in for the exercise
     * that follows. For example, at index 3 a positioning interval maps key 4, and reaching active
     * index 4 later adds no second entry because key 4 already exists. A null interval from the
     * provider adds nothing.
     */
    fun createMetadataEntryForSession(sessionId: String, vayExerciseKey: Long) {
        workoutDataProvider?.let { provider ->
            val index = provider.currentIntervalIndex()
            val interval = provider.getInterval(index)
            interval?.let {
                // if there's a positioning interval, then
                // we need the exercise index to be one greater
                val exerciseIndex = if (it.isPositioningInterval) {
                    index + 1
                } else {
                    index
                }
                if (shouldStoreMetadata(exerciseIndex, it)) {
                    Timber.d("adding metadata entry for interval $exerciseIndex with sessionId $sessionId ")
                    intervalSessionIdMap[exerciseIndex] = sessionId
                    createMetadata(sessionId, vayExerciseKey)
                }
            }
        }
    }

    fun setSessionEndTime(sessionId: String) {
        // Only the first entry with this session id is updated; an unknown id changes nothing.
        metadataList.firstOrNull { it.sessionId == sessionId }?.apply {
            endTime = System.currentTimeMillis()
        }
    }

    /**
     * Every field is set through safe calls, so a null nested object on the new entry silently
     * leaves those fields unset.
     */
    private fun createMetadata(sessionId: String, vayExerciseKey: Long) {
        // Create a new metadata object to start collecting data
        val metadata = VayExerciseMetadata(sessionId)
        val userDetails = sessionStore.currentUserDetails
        // Base metadata - populate from user profile and exercise metadata
        metadata.startTime = System.currentTimeMillis()
        metadata.userExternalId = userDetails?.id
        metadata.client?.id = VAY_METADATA_CLIENT_ID
        metadata.client?.name = VAY_METADATA_CLIENT_NAME
        metadata.clientApplication?.name = VAY_METADATA_CLIENT_APPLICATION_NAME
        metadata.clientApplication?.version = currentBuildVersion
        metadata.userDevice = "${Build.BRAND} ${Build.MODEL}"

        // Exercise metadata from the VAY exercise model
        metadata.exercise?.key = vayExerciseKey
        setEquipmentForCurrentExercise(metadata)
        // User profile metadata
        metadata.user?.apply {
            sex = userDetails?.gender
            age = userDetails?.age
            // Height and weight are truncated to whole inches and pounds by toInt.
            height?.value = userDetails?.heightInInches?.toInt()
            height?.unit = VAY_UNIT_IN
            weight?.value = userDetails?.weightInPounds?.toInt()
            weight?.unit = VAY_UNIT_LBS
        }
        metadataList.add(metadata)
    }

    /**
     * Only the entries are removed and the map key stays, so shouldStoreMetadata still treats that
     * active interval as started and will not create it again.
     */
    private fun removeMetadataByIndex(programInterval: Int) {
        intervalSessionIdMap[programInterval]?.let { sessionId ->
            Timber.d("Removing metadata entry for interval $programInterval with sessionId $sessionId")
            metadataList.removeIf { it.sessionId == sessionId }
        }
    }

    private fun findMetadataForInterval(programInterval: Int): VayExerciseMetadata? {
        val sessionId = intervalSessionIdMap[programInterval]
        if (sessionId == null) {
            return null
        }
        return metadataList.firstOrNull { it.sessionId == sessionId }
    }

    /**
     * Positioning intervals always pass, even if their index is already mapped, and then overwrite
     * the mapped session id.
     */
    private fun shouldStoreMetadata(index: Int, interval: WorkoutInterval): Boolean {
        // we want to keep track of metadata for positioning intervals
        // and for any other interval that has not already been started
        return interval.isPositioningInterval || (!intervalSessionIdMap.containsKey(index) && interval.isActiveInterval)
    }

    private fun setEquipmentForCurrentExercise(metadata: VayExerciseMetadata) {
        when (workoutDataProvider?.productForCurrentExercise()) {
            ProductId.SELECT_552_DUMBBELLS -> {
                metadata.exercise?.equipment?.apply {
                    this.type = "DUMBBELLS"
                    this.productName = VAY_552_DUMBBELLS
                    this.productId = ProductId.SELECT_552_DUMBBELLS
                }
            }
            else -> metadata.exercise?.equipment = null
        }
    }

    /**
     * Each post's error becomes an empty metadata object, so one failed entry does not end the
     * stream and the rest are still sent. doFinally clears the map and list after all posts finish
     * or the stream terminates.
     */
    private fun postMetadataBatch() {
        if (metadataList.isEmpty()) {
            return
        }
        Observable.fromIterable(metadataList)
            .flatMapSingle { entry ->
                // post the metadata entries to the VAY API
                // with error handling to swallow any errors, so the rest of the batch is still posted
                metadataService.postVayMetadataEntry(vayConfigRepository.getMetadataEndpoint(), entry)
                    .onErrorReturn {
                        Timber.d("Error posting metadata: ${it.message}")
                        VayExerciseMetadata()
                    }
            }
            .subscribeOn(Schedulers.io())
            .doFinally {
                intervalSessionIdMap.clear()
                metadataList.clear()
            }
            .subscribe()
    }

    /**
     * Only the map is reset here; entries left in metadataList are kept and would go out with the
     * next post.
     */
    fun startMetadataBatchForWorkout(workoutDataProvider: MetadataWorkoutDataProvider) {
        this.workoutDataProvider = workoutDataProvider
        intervalSessionIdMap.clear()
    }

    /**
     * The provider is cleared before posting, so no new entries are created while the batch is in
     * flight.
     */
    fun endWorkoutMetadataBatch() {
        workoutDataProvider = null
        postMetadataBatch()
    }

    fun getWorkoutDataProvider(): MetadataWorkoutDataProvider? {
        return workoutDataProvider
    }

    fun setWorkoutDataProvider(workoutDataProvider: MetadataWorkoutDataProvider?) {
        this.workoutDataProvider = workoutDataProvider
    }

    fun removeMetadataForCurrentInterval() {
        workoutDataProvider?.currentIntervalIndex()?.let {
            removeMetadataByIndex(it)
        }
    }

    /**
     * programInterval is one-based, so interval 5 maps to index 4. Unlike a skip, this also
     * forgets the map key, which lets a restarted interval create a fresh entry.
     */
    fun resetMetadataForInterval(interval: WorkoutInterval) {
        val intervalIndex = interval.programInterval - 1
        removeMetadataByIndex(intervalIndex)
        intervalSessionIdMap.remove(intervalIndex)
    }

    fun updateDetectedRepCount() {
        workoutDataProvider?.currentIntervalIndex()?.let {
            findMetadataForInterval(it)?.apply {
                // Adds one to the stored count; when the count is null it is set to 0.
                this.exercise?.detectedRepetitionCount = this.exercise?.detectedRepetitionCount?.plus(1) ?: 0
            }
        }
    }

    /**
     * Skipped intervals lose their entry but keep their map key. Otherwise the actual reps are
     * copied, and the per-side weight is truncated and written into totalWeight.
     */
    fun updateMetadataForInterval(updatedInterval: WorkoutInterval) {
        val intervalIndex = updatedInterval.programInterval - 1
        if (updatedInterval.skipped) {
            removeMetadataByIndex(intervalIndex)
        } else {
            findMetadataForInterval(intervalIndex)?.apply {
                this.exercise?.actualRepetitionCount = updatedInterval.repsActual
                this.exercise?.equipment?.settings?.totalWeight?.value = updatedInterval.weightPerSideInLbsActual?.toInt()
                this.exercise?.equipment?.settings?.totalWeight?.unit = VAY_UNIT_LBS
            }
        }
    }

    /**
     * currentIntervalIndex must use the same zero-based indexing as programInterval minus one,
     * because both are used as keys in intervalSessionIdMap.
     */
    interface MetadataWorkoutDataProvider {
        fun getInterval(intervalIndex: Int): WorkoutInterval?
        fun currentIntervalIndex(): Int
        fun productForCurrentExercise(): ProductId?
    }

    companion object {
        const val VAY_METADATA_CLIENT_ID = 4
        const val VAY_METADATA_CLIENT_NAME = "Acme Fitness"
        const val VAY_METADATA_CLIENT_APPLICATION_NAME = "JRNY Android"
        const val VAY_UNIT_IN = "in"
        const val VAY_UNIT_LBS = "lbs"
        const val VAY_552_DUMBBELLS = "SelectTech 552 Dumbbells"
    }
}
