/*
 * Decides whether a queued in-app message may be shown now.
 */
package com.quamelia.evritix.braze.inapp

interface ShowPossibilityValidator {
    fun isCanShow(): Boolean
}
