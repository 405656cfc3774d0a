package com.quamelia.evritix.viewmodel.videoplayer

import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.ui.PlayerView

internal class PlayerSetupAction(
    private val isThirdParty: Boolean,
    private val viewModel: VideoPlayerViewModel,
    private val surface: PlayerView,
) : (r_2) -> Unit {
    /**
     * The mode and the play or pause state are set before the surface and listener are attached.
     */
    override fun invoke(player: r_2) {
        if (isThirdParty) {
            player.b0(2)
        } else {
            player.b0(0)
        }
        if (viewModel.shouldAutoPlayVideo()) {
            viewModel.playVideo()
        } else {
            viewModel.pauseVideo()
        }
        viewModel.prepareSurface(surface, player)
        // create the listener only once and reuse it for later player instances
        if (viewModel.playerListener == null) {
            viewModel.playerListener = viewModel.createPlayerListener(player)
        }
        viewModel.playerListener?.let { player.V(it) }
    }
}
