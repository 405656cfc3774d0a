package com.quamelia.evritix.managers.content.workouts

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import timber.log.Timber

class GuestWorkoutContentsRepositoryImpl(
    private val consoleService: ConsoleConnectionWrapper,
    private val apiWrapper: ApiWrapper,
    private val gson: Gson,
    private val context: Context,
    private val settingsManager: SettingsManager
) : GuestWorkoutContentsRepository {
    /**
     * Cached guest content; filled on first request and emptied by clearContentData.
     */
    var guestProgramsContentList = listOf<JrnyContentData>()
        private set

    /**
     * If in guest mode, this function filters and fetches programs from a json file stored on device and parse it to
     * the apps content programs data class
     *
     * Fetch and return Guest programs specific to the hardware. We have a json file of canned programs that is
     * specific to the device modality. This function fetches that json file and parses it into our apps programs
     * model
     *
     * @param modality - Hardware modality which is used to return hardware specific guest content
     *
     * @return List of parsed content from json file
     */
    private fun getGuestModePrograms(modality: MipModality): List<JrnyContentData> {
        var jrnyContentDataList = listOf<JrnyContentData>()
        // An exception thrown by gson is caught and logged, leaving the list empty; the resource
        // lookup itself sits outside the try, so its failure is not caught here.
        val resourceId = getGuestJsonResource(modality)
        if (resourceId == 0) return jrnyContentDataList
        context.resources?.openRawResource(resourceId)?.bufferedReader()?.use { reader ->
            try {
                val collectionType = object : TypeToken<List<JrnyContentData>>() {}.type
                // The parsed result replaces the empty default only if parsing succeeds.
                jrnyContentDataList = gson.fromJson(reader, collectionType)
            } catch (e: Exception) {
                Timber.e(e, "Unable to parse canned workout json response")
            }
        }
        return jrnyContentDataList
    }

    private fun getGuestJsonResource(modality: MipModality): Int{
        return when(modality){
            MipModality.BIKE -> R.raw.canned_program_content_bike
            MipModality.TREADMILL -> R.raw.canned_program_content_tread
            MipModality.MAX_TRAINER -> R.raw.canned_program_content_max
            MipModality.WEIGHTS -> {
                Timber.d("No guest mode json resource exists for strength yet")
                // 0 is returned because no strength json exists, and the caller then
                // returns an empty list.
                0
            }
            else -> {
                Timber.d("No guest mode json resource exists")
                0
            }
        }
    }

    /**
     * If the app settings flag is set to simulated mode, return programs present in json file.
     *
     * Otherwise filter the list of programs available to be used based on the consoleService sdk.
     * The fitness assessment program is always filtered out in that case.
     *
     * @param standardProgramList - Programs to be filtered and returned
     *
     * @return List of filter programs
     */
    private fun fetchAndFilterToConsoleSdkPrograms(standardProgramList: List<JrnyContentData>): List<JrnyContentData> {
        // Simulated consoles skip SDK filtering and keep every canned program.
        if (settingsManager.deviceSettings.isConsoleSimulated()) {
            return standardProgramList
        }

        val availablePrograms  = consoleService.getConsoleProgramConfigsAsList()

        return standardProgramList.filter {
            // Only the first workoutPrograms entry decides; an empty list makes first() throw.
            val programId = WorkoutProgramId.safeValueOf(it.workoutPrograms.first())
            // The fitness assessment is always removed when filtering against the console.
            if (programId == WorkoutProgramId.NLS_FITNESS_ASSESSMENT) {
                false
            } else {
                // The program id list is rebuilt for each item in the list.
                availablePrograms.map {
                    it.programId
                }.contains(programId)
            }
        }
    }

    /**
     * Return available Guest mode programs based on productId that is set, and based on if
     * consoleService sdk has that program
     *
     * @param activeProductId - Used as input to return guest content based on hardware
     *
     * @return List of filter programs
     */
    private fun getAvailableContentForGuestMode(activeProductId: ProductId): List<JrnyContentData> {
        val contentList = getGuestModePrograms(activeProductId.modality)
        return fetchAndFilterToConsoleSdkPrograms(contentList)
    }

    override fun clearContentData() {
        guestProgramsContentList = emptyList()
    }

    override fun getContentById(contentId: String?): JrnyContentData? {
        return guestProgramsContentList.firstOrNull { it.jrnyId == contentId }
    }

    override fun getGuestWorkoutContents(activeProductId: ProductId): List<JrnyContentData> {
        // An empty result is not remembered, so an empty parse is retried on every call.
        if (guestProgramsContentList.isEmpty()) {
            // The product id is used only on the fill; later calls with another product return the
            // cached list until it is cleared.
            guestProgramsContentList = getAvailableContentForGuestMode(activeProductId)
        }
        return guestProgramsContentList
    }
}
