package com.quamelia.evritix.util

import io.reactivex.x_2

interface EulaTermsInspector {

    /**
     * Emits one Status; failures arrive as Status.Error rather than as a stream error.
     */
    fun inspectEulaTerms(): x_2<Status>

    sealed class Status {
        object Accepted: Status()
        object PendingAcceptance: Status()
        class Error(val throwable: Throwable): Status()
    }
}
