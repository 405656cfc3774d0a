/*
 * Wraps a ViMipContentHandler as a Runnable; run() calls the static
 * ViMipContentHandler.handleContent with the stored handler and null as its second argument.
 */
package com.quamelia.evritix.managers.vi;

import com.vi.training.sdk.content.ViContentEvent;

public final class ViMipContentRunnable implements Runnable {
    public final ViMipContentHandler handler;

    // The payload argument is accepted but not kept.
    public ViMipContentRunnable(ViMipContentHandler viMipContentHandler, ViContentEvent contentPayload) {
        this.handler = viMipContentHandler;
    }

    @Override
    public final void run() {
        ViMipContentHandler.handleContent(this.handler, null);
    }
}
