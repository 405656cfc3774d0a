package app.request

import app.core.RequestContext
import storage.RawBatchEvent

/**
 * Turns a batch of raw events plus its metadata bytes into one request.
 */
interface RequestFactory {
    /**
     * Creates a [Request] given the provided configuration.
     */
    fun createRequest(
        context: RequestContext,
        executionContext: RequestExecutionContext,
        batchData: List<RawBatchEvent>,
        batchMetadata: ByteArray
    ): Request
}
