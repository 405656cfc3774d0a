/*
 * Creates real UDP sockets and packets for the DatagramFactory contract.
 */
package app.net.time

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

/**
 * Default implementation of DatagramFactory that creates real UDP sockets and packets.
 */
class DefaultDatagramFactory : DatagramFactory {
    
    @Throws(SocketException::class)
    override fun createSocket(): DatagramSocket = DatagramSocket()
    
    override fun createReceivePacket(buffer: ByteArray): DatagramPacket {
        // The packet spans the whole buffer, so a reply may fill it entirely.
        return DatagramPacket(buffer, buffer.size)
    }
    
    override fun createPacket(buffer: ByteArray, address: InetAddress, port: Int): DatagramPacket {
        // The entire buffer is sent to the given address and port.
        return DatagramPacket(buffer, buffer.size, address, port)
    }
}
