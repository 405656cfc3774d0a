/*
 * Pairs a presenter interface with a view interface for a tachometer workout screen. Each side
 * inherits several shared contracts and adds its own members, and the presenter is typed to this
 * contract's View through BasePresenter.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import android.widget.RelativeLayout

import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.SprintBasedIFAContract
import com.quamelia.evritix.ui.activeworkout.TachometerView
import com.quamelia.evritix.ui.activeworkout.TakeoverWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract
import com.quamelia.evritix.ui.contract.CoachingFastForwardContract
import com.quamelia.evritix.ui.contract.TachometerVersionContract
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.TachometerViewModel

interface MaxTrainerTachometerContract {
    /**
     * Implementers must satisfy every inherited presenter contract as well as the members declared
     * below.
     */
    interface Presenter : BasePresenter<View>,
        TachometerVersionContract.Presenter,
        WorkoutVideoTachometerContract.Presenter,
        SprintBasedIFAContract.Presenter,
        CoachingFastForwardContract.Presenter,
        EntertainmentSelectionContract.ParentPresenter,
        BaseActiveWorkoutContract.Presenter,
        ETWWorkoutMixin.Presenter,
        TakeoverWorkoutMixin {

        /**
         * Declared as var, so implementers must supply both a getter and a setter.
         */
        var hasStartUpAnimationStarted: Boolean

        val workoutProgramDisplayName: String

        /**
         * Needs both the layout container and a permissions handler in order to run.
         */
        fun configureHal(
            container: RelativeLayout,
            permissionsHandler: PermissionsHandlerMixin
        )

        fun continueEndOfWorkoutAfterError()

        /**
         * The caller reports whether the overlay is visible, and the presenter does not look it up
         * itself.
         */
        fun handleInnerTouch(overlayIsVisible: Boolean)
        fun handleOuterTouch(overlayIsVisible: Boolean)

        fun playStartWorkoutSound()

        fun workoutStarted(): Boolean

        /**
         * Nullable and mutable, so readers must handle the case where no config is set.
         */
        var recommendedProgrammingConfig: WorkoutProgramConfig?

        fun resetWorkoutData()
        fun checkIfMusicShouldStop()
        fun trackAction(action: LegacyAnalyticsMgr.ActionType)

        fun clearVideo()
    }

    interface View:
        TachometerVersionContract.View,
        TachometerView,
        BaseActiveWorkoutContract.View,
        SprintBasedIFAContract.View,
        EntertainmentSelectionContract.ParentView{
        /**
         * The default body returns Unit, so a view needs to override this only if it uses the view
         * model.
         */
        fun setupWorkout(vm: TachometerViewModel) = Unit

        fun updateUpperBodyPower(armPower: Int)
        /**
         * Both arguments are Int values, named as resource IDs.
         */
        fun updateUpperBodyPosition(humanFormImageResId: Int, positionsLabelResId: Int)

        fun updateRadioIcon()

    }
}
