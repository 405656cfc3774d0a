package app.cache

/**
 * Key of one entry in the Preconditions cache; T is the type of the value stored under it.
 */
class CacheKey<T>(val name: String)
