/*
 * Base of a binary expression tree in which each node holds up to two children and overrides one
 * typed evaluator. The operand helpers evaluate both children in one type and return null if
 * either fails. evaluate tries numeric, then boolean, then string, and otherwise yields
 * INVALID_EXPRESSION.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

abstract class ExpressionNode(private val leftChild : ExpressionNode? = null, private val rightChild : ExpressionNode? = null) {

    companion object { const val INVALID_EXPRESSION = "INVALID EXPRESSION" }

    /**
     * Order matters: a node with a numeric result is always reported as a Double string such as
     * "3.0", and each failed attempt evaluates the subtree again.
     */
    fun evaluate(environment : WorkoutEnvironment) : String = evaluateAsNumeric(environment)?.toString() ?: evaluateAsBoolean(environment)?.toString() ?: evaluateAsString(environment) ?: INVALID_EXPRESSION

    open fun evaluateAsBoolean(environment : WorkoutEnvironment) : Boolean? = null

    open fun evaluateAsNumeric(environment : WorkoutEnvironment) : Double? = null

    open fun evaluateAsString(environment : WorkoutEnvironment) : String? = null

    /**
     * A missing child counts as a failed operand, so leaf nodes get null.
     */
    fun getBooleanOperands(environment : WorkoutEnvironment) : Pair<Boolean, Boolean>? {
        val op1 = leftChild?.evaluateAsBoolean(environment)
        val op2 = rightChild?.evaluateAsBoolean(environment)

        return if (op1 == null || op2 == null)
            null
        else
            Pair(op1, op2)
    }

    /**
     * Collects IdentifierNode leaves left to right, keeping duplicates and not searching below an
     * IdentifierNode.
     */
    internal fun getIdentifiers() : List<IdentifierNode> = if (this is IdentifierNode) listOf(this) else (leftChild?.getIdentifiers() ?: emptyList()) + (rightChild?.getIdentifiers() ?: emptyList())

    fun getNumericOperands(environment : WorkoutEnvironment) : Pair<Double, Double>? {
        val op1 = leftChild?.evaluateAsNumeric(environment)
        val op2 = rightChild?.evaluateAsNumeric(environment)

        return if (op1 == null || op2 == null)
            null
        else
            Pair(op1, op2)
    }

    fun getStringOperands(environment : WorkoutEnvironment) : Pair<String, String>? {
        val op1 = leftChild?.evaluateAsString(environment)
        val op2 = rightChild?.evaluateAsString(environment)

        // Unlike the other helpers, an empty string also counts as a missing operand.
        return if (op1.isNullOrEmpty() || op2.isNullOrEmpty())
            null
        else
            Pair(op1, op2)
    }
}
