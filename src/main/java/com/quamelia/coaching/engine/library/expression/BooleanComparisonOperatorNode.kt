/*
 * Binary logical node that evaluates both children as booleans and combines them, giving null if
 * either child is not boolean.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class BooleanComparisonOperatorNode(
    private val lhs: ExpressionNode,
    private val rhs: ExpressionNode,
    private val op : Operator
) : ExpressionNode(lhs, rhs) {

    enum class Operator { AND, OR, XOR }

    override fun evaluateAsBoolean(environment : WorkoutEnvironment) =
        getBooleanOperands(environment)?.run {
            val op1 = first
            val op2 = second
            when (op) {
                Operator.AND -> op1 && op2
                Operator.OR -> op1 || op2
                // XOR is inequality, so true xor true gives false.
                Operator.XOR -> op1 != op2
            }
        }
}
