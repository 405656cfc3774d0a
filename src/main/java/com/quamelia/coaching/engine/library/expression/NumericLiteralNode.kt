/*
 * A leaf node that returns its stored constant in any environment, never null.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class NumericLiteralNode(
    private val value: Double
) : ExpressionNode() {
    override fun evaluateAsNumeric(environment: WorkoutEnvironment): Double? {
        return value
    }
}
