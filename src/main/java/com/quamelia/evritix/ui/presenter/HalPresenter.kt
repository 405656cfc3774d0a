/*
 * Passes view lifecycle calls straight to HalManager and lends it the caller's permissions handler
 * only while a container is attached.
 */
package com.quamelia.evritix.ui.presenter

import android.widget.RelativeLayout
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin

open class HalPresenter(private val halManager: HalManager) : HalPresenterInterface {

    override fun addHal(container: RelativeLayout?, permissionsHandler: PermissionsHandlerMixin, position: HalPosition, showInitialWaitingAnimation: Boolean) {
        // The handler is set before attachContainer, so it is already in place while the attach
        // runs.
        halManager.permissionsHandler = permissionsHandler
        halManager.attachContainer(container, position, showInitialWaitingAnimation)
    }

    override fun removeHal(forceStopAudio: Boolean) {
        halManager.detachContainer(forceStopAudio)
        // The handler is cleared after detaching, so the manager keeps no reference to the host's
        // handler once removed.
        halManager.permissionsHandler = null
    }

    override fun playHalSnippets(urls: List<String>) {
        halManager.playAudioList(urls)
    }
}
