package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class StringComparisonOperatorNode(
    private val leftChild: ExpressionNode,
    private val rightChild: ExpressionNode,
    private val op: Operator
) : ExpressionNode(leftChild, rightChild) {
    enum class Operator {
        EQUAL
    }

    /**
     * Null when either side has no string value; otherwise the result is never null.
     */
    override fun evaluateAsBoolean(environment: WorkoutEnvironment): Boolean? {
        val operands = getStringOperands(environment)
        return operands?.let { (left, right) ->
            when (op) {
                // Case-insensitive match, so "Run" equals "run".
                Operator.EQUAL -> left.equals(right, true)
            }
        }
    }
}
