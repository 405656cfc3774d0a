package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.managers.LegacyAnalyticsMgr

/**
 * Starts the workout without preparation: off-product content goes to non-workout video handling,
 * everything else to the start view.
 */
internal class StartWorkoutDirectlyAction(
	private val contentData: JrnyContentData,
	private val impl: StartWorkoutUtilsImpl,
	private val entertainmentSelectionList: List<EntertainmentSelection>,
	private val workoutInProgress: Boolean,
	private val parentScreen: LegacyAnalyticsMgr.Screen
) : (StartWorkoutData) -> Unit {

	override fun invoke(startWorkoutData: StartWorkoutData) {
		if (contentData.isOffProductWorkout) {
			impl.prepareNonWorkoutVideo(contentData, startWorkoutData.workoutBundle.config)
		} else {
			// Nothing happens when no start view is attached, since the call is null-safe.
			impl.startWorkoutView?.startOrResumeWorkout(
				jrnyContentData = contentData,
				entertainmentSelectionList = entertainmentSelectionList,
				cookie = startWorkoutData.workoutBundle.cookie,
				workoutInProgress = workoutInProgress,
				isCoachingEngineReady = impl.coachingEngine.isReadyToCoach(),
				parentScreen = parentScreen,
				workoutDifficulty = impl.workoutDifficulty,
				programConfig = startWorkoutData.workoutBundle.config,
				connectedProductId = impl.connectionManager.connectedMachine?.productId
			)

		}
	}

}
