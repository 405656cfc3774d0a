package com.quamelia.evritix.ui.contract

/**
 * Contract for coaching fast forward.
 */
interface CoachingFastForwardContract {
    /**
     * The presenter side of the fast forward contract has no matching view interface, so speed
     * changes flow only from the screen into the presenter.
     */
    interface Presenter {
        /**
         * Called when the user changes the speed factor
         */
        fun handleCoachingFastForwardSpeedChange(speedFactor: Int)
    }
}
