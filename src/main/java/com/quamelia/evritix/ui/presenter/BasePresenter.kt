/*
 * Base presenter contract: it attaches and detaches a view, logs errors through Timber, and takes
 * its interaction-listener setup from the parent interface.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.view.BaseView
import timber.log.Timber

interface BasePresenter<V : BaseView> : UserInteractionConfigurator {
    fun attachView(view: V)
    fun detachView(view: V)

    fun logError(exception: Throwable, message: String? = null) {
        Timber.e(exception, message)
    }

    override fun configureUserInteractionListener(
        view: BaseView?,
        interactionListenerManager: InteractionListenerManager
    ) {
        // Only forwards to the default in UserInteractionConfigurator.
        super.configureUserInteractionListener(view, interactionListenerManager)
    }
}
