/*
 * Callback for starting a workout. When education videos or target-zone explanations are not
 * allowed, it first strips those requirements from the data, then passes the data and its fixed
 * next step to StartWorkoutUtilsImpl.
 */
package com.quamelia.evritix.ui.activeworkout.utils

internal class PreparedVideosStartAction(
	private val isEduVideoOrTargetZonesExplanationAllowed: Boolean,
	private val impl: StartWorkoutUtilsImpl,
	private val nextStep: StartWorkoutUtils.StartWorkoutStep
) : (StartWorkoutData) -> Unit {

	override fun invoke(startWorkoutData: StartWorkoutData) {

		val processedData = if(isEduVideoOrTargetZonesExplanationAllowed) {
			startWorkoutData
		} else {
			StartWorkoutData.markNoEduOrTargetExplanationRequired(startWorkoutData)
		}
		impl.startWorkoutFor(processedData, nextStep)
	}

}
