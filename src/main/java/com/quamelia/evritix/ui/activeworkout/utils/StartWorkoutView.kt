/*
 * Routes a request to start a workout to the matching full-screen workout or video screen, based
 * on the content type and the user's entertainment choices. Implementers supply the activity, the
 * error helper, the two pending fields and a few callbacks; the default methods do the rest.
 * Pre-workout education videos are chained: playPreWorkoutEduVideo attaches a listener from
 * createWorkoutEduListener, and that listener either plays the next video or moves on to the
 * target explanation, the entertainment selection or startOrResumeWorkout. For coached content
 * whose engine is not ready, startOrResumeWorkout parks a pending screen and shows a download
 * dialog, and downloadComplete later shows that screen. The error paths and userCanceledDownload
 * clear both pending fields.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import android.widget.Toast
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutContainerFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeFragment
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.targets.TargetsExplanationFragment
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptListener
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.runOnUiThread
import timber.log.Timber

/**
 * Extends DownloadCoachingScriptListener so the download dialog can report straight back to this
 * view; showDownloadViFilesFragment registers the view as that listener.
 */
interface StartWorkoutView : BaseView, DownloadCoachingScriptListener {

    /**
     * Called first thing by each showWorkoutConfigError variant, so the start control works again
     * after a failed start.
     */
    fun reEnableStartButton()
    /**
     * Does nothing by default. The edu listener calls it once no edu videos remain, after the next
     * screen has been shown, and passes along whether the targets path was taken.
     */
    fun onVideoStopped(
        jrnyContentData: JrnyContentData,
        nextStep: StartWorkoutUtils.StartWorkoutStep,
        requiresTargetExplanation: Boolean
    ) {
    }

    companion object {
        /**
         * Every workout screen is shown under this tag by showContentFragment, and the weights
         * branch closes the root container by this tag before showing its screen.
         */
        const val TAG_IN_WORKOUT_FRAGMENT = "back_stack_tag_in_workout"
    }

    /**
     * Called by launch3rdPartyAppIfNotNull before the overlay for a streaming app is started.
     */
    fun blockPauseMusic()

    /**
     * The returned listener captures only startWorkoutData and nextStep from this call. Everything
     * else it uses comes from the arguments the player passes to videoHasStopped.
     */
    fun createWorkoutEduListener(
        jrnyContentData: JrnyContentData,
        reshowPreviewListener: ReshowPreviewListener? = null,
        entertainmentSelectionList: List<EntertainmentSelection>? = null,
        cookie: String? = null,
        workoutDifficulty: String?,
        startWorkoutData: StartWorkoutData,
        nextStep: StartWorkoutUtils.StartWorkoutStep
    ): PreWorkoutEduListener {
        return object : PreWorkoutEduListener {
            override fun videoHasStopped(
                jrnyContentData: JrnyContentData,
                reshowPreviewListener: ReshowPreviewListener?,
                entertainmentSelectionList: List<EntertainmentSelection>?,
                cookie: String?,
                workoutDifficulty: String,
                connectedProductId: ProductId
            ) {
                // Read once so the same value both selects the targets branch and is reported to
                // onVideoStopped.
                val defaultTargetsRequired = startWorkoutData.defaultTargetsRequired
                // Each chained video gets a new listener that repeats this check, so the next step
                // runs only once hasEduVideos returns false.
                if (startWorkoutData.workoutBundle.hasEduVideos()) {
                    // In this recursive call the cookie comes from the workout bundle, not the
                    // cookie argument, and workoutDifficulty is passed on unchanged.
                    playPreWorkoutEduVideo(startWorkoutData.workoutBundle.consumeEduVideo(),
                        startWorkoutData.contentData,
                        entertainmentSelectionList = entertainmentSelectionList,
                        cookie = startWorkoutData.workoutBundle.cookie,
                        workoutDifficulty = workoutDifficulty,
                        startWorkoutData = startWorkoutData,
                        nextStep = nextStep
                    )
                } else {
                    // Order of precedence: targets explanation first (it receives nextStep so it
                    // can continue the flow), then the entertainment picker, and otherwise a
                    // direct start.
                    if (defaultTargetsRequired) {
                        showTargetExplanation(startWorkoutData, nextStep)
                    } else if (nextStep == StartWorkoutUtils.StartWorkoutStep.ENTERTAINMENT_SELECTION) {
                        // Unlike showEntertainmentSelection, this does not call closeView before
                        // showing the picker.
                        fromActivity?.displayModalView(
                            EntertainmentSelectionFragment.newInstance(jrnyContentData),
                            "EntertainmentSelectionFragmentTag"
                        )
                    } else {
                        // isCoachingEngineReady and workoutInProgress keep their defaults (null
                        // and false), so coached content takes the download path inside
                        // startOrResumeWorkout.
                        startOrResumeWorkout(
                            jrnyContentData = jrnyContentData,
                            reshowPreviewListener = reshowPreviewListener,
                            entertainmentSelectionList = entertainmentSelectionList,
                            cookie = cookie,
                            parentScreen = null,
                            workoutDifficulty = workoutDifficulty,
                            connectedProductId = connectedProductId
                        )
                    }
                    // Runs only on the final pass through the chain, after one of the three
                    // branches above.
                    onVideoStopped(jrnyContentData, nextStep, defaultTargetsRequired)
                }
            }
        }
    }

