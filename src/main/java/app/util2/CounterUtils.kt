/*
 * Counts occurrences: a missing key starts at 0, so its first increment stores 1.
 */
package app.util2

fun <K> MutableMap<K, Int>.increment(key: K) {
    val currentValue = this[key] ?: 0
    this[key] = currentValue + 1
}
