/*
 * Callback that sets up each ExoPlayer handed to it. It chooses looping from the third-party flag
 * and plays or pauses according to the view model's auto-play decision. It then attaches the
 * player to the given surface and registers one listener that the view model creates once and
 * stores.
 */
package com.quamelia.evritix.viewmodel.videoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

internal class PlayerSetupAction(
    private val isThirdParty: Boolean,
    private val viewModel: VideoPlayerViewModel,
    private val surface: PlayerView,
) : (ExoPlayer) -> Unit {
    override fun invoke(player: ExoPlayer) {
        // Third-party content repeats all items endlessly, while other content plays once.
        if (isThirdParty) {
            player.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            player.repeatMode = Player.REPEAT_MODE_OFF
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
        // The same stored listener is added to every player passed in.
        viewModel.playerListener?.let { player.addListener(it) }
    }
}