    // DownloadCoachingScriptListener
    var pendingWorkoutFragment: ModalView?
    var pendingStreamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment?
    override fun downloadComplete() {
        // The pending screen is null when startOrResumeWorkout had no ETW selection, no bundled
        // content and no difficulty; that case falls through to the error.
        pendingWorkoutFragment?.let {
            showContentFragment(it)
            // A streaming app is launched only after the workout screen is on display.
            launch3rdPartyAppIfNotNull(pendingStreamingEntertainmentSelection)
        } ?: run {
            Timber.d("download complete but no pending workout fragment to launch")
            // showWorkoutConfigError also clears both pending fields and re-enables the start
            // button.
            showWorkoutConfigError()
        }
        // Cleared on both paths, so a repeated downloadComplete cannot show the same screen twice.
        pendingWorkoutFragment = null
    }

    override fun downloadError(err: Throwable?, errorCode: String?) {
        // Handles a null throwable as well, since err?.message then logs "null".
        Timber.d("Vi script download error: ${err?.message}")
        // A null errorCode is passed on as an empty string; the helper resets the pending state.
        showWorkoutConfigErrorWithErrorCode(errorCode ?: "")
    }

    /**
     * Only drops the pending state. Unlike the error paths, it does not call reEnableStartButton.
     */
    override fun userCanceledDownload() {
        pendingWorkoutFragment = null
        pendingStreamingEntertainmentSelection = null
    }

