/*
 * Declares an empty final class holding no state or behaviour.
 */
package com.quamelia.evritix.util.floatingmetricsbar;

public final class FloatingMetricsBarPlaceholderTwo {
}
