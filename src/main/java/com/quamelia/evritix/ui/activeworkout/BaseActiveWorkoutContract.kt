/*
 * Defines the view and presenter contract for active-workout screens, with default presenter logic
 * for the end of a workout. Cancellation and summary-posted events finish the attached view. When
 * the app is in the background, they are also saved as a WorkoutScreenContext in the shared
 * ActiveWorkoutDataViewModel, and onViewResumedFromPause replays them later. A successful summary
 * post with a machine connected fetches HAL end-of-workout actions, with a fallback, before
 * navigateToNextScreen runs. The view reference is set by attachActiveWorkoutView and cleared by
 * detachActiveWorkoutView, and every view call goes through a null-safe reference, so callbacks
 * made while no view is attached reach no screen.
 */
package com.quamelia.evritix.ui.activeworkout

import android.content.Context
import androidx.fragment.app.Fragment
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.HalPostWorkoutScreen
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutActivityType
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.activeworkout.model.OverlayType
import com.quamelia.evritix.ui.activeworkout.model.WorkoutScreenContext
import com.quamelia.evritix.ui.activeworkout.radio.WorkoutMusicPopupContainer
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

interface BaseActiveWorkoutContract {

    /**
     * Implemented by the workout screen; members with empty default bodies are optional callbacks
     * that a screen overrides only when it needs them.
     */
    interface View : BaseView, ContentHolderMixin.View, WorkoutMusicPopupContainer {
        /**
         * Read by the presenter's overlayType; when true the overlay is ENTERTAINMENT whatever
         * else holds.
         */
        var isEntertainmentStarted: Boolean
        var isOrientationChanging: Boolean
        var wasOkayClickedOnModal: Boolean

        fun onSummaryReceived() {}
        fun setCompletedWorkoutUI() {}
        fun setPauseWorkoutUI() {}
        fun closeMetricsDialog()
        fun configureBluetoothIconColor()
        fun configureStartWorkout()
        fun continueEndWorkout()
        fun hideOverlay(duration: Long)
        fun navigateBack()
        fun onCancelledInBackground(isBleDisconnectedInWorkout: Boolean)
        fun onStopWorkoutInBackground()
        fun navigateToWorkoutComplete(halEndWorkoutResponse: HalEndWorkoutResponse)
        fun navigateToWorkoutSummary()
        fun openMetricsSettingsMenu()
        fun setLoggedInUserView(userDetails: UserDetails)
        fun setResumeWorkoutUI()
        fun showBluetoothServiceLostDialog(showInWorkoutMsg: Boolean)
        fun showOverlay()
        fun updateAppBar()
        fun updateEngineData(engineData: WorkoutEngineData) {}
        fun updateStreamData(streamData: WorkoutStreamData) {}
        fun updateWorkoutIntervalState(workoutIntervalState: WorkoutIntervalState) {}
        /**
         * onCancelled passes proceedingToWorkoutComplete = false, while onSummaryPosted keeps the
         * default true; both pass whether Bluetooth was lost during the workout.
         */
        fun workoutFinished(proceedingToWorkoutComplete: Boolean = true, bluetoothServiceLost: Boolean = false) {}
    }

