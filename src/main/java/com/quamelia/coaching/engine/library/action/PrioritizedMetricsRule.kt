/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.quamelia.coaching.engine.library.action

class PrioritizedMetricsRule
