/*
 * Declares factory methods for this package's storage types: lazy values, memoized and
 * key-presence functions, caches, and one-off computation. Several compute lambdas may return null
 * even though the returned types hold non-null values.
 */
package app.storage

interface StorageFactory {

  /**
   * onRecursion takes a Boolean and may return a value, and onReentrance takes a possibly null
   * value of the same type.
   */
  fun <T : Any> createLazyWithRecursion(
    computable: () -> T,
    onRecursion: (Boolean) -> T?,
    onReentrance: (T?) -> Unit,
  ): ComputedLazy<T>

  fun <K : Any, V : Any> createCache(): MemoizedFunction<K, V>

  fun <T : Any> createLazyWithDefault(computable: () -> T, defaultValue: T?): ComputedLazy<T>

  fun <T : Any> computeValue(computable: () -> T): T

  fun <K : Any, V : Any> createKeyPresenceFunction(compute: (K) -> V?): KeyPresenceFunction<K, V>

  fun <K : Any, V : Any> createMemoizedFunction(compute: (K) -> V?): CachedValueFunction<K, V>

  fun <K : Any, V : Any> createKeyedCache(): CacheMap<K, V>

  fun <T : Any> createComputedLazy(computable: () -> T): ComputedLazy<T>

  fun <T : Any> createLazyValue(computable: () -> T?): LazyValue<T>
}
