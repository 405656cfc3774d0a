/*
 * Resolves hostnames through the standard Java resolver for the HostResolver contract.
 */
package app.net.time

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Default implementation that delegates to InetAddress.getByName().
 */
class DefaultHostResolver : HostResolver {
    @Throws(UnknownHostException::class)
    override fun resolve(host: String): InetAddress {
        // This also accepts literal IP text and throws UnknownHostException on failure.
        return InetAddress.getByName(host)
    }
}
