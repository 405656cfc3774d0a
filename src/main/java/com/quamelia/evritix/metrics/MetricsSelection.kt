/*
 * Pairs a selected count with a maximum, both plain integers.
 */
package com.quamelia.evritix.metrics

data class MetricsSelection (val selected: Int, val max: Int)
