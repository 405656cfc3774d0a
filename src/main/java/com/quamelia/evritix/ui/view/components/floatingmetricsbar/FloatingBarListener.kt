package com.quamelia.evritix.ui.view.components.floatingmetricsbar

/**
 * Receives the user's actions from the floating metrics bar.
 */
interface FloatingBarListener {
    /**
     * Called when the session is ready to start
     */
    fun onStartClicked()

    /**
     * Called when the session should pause
     */
    fun onPauseClicked(isCountdownForced: Boolean = false)

    /**
     * Called when the session can resume
     */
    fun onResumeClicked()

    /**
     * Called when the exit button is clicked
     */
    fun onExitClicked(state: FloatingMetricsBarView.FloatingBarState)

    /**
     * Called when the setting button is clicked
     */
    fun onSettingsClicked(state: FloatingMetricsBarView.FloatingBarState)

    /**
     *  Called when the sound button is clicked
     */
    fun onSoundClicked()
}
