package com.quamelia.evritix.ui.view

/**
 * The [showErrorMessage] function is responsible for showing a generic error view.
 */
interface BaseErrorView {
    /**
     * Takes a code string rather than a message, so the view chooses the text to show.
     */
    fun showErrorMessage(errorCode: String)
}
