/*
 * Builds a ChannelConnection from a communication type and an address.
 */
package app.connection

import com.evritix.fitnessmachinesdk.data.communication.CommType

interface DeviceConnectionFactory {

  fun createConnection(commType: CommType, address: String): ChannelConnection
}
