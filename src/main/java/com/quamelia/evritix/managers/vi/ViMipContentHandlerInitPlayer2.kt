/*
 * Function of an id and a flag that, whatever their values, calls onPlayingCompleted on the
 * handler with no event.
 */
package com.quamelia.evritix.managers.vi

import com.vi.training.sdk.content.ViContentEvent
import kotlin.jvm.internal.Lambda

internal class ViMipContentHandlerInitPlayer2(
        private val handler: ViMipContentHandler,
        private val contentEvent: ViContentEvent
) : Lambda<Unit>(2), (String, Boolean) -> Unit {

    override fun invoke(id: String, isValid: Boolean) {
        handler.onPlayingCompleted(null)
    }
}
