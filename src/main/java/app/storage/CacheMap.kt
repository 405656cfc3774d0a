/*
 * Marker for a key-to-value cache; it declares no members.
 */
package app.storage

interface CacheMap<K, V>
