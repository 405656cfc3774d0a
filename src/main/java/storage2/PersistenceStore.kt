/*
 * Declares keyed storage whose reads, writes and removals report their outcome through callbacks,
 * converting values with the given serializer or deserializer and tagging writes with a version.
 */
package storage2

import com.datadog.android.core.internal.persistence.Deserializer
import com.datadog.android.core.persistence.Serializer

internal interface PersistenceStore {

    fun <T : Any> read(
        key: String,
        version: Int?,
        callback: ReadCallback<T>,
        deserializer: Deserializer<String, T>
    )

    fun <T : Any> write(
        key: String,
        data: T,
        version: Int,
        callback: WriteCallback,
        serializer: Serializer<T>
    )

    fun removeValue(key: String, callback: WriteCallback? = null)
}
