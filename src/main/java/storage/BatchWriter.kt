package storage

import com.datadog.android.api.storage.EventType

/**
 * Returns whether the write succeeded; batchMetadata may be null when absent.
 */
internal interface EventBatchWriter {
    /**
     * Writes a batch event.
     * @param event The batch event to write.
     * @param eventType The type of event being written.
     */
    fun write(event: RawBatchEvent, batchMetadata: ByteArray?, eventType: EventType): Boolean
}
