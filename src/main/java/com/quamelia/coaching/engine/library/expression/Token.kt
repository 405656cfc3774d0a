/*
 * Defines the token kinds an expression is split into. Each operator token wraps the enum of the
 * node type it corresponds to, and a computed precedence ranks operator tokens against each other.
 * Identifiers, literals and the two scope markers have no rank.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.util.extensions.isAlmostEqual

sealed class Token {
    /**
     * Higher numbers bind tighter: multiply and divide (40) over add and subtract (35) over
     * comparisons (30 to 32). Boolean operators sit below all of these, AND (11) over OR and
     * XOR (10). Tokens that are not operators get -1.
     */
    val precedence: Int
        get() = when (this) {
            is ArithmeticOperator -> {
                when (op) {
                    ArithmeticOperatorNode.Operator.ADD, ArithmeticOperatorNode.Operator.SUBTRACT -> 35
                    // MODULUS shares the top rank with multiply and divide.
                    ArithmeticOperatorNode.Operator.MULTIPLY, ArithmeticOperatorNode.Operator.DIVIDE, ArithmeticOperatorNode.Operator.MODULUS -> 40
                }
            }

            is BooleanComparisonOperator -> {
                when (op) {
                    BooleanComparisonOperatorNode.Operator.AND -> 11
                    BooleanComparisonOperatorNode.Operator.OR, BooleanComparisonOperatorNode.Operator.XOR -> 10
                }
            }

            is NumericComparisonOperator -> {
                when (op) {
                    // The comparisons are split across three levels rather than one: less-than 30,
                    // greater-than 31, equality 32. So a mixed chain groups equality first.
                    NumericComparisonOperatorNode.Operator.LESS_THAN, NumericComparisonOperatorNode.Operator.LESS_THAN_OR_EQUAL -> 30
                    NumericComparisonOperatorNode.Operator.GREATER_THAN, NumericComparisonOperatorNode.Operator.GREATER_THAN_OR_EQUAL -> 31
                    NumericComparisonOperatorNode.Operator.EQUAL, NumericComparisonOperatorNode.Operator.NOT_EQUAL -> 32
                }
            }

            else -> -1
        }

    data class Identifier(val name: String) : Token()
    /**
     * Literal values are kept as Double even when they are written as whole numbers.
     */
    data class NumericLiteral(val value: Double) : Token() {
        override fun equals(other: Any?): Boolean {
            // This replaces the generated data-class equality with isAlmostEqual, so literals
            // differing only by rounding noise count as equal. Any other token type is never
            // equal.
            return if (other as? NumericLiteral != null) value.isAlmostEqual(other.value) else false
        }
    }

    data class NumericComparisonOperator(val op: NumericComparisonOperatorNode.Operator) : Token()
    data class StringComparisonOperator(val op: StringComparisonOperatorNode.Operator) : Token()
    data class BooleanComparisonOperator(val op: BooleanComparisonOperatorNode.Operator) : Token()
    data class ArithmeticOperator(val op: ArithmeticOperatorNode.Operator) : Token()
    /**
     * EnterScope and ExitScope carry no data and are singletons, so each occurrence is the same
     * instance.
     */
    object EnterScope : Token()
    object ExitScope : Token()
}
