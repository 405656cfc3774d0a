/*
 * Lists the commands a video player view must accept: showing tachometer metrics, pausing,
 * seeking, resuming, releasing the player and leaving the workout.
 */
package com.quamelia.evritix.ui.contract

import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.viewmodel.TachMetricViewModel

interface VideoPlayerContract {

    interface View : BaseView {
        fun updateMetrics(metricsViewModel: TachMetricViewModel)

        fun pauseVideo()

        fun returnToVideoGallery()

        fun stopWorkoutFromMockButton()

        fun seekToPosition(position : Int)

        fun releasePlayer()

        fun resumeWorkoutAndVideo()
    }
}
