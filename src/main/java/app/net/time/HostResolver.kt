package app.net.time

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Abstraction over InetAddress.getByName() for DNS resolution.
 */
fun interface HostResolver {
    /**
     * Resolves a hostname to an IP address.
     *
     * @param host The hostname to resolve
     * @return The resolved InetAddress
     * @throws UnknownHostException if the hostname cannot be resolved
     */
    @Throws(UnknownHostException::class)
    fun resolve(host: String): InetAddress
}