    /**
     * If there is no activity, no dialog appears and the pending fields stay set. A null title is
     * passed as an empty string.
     */
    private fun showDownloadViFilesFragment(jrnyContentData: JrnyContentData) {
        fromActivity?.let { activity ->
            val downloadViScriptFragment = DownloadCoachingScriptFragment.newInstance(
                jrnyContentData.viResourceId,
                jrnyContentData.isIfa,
                jrnyContentData.title ?: ""
            )
            downloadViScriptFragment.downloadCoachingScriptListener = this
            downloadViScriptFragment.show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Closes the root modal container before showing the picker in its place.
     */
    fun showEntertainmentSelection(jrnyContentData: JrnyContentData) {
        fromActivity?.let { activity ->
            closeView()
            activity.displayModalView(
                EntertainmentSelectionFragment.newInstance(jrnyContentData),
                "EntertainmentSelectionFragmentTag"
            )
        }
    }

    /**
     * The explanation screen receives the full start data and nextStep so it can continue the
     * start flow itself.
     */
    fun showTargetExplanation(startWorkoutData: StartWorkoutData, nextStep: StartWorkoutUtils.StartWorkoutStep) {
        val fragment = TargetsExplanationFragment.newInstance(startWorkoutData, nextStep)
        fromActivity?.displayModalView(fragment, TargetsExplanationFragment::class.java.name)
    }

    /**
     * Builds the screen that is parked while the coaching script downloads. Its streaming service
     * name is read from pendingStreamingEntertainmentSelection, which is why startOrResumeWorkout
     * sets that field before calling this.
     */
    private fun standardWorkoutFragmentForViScriptContent(
        content: JrnyContentData,
        streamingEntertainment: Boolean,
        workoutDifficulty: String,
        connectedProductId: ProductId?
    ): ModalView {
        // A one-entry map from content id to type; for example, id x with type VI_SCRIPT_BIKE
        // gives {x=VI_SCRIPT_BIKE}.
        val typeMap = HashMap<String, ContentType>()
        typeMap[content.jrnyId] = content.contentType
        // The flag passed on is the inverse of streamingEntertainment, so it is true only when no
        // streaming app was chosen. Any type not listed falls back to the treadmill screen.
        return when (content.contentType) {
            ContentType.VI_SCRIPT_MAX,
            ContentType.ADAPTIVE_MAX ->
                MaxTrainerTachometerFragment.newInstance(
                    LegacyAnalyticsMgr.Screen.WorkoutsPrograms,
                    null,
                    typeMap,
                    content,
                    !streamingEntertainment,
                    workoutDifficulty,
                    pendingStreamingEntertainmentSelection?.streamingService?.name
                )

            ContentType.VI_SCRIPT_BIKE,
            ContentType.VI_SCRIPT_BIKE_LEAN,
            ContentType.VI_SCRIPT_BIKE_NON_FLYWHEEL,
            ContentType.VI_SCRIPT_ELLIPTICAL,
            ContentType.ADAPTIVE_BIKE,
            ContentType.ADAPTIVE_ELLIPTICAL ->
                CBikeWorkoutFragment.newInstance(
                    LegacyAnalyticsMgr.Screen.WorkoutsPrograms,
                    typeMap,
                    content,
                    !streamingEntertainment,
                    workoutDifficulty,
                    pendingStreamingEntertainmentSelection?.streamingService?.name
                )
            ContentType.VI_SCRIPT_TREAD,
            ContentType.ADAPTIVE_TREAD ->
                SbcTreadmillWorkoutFragment.newInstance(
                    LegacyAnalyticsMgr.Screen.WorkoutsPrograms,
                    typeMap,
                    content,
                    !streamingEntertainment,
                    workoutDifficulty,
                    pendingStreamingEntertainmentSelection?.streamingService?.name
                )
            else -> {
                // TODO ASSERT!! Need to handle all VI types!!!
                SbcTreadmillWorkoutFragment.newInstance(
                    LegacyAnalyticsMgr.Screen.WorkoutsPrograms,
                    typeMap,
                    content,
                    !streamingEntertainment,
                    workoutDifficulty,
                    pendingStreamingEntertainmentSelection?.streamingService?.name
                )
            }
        }
    }

    /**
     * Picks the screen in this order: the coaching-script download when it is needed, then ETW
     * content, then an ETW selection, then a screen by content type. Each path shows at most one
     * screen.
     */
    fun startOrResumeWorkout(
        jrnyContentData: JrnyContentData,
        reshowPreviewListener: ReshowPreviewListener? = null,
        entertainmentSelectionList: List<EntertainmentSelection>? = null,
        cookie: String? = null,
        workoutInProgress: Boolean = false,
        isCoachingEngineReady: Boolean? = null,
        parentScreen: LegacyAnalyticsMgr.Screen?,
        workoutDifficulty: String? = null,
        programConfig: WorkoutProgramConfig? = null,
        connectedProductId: ProductId? = null
    ) {
        val typeMap = HashMap<String, ContentType>()
        typeMap[jrnyContentData.jrnyId] = jrnyContentData.contentType

        // Only the first streaming selection and the first ETW selection count. A null list makes
        // both null.
        val streamingEntertainmentSelection = entertainmentSelectionList?.
            firstOrNull { it is EntertainmentSelection.StreamingEntertainment }
            as? EntertainmentSelection.StreamingEntertainment
        val etwEntertainmentSelection = entertainmentSelectionList?.
        firstOrNull { it is EntertainmentSelection.ExploreTheWorld }
            as? EntertainmentSelection.ExploreTheWorld

        // Read once and used by the download branch; the other branches read fromActivity again
        // through their helpers.
        val activity = fromActivity

        // The coaching script has to be downloaded first; the workout is shown once the download completes.
        if (jrnyContentData.isViCoached && isCoachingEngineReady != true && !workoutInProgress) {
            // Entered when the content is coached, the engine is not known to be ready (false or
            // null) and no workout is being resumed. With no activity nothing is shown, but the
            // method still returns.
            activity?.let {
                // Set before the screen is built, because
                // standardWorkoutFragmentForViScriptContent reads the service name from this
                // field.
                pendingStreamingEntertainmentSelection = streamingEntertainmentSelection
                // Precedence is the ETW selection, then bundled content, then a known difficulty.
                // If none applies, the result is null and downloadComplete will show an error
                // instead.
                val standardWorkoutFragment = when {
                    etwEntertainmentSelection != null -> ExploreTheWorldVideoFragment.newInstance(
                        etwEntertainmentSelection.etwContent.convertToVideoViewModel(),
                        typeMap,
                        workoutInProgress,
                        parentScreen,
                        jrnyContentData
                    )
                    jrnyContentData.isBundledContent -> ExploreTheWorldVideoFragment.newInstance(
                        jrnyContentData.convertToVideoViewModel(),
                        typeMap,
                        workoutInProgress,
                        parentScreen,
                        jrnyContentData
                    )
                    workoutDifficulty != null -> standardWorkoutFragmentForViScriptContent(
                        jrnyContentData,
                        streamingEntertainmentSelection != null,
                        workoutDifficulty,
                        connectedProductId
                    )
                    else -> null
                }
                pendingWorkoutFragment = standardWorkoutFragment
                pendingStreamingEntertainmentSelection = streamingEntertainmentSelection
                showDownloadViFilesFragment(jrnyContentData)
            }
            return
        }

        // ETW content wins over an ETW selection, and only this branch attaches the reshow-preview
        // listener.
        if (jrnyContentData.isEtw) {
            showContentFragment(
                ExploreTheWorldVideoFragment.newInstance(
                    jrnyContentData.convertToVideoViewModel(),
                    typeMap,
                    workoutInProgress,
                    parentScreen,
                    jrnyContentData
                ).apply { this.reshowPreviewListener = reshowPreviewListener }
            )
            return
        } else if (etwEntertainmentSelection != null) {
            showContentFragment(
                ExploreTheWorldVideoFragment.newInstance(
                    etwEntertainmentSelection.etwContent.convertToVideoViewModel(),
                    typeMap,
                    workoutInProgress,
                    parentScreen,
                    jrnyContentData
                )
            )
            return
        }

        // The MAX, bike/elliptical and treadmill groups follow the same pattern. The flag is true
        // only when no streaming selection exists, and the chosen streaming app is launched right
        // after the screen.
        when (jrnyContentData.contentType) {
            ContentType.VI_SCRIPT_MAX,
            ContentType.ADAPTIVE_MAX,
            ContentType.CONSOLE_CANNED_MAX,
            ContentType.FITNESS_ASSESSMENT_MAX,
            ContentType.CONSOLE_MANUAL_MAX -> {
                showContentFragment(MaxTrainerTachometerFragment.newInstance(
                    LegacyAnalyticsMgr.Screen.WorkoutsPrograms, null, typeMap, jrnyContentData,
                    streamingEntertainmentSelection == null,
                    workoutDifficulty, streamingEntertainmentSelection?.streamingService?.name))
                launch3rdPartyAppIfNotNull(streamingEntertainmentSelection)
            }
            ContentType.VI_SCRIPT_BIKE,
            ContentType.VI_SCRIPT_BIKE_LEAN,
            ContentType.VI_SCRIPT_BIKE_NON_FLYWHEEL,
            ContentType.VI_SCRIPT_ELLIPTICAL,
            ContentType.ADAPTIVE_BIKE,
            ContentType.ADAPTIVE_ELLIPTICAL,
            ContentType.CONSOLE_MANUAL_BIKE,
            ContentType.CONSOLE_MANUAL_ELLIPTICAL,
            ContentType.CONSOLE_CANNED_BIKE,
            ContentType.CONSOLE_CANNED_BIKE_NON_FLYWHEEL,
            ContentType.CONSOLE_CANNED_ELLIPTICAL,
            ContentType.FITNESS_ASSESSMENT_BIKE,
            ContentType.FITNESS_ASSESSMENT_ELLIPTICAL -> {
                showContentFragment(CBikeWorkoutFragment.newInstance(LegacyAnalyticsMgr.Screen.WorkoutsPrograms, typeMap,
                    jrnyContentData, streamingEntertainmentSelection == null,
                    workoutDifficulty, streamingEntertainmentSelection?.streamingService?.name))
                launch3rdPartyAppIfNotNull(streamingEntertainmentSelection)
            }
            ContentType.VI_SCRIPT_TREAD,
            ContentType.CONSOLE_CANNED_TREAD,
            ContentType.CONSOLE_MANUAL_TREAD,
            ContentType.ADAPTIVE_TREAD -> {
                showContentFragment(SbcTreadmillWorkoutFragment.newInstance(LegacyAnalyticsMgr.Screen.WorkoutsPrograms, typeMap,
                    jrnyContentData, streamingEntertainmentSelection == null,
                    workoutDifficulty, streamingEntertainmentSelection?.streamingService?.name))
                launch3rdPartyAppIfNotNull(streamingEntertainmentSelection)
            }
            // Video and third-party types need a cookie. With a null cookie, no screen is shown
            // and hideSpinner is not called.
            ContentType.VIDEO,
            ContentType.VIDEO_TRAINER_BIKE,
            ContentType.VIDEO_TRAINER_UPRIGHT_BIKE,
            ContentType.VIDEO_TRAINER_RECUMBENT_BIKE,
            ContentType.VIDEO_TRAINER_BIKE_LEAN,
            ContentType.VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
            ContentType.VIDEO_TRAINER_TREAD,
            ContentType.VIDEO_TRAINER_ELLIPTICAL,
            ContentType.THIRD_PARTY_APP_MAX,
            ContentType.THIRD_PARTY_APP_TREAD,
            ContentType.THIRD_PARTY_APP_BIKE,
            ContentType.THIRD_PARTY_APP_ELLIPTICAL ->
                cookie?.run {
                    showContentFragment(
                        WorkoutVideoFragment.newInstance(
                            this,
                            typeMap,
                            jrnyContentData,
                            connectedProductId
                        )
                    )
                    hideSpinner()
                }

            // Any screen under the in-workout tag is closed first. A null cookie and a null
            // programConfig are passed through as they are.
            ContentType.VIDEO_TRAINER_WEIGHTS -> {
                fromActivity?.closeRootFragmentModalContainer(TAG_IN_WORKOUT_FRAGMENT)
                showContentFragment(
                    WeightsWorkoutContainerFragment.newInstance(
                        cookie,
                        jrnyContentData,
                        jrnyContentData.contentUrl,
                        programConfig,
                        typeMap
                    )
                )
            }

            else -> {
                // Types with no screen of their own get a log entry and a long toast.
                Timber.d("Sorry, content type ${jrnyContentData.contentType} not handled yet ")
                Toast.makeText(fromActivity,
                    "Sorry, ${jrnyContentData.contentType} content type not handled yet",
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Plays the content URL in the plain player; the close flag is true unless the caller is
     * WorkoutsJustForYou.
     */
    fun showGuestModeDemoPreviewVideo(jrnyContentData: JrnyContentData, parentScreen: LegacyAnalyticsMgr.Screen?) {
        showContentFragment(VideoPlayerFragment.newInstance(jrnyContentData.contentUrl),
            closeModalContainer = parentScreen != LegacyAnalyticsMgr.Screen.WorkoutsJustForYou)
    }

    /**
     * Plays the content URL with the cookie, the preview flag, the difficulty and the program
     * config, with no edu listener attached.
     */
    fun playNonWorkoutVideo(
        jrnyContentData: JrnyContentData,
        cookie: String,
        workoutDifficulty: String?,
        programConfig: WorkoutProgramConfig?,
        previewingVideo: Boolean
    ) =
        showContentFragment(
            VideoPlayerFragment.newInstance(
                cookie,
                jrnyContentData.contentUrl,
                previewingVideo,
                jrnyContentData.jrnyId,
                jrnyContentData.isThirdParty,
                workoutDifficulty,
                jrnyContentData,
                programConfig
            ))

    /**
     * Needs a non-blank URL and a non-blank cookie. A blank URL shows the video_url_missing
     * message, and a blank cookie shows the generic error.
     */
    fun playPreWorkoutEduVideo(videoUrl: String?,
                               jrnyContentData: JrnyContentData,
                               reshowPreviewListener: ReshowPreviewListener? = null,
                               entertainmentSelectionList: List<EntertainmentSelection>? = null,
                               cookie: String? = null,
                               workoutDifficulty: String?,
                               startWorkoutData: StartWorkoutData,
                               nextStep: StartWorkoutUtils.StartWorkoutStep) {
        if (!videoUrl.isNullOrBlank()) {
            if (!cookie.isNullOrBlank()) {
                val videoPlayer = VideoPlayerFragment.newInstance(cookie, videoUrl, false, null, false,
                                                                  workoutDifficulty, jrnyContentData, null, true, true)
                videoPlayer.entertainmentSelectionList = entertainmentSelectionList
                // The listener is built from the same arguments, so when this video stops the
                // chain either plays the next edu video or moves on.
                videoPlayer.preWorkoutEduListener = createWorkoutEduListener(
                        jrnyContentData,
                        reshowPreviewListener,
                        entertainmentSelectionList,
                        cookie,
                        workoutDifficulty,
                        startWorkoutData,
                        nextStep
                )
                // Shown with a fade under the activity's root tag, not under
                // TAG_IN_WORKOUT_FRAGMENT.
                fromActivity?.displayModalView(videoPlayer, fromActivity?.rootTag, AnimationType.FADE_IN)
            } else {
                showWorkoutConfigError()
            }
        } else {
            showWorkoutConfigError(R.string.video_url_missing)
        }
    }

    // error utility stuff
    val genericErrorUtil: GenericErrorUtil

    /**
     * Wrapped in runOnUiThread so the screen is shown on the UI thread.
     */
    fun showWeightsOnboarding(jrnyContentData: JrnyContentData) = runOnUiThread { showContentFragment(
            WeightsOnboardingWelcomeFragment.newInstance(jrnyContentData)
    ) }

    /**
     * Every screen goes through the progress-on-transition display under TAG_IN_WORKOUT_FRAGMENT.
     */
    fun showContentFragment(fragment: ModalView, closeModalContainer: Boolean = true) {
        fromActivity?.displayModalViewWithProgressOnTransition(
            fragment, TAG_IN_WORKOUT_FRAGMENT
        )
    }

    /**
     * All three error helpers reset the pending state and re-enable start before they check for an
     * activity, so the reset happens even when no modal can be shown.
     */
    fun showWorkoutConfigError(optionalMessageResId: Int? = null) {
        pendingWorkoutFragment = null
        pendingStreamingEntertainmentSelection = null
        reEnableStartButton()
        fromActivity?.run {
            val errorTitle = getString(R.string.error)
            // Receives the optional message id, which is null for the plain call.
            val errorDescription = genericErrorUtil.getOptionalDescriptionOrGenericError(this, optionalMessageResId)
            val errorOkButtonText = getString(R.string.error_generic_ok)
            showErrorModal(errorTitle, errorDescription, errorOkButtonText)
        }
    }

    /**
     * Same reset as the other error helpers, then the no-connection modal.
     */
    fun showWorkoutConfigErrorNoNetwork() {
        pendingWorkoutFragment = null
        pendingStreamingEntertainmentSelection = null
        reEnableStartButton()
        fromActivity?.showNoConnection2Modal(null)
    }

    /**
     * Same reset as the other error helpers; the error code is passed into the modal.
     */
    fun showWorkoutConfigErrorWithErrorCode(errorCode: String) {
        pendingWorkoutFragment = null
        pendingStreamingEntertainmentSelection = null
        reEnableStartButton()
        fromActivity?.run {
            val errorTitle = getString(R.string.generic_error_title)
            val errorDescription = genericErrorUtil.getGenericErrorDescription(this)
            val errorOkButtonText = getString(R.string.error_generic_ok)
            showErrorModal(errorTitle, errorDescription, errorOkButtonText, errorCode = errorCode)
        }
    }

    /**
     * Almost every operation here goes through this value, and a null activity turns them into
     * no-ops.
     */
    val fromActivity: BaseActivity?

    fun onMachineConnectionChanged()

    /**
     * Closes the root modal container; showEntertainmentSelection uses this before showing the
     * picker.
     */
    fun closeView () {
        fromActivity?.closeRootFragmentModalContainer()
    }

    /**
     * blockPauseMusic is called whenever a selection is given, even if there is no activity or
     * package id. The interaction state changes only when startOverlayService returns true.
     */
    private fun launch3rdPartyAppIfNotNull(streamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment?) {
        streamingEntertainmentSelection?.let {
            blockPauseMusic()
            fromActivity?.let { activity ->
                streamingEntertainmentSelection.streamingService?.packageId?.let { packageId ->
                    if (activity.startOverlayService(it, packageId)) {
                        activity.interactionListenerManager
                            .provideAppInteractionState(
                                InteractionHandler.AppInteractionsState.THIRD_APP_LAUNCH
                            )
                    }
                }
            }
        }
    }
}
