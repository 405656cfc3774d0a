/*
 * Null-tolerant list lookup and map building that skips null values.
 */
package com.quamelia.evritix.util

/**
 * A null or out-of-range index, such as -1 or size, gives null instead of throwing.
 */
fun <T> List<T>.getOrNull(index: Int?) = index?.takeIf { it in 0..lastIndex }?.let { get(it) }

/**
 * Pairs with null values are dropped; for duplicate keys, toMap keeps the last pair.
 */
fun <K, V> mapOfNonNull(vararg pairs: Pair<K, V?>) = pairs
	.toList()
	.filter { it.second != null }
	.toMap()
