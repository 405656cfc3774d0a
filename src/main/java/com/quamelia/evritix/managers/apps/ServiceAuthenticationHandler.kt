package com.quamelia.evritix.managers.apps

import com.quamelia.evritix.managers.apps.model.ServiceAuthStatus
import io.reactivex.Observable

/**
 * Starts the authorization flow of a third party service and publishes
 * the outcome of that flow once a result is processed.
 */
interface ServiceAuthenticationHandler {
    fun launchAuthFlow(onRequestAuth: () -> Unit): Observable<ServiceConnectFlowState>
    fun processAuthResult(authResult: ServiceAuthStatus)
}
