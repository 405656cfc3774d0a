package com.quamelia.evritix.vay.domain.entities

/**
 * Feedback is null when there is nothing to tell the user, as when the state is InPosition.
 */
data class PositioningFeedbackEvent(val state: State, val feedback: Feedback? = null) {
    enum class State {
        /**
         * User is in the correct exercise position to begin the exercise.
         */
        InPosition,
        /**
         * User has not found the correct exercise position to begin the exercise yet.
         */
        NotInPosition
    }

    data class Feedback(val message: String, val key: Int)
}
