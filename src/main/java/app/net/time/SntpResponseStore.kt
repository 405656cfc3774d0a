package app.net.time

import com.lyft.kronos.internal.ntp.SntpClient

/**
 * Stores and retrieves the last SNTP response.
 */
interface SntpResponseStore {
    /**
     * Stores an SNTP response for later retrieval.
     *
     * @param response The SNTP response to store
     */
    fun store(response: SntpClient.Response)

    /**
     * Clears the stored response.
     */
    fun clear()

    /**
     * Gets the stored response.
     *
     * @return The stored response, or null if none exists
     */
    fun get(): SntpClient.Response?
}
