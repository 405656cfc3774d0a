/*
 * Defines how the entertainment selection modal, the screen that hosts it and that screen's
 * presenter work together. The parent view turns requested content into an
 * EntertainmentSelectionFragment and shows it as a modal. The parent presenter builds the
 * tachometer view model and enables its entertainment option only when the workout type, access
 * state and device mode allow it. Implementers supply the manager and workout-flag properties that
 * these default methods read.
 */
package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.ui.activeworkout.ContentHolderMixin
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.viewmodel.TachometerViewModel

interface EntertainmentSelectionContract {

    interface View : BaseView, StartWorkoutView {

        fun onStartClicked()
    }

    interface ParentView : BaseView {

        fun dismissEntertainmentSelectionModal() {}

        /**
         * Returns false and shows nothing when contentData is null. Otherwise it builds the
         * fragment and returns true, whether or not baseActivity is present to display it.
         */
        fun onEntertainmentRequested(
            contentData: JrnyContentData?,
            baseActivity: BaseActivity?,
            parentScreen: LegacyAnalyticsMgr.Screen,
            playAudioDingOnDismiss: Boolean,
            workoutInProgress: Boolean,
            resumeView: ContentHolderMixin.View
        ): Boolean {
            if (contentData == null) {
                return false
            }
            val modalFrag = EntertainmentSelectionFragment.newInstance(
                contentData,
                workoutInProgress,
                resumeView
            )
            baseActivity?.displayModalView(modalFrag, "EntertainmentSelectionFragmentTag")
            return true
        }
    }

    interface ParentPresenter {

        var parentView: ParentView?

        fun createTachometerViewModel(
            programConfig: WorkoutProgramConfig,
            jrnyContentData: JrnyContentData? = null
        ): TachometerViewModel {
            // The entertainment flag is computed once, at creation. productId is null while no
            // machine is connected.
            return TachometerViewModel(
                programConfig = programConfig,
                enableEntertainment = shouldShowEntertainmentButton(),
                productId = connectionManager.connectedMachine?.productId,
                jrnyContentData = jrnyContentData,
            )
        }

        /**
         * All four conditions must hold. For example, a full-access user who is not a guest still
         * gets false during a video workout.
         */
        fun shouldShowEntertainmentButton(): Boolean {
            return !isWorkoutFitnessAssessment && !isVideoWorkout &&
                accessManager.accessState.hasFullAccess && !settingsManager.deviceSettings.isGuestOrDemoGuestMode
        }

        /**
         * Read by shouldShowEntertainmentButton for its full-access check.
         */
        val accessManager: AccessManager

        val connectionManager: MachineConnectionWrapper

        /**
         * Whether our current workout is UpperBody
         */
        val isUpperBodyWorkout: Boolean

        val isEtwWorkout: Boolean

        /**
         * Whether our current workout is a video
         */
        val isVideoWorkout: Boolean

        /**
         * Whether we're currently running the fitness assessment workout
         */
        val isWorkoutFitnessAssessment: Boolean

        val settingsManager: SettingsManager

        fun playEntertainmentSnippet()
    }
}
