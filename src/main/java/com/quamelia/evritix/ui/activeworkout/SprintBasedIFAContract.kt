/*
 * Contract for a sprint-based fitness assessment screen: the presenter holds the waiting flag and
 * starts the sprint, and the view toggles the start and stop buttons.
 */
package com.quamelia.evritix.ui.activeworkout

interface SprintBasedIFAContract {

    interface Presenter {

        var waitingForUserToStartFitnessAssessmentSprint: Boolean

        /**
         * By default, the start option is visible exactly while the flag is true.
         */
        fun startSprintShouldBeVisible(): Boolean = waitingForUserToStartFitnessAssessmentSprint

        fun startFitnessAssessmentSprint()

    }

    interface View {

        fun hideSprintStartButton()

        fun showIFAStartButton()

        fun showIFAStopButton()
    }
}
