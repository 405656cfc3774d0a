/*
 * Declares the modal's callbacks, every one with an empty default body, and a listenerTag that
 * defaults to null, so an implementation that does not override the tag is not restored after
 * recreation.
 */
package com.quamelia.evritix.ui.view.modal

/**
 * Receives the clicks of a [TwoButtonModalFragment]. Every callback defaults to doing nothing, so a
 * listener overrides only the buttons its modal shows.
 */
interface TwoButtonModalClickListener {

    /**
     * Tag of the fragment that listens, saved by the modal so it can find its listener again after
     * being recreated; null or empty means the listener is not restored.
     */
    val listenerTag: String?
        get() = null

    /**
     * The no-argument primary callback; a listener that needs the form text overrides the String?
     * overload instead.
     */
    fun twoButtonModalPrimaryClicked() {
        // Default for the primary button
    }

    /**
     * Called with the text of the modal's form field, or null when it shows none.
     */
    fun twoButtonModalPrimaryClicked(button: String?) {
        // Default for the primary button with a form field
    }

    fun twoButtonModalSecondaryClicked() {
        // Default for the optional secondary button
    }

    /**
     * By default this does nothing, so a listener that does not override it is not notified when
     * the modal is dismissed.
     */
    fun twoButtonModalDismissed() {
        // Default for dismissal
    }
}
