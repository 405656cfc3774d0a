/*
 * Declares an asynchronous EULA check whose single result is accepted, pending, or a wrapped
 * error.
 */
package com.quamelia.evritix.util

import io.reactivex.Single

interface EulaTermsInspector {

    fun inspectEulaTerms(): Single<Status>

    sealed class Status {
        object Accepted: Status()
        object PendingAcceptance: Status()
        class Error(val throwable: Throwable): Status()
    }
}
