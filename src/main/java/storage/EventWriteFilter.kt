package storage

import com.datadog.android.api.storage.EventType

/**
 * Hands elements of a given [EventType] to an [EventBatchWriter].
 */
internal interface EventWriteFilter<T> {
    /**
     * Handles the given [element] using [writer].
     */
    fun shouldWrite(writer: EventBatchWriter, element: T, eventType: EventType): Boolean
}
