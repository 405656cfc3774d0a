package com.quamelia.evritix.ui.view.modal

/**
 * Listener for user clicks made on the error modal.
 */
interface ErrorModalClickListener {

    /**
     * This is the only abstract member. All the other callbacks default to doing nothing, so
     * implementers override only the buttons their modal shows.
     */
    fun errorModalPrimaryClicked(errorModalType: ErrorModalType?)

    fun errorModalSecondaryClicked() {
        // Default for optional secondary button
    }

    fun errorModalCloseClicked() {
        // Default for optional close button
    }

    /**
     * Receives the modal type so that a dismissal can be told apart per error kind.
     */
    fun errorModalDismissed(errorModalType: ErrorModalType?) {
        // Default for optional dismissal check
    }

    fun broadcastToAssetManager() {
        // Default for issue requiring broadcast to asset manager
    }

    fun errorModalSpannableTextClicked() {
        // Default for optional spannable text click
    }
}
