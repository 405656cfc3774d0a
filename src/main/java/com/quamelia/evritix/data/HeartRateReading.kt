package com.quamelia.evritix.data

class HeartRateReading(val bpm: Int, val timeInMillis: Long) {

    /**
     * In milliseconds; a reading older than this counts as expired.
     */
    val readingLifeSpanMillis = 5000 // reading is available for only 5 seconds

    val isExpired: Boolean
        get() = (System.currentTimeMillis() - timeInMillis) > readingLifeSpanMillis

}
