/*
 * Receives either the stored content from a read or an error.
 */
package storage2

import com.datadog.android.core.persistence.datastore.DataStoreContent

interface ReadCallback<T : Any> {
    fun onSuccess(dataStoreContent: DataStoreContent<T>)
    fun onError()
}
