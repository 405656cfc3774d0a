/*
 * Common lookup contract: every provider returns a string value for a key.
 */
package jrny.analytics.dataprovider

interface PropertyProvider {
    fun getValue(key: String): String
    /**
     * Pairs the key with its looked-up value, ready for map building.
     */
    fun getKeyValuePair(key: String): Pair<String, String> = key to getValue(key)
}
