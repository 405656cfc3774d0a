/*
 * Maps the EULA version lookup to a status: any version difference means PendingAcceptance,
 * otherwise Accepted.
 */
package com.quamelia.evritix.eula

import com.quamelia.evritix.extensions.isHTTPNotFoundException
import com.quamelia.evritix.managers.EulaManager
import com.quamelia.evritix.util.EulaTermsInspector

import io.reactivex.Single

class EulaTermsInspectorImpl(private val eulaManager: EulaManager) : EulaTermsInspector {

    override fun inspectEulaTerms(): Single<EulaTermsInspector.Status> {
        return eulaManager.getEulaVersion().map { eulaVersionsHandler ->
            if (eulaVersionsHandler.hasVersionDifference()) {
                EulaTermsInspector.Status.PendingAcceptance
            } else EulaTermsInspector.Status.Accepted
        }.onErrorResumeNext { throwable ->
            if (throwable.isHTTPNotFoundException()) {
                Single.just(EulaTermsInspector.Status.PendingAcceptance)
            } else {
                Single.just(EulaTermsInspector.Status.Error(throwable))
            }
        }
    }
}
