/*
 * Defines the contract for turning a batch of raw events with its metadata, the SDK context and
 * the attempt state into one Request.
 */
package app.request

import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.storage.RawBatchEvent

interface RequestFactory {
    /**
     * Creates a [Request] given the provided configuration.
     */
    fun createRequest(
        context: DatadogContext,
        executionContext: RequestExecutionContext,
        batchData: List<RawBatchEvent>,
        batchMetadata: ByteArray
    ): Request
}
