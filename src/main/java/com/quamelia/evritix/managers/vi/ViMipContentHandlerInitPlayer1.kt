/*
 * Zero-argument function object that, when invoked, calls onPlaying on the handler with no event,
 * which reapplies the speech volume.
 */
package com.quamelia.evritix.managers.vi

import com.vi.training.sdk.content.ViContentEvent
import kotlin.jvm.internal.Lambda

internal class ViMipContentHandlerInitPlayer1(
        private val handler: ViMipContentHandler,
        private val contentEvent: ViContentEvent
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        handler.onPlaying(null)
    }
}
