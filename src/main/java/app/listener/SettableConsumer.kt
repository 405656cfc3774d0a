/*
 * Consumer that forwards each accepted value to a delegate set later; accepting before setConsumer
 * throws NullPointerException.
 */
package app.listener

import androidx.core.util.Consumer

open class SettableConsumer<T> : Consumer<T> {
    open fun setConsumer(consumer: Consumer<T>) {
        this.consumer = consumer
    }

    private var consumer: Consumer<T>? = null

    override fun accept(`object`: T?) {
        (consumer ?: throw NullPointerException("Listener is not set.")).accept(`object`)
    }
}
