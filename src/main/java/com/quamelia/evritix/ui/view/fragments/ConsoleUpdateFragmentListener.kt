package com.quamelia.evritix.ui.view.fragments

/**
 * Callbacks the host activity implements for the console update steps.
 */
interface ConsoleUpdateFragmentListener {
    fun onUpdateFinished()
    fun onFragmentNextTap()
    fun onSkipConnection()
}
