/*
 * Evaluates string equality between two child expressions. A null pair from getStringOperands
 * gives a null result instead of false.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class StringComparisonOperatorNode(
    private val lhs: ExpressionNode,
    private val rhs: ExpressionNode,
    private val op: Operator
) : ExpressionNode(lhs, rhs) {
    enum class Operator {
        EQUAL
    }

    override fun evaluateAsBoolean(environment: WorkoutEnvironment): Boolean? {
        val operands = getStringOperands(environment)
        return operands?.let { (left, right) ->
            when (op) {
                // The true flag makes the match ignore case, so "Run" equals "RUN".
                Operator.EQUAL -> left.equals(right, true)
            }
        }
    }
}
