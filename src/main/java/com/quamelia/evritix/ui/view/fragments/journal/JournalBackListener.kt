/*
 * Contract for reacting to a back-button click and reporting a Boolean result.
 */
package com.quamelia.evritix.ui.view.fragments.journal

interface JournalBackListener {
    fun onBackButtonClicked(): Boolean
}
