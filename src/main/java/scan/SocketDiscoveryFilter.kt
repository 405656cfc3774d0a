/*
 * The base discovery filter fixed to socket results, with no extra criteria.
 */
package scan

import com.evritix.fitnessmachinesdk.data.communication.CommType

class SocketDiscoveryFilter(
    manufacturers: List<String>,
    address: String?,
) : DiscoveryFilter(manufacturers, address, CommType.SOCKET)
