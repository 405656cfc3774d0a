package storage2

import datastore.DataStoreContent

/**
 * onError passes no cause, so callers only learn that the read failed.
 */
interface ReadCallback<T> {
    fun onSuccess(dataStoreContent: DataStoreContent<T>)
    fun onError()
}
