package com.quamelia.coaching.engine.library.expression

class ExpressionParser(expression: String) {

    sealed class ParserError : Error() {
        object ExpectedNumber : ParserError()
        object ExpectedIdentifier : ParserError()
        object ExpectedOperator : ParserError()
        class ExpectedCharacter(val ch: Char) : ParserError()
        object ExpectedExpression : ParserError()
    }

    /**
     * A tokenizing failure leaves an empty token list, so the first parse step reports
     * ExpectedExpression or a similar ParserError instead of the tokenizer's SyntaxError.
     */
    private val tokens = TokenSequence(tokenize(expression))

    // Utility methods
    private fun tokenize(expression: String): List<Token> {
        return try {
            ExpressionTokenizer.tokenize(expression)
        } catch (e: Error) {
            emptyList()
        }
    }

    /**
     * -1 when no tokens remain, which is below every precedence the loops accept (they start at
     * 0), so running out of input ends a binary loop.
     */
    private val currentTokenPrecedence: Int
        get() {
            return this.tokens.peek?.precedence ?: -1
        }

    // Utility methods -- Private
    private fun parseArithmeticOperator(): ArithmeticOperatorNode.Operator {
        return when (val operator = tokens.pop() as? Token.ArithmeticOperator) {
            null -> throw ParserError.ExpectedOperator
            else -> operator.op ?: throw ParserError.ExpectedOperator
        }
    }

    /**
     * Precedence climbing: operators at or above expressionPrecedence are folded left to right; a
     * tighter operator after the right operand takes that operand as its own left side. With "*"
     * tighter than "+", "1 + 2 * 3" groups as 1 + (2 * 3), while "1 - 2 - 3" stays (1 - 2) - 3.
     */
    private fun parseBinaryArithmeticExpression(
        leftNode: ExpressionNode,
        expressionPrecedence: Int = 0,
    ): ExpressionNode {
        var node = leftNode
        var currentTokenPrecedence = this.currentTokenPrecedence
        while (currentTokenPrecedence >= expressionPrecedence) {
            val operator = this.parseArithmeticOperator()
            var rightNode = this.parsePrimaryNumericExpression()
            // Compares against the precedence of the operator just consumed, captured before the
            // pop; raising the floor to that plus one keeps equal-precedence operators out of the
            // nested call so they stay left-associative.
            if (currentTokenPrecedence < this.currentTokenPrecedence) {
                rightNode = this.parseBinaryArithmeticExpression(rightNode, currentTokenPrecedence + 1)
            }
            node = ArithmeticOperatorNode(
                lhs = node,
                rhs = rightNode,
                op = operator,
            )
            // Re-read after each step because the nested call may have consumed several operators.
            currentTokenPrecedence = this.currentTokenPrecedence
        }
        return node
    }

    private fun parseBinaryBooleanExpression(
        leftNode: ExpressionNode,
        expressionPrecedence: Int = 0,
    ): ExpressionNode {
        var node = leftNode
        var currentTokenPrecedence = this.currentTokenPrecedence
        // Same climbing scheme as the arithmetic loop, applied to and/or/xor between comparisons.
        while (currentTokenPrecedence >= expressionPrecedence) {
            val operator = this.parseBooleanComparisonOperator()
            var rightNode = this.parsePrimaryBooleanExpression()
            if (currentTokenPrecedence < this.currentTokenPrecedence) {
                rightNode = this.parseBinaryBooleanExpression(rightNode, currentTokenPrecedence + 1)
            }
            node = BooleanComparisonOperatorNode(
                lhs = node,
                rhs = rightNode,
                op = operator,
            )
            currentTokenPrecedence = this.currentTokenPrecedence
        }
        return node
    }

    private fun parseBooleanComparisonOperator(): BooleanComparisonOperatorNode.Operator {
        return when (val operator = tokens.pop() as? Token.BooleanComparisonOperator) {
            null -> throw ParserError.ExpectedOperator
            else -> operator.op ?: throw ParserError.ExpectedOperator
        }
    }

    private fun parseBooleanExpression(): ExpressionNode {
        val leftNode = this.parsePrimaryBooleanExpression()
        // A lone comparison with no boolean operator after it is returned as is.
        return if (this.tokens.peek is Token.BooleanComparisonOperator) {
            this.parseBinaryBooleanExpression(leftNode)
        } else {
            leftNode
        }
    }

    private fun parseIdentifier(): ExpressionNode {
        return when (val identifier =  tokens.pop() as? Token.Identifier) {
            null -> throw ParserError.ExpectedIdentifier
            else -> IdentifierNode(identifier.name)
        }
    }

    private fun parseNumber(): ExpressionNode {
        return when (val literal = tokens.pop() as? Token.NumericLiteral) {
            null -> throw ParserError.ExpectedNumber
            else -> NumericLiteralNode(literal.value)
        }
    }

