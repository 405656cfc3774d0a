package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutData
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.util.errors.GenericErrorUtil
import javax.inject.Inject

/**
 * ViewModel used to support getting started videos for JRNY content.
 *
 * @property musicManager The music manager used to pause and resume the user's music.
 */
class TargetsExplanationViewModel @Inject constructor(
    private val musicManager: MusicManager,
    private val jrnyContentManager: JrnyContentManager,
    private val startWorkoutUtils: StartWorkoutUtils,
    private val genericErrorUtil: GenericErrorUtil,
) : ViewModel(), StartWorkoutUtils by startWorkoutUtils, GenericErrorUtil by genericErrorUtil {

    private val _data: MutableLiveData<StartWorkoutData> = MutableLiveData()

    /**
     * The [StartWorkoutData] set through [initData].
     */
    val data: LiveData<StartWorkoutData> = _data

    /**
     * Starts the IFA program from the programs tab, if there is one.
     * Blocks and pauses the [MusicManager].
     * Then calls [startWorkoutUtils] #preparedGettingStartedVideos to start
     */
    fun startIFA() {
        // Only the first program flagged as IFA is used; if the programs tab has none, nothing
        // happens and the music is left untouched.
        jrnyContentManager.getTabContent(JrnyContentCategory.PROGRAMS).content
            .firstOrNull { it.isIfa }
            ?.let { ifaData ->
                if (ifaData.isViCoached) {
                    downloadCoachingScriptForContent(ifaData)
                }
                // A missing difficulty is filled in on the shared content object before the
                // workout is prepared, so later readers see "RECOMMENDED".
                if (ifaData.content.difficulty == null) {
                    ifaData.content.difficulty = "RECOMMENDED"
                }
                // Music is blocked before the videos start, and stays blocked until something
                // unblocks it; checkStateAndPlay will not resume it meanwhile.
                musicManager.blockAndPause()

                // The parent screen comes from initData; if that post has not landed yet, null is
                // passed.
                preparedGettingStartedVideos(
                    ifaData,
                    false,
                    data.value?.parentScreen,
                    null,
                    isEduVideoOrTargetZonesExplanationAllowed = false
                )
            }
    }

    /**
     * Posts the [StartWorkoutData] for this ViewModel.
     *
     * @param startWorkoutData the [StartWorkoutData] used to start workout.
     */
    fun initData(startWorkoutData: StartWorkoutData) {
        // postValue delivers on the main thread later, so data.value may still hold the old value
        // right after this call.
        _data.postValue(startWorkoutData)
    }

    private fun checkStateAndPlay() {
        // A blocked manager keeps the player silent even when the user chose music.
        if (!musicManager.isBlocked()) musicManager.musicPlayer?.play()
    }

    /**
     * Resumes the music player when the user selected music and it is not blocked.
     */
    fun playUserSelection() {
        val data = data.value
        // play is called once per Music entry, so duplicate selections call it more than once.
        data?.entertainmentSelectionList?.forEach {
            if (it is EntertainmentSelection.Music) {
                checkStateAndPlay()
            }
        }
    }
}
