/*
 * Describes one workout content item by its name, type, distance, flags, partner, trainer,
 * duration and difficulty.
 */
package app.workout.analytics

import jrny.analytics.JrnyAnalyticsConstant

/**
 * ItemCategory.positionOf finds an item by matching jrnyId against its list of ids.
 */
class ContentItem(
  val jrnyId: String,
  val contentName: String,
  val contentTypeName: String,
  val distanceInMiles: Float,
  val isAdaptive: Boolean,
  val isWeightsWorkout: Boolean,
  val isVideoWorkout: Boolean,
  val isViCoached: Boolean,
  val isIfa: Boolean,
  val workoutPartnerName: String,
  val trainerName: String?,
  val isFavorited: Boolean,
  val isEtw: Boolean,
  val durationInSeconds: Int,
  val difficulty: JrnyAnalyticsConstant.Difficulty
)
