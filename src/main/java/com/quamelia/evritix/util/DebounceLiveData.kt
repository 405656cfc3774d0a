/*
 * Mirrors a source LiveData but forwards a value only once debounceMs passes with no newer value;
 * a zero delay forwards at once. The source is observed only while this LiveData is active, and
 * delayed values are posted from IO-dispatched coroutines under a supervisor job.
 */
package com.quamelia.evritix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceLiveData<Source>(
    private val source: LiveData<Source>,
    private val debounceMs: Long
) : LiveData<Source>(), CoroutineScope {
    private var debounceJob: Job? = null
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    private val observer = Observer { v: Source ->
        if (debounceMs == 0L) {
            postValue(v)
        } else {
            // Cancelling the pending post means only the last value of a burst is delivered.
            debounceJob?.cancel()
            debounceJob = launch {
                delay(debounceMs)
                postValue(v)
            }
        }
    }

    override fun onActive() {
        source.observeForever(observer)
    }

    override fun onInactive() {
        debounceJob?.cancel()
        source.removeObserver(observer)
    }
}
