/*
 * Outcome of a service connect flow. Only the authenticated case has isSuccess set to true.
 */
package com.quamelia.evritix.managers.apps

sealed class ServiceConnectFlowState(val isSuccess: Boolean) {
    class ServiceConnectFlowAuthenticated: ServiceConnectFlowState(isSuccess = true)
    class ServiceConnectFlowCancelled: ServiceConnectFlowState(isSuccess = false)
    class ServiceConnectFlowError: ServiceConnectFlowState(isSuccess = false)
}
