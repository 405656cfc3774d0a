/*
 * Combine predicates into new predicates; and and or short-circuit, so the second predicate runs
 * only when the first does not already decide.
 */
@file:JvmName("FunctionsKt")

package com.quamelia.evritix.util.extensions

fun <T> ((T) -> Boolean).and(other: (T) -> Boolean) : (T) -> Boolean = {
    this(it) && other(it)
}

fun <T> ((T) -> Boolean).or(other: (T) -> Boolean) : (T) -> Boolean = {
    this(it) || other(it)
}

fun <T> ((T) -> Boolean).not(other: (T) -> Boolean) : (T) -> Boolean = {
    !other(it)
}

fun <T> negate(toNegate : (T) -> Boolean) : (T) -> Boolean = {
    !toNegate(it)
}
