package com.quamelia.evritix.viewmodel.videoplayer

import com.google.android.exoplayer2.a1_2
import com.google.android.exoplayer2.r_2

/**
 * Detaches the listener it was given, and it must be the same object that was attached earlier.
 */
internal class RemovePlayerListenerAction(private val listener: a1_2.d_2) : (r_2) -> Unit {
    override fun invoke(it: r_2) {
        it.k(listener)
    }
}