    private fun parseNumericComparisonOperator(): NumericComparisonOperatorNode.Operator {
        return when (val operator = tokens.pop() as? Token.NumericComparisonOperator) {
            null -> throw ParserError.ExpectedOperator
            else -> operator.op ?: throw ParserError.ExpectedOperator
        }
    }

    private fun parseNumericExpression(): ExpressionNode {
        val leftNode = this.parsePrimaryNumericExpression()
        return if (this.tokens.peek is Token.ArithmeticOperator) {
            this.parseBinaryArithmeticExpression(leftNode)
        } else {
            leftNode
        }
    }

    /**
     * The caller has already parsed the left side; only the operator and right side are read here.
     */
    private fun parseNumericComparison(leftExpression: ExpressionNode): ExpressionNode {
        val operator = this.parseNumericComparisonOperator()
        val rightExpression = this.parseNumericExpression()
        return NumericComparisonOperatorNode(
            op = operator,
            lhs = leftExpression,
            rhs = rightExpression
        )
    }

    private fun parseParentheticalBooleanExpression(): ExpressionNode {
        // Each pop consumes a token even when it is the wrong kind, so a failure here leaves the
        // sequence advanced.
        if (tokens.pop() !is Token.EnterScope) {
            throw ParserError.ExpectedCharacter('(')
        }
        val nested = this.parseBooleanExpression()
        if (tokens.pop() !is Token.ExitScope) {
            throw ParserError.ExpectedCharacter(')')
        }
        return nested
    }

    private fun parseParentheticalNumericExpression(): ExpressionNode {
        if (tokens.pop() !is Token.EnterScope) {
            throw ParserError.ExpectedCharacter('(')
        }
        val nested = this.parseNumericExpression()
        if (tokens.pop() !is Token.ExitScope) {
            throw ParserError.ExpectedCharacter(')')
        }
        return nested
    }

    /**
     * A "(" is taken as a nested boolean expression, so a parenthesised numeric operand at the
     * start of a boolean expression is parsed as a boolean group.
     */
    private fun parsePrimaryBooleanExpression(): ExpressionNode {
        return when (tokens.peek) {
            is Token.EnterScope -> this.parseParentheticalBooleanExpression()
            else -> this.parseComparison()
        }
    }

    private fun parsePrimaryNumericExpression(): ExpressionNode {
        return when (tokens.peek) {
            null -> throw ParserError.ExpectedExpression
            is Token.NumericLiteral -> this.parseNumber()
            is Token.Identifier -> this.parseIdentifier()
            is Token.EnterScope -> this.parseParentheticalNumericExpression()
            else -> throw ParserError.ExpectedExpression
        }
    }

    /**
     * Accepts exactly one boolean operator between two comparisons; any chain beyond that is left
     * unread.
     */
    private fun parseSimpleBooleanExpression(): ExpressionNode {
        val leftExpression = this.parseComparison()
        val booleanOperator = this.parseBooleanComparisonOperator()
        val rightExpression = this.parseComparison()
        return BooleanComparisonOperatorNode(
            op = booleanOperator,
            lhs = leftExpression,
            rhs = rightExpression,
        )
    }

    private fun parseStringComparisonOperator(): StringComparisonOperatorNode.Operator {
        return when (val operator = tokens.pop() as? Token.StringComparisonOperator) {
            null -> throw ParserError.ExpectedOperator
            else -> operator.op ?: throw ParserError.ExpectedOperator
        }
    }

    private fun parseStringComparison(leftExpression: ExpressionNode): ExpressionNode {
        val operator = this.parseStringComparisonOperator()
        // The right side is parsed as a numeric expression, so it is a literal, identifier or
        // arithmetic group.
        val rightExpression = this.parseNumericExpression()
        return StringComparisonOperatorNode(
            op = operator,
            lhs = leftExpression,
            rhs = rightExpression
        )
    }

    /**
     * Any token other than a numeric comparison operator is sent to the string path, which throws
     * ExpectedOperator unless it is "==", including at end of input.
     */
    private fun parseComparison(): ExpressionNode {
        val leftExpression = this.parseNumericExpression()
        return when (this.tokens.peek) {
            is Token.NumericComparisonOperator -> this.parseNumericComparison(leftExpression)
            else -> this.parseStringComparison(leftExpression)
        }
    }

    companion object {
        // Class Interface
        fun parseBoolean(expression: String): ExpressionNode {
            return ExpressionParser(expression).parseBooleanExpression()
        }

        fun parseBooleanComparison(expression: String): ExpressionNode {
            return ExpressionParser(expression).parseSimpleBooleanExpression()
        }

        fun parseNumeric(expression: String): ExpressionNode {
            return ExpressionParser(expression).parseNumericExpression()
        }

        fun parseNumericComparison(expression: String): ExpressionNode {
            return ExpressionParser(expression).parseComparison()
        }
    }
}
