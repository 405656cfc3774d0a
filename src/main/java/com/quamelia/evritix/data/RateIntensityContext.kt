/*
 * Pairs an optional workout id with an optional Rating; both may be null.
 */
package com.quamelia.evritix.data

data class RateIntensityContext(val workoutId: String?, val rating: Rating?)
