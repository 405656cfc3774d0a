package app.transport

/**
 * Callbacks for each sync attempt; host may be null on start and on error, and the error may carry
 * no throwable.
 */
interface NtpSyncListener {

    /**
     * Called when a sync with a host starts.
     * @param host Host that will be used for sync.
     */
    public fun onSyncStart(host: String?)

    /**
     * Called when a successful sync with the host is finished.
     * @param ticksDelta Delta of the elapsed ticks.
     * @param responseTimeMs The response time of the sync with the host in milliseconds.
     */
    public fun onSyncSuccess(ticksDelta: Long, responseTimeMs: Long)

    /**
     * Called when an error occurs with sync with the host.
     * @param host The host that failed when trying to sync.
     * @param throwable The throwable from the error.
     */
    public fun onSyncError(host: String?, throwable: Throwable?)
}
