/*
 * Picks a scanner filter type from commType and services, passing manufacturers and label through.
 */
package com.evritix.fitnessmachinesdk.api.discovery

import com.evritix.fitnessmachinesdk.api.communication.CommType
import scan.BleDiscoveryFilter
import scan.DiscoveryFilter
import scan.SocketDiscoveryFilter

internal fun FilterConfig.toDiscoveryFilter(): DiscoveryFilter = when {
    CommType.SOCKET == commType -> SocketDiscoveryFilter(manufacturers, label)
    // Example: UNKNOWN with null services gives a plain DiscoveryFilter, but UNKNOWN with services
    // set falls through to BleDiscoveryFilter.
    CommType.BLE != commType && services == null -> DiscoveryFilter(manufacturers, label)
    else -> BleDiscoveryFilter(manufacturers, label, services)
}
