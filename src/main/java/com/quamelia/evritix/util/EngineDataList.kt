package com.quamelia.evritix.util

import com.quamelia.evritix.data.WorkoutEngineData

class EngineDataList {
    /**
     * The capacity is only an initial size; the list still grows past BUFFER_SIZE.
     */
    private val cache = ArrayList<WorkoutEngineData>(BUFFER_SIZE)

    fun add(data: WorkoutEngineData) = synchronized(cache) { cache.add(data) }

    fun clear() = synchronized(cache) { cache.clear() }

    fun isNotEmpty() = synchronized(cache) { cache.isNotEmpty() }

    /**
     * Throws NoSuchElementException when empty, so check isNotEmpty under the same caller logic
     * first.
     */
    fun last() = synchronized(cache) { cache.last() }

    fun toList(): List<WorkoutEngineData> {
        //This setup allows the 'cache' to continue accepting new values
        //while another thread is accessing the data.
        val result = ArrayList<WorkoutEngineData>(cache.size)
        // The copy is taken under the lock, so callers iterate a snapshot that later adds cannot
        // change.
        synchronized(cache) {
            result.addAll(cache)
        }
        return result
    }

    companion object {
        private const val BUFFER_SIZE = 6000
    }
}