    interface Presenter : ActiveWorkoutObserverPresenterMixin,
        ContentHolderMixin.Presenter {
        /**
         * Set by attachActiveWorkoutView and nulled by detachActiveWorkoutView, so it is null
         * between screens or during rotation; halEndOfWorkoutResponse is reset in
         * onNewActiveWorkoutView and filled by the HAL request before navigation.
         */
        var baseActiveWorkoutView: View?
        var parentScreen: LegacyAnalyticsMgr.Screen?
        var workoutActivityType: WorkoutActivityType?
        var workoutDifficulty: WorkoutIntensityType?
        var streamingEntertainmentAnalyticsName: String?
        var halEndOfWorkoutResponse: HalEndWorkoutResponse?

        val context: Context
        val sessionStore: SessionStore
        val hrDeviceWrapper: HeartRateConnectionWrapper
        val halManager: HalManager
        val audioPlaybackManager: AudioPlaybackManager
        val musicManager: MusicManager
        val activeWorkoutDataViewModel: ActiveWorkoutDataViewModel
        val volumeMixManager: VolumeMixManager
        /**
         * Holds the HAL end-of-workout request unless the view is an ExploreTheWorldVideoFragment,
         * which supplies its own disposable.
         */
        val disposable: CompositeDisposable
        val metricsManager: ActiveWorkoutMetricsManager
        val workoutDataService: IWorkoutDataService
        val workoutSummaryDetailsViewModel: WorkoutDetailViewModel?
        val accessManager: AccessManager

        val hasConnectedMachine: Boolean
        /**
         * With no connected machine these capability flags fall back to: the console cannot
         * control start and stop, the app can, and other connections are not disabled.
         */
        val canConsoleControlWorkoutStartStop: Boolean
            get() = getConnectedProduct()?.capabilities?.canConsoleControlStartStop ?: false
        val canJrnyControlWorkoutStartStop: Boolean
            get() = getConnectedProduct()?.capabilities?.canJrnyControlStartStop ?: true
        val doesConsoleDisableConnections: Boolean
            get() = getConnectedProduct()?.capabilities?.disablesOtherConnections ?: false
        /**
         * A tread benefit interval program always shows the layout; otherwise any one of
         * non-burn-rate target, manual, coached, ETW or video hides it, e.g. a manual program with
         * no video gives false.
         */
        val showIntervalLayout: Boolean
            get() = isTreadBenefitInterval() || (!isNonBurnRateTargetWorkout() && !isManual() && !isViCoached() && !isEtw() && !isVideoWorkout())

        /**
         * Checks run in order, so a started entertainment overlay wins even in an ETW workout, and
         * ETW wins over a paused fragment.
         */
        val overlayType: OverlayType
            get() = when {
                baseActiveWorkoutView?.isEntertainmentStarted == true -> OverlayType.ENTERTAINMENT
                isEtw() -> OverlayType.ETW
                // Only a Fragment view that is not resumed yields OTHER; a view that is not a
                // Fragment, or no view at all, falls through to NONE.
                baseActiveWorkoutView is Fragment && (baseActiveWorkoutView as? Fragment)
                    ?.isResumed == false -> OverlayType.OTHER
                else -> OverlayType.NONE
            }

        fun isWorkoutActive(): Boolean = workoutManager.isWorkoutActive
        fun isWorkoutRunning(): Boolean = workoutManager.isWorkoutRunning

        fun handleOpenMetricsSettingsMenu() {
            baseActiveWorkoutView?.openMetricsSettingsMenu()
        }

        fun isMusicBlocked(): Boolean = musicManager.isBlocked()
        /**
         * IFA content blocks music even with access; when there is no content data it is treated
         * as not IFA, so access alone decides.
         */
        fun isMusicAuthorized(): Boolean {
            val isIfa = jrnyContentData?.isIfa ?: false
            return !isIfa && accessManager.hasMusicAccess
        }

        fun isMusicAllowed(): Boolean = isMusicAuthorized() && !isMusicBlocked()

        /**
         * A fresh attach, meaning not after rotation, drops any saved screen context so an old
         * background event is not replayed on this screen; the logged-in user is then pushed to
         * the new view.
         */
        fun attachActiveWorkoutView(view: View, afterRotation: Boolean) {
            this@Presenter.baseActiveWorkoutView = view
            if (!afterRotation) activeWorkoutDataViewModel.screenContext = null
            getLoggedInUser()
        }

        fun connectedProductId(): ProductId? = getConnectedProduct()?.productId

        fun clearWorkoutData() {
            workoutManager.clearContentTypes()
            activeWorkoutDataViewModel.clearData()
        }

        /**
         * During rotation the workout data keeps flowing so the re-attached view misses nothing;
         * any other detach stops it.
         */
        fun detachActiveWorkoutView(isOrientationChanging: Boolean) {
            baseActiveWorkoutView = null
            if (!isOrientationChanging) {
                stopReceivingWorkoutData()
            }
        }
        fun navigateToNextScreen(onError: Boolean = false)
        /**
         * The order matters: the Bluetooth state and overlayType are read before jrnyContentData
         * is cleared, because overlayType depends on isEtw, which reads that content data.
         */
        fun onCancelled(event: MipWorkoutEvent.WorkoutCanceled) {
            val isBleDisconnectedInWorkout = wasBleDisconnectedInWorkout()
            Timber.d("EIN-12794: WorkoutCanceled: ${event.reasonCanceled} " +
                    " baseActiveWorkoutView: ${baseActiveWorkoutView != null}" +
                    " wasBleDisconnectedInWorkout:$isBleDisconnectedInWorkout")
            // In the background the event is both saved for replay and sent to the view now, if
            // one is attached.
            if (AppApplication.isBackgrounded) {
                activeWorkoutDataViewModel.screenContext = WorkoutScreenContext(
                    event = event,
                    isBleDisconnectedInWorkout = isBleDisconnectedInWorkout,
                    overlayType = overlayType
                )
            }

            baseActiveWorkoutView?.apply {
                workoutFinished(
                    proceedingToWorkoutComplete = false,
                    bluetoothServiceLost = isBleDisconnectedInWorkout
                )
            }
            // Clearing the content and the preparing state means a later configure starts from
            // nothing; navigateBack then leaves the workout screen.
            jrnyContentData = null
            workoutManager.workoutService.clearPreparing()
            baseActiveWorkoutView?.navigateBack()
        }

        /**
         * Drops the previous HAL response and configures the workout with the current content and
         * the connected product, which is null when no machine is connected.
         */
        fun onNewActiveWorkoutView(screen: LegacyAnalyticsMgr.Screen? = null) {
            halEndOfWorkoutResponse = null
            workoutManager.configureWorkout(
                workoutContentData = jrnyContentData,
                productId = connectedProductId()
            )
        }

        /**
         * The view is finished first; the completed-screen flow then runs now in the foreground,
         * or is deferred through screenContext until onViewResumedFromPause.
         */
        fun onSummaryPosted(event: MipWorkoutEvent.SummaryPosted) {
            val isBleDisconnectedInWorkout = wasBleDisconnectedInWorkout()
            baseActiveWorkoutView?.apply {
                workoutFinished(
                    bluetoothServiceLost = isBleDisconnectedInWorkout
                )
            }

            if (AppApplication.isBackgrounded) {
                activeWorkoutDataViewModel.screenContext = WorkoutScreenContext(
                    event = event,
                    isBleDisconnectedInWorkout = isBleDisconnectedInWorkout,
                    overlayType = overlayType
                )
            } else {
                openWorkoutCompletedScreen(event)
            }
        }

        /**
         * Three cases: no saved context but a ready summary navigates onward; a saved cancel or
         * summary event is restored; anything else does nothing.
         */
        fun onViewResumedFromPause() {
            val screenContext = this@Presenter.activeWorkoutDataViewModel.screenContext
            when {
                screenContext == null && workoutManager.workoutSummaryReady -> {
                    Timber.d("presenter summary ready, nav to next screen")
                    navigateToNextScreen()
                }
                screenContext != null -> {
                    // Event types other than cancel and summary return without acting, leaving the
                    // saved context in place.
                    when (screenContext.event) {
                        is MipWorkoutEvent.WorkoutCanceled -> restoreAfterCancellation(screenContext)
                        is MipWorkoutEvent.SummaryPosted -> restoreAfterCompleted(screenContext)
                        else ->  return
                    }
                }
            }
        }

        /**
         * Nothing is supplied when workoutDetails is null; workoutComplete may be null and is
         * passed through as is.
         */
        fun supplyWorkoutData(
            workoutDetails: WorkoutDetailViewModel?,
            workoutComplete: CompletedWorkout?,
            volume: VolumeViewModel?
        ) {
            // Without a given volume, a VolumeViewModel is built from the current master channel
            // volume, converted to a progress value.
            val volumeProgress = volume ?: VolumeViewModel(
                initialProgress = VolumeViewModel.normalizedVolumeToProgress(
                    volume = audioPlaybackManager.getVolume(AudioChannel.MASTER)
                )
            )
            workoutDetails?.let {
                workoutDataService.supplyWorkoutData(workoutDetails, workoutComplete, volumeProgress)
            }
        }

        /**
         * Used only after a successful summary post with a machine connected; it ends by calling
         * navigateToNextScreen, except for video workouts.
         */
        private fun getEndOfWorkoutHalActions() {
            // For the ETW fragment the request is tied to its view model's disposable, so clearing
            // that disposable also cancels the request.
            val workoutCompleteDisposable = if (baseActiveWorkoutView is ExploreTheWorldVideoFragment) {
                (baseActiveWorkoutView as ExploreTheWorldVideoFragment).etwViewModel.workoutCompleteDisposable
            } else {
                disposable
            }

            // Used when the HAL call takes longer than 20 seconds: no audio, no chime, no rating
            // or feedback action and no review prompt, ending on the workout summary screen.
            val fallbackHalActionData = HalEndWorkoutResponse(
                audioLinks = emptyList(),
                endOfWorkoutChime = null,
                postWorkoutScreen = HalPostWorkoutScreen.WORKOUT_SUMMARY,
                showAppReviewPrompt = false,
                workoutContentRatingAction = null,
                workoutContentFeedbackAction = null
            )
            // Falls back to the workout summary when the HAL actions take too long
            halManager.getEndOfWorkoutHalActions()
                .subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS, Single.just(fallbackHalActionData))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs on the main thread after onSuccess or onError has stored the
                    // response, so navigateToNextScreen sees it; it also runs on disposal, when
                    // the response may still be null.
                    if (!isVideoWorkout()) {
                        navigateToNextScreen()
                    }
                    // Reset after every attempt, whether it succeeded, failed or was disposed.
                    halManager.resetAudioAllowanceFlag()
                }
                .subscribeBy(
                    onSuccess = { halActionData ->
                        halEndOfWorkoutResponse = halActionData
                    },
                    onError = {
                        halEndOfWorkoutResponse = HalEndWorkoutResponse(
                            audioLinks = emptyList(),
                            endOfWorkoutChime = null,
                            postWorkoutScreen = HalPostWorkoutScreen.WORKOUT_SUMMARY,
                            showAppReviewPrompt = false,
                            workoutContentRatingAction = null,
                            workoutContentFeedbackAction = null
                        )
                    }
                )
                .addTo(workoutCompleteDisposable)
        }

        /**
         * These checks return false when there is no content data, program config or program id.
         */
        private fun isEtw(): Boolean = jrnyContentData?.isEtw ?: false
        private fun isViCoached(): Boolean = jrnyContentData?.isViCoached ?: false
        private fun isManual(): Boolean = workoutManager.selectedProgramConfig?.programId?.isManualWorkout() ?: false
        private fun isNonBurnRateTargetWorkout(): Boolean = workoutManager.selectedProgramConfig?.programId?.isNonBurnRateTargetWorkout() ?: false
        private fun isTreadBenefitInterval(): Boolean = workoutManager.selectedProgramConfig?.programId?.isTreadBenefitInterval() ?: false
        private fun isVideoWorkout() = workoutManager.video != null
        /**
         * A null error on the event counts as a successful save.
         */
        private fun openWorkoutCompletedScreen(summaryPosted: MipWorkoutEvent.SummaryPosted) {
            if (summaryPosted.error == null) {
                handleWorkoutSaveSuccess()
            } else {
                handleWorkoutSaveError()
            }
        }

        /**
         * Null when no machine is connected, which drives the capability defaults and
         * connectedProductId.
         */
        private fun getConnectedProduct(): ConsoleData? = connectionManager.connectedMachine
        /**
         * With no current user the view is left unchanged.
         */
        private fun getLoggedInUser() {
            val currentUserDetails = sessionStore.currentUserDetails
            if (currentUserDetails != null) {
                baseActiveWorkoutView?.setLoggedInUserView(currentUserDetails)
            }
        }
        /**
         * Acts only when a machine is connected; the spinner is hidden and navigation marks an
         * error on the UI thread.
         */
        private fun handleWorkoutSaveError() {
            Timber.d("Posting workout summary FAILED")
            if (connectionManager.isMachineConnected()) {
                runOnUiThread(
                    action = {
                        baseActiveWorkoutView?.hideSpinner()
                        navigateToNextScreen(onError = true)
                    }
                )
            }
        }

        /**
         * With a machine connected, navigation waits for the HAL actions; without one it navigates
         * at once with onError = true, even though the save succeeded.
         */
        private fun handleWorkoutSaveSuccess() {
            Timber.d("Posting workout summary SUCCESSFUL")
            if (connectionManager.isMachineConnected()) {
                getEndOfWorkoutHalActions()
            } else {
                runOnUiThread(
                    action = {
                        navigateToNextScreen(onError = true)
                    }
                )
            }
        }

        /**
         * The spinner is kept while the entertainment overlay was showing; the view then handles
         * the cancellation that happened in the background.
         */
        private fun restoreAfterCancellation(context: WorkoutScreenContext) = with(context) {
            if (overlayType != OverlayType.ENTERTAINMENT) baseActiveWorkoutView?.forceHideSpinner()
            baseActiveWorkoutView?.onCancelledInBackground(isBleDisconnectedInWorkout)
        }

        /**
         * The cast holds because onViewResumedFromPause calls this only for a SummaryPosted event;
         * the save result is then handled as in the foreground.
         */
        private fun restoreAfterCompleted(context: WorkoutScreenContext) {
            if (context.overlayType != OverlayType.ENTERTAINMENT) baseActiveWorkoutView?.forceHideSpinner()
            openWorkoutCompletedScreen(context.event as MipWorkoutEvent.SummaryPosted)
        }
    }

    companion object {
        const val ANALYTICS_STREAMING_ENTERTAINMENT_NAME = "analytics_streaming_entertainment_name"
    }
}
