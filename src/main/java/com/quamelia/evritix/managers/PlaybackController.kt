/*
 * Contract for stopping playback, faded or immediate, as Completables.
 */
package com.quamelia.evritix.managers

import io.reactivex.Completable

interface PlaybackController {
    fun fadeAndStop(): Completable
    fun stop(): Completable
}
