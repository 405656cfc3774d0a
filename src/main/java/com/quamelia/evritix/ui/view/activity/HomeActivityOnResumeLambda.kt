/*
 * Predicate over the app's interaction state that is true only for QUALTRICS and false for every
 * other state.
 */
package com.quamelia.evritix.ui.view.activity

import com.quamelia.evritix.managers.iteraction.InteractionHandler

internal object HomeActivityOnResumeLambda :
    (InteractionHandler.AppInteractionsState) -> Boolean {
    override fun invoke(currentState: InteractionHandler.AppInteractionsState): Boolean {
        return currentState == InteractionHandler.AppInteractionsState.QUALTRICS
    }
}
