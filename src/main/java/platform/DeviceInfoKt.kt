package platform

/**
 * Android implementation of the expected platform functions.
 */
actual fun getPlatformName(): String = "Android"
actual fun currentMillis(): Long = System.currentTimeMillis()
