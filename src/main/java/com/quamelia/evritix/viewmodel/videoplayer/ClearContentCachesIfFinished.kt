/*
 * Callback that clears the view model's content caches through its API wrapper once elapsed
 * seconds reach the total, with equal values counting.
 */
package com.quamelia.evritix.viewmodel.videoplayer

internal class ClearContentCachesIfFinished(
    private val elapsedSeconds: Int,
    private val totalSeconds: Int,
    private val viewModel: VideoPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        if (elapsedSeconds >= totalSeconds) {
            viewModel.apiWrapper.clearContentCaches()
        }
    }
}
