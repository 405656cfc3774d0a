/*
 * Default method that passes a view's interactedWith value to the interaction manager. Nothing
 * happens when the view or that value is null.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.view.BaseView

interface UserInteractionConfigurator {

    fun configureUserInteractionListener(baseView: BaseView? = null,
                                         interactionListenerManager: InteractionListenerManager)
    {
        baseView?.interactedWith?.let {
            interactionListenerManager.setUpInteractionObservable(interactedWith = it)
        }
    }
}
