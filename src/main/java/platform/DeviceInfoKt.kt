/*
 * Reports the platform name and current epoch milliseconds.
 */
package platform

fun getPlatformName(): String = "Android"
fun currentMillis(): Long = System.currentTimeMillis()
