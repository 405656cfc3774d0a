/*
 * Declares the paired view and presenter contracts for a bike workout screen, each built by
 * combining several shared contracts and mixins with screen-specific members. The presenter
 * extends BasePresenter<View>, which binds it to this View type. Auto-resistance appears on both
 * sides, and both carry a needToShowInstruction flag.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import android.content.Context
import android.widget.RelativeLayout

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.SprintBasedIFAContract
import com.quamelia.evritix.ui.activeworkout.TachometerView
import com.quamelia.evritix.ui.activeworkout.TakeoverWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract
import com.quamelia.evritix.ui.contract.CoachingFastForwardContract
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.TachometerViewModel

interface CBikeWorkoutContract {
    /**
     * Implementers must satisfy every listed parent interface as well as the members declared
     * here.
     */
    interface View : BaseActiveWorkoutContract.View,
        TachometerView,
        SprintBasedIFAContract.View,
        EntertainmentSelectionContract.ParentView {
        // No-op by default
        fun setupWorkout(vm: TachometerViewModel) {}
        /**
         * Has no default body, so every View implementation must provide it.
         */
        fun showAutoResistanceTooltip(needToShowInstruction: Boolean)
    }

    /**
     * Members inherited from the parent interfaces with matching signatures collapse into one, so
     * a single implementation serves all of them.
     */
    interface Presenter :
        TakeoverWorkoutMixin,
        ETWWorkoutMixin.Presenter,
        BaseActiveWorkoutContract.Presenter,
        AudioPlaybackManager.AudioListener,
        BasePresenter<View>,
        WorkoutVideoTachometerContract.Presenter,
        EntertainmentSelectionContract.ParentPresenter,
        SprintBasedIFAContract.Presenter,
        CoachingFastForwardContract.Presenter {

        fun trackAction(action: LegacyAnalyticsMgr.ActionType)
        /**
         * Mutable, so implementations must provide both a getter and a setter.
         */
        var hasStartUpAnimationStarted: Boolean
        val workoutProgramDisplayName: String
        fun playStartWorkoutSound()
        fun workoutStarted(): Boolean
        fun checkIfMusicShouldStop()
        fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin)
        fun resetWorkoutData()
        fun continueEndOfWorkoutAfterError()
        fun handleOuterTouch(overlayIsVisible: Boolean)
        fun handleInnerTouch(overlayIsVisible: Boolean)
        /**
         * Read-only here; change it through enableAutoResistance.
         */
        val autoResistanceEnabled: Boolean
        fun autoResistanceSupport(): Boolean
        fun enableAutoResistance(enable: Boolean)
        fun configureAutoResistance(needToShowInstruction: Boolean)
        fun onToggleAutoResistance()
        /**
         * Nullable, so callers must handle a missing configuration.
         */
        var recommendedProgrammingConfig: WorkoutProgramConfig?
        fun updateTiltCounter(tilt: Int)
        /**
         * Overrides an inherited context declaration and requires a non-null Context.
         */
        override val context: Context
    }
}
