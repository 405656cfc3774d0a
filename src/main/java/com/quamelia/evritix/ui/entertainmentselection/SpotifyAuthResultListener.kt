/*
 * Receives the Spotify auth status from an activity result launch and hands it to the
 * entertainment selection view model.
 */
package com.quamelia.evritix.ui.entertainmentselection

import androidx.activity.result.ActivityResultCallback
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthStatus

// passes the Spotify auth result to the view model
private class SpotifyAuthResultListener(private val viewModel: EntertainmentSelectionViewModel) :
    ActivityResultCallback<SpotifyAuthStatus> {
    /**
     * Called by the Activity Result API once the launched activity returns its parsed status.
     */
    override fun onActivityResult(result: SpotifyAuthStatus) {
        // All handling of the status lives in the view model; this callback only forwards it.
        viewModel.processSpotifyAuthResult(result)
    }
}
