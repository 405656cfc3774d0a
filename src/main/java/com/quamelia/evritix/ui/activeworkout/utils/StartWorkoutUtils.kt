package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.WorkoutPreviewState
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import io.reactivex.Single

/**
 * Attach a view before starting flows, and detach it when the screen goes away.
 */
interface StartWorkoutUtils {

    /**
     * Download the coaching script for the given content
     */
    fun downloadCoachingScriptForContent(content: JrnyContentData)

    /**
     * Start workout directly
     */
    fun startWorkoutDirectly(
        contentData: JrnyContentData,
        workoutInProgress: Boolean,
        entertainmentSelectionList: List<EntertainmentSelection>?,
        parentScreen: LegacyAnalyticsMgr.Screen?
    )

    /**
     * Prepare weights content or onboarding
     */
    fun prepareWeightsContentOrOnboarding(
        contentData: JrnyContentData,
        entertainmentSelectionList: List<EntertainmentSelection>? = null,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen,
        workoutPreviewState: WorkoutPreviewState
    )

    /**
     * Prepare weights content
     */
    fun prepareWeightsContent(
        contentData: JrnyContentData,
        entertainmentSelectionList: List<EntertainmentSelection>? = null,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen?,
        workoutPreviewState: WorkoutPreviewState
    )

    /**
     * Callers may omit programConfig (null) and previewVideo (false).
     */
    fun prepareNonWorkoutVideo(
        contentData: JrnyContentData,
        programConfig: WorkoutProgramConfig? = null,
        previewVideo: Boolean = false
    )

    /**
     * Getting-started videos run before the step named by nextStep. Pass false for the last flag
     * to leave out the edu video or target zones explanation.
     */
    fun preparedGettingStartedVideos(
        contentData: JrnyContentData,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen?,
        entertainmentSelectionList: List<EntertainmentSelection>? = null,
        nextStep: StartWorkoutStep = StartWorkoutStep.WORKOUT,
        isEduVideoOrTargetZonesExplanationAllowed: Boolean = true
    )

    /**
     * With no nextStep this goes straight to the workout.
     */
    fun startWorkoutFor(
        startWorkoutData: StartWorkoutData,
        nextStep: StartWorkoutStep = StartWorkoutStep.WORKOUT
    )

    fun getCookieSource(): Single<String>

    fun shouldShowConnectButton(): Boolean

    fun isSafetyKeyRemoved(): Boolean

    /**
     * Tells a start call where the flow goes next; callers that omit nextStep get WORKOUT.
     */
    enum class StartWorkoutStep {
        WORKOUT,
        /**
         * Pass this as nextStep to route through entertainment selection rather than going
         * straight to the workout.
         */
        ENTERTAINMENT_SELECTION
    }

    /**
     * Attach a view into the button utils
     * @param view the view to attach to the state utils
     * @param startWatch whether watching should start when the view is attached
     */
    fun attachView(view: StartWorkoutView, startWatch: Boolean = true)

    /**
     * Detach a view from the button utils
     * @param view the view to detach
     * @param clear whether the utils should also be cleared
     */
    fun detachView(view: StartWorkoutView, clear: Boolean = true)

    /**
     * detachView calls for this by default; pass clear = false to keep state across detach and
     * reattach.
     */
    fun clear()
}
