package com.quamelia.evritix.ui.activeworkout.radio

import com.quamelia.evritix.ui.view.components.music.WorkoutMusicPopup

/**
 * Common interface for any view with a [radioControlPopup] that needs to be closed.
 * To be used in conjunction with the [closeRadioPopup] method.
 */
interface WorkoutMusicPopupContainer {
    var radioControlPopup: WorkoutMusicPopup?

    /**
     * Dismisses the current popup, if there is one.
     */
    fun closeRadioPopup() {
        // Does nothing when no popup is set; the property keeps its reference after dismissing.
        radioControlPopup?.dismiss()
    }
}
