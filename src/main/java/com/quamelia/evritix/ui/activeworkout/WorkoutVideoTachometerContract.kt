/*
 * Declares what the video tachometer screen and its presenter exchange: the view combines the
 * active-workout, tachometer-version and entertainment parent contracts, and the presenter adds
 * the take-over workout behaviour, two view models the view reads, and calls that switch the
 * playing video.
 */
package com.quamelia.evritix.ui.activeworkout

import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.ui.contract.TachometerVersionContract
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract
import com.quamelia.evritix.viewmodel.TachMetricViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.VideoViewModel

/**
 * The machine metrics shown over a workout video (WorkoutVideoTachometerFragment). Its presenter is
 * the tachometer presenter of the connected machine (max trainer, bike or treadmill).
 */
interface WorkoutVideoTachometerContract {

    interface View : BaseActiveWorkoutContract.View, TachometerVersionContract.View,
        EntertainmentSelectionContract.ParentView

    /**
     * isButtonStuck has a default body that reads connectionManager, so an implementing presenter
     * must provide that member through one of the inherited interfaces.
     */
    interface Presenter : BaseActiveWorkoutContract.Presenter, TachometerVersionContract.Presenter,
        TakeoverWorkoutMixin {

        /**
         * Writable so the presenter can swap in a new view model when the program config changes;
         * views must read it again instead of keeping a reference.
         */
        var metricViewModel: TachMetricViewModel

        var tachometerViewModel: TachometerViewModel

        /**
         * Reads the console's stuck-button report.
         */
        fun isButtonStuck(): FirmwareStuckButtonInfo? = connectionManager.isButtonStuck()

        /**
         * The implementation decides whether a lost Bluetooth connection should end on a
         * navigation away from the video.
         */
        fun shouldNavigateWhenBLESevered(): Boolean

        fun updateVideo(video: VideoViewModel)

        fun updateVideoId(videoId: String)
    }
}
