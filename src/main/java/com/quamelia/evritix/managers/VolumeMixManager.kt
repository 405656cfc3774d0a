/*
 * Builds the lists of volume channels shown in the volume drawer and publishes them through
 * LiveData. updateStandardListVolumeData posts five fixed channels to mixConfig.
 * updateWorkoutListVolumeData picks channels from the current workout content and posts them
 * through the workoutVolumeMixList setter. volumeMixConfig returns the workout list only when
 * workout content is set. For new content to count, setJrnyWorkoutContent must be called before
 * updateWorkoutListVolumeData.
 */
package com.quamelia.evritix.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.R
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.music.data.MusicServiceType
import com.quamelia.evritix.managers.user.AccessManager

class VolumeMixManager(
    val accessManager: AccessManager,
    val musicManager: MusicManager,
    val audioPlaybackManager: AudioPlaybackManager,
) {
    private var workoutContent: JrnyContentData? = null
    private val _mixConfig = MutableLiveData<List<VolumeData>>()
    private val _workoutMixConfig = MutableLiveData<List<VolumeData>>()

    /**
     * Assigning posts the list with postValue, which may be called from any thread. If several
     * assignments happen before the main thread delivers, observers see only the last one.
     */
    var workoutVolumeMixList: List<VolumeData> = ArrayList()
        set(value) {
            field = value
            _workoutMixConfig.postValue(value)
        }

    val mixConfig: LiveData<List<VolumeData>>
        get() = _mixConfig

    val workoutMixConfig: LiveData<List<VolumeData>>
        get() = _workoutMixConfig

    /**
     * Chosen again on each access. An observer attached while no workout is set keeps watching
     * mixConfig even after content is set later.
     */
    val volumeMixConfig: LiveData<List<VolumeData>>
        get() = if (isInWorkout()) workoutMixConfig else mixConfig

    private fun isInWorkout(): Boolean {
        return workoutContent != null
    }

    /**
     * A fresh two-entry list on every access, holding master and the MIP_APP channel. It is not
     * published through LiveData.
     */
    val floatingVolumeList: List<VolumeData>
        get() = listOf(
            VolumeData(
                AudioChannel.MASTER,
                R.string.drawer_volume_master
            ),
            VolumeData(
                AudioChannel.MIP_APP,
                R.string.drawer_volume_max_app
            )
        )

    fun setJrnyWorkoutContent(workoutContent: JrnyContentData?) {
        this.workoutContent = workoutContent
    }

    fun updateStandardListVolumeData() {
        val standardMixList = mutableListOf<VolumeData>()
        standardMixList.add(
            VolumeData(
                AudioChannel.MASTER,
                R.string.drawer_volume_master
            )
        )
        standardMixList.add(
            VolumeData(
                AudioChannel.HAL_SPEECH,
                R.string.drawer_volume_max
            )
        )
        standardMixList.add(
            VolumeData(
                AudioChannel.VIDEO,
                R.string.drawer_volume_video
            )
        )

        standardMixList.add(
            VolumeData(
                AudioChannel.EVRITIX_RADIO,
                R.string.drawer_volume_radio
            )
        )

        standardMixList.add(
            VolumeData(
                AudioChannel.SOUND_EFFECTS,
                R.string.drawer_volume_tones
            )
        )
        _mixConfig.postValue(standardMixList)
    }

    /**
     * Master is always first. With no workout content, the posted list holds master alone.
     */
    fun updateWorkoutListVolumeData(isEtwWorkout: Boolean = false) {
        val alteredMixList = mutableListOf<VolumeData>()
        alteredMixList.add(
            VolumeData(
                AudioChannel.MASTER,
                R.string.drawer_volume_master
            )
        )
        val currentMusicService = musicManager.selectedService.value
        // True only when the selected service is FEED_FM and the player reports playing. A null
        // selection gives false.
        val isFmRadioPlaying =
            currentMusicService?.serviceType == MusicServiceType.FEED_FM && musicManager.playerState.isPlaying

        workoutContent?.let {
            if (it.isViCoached || it.isIfa || it.isWeightsWorkout) {
                alteredMixList.add(
                    VolumeData(
                        AudioChannel.HAL_SPEECH,
                        R.string.drawer_volume_max
                    )
                )
            }
            if (it.isVideoWorkout || it.isEducational || it.isWeightsWorkout) {
                alteredMixList.add(
                    VolumeData(
                        AudioChannel.VIDEO,
                        R.string.drawer_volume_video
                    )
                )
            }

            // Radio also needs music access. For example, a weights workout without music access
            // gets no radio row even though isWeightsWorkout is true.
            if ((isFmRadioPlaying || isEtwWorkout || it.isWeightsWorkout) && accessManager.hasMusicAccess) {
                alteredMixList.add(
                    VolumeData(
                        AudioChannel.EVRITIX_RADIO,
                        R.string.drawer_volume_radio
                    )
                )
            }
            // && binds tighter than ||, so this reads as (not video and not educational) or
            // weights. A weights workout that is also a video workout still gets the tones row.
            if (!it.isVideoWorkout && !it.isEducational || it.isWeightsWorkout) {
                alteredMixList.add(
                    VolumeData(
                        AudioChannel.SOUND_EFFECTS,
                        R.string.drawer_volume_tones
                    )
                )
            }
        }
        workoutVolumeMixList = alteredMixList
    }
}
