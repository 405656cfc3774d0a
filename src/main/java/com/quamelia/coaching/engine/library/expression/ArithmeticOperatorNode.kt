/*
 * Binary arithmetic node that evaluates both children as numbers and combines them, giving null
 * when either child has no numeric value.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class ArithmeticOperatorNode(
    private val lhs: ExpressionNode,
    private val rhs: ExpressionNode,
    private val op : Operator
) : ExpressionNode(lhs, rhs) {

    enum class Operator { ADD, SUBTRACT, MULTIPLY, DIVIDE, MODULUS }

    override fun evaluateAsNumeric(environment : WorkoutEnvironment) =
        getNumericOperands(environment)?.run {
            val op1 = first
            val op2 = second
            when (op) {
                Operator.ADD -> op1 + op2
                Operator.SUBTRACT -> op1 - op2
                Operator.MULTIPLY -> op1 * op2
                // Double arithmetic, so dividing by zero yields Infinity or NaN instead of
                // throwing; modulus 7.0 % 3.0 gives 1.0.
                Operator.DIVIDE -> op1 / op2
                Operator.MODULUS -> op1 % op2
            }
        }
}
