/*
 * Evaluates a numeric comparison between two child expressions and yields a boolean. The operand
 * pair comes from getNumericOperands. When that pair is null, the result is null. Otherwise both
 * sides are widened to Double and compared according to op.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class NumericComparisonOperatorNode(
    private val lhs: ExpressionNode,
    private val rhs: ExpressionNode,
    private val op: Operator
) : ExpressionNode(lhs, rhs) {
    enum class Operator {
        EQUAL, NOT_EQUAL, LESS_THAN, LESS_THAN_OR_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL
    }

    override fun evaluateAsBoolean(environment: WorkoutEnvironment): Boolean? {
        val operands = getNumericOperands(environment)
        return operands?.let { (left, right) ->
            val leftInDouble = left.toDouble()
            val rightInDouble = right.toDouble()

            when (op) {
                // Equality here is exact Double comparison with no tolerance, so a computed 0.1 +
                // 0.2 does not equal 0.3.
                Operator.EQUAL -> leftInDouble == rightInDouble
                // Under IEEE rules a NaN operand makes every case false except NOT_EQUAL, which is
                // true.
                Operator.NOT_EQUAL -> leftInDouble != rightInDouble
                Operator.LESS_THAN -> leftInDouble < rightInDouble
                Operator.LESS_THAN_OR_EQUAL -> leftInDouble <= rightInDouble
                Operator.GREATER_THAN -> leftInDouble > rightInDouble
                Operator.GREATER_THAN_OR_EQUAL -> leftInDouble >= rightInDouble
            }
        }
    }
}
