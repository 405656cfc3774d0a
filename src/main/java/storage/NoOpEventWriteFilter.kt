package storage

import com.datadog.android.api.storage.EventType

/**
 * A no-op implementation of [EventWriteFilter] that always returns false.
 */
@Suppress("UNUSED_PARAMETER")
internal class NoOpEventWriteFilter<T> : EventWriteFilter<T> {
    /**
     * Writes nothing and always reports false, so every element is dropped.
     */
    override fun shouldWrite(writer: EventBatchWriter, element: T, eventType: EventType): Boolean {
        return false
    }
}
