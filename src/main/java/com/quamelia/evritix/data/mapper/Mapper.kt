package com.quamelia.evritix.data.mapper

/**
 * Single-method mapper, so a lambda can be passed wherever one is needed.
 */
fun interface Mapper<I, O> {
    fun map(input: I): O
}
