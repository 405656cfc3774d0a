/*
 * Error callback that logs any throwable it receives at debug level through Timber.
 */
package com.quamelia.evritix.viewmodel.videoplayer

import timber.log.Timber

internal object AttachViewErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d(" VideoPlayerViewModel mip state error $throwable")
    }
}
