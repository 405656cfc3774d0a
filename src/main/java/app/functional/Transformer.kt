/*
 * Single-method contract that maps an input of type T to a result R.
 */
package app.functional

interface Transformer<T, R> {
    fun apply(input: T): R
}
