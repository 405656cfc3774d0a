package com.quamelia.evritix.util

import io.reactivex.x_2

interface BiometricTermsInspector {

    fun inspectBiometricVideoTerms(): x_2<Status>

    fun inspectBiometricAudioTerms(): x_2<Status>

    /**
     * Error carries the cause; the other states carry no data.
     */
    sealed class Status {
        data object Valid : Status()
        data object Invalid : Status()
        data object Disabled : Status()
        class Error(
            val throwable: kotlin.Throwable
        ) : Status()
    }
}
