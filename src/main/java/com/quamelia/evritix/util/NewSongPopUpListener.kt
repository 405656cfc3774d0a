package com.quamelia.evritix.util

import com.quamelia.evritix.ui.view.components.NewSongPopUpView

interface NewSongPopUpListener {
    /**
     * Returns true when the player UI was opened.
     */
    fun openPlayerUI(): Boolean
    /**
     * Show the pop up and assign the supplied click listener as an action.
     * Returns true if the pop up was shown.
     */
    fun onShowNewSongPopup(
        newSongPopup: NewSongPopUpView,
        clickListener: () -> Unit
    ): Boolean
}
