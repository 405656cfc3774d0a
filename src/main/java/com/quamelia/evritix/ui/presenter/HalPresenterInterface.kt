/*
 * Contract for showing, removing and playing audio snippets on the Hal component; by default,
 * adding shows the waiting animation and removing does not force audio to stop.
 */
package com.quamelia.evritix.ui.presenter

import android.widget.RelativeLayout
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin

interface HalPresenterInterface {
    fun addHal(container: RelativeLayout?, permissionsHandler: PermissionsHandlerMixin, position: HalPosition, showInitialWaitingAnimation: Boolean = true)
    fun removeHal(forceStopAudio: Boolean = false)
    fun playHalSnippets(urls: List<String>)
}
