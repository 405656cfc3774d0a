/*
 * compute takes a key and a lambda that supplies a default value for that key.
 */
package app.storage

interface MemoizedFunction<in K, V> {
  fun compute(key: K, defaultValue: () -> V): V
}
