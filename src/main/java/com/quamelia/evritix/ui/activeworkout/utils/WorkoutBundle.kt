package com.quamelia.evritix.ui.activeworkout.utils

import android.os.Parcelable

import com.quamelia.evritix.data.WorkoutProgramConfig

import kotlinx.parcelize.Parcelize

/**
 * Bundle of data used to start a workout.
 */
@Parcelize
data class WorkoutBundle(
	val config: WorkoutProgramConfig,
	val cookie: String? = null,
	/**
	 * List of education video ids still to be consumed.
	 */
	var eduVideos: List<String> = listOf(),
	val requiresTargetExplanations: Boolean = false
) : Parcelable {

	/**
	 * Extract the first education video id and remove it from the list.
	 */
	fun consumeEduVideo(): String = eduVideos.toMutableList().run {
		// Throws NoSuchElementException on an empty list; check hasEduVideos first.
		val videoId = removeFirst()
		// Replaces the list with the shortened copy, so each call returns the next id in order.
		eduVideos = this
		videoId
	}
	fun hasEduVideos(): Boolean = eduVideos.isNotEmpty()
}
