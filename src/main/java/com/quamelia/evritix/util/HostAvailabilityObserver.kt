/*
 * Polls whether one host accepts a TCP connection, on a single background thread, and turns the
 * results into a gradually changing InternetConnectionStatus. listenReachability schedules the
 * probe and stopListening cancels it; both are synchronized. status is kept between listening
 * sessions, so a restart continues from the last status.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.data.InternetConnectionStatus
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Checks in the background, every [intervalSeconds], whether [host] can be reached and reports the
 * internet status to the listener. The status moves one step per check (see
 * InternetConnectionStatus), and the listener hears only changes.
 */
class HostAvailabilityObserver(
    private val host: String = System.getProperty("evritix.probe.host", "clients3.google.com"),
    private val port: Int = Integer.getInteger("evritix.probe.port", 443),
    private val intervalSeconds: Long = 10,
    private val timeoutMillis: Int = 3000
) {
    /**
     * One thread runs every probe, so status is read and written by one probe at a time.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var task: ScheduledFuture<*>? = null
    private var status = InternetConnectionStatus.STABLE_CONNECTION

    /** Starts checking again; a previous listener is dropped. */
    @Synchronized
    fun listenReachability(listener: (InternetConnectionStatus) -> Unit) {
        task?.cancel(true)
        // A fixed delay counts from the end of each check, so a connect taking up to timeoutMillis
        // pushes the next one later. The first check runs at once.
        task = executor.scheduleWithFixedDelay({
            val next = if (isReachable()) {
                InternetConnectionStatus.getNextStableStatus(status)
            } else {
                InternetConnectionStatus.getNextUnstableStatus(status)
            }
            // The listener runs on the executor thread, not on the main thread.
            if (next != status) {
                status = next
                listener(next)
            }
        }, 0, intervalSeconds, TimeUnit.SECONDS)
    }

    @Synchronized
    fun stopListening() {
        task?.cancel(true)
        task = null
    }

    private fun isReachable(): Boolean = try {
        // Success means a TCP connection opened within timeoutMillis; use closes the socket
        // straight after.
        Socket().use { it.connect(InetSocketAddress(host, port), timeoutMillis) }
        true
    } catch (e: Exception) {
        false
    }
}
