/*
 * Defines the two sides of a treadmill workout screen as nested interfaces. The View takes
 * streamed workout data, stuck-button errors and BYOD instruction animation calls. The Presenter
 * handles touches, music checks, pausing and cancelling, and exposes LiveData for Bluetooth errors
 * and the countdown that the View can observe. BasePresenter<View> ties each presenter to this
 * View type.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import android.content.Context
import android.widget.RelativeLayout

import androidx.lifecycle.LiveData

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.managers.BluetoothErrorMessage
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.TachometerView
import com.quamelia.evritix.ui.activeworkout.TakeoverWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract
import com.quamelia.evritix.ui.contract.CoachingFastForwardContract
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.TachometerViewModel

interface SbcTreadmillWorkoutContract {
  /**
   * Besides its own members, every View must also satisfy the base workout view, the
   * entertainment-selection parent view and TachometerView.
   */
  interface View : BaseActiveWorkoutContract.View, EntertainmentSelectionContract.ParentView, TachometerView {

    fun updateWorkoutDataFromStreamData(workoutData: WorkoutData)

    fun handleTreadmillButtonStuckError(firmwareStuckButtonInfo: FirmwareStuckButtonInfo)

    fun stopWorkoutBeforeStarted()

    fun updateRadioIcon()

    fun showByodInstructions()

    /**
     * This has an empty default body, so implementers may leave it out.
     */
    fun setupWorkout(vm: TachometerViewModel) {}

    fun fadeByodConsoleIn()

    fun animateByodInstructionsUp(durationSecs: Int)

    /**
     * When no argument is given, shouldSetHeight is true. The return type is Any, so callers get
     * no typed result.
     */
    fun applyByodInstructionVisibility(shouldSetHeight: Boolean = true): Any

    val isWorkoutStarting: Boolean
  }

  /**
   * Through AudioPlaybackManager.AudioListener, the presenter also acts as a listener for audio
   * playback.
   */
  interface Presenter : BaseActiveWorkoutContract.Presenter, AudioPlaybackManager.AudioListener, BasePresenter<View>,
                        WorkoutVideoTachometerContract.Presenter, EntertainmentSelectionContract.ParentPresenter,
                        TakeoverWorkoutMixin, ETWWorkoutMixin.Presenter, CoachingFastForwardContract.Presenter {
    fun workoutStarted(): Boolean

    fun handleOuterTouch(overlayIsVisible: Boolean)

    fun handleInnerTouch(overlayIsVisible: Boolean)

    fun startByodTreadmillInstructions(isPhoneLayout: Boolean)

    fun playStartWorkoutSound()

    fun stopPlayMusic()

    // This checks to see whether or not we need to block music streaming
    fun checkIfMusicShouldBlock()

    fun checkIfMusicShouldStop()

    fun autoInclineCapable(): Boolean

    fun continueEndOfWorkoutAfterError()

    /**
     * With no argument, isCountDownForced is false.
     */
    fun pauseWorkout(isCountDownForced: Boolean = false)

    fun cancelNotStartedWorkout()

    fun pauseWorkoutToViewEntertainmentOptions()

    fun setAllByodViewState(visibility: Boolean)
    /**
     * This method and byodSetShouldShow both take a ByodInstructions type nested in
     * SbcTreadmillWorkoutPresenter, so this contract depends on that class.
     */
    fun byodShouldShow(byodInstructions: SbcTreadmillWorkoutPresenter.ByodInstructions): Boolean
    fun byodSetShouldShow(byodInstructions: SbcTreadmillWorkoutPresenter.ByodInstructions, show: Boolean)

    val isMockControlsVisible: Boolean

    fun trackAction(action: LegacyAnalyticsMgr.ActionType)

    val isBXT8Device: Boolean

    fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin)

    /**
     * Exposed as LiveData, not a mutable type, so the View can observe this value but cannot set
     * it through this interface.
     */
    val bluetoothErrorState: LiveData<BluetoothErrorMessage>

    val countdown: LiveData<CountdownState>

    /**
     * This is a var, so any holder of the interface can both read and set it.
     */
    var hasStartUpAnimationStarted: Boolean

    /**
     * Redeclares a context property from one of the extended interfaces as a non-null Context.
     */
    override val context: Context

    val workoutProgramDisplayName: String
  }
}
