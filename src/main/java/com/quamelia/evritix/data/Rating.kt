/*
 * Models two three-level rating scales, workout content and workout intensity, as singleton
 * objects that each pair a numeric code with a UiRating level. Each scale's companion converts in
 * both directions: from a raw code, returning null when the code is unknown, and from a UiRating.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.ui.model.UiRating

sealed class Rating(val code: Int, val uiRating: UiRating) {

  sealed class WorkoutContentRating(code: Int, uiRating: UiRating) : Rating(code, uiRating) {

    companion object {
      private const val CODE_AWESOME: Int = 3
      private const val CODE_GOOD: Int = 2
      private const val CODE_NOT_GREAT: Int = 1

      /**
       * This matches against the objects' own codes, so 2 yields Good, while 0 or 4 yields null.
       */
      fun fromCode(workoutRating: Int): Rating? {
        return when (workoutRating) {
          NotGreat.code -> NotGreat
          Good.code -> Good
          Awesome.code -> Awesome
          else -> null
        }
      }

      /**
       * This maps LOW, NORMAL and HIGH one-to-one, so it never returns null.
       */
      fun fromUiRating(uiRating: UiRating): Rating {
        return when (uiRating) {
          UiRating.LOW -> NotGreat
          UiRating.NORMAL -> Good
          UiRating.HIGH -> Awesome
        }
      }
    }

    object NotGreat : WorkoutContentRating(CODE_NOT_GREAT, UiRating.LOW)
    object Good : WorkoutContentRating(CODE_GOOD, UiRating.NORMAL)
    object Awesome : WorkoutContentRating(CODE_AWESOME, UiRating.HIGH)
  }

  sealed class WorkoutIntensityRating(code: Int, uiRating: UiRating) : Rating(code, uiRating) {

    companion object {
      /**
       * Intensity codes 1 and 3 also exist on the content scale, so a code alone does not identify
       * its scale, and callers must pick the right companion. Content code 2 passed here returns
       * null.
       */
      private const val CODE_TOO_EASY: Int = 1
      private const val CODE_JUST_RIGHT: Int = 3
      private const val CODE_TOO_HARD: Int = 5

      fun fromCode(intensityRating: Int): Rating? {
        return when (intensityRating) {
          TooEasy.code -> TooEasy
          JustRight.code -> JustRight
          TooHard.code -> TooHard
          else -> null
        }
      }

      /**
       * This uses the same LOW/NORMAL/HIGH ordering as the content scale, so one UiRating maps to
       * a rating on either scale.
       */
      fun fromUiRating(uiRating: UiRating): Rating {
        return when (uiRating) {
          UiRating.LOW -> TooEasy
          UiRating.NORMAL -> JustRight
          UiRating.HIGH -> TooHard
        }
      }
    }

    object TooEasy : WorkoutIntensityRating(CODE_TOO_EASY, UiRating.LOW)
    object JustRight : WorkoutIntensityRating(CODE_JUST_RIGHT, UiRating.NORMAL)
    object TooHard : WorkoutIntensityRating(CODE_TOO_HARD, UiRating.HIGH)
  }
}
