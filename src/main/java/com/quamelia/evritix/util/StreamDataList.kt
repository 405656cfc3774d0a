/*
 * Collects workout stream samples, keeping at most one sample for each whole-number elapsed time.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.data.WorkoutStreamData

class StreamDataList {
    /**
     * 6000 is only the initial capacity; the list still grows past it.
     */
    private val storage = ArrayList<WorkoutStreamData>(BUFFER_SIZE)

    fun add(data: WorkoutStreamData) {
        if (storage.isEmpty()){
            storage.add(data)
        }
        else{
            val lastElement = storage.last()
            // Only the last stored sample is compared: with last 4.2, a new 4.9 is dropped and 5.1
            // is added.
            if (lastElement.elapsedTime.toInt() != data.elapsedTime.toInt()){ // Only 1 entry per whole elapsed time value
                storage.add(data)
            }
        }
    }

    fun clear() = synchronized(storage) { storage.clear() }

    fun isNotEmpty(): Boolean = storage.isNotEmpty()

    fun last(): WorkoutStreamData? = storage.lastOrNull()

    /**
     * Returns the backing list itself, so later adds and clears show through it.
     */
    fun toList(): List<WorkoutStreamData> = storage

    companion object {
        private const val BUFFER_SIZE = 6000
    }
}
