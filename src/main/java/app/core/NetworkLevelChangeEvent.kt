/*
 * Holds an immutable event pairing the previous and the new network level.
 */
package app.core

internal data class NetworkLevelChangeEvent(
    val oldNetworkLevel: NetworkLevel,
    val newNetworkLevel: NetworkLevel
)
