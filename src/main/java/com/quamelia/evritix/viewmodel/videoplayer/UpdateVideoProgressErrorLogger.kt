/*
 * Error callback for video progress updates. It reads the active user id from the session store
 * and logs the throwable with its localized message at error level through Timber.
 */
package com.quamelia.evritix.viewmodel.videoplayer

import retrofit2.HttpException
import timber.log.Timber
import java.util.Objects

internal class UpdateVideoProgressErrorLogger(
    private val videoId: String,
    private val viewModel: VideoPlayerViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val activeUserId = viewModel.sessionStore.activeUserId
        val details = "videoId: $videoId, userId: $activeUserId"
        if (throwable is HttpException) {
            Objects.toString(throwable.response())
        }
        Timber.e(throwable, throwable.localizedMessage)
    }
}
