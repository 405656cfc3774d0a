package com.quamelia.evritix.braze.inapp

/**
 * Holds Braze in-app messages back until a validator allows showing.
 */
interface BrazeInAppManager {
    fun configure()

    fun hasPossibilityToShow()

    fun setValidator(validator: ShowPossibilityValidator)
}
