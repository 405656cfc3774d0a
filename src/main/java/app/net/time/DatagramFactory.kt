/*
 * Declares how to create a UDP socket, a packet for receiving into a buffer, and a packet
 * addressed to a host and port.
 */
package app.net.time

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

/**
 * Factory for creating UDP datagram sockets and packets.
 */
interface DatagramFactory {
    /**
     * Opening the socket can fail with SocketException.
     */
    @Throws(SocketException::class)
    fun createSocket(): DatagramSocket
    fun createReceivePacket(buffer: ByteArray): DatagramPacket
    fun createPacket(buffer: ByteArray, address: InetAddress, port: Int): DatagramPacket
}
