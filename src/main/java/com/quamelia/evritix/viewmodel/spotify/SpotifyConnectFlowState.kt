/*
 * States the connect flow emits, each flagged with isSuccess: Authenticated and PlayerConnected
 * are true, the other three false. Being sealed, they allow exhaustive when.
 */
package com.quamelia.evritix.viewmodel.spotify

sealed class SpotifyConnectFlowState(val isSuccess: Boolean) {
    class SpotifyConnectFlowPlayerConnected : SpotifyConnectFlowState(true)
    class SpotifyConnectFlowAuthenticated : SpotifyConnectFlowState(true)
    class SpotifyConnectFlowCannotConnectPlayer : SpotifyConnectFlowState(false)
    class SpotifyConnectFlowError : SpotifyConnectFlowState(false)
    class SpotifyConnectFlowCancelled : SpotifyConnectFlowState(false)
}
