/*
 * A contract for registering and removing the receivers of new-song pop-up callbacks.
 */
package com.quamelia.evritix.util

interface NewSongPopupHandler {
    fun registerNewSongPopupListener(listener: NewSongPopUpListener)
    fun removeNewSongPopupListener(listener: NewSongPopUpListener)
}
