/*
 * Runs the caller's auth request and exposes one shared stream of flow outcomes. processAuthResult
 * maps each result status onto that stream.
 */
package com.quamelia.evritix.managers.apps

import com.quamelia.evritix.managers.apps.ServiceConnectFlowState.ServiceConnectFlowAuthenticated
import com.quamelia.evritix.managers.apps.ServiceConnectFlowState.ServiceConnectFlowCancelled
import com.quamelia.evritix.managers.apps.ServiceConnectFlowState.ServiceConnectFlowError
import com.quamelia.evritix.managers.apps.model.ServiceAuthStatus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class ServiceAuthenticationHandlerImpl: ServiceAuthenticationHandler {

    /**
     * A PublishSubject only emits to current subscribers. A result processed before subscription
     * is lost, and the stream never completes.
     */
    private val connectFlowObservable = PublishSubject.create<ServiceConnectFlowState>()

    override fun launchAuthFlow(onRequestAuth: () -> Unit): Observable<ServiceConnectFlowState> {
        // The request runs before the stream is returned. If it processes a result synchronously,
        // the caller misses that event.
        onRequestAuth.invoke()
        return connectFlowObservable
    }

    override fun processAuthResult(authResult: ServiceAuthStatus) {
        // Any status other than these three emits nothing.
        when (authResult) {
            ServiceAuthStatus.SUCCESS -> connectFlowObservable.onNext(ServiceConnectFlowAuthenticated())
            ServiceAuthStatus.CANCELLED -> connectFlowObservable.onNext(ServiceConnectFlowCancelled())
            ServiceAuthStatus.FAILED -> connectFlowObservable.onNext(ServiceConnectFlowError())
            else -> {
                /* nothing to process */
            }
        }
    }
}
