/*
 * Asynchronous checks of biometric video and audio terms, each emitting one of four statuses; the
 * Error status carries a throwable as a value.
 */
package com.quamelia.evritix.util

import io.reactivex.Single

interface BiometricTermsInspector {

    fun inspectBiometricVideoTerms(): Single<Status>

    fun inspectBiometricAudioTerms(): Single<Status>

    sealed class Status {
        data object Valid : Status()
        data object Invalid : Status()
        data object Disabled : Status()
        class Error(
            val throwable: kotlin.Throwable
        ) : Status()
    }
}
