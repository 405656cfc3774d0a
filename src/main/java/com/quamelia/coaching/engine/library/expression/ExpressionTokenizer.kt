/*
 * Splits an expression string into tokens in one left-to-right pass, one character at a time. Each
 * character either extends the pending text in the accumulator or causes that text to be emitted
 * as a terminal, number or identifier token. The terminal table decides which operators are
 * emitted as soon as their text matches and which wait for the next character. An instance keeps
 * its accumulator and token list for the whole pass, so the companion tokenize builds a new
 * instance for each call.
 */
package com.quamelia.coaching.engine.library.expression

class ExpressionTokenizer {

    sealed class TokenizationError : Error() {
        class SyntaxError(val sequence: String) : TokenizationError()
    }

    /**
     * A complete terminal is emitted as soon as the pending text plus the current character equals
     * it. An incomplete one, such as '<', '=', '-' or a word operator, is emitted only when the
     * next character fails to extend it, at a space, or at end of input.
     */
    class Terminal(
        val terminal: String,
        val token: Token,
        val isComplete: Boolean,
    )

    private val terminals = listOf(
        Terminal("(", Token.EnterScope, true),
        Terminal(")", Token.ExitScope, true),
        Terminal("+", Token.ArithmeticOperator(ArithmeticOperatorNode.Operator.ADD), true),
        Terminal("-", Token.ArithmeticOperator(ArithmeticOperatorNode.Operator.SUBTRACT), false),
        Terminal("*", Token.ArithmeticOperator(ArithmeticOperatorNode.Operator.MULTIPLY), true),
        Terminal("/", Token.ArithmeticOperator(ArithmeticOperatorNode.Operator.DIVIDE), true),
        Terminal("%", Token.ArithmeticOperator(ArithmeticOperatorNode.Operator.MODULUS), true),
        Terminal(
            "=",
            Token.NumericComparisonOperator(NumericComparisonOperatorNode.Operator.EQUAL),
            false,
        ),
        Terminal(
            "<>",
            Token.NumericComparisonOperator(NumericComparisonOperatorNode.Operator.NOT_EQUAL),
            true,
        ),
        Terminal(
            "<",
            Token.NumericComparisonOperator(NumericComparisonOperatorNode.Operator.LESS_THAN),
            false,
        ),
        Terminal(
            "<=",
            Token.NumericComparisonOperator(NumericComparisonOperatorNode.Operator.LESS_THAN_OR_EQUAL),
            true,
        ),
        Terminal(
            ">",
            Token.NumericComparisonOperator(NumericComparisonOperatorNode.Operator.GREATER_THAN),
            false,
        ),
        Terminal(
            ">=",
            Token.NumericComparisonOperator(NumericComparisonOperatorNode.Operator.GREATER_THAN_OR_EQUAL),
            true,
        ),
        Terminal(
            "==",
            Token.StringComparisonOperator(StringComparisonOperatorNode.Operator.EQUAL),
            true,
        ),
        Terminal(
            "and",
            Token.BooleanComparisonOperator(BooleanComparisonOperatorNode.Operator.AND),
            false,
        ),
        Terminal(
            "or",
            Token.BooleanComparisonOperator(BooleanComparisonOperatorNode.Operator.OR),
            false,
        ),
        Terminal(
            "xor",
            Token.BooleanComparisonOperator(BooleanComparisonOperatorNode.Operator.XOR),
            false,
        ),
    )

    // Properties
    private val accum = Accumulator()
    /**
     * Output list. lastTokenIsOperand also reads it to tell a subtraction from a minus sign that
     * starts a number.
     */
    private val tokens: MutableList<Token> = mutableListOf()

    private fun findTerminal(sequence: String, requiredComplete: Boolean): Terminal? {
        return terminals.firstOrNull { it.terminal == sequence && (it.isComplete || !requiredComplete) }
    }

    private fun handleCharacter(ch: Char) {
        // Only the space character separates tokens. It flushes the pending text and is itself
        // dropped.
        if (ch.isDelimiter()) {
            if (accum.populated) {
                this.produceAccumulatedToken()
            }
            return
        }
        // A character that cannot continue a pending number or identifier ends it first. In 'a+',
        // the identifier a is emitted, then '+' alone matches a complete terminal.
        if (accum.containsNumber() && !ch.isNumberSubsequent()) {
            this.produceAccumulatedToken()
        } else  if (accum.containsIdentifier() && !ch.isIdentifierSubsequent()) {
            this.produceAccumulatedToken()
        }

        // Check for contiguous terminal sequence
        val includingCh = accum.peek + ch
        // Example '<=': '<' alone is incomplete, so it is appended. When '=' arrives, '<=' matches
        // a complete terminal and is emitted at once, which clears the accumulator.
        val contiguousTerminal = this.findTerminal(includingCh, true)
        if (contiguousTerminal != null) {
            this.produce(contiguousTerminal.token)
            return
        }

        // Check for negative number sequence
        if (accum.beginsNegativeNumber() && ch.isNumberSubsequent() && !this.lastTokenIsOperand()) {
            accum.append(ch)
            return
        }
        if (accum.beginsBooleanOperator() && ch.isIdentifierSubsequent()) {
            accum.append(ch)
            return
        }

        // Check for discrete terminal or produce token
        val discreteTerminal = this.findTerminal(accum.peek, false)
        if (discreteTerminal != null) {
            this.produce(discreteTerminal.token)
        }
        accum.append(ch)
    }

    /**
     * Operands here are numbers, identifiers and ')': the tokens after which a '-' is treated as
     * binary.
     */
    private fun lastTokenIsOperand(): Boolean {
        val last = tokens.lastOrNull()
        return last is Token.NumericLiteral || last is Token.Identifier || last is Token.ExitScope
    }

    private fun produce(token: Token) {
        tokens += token
        accum.clear()
    }

    /**
     * Pending text is tried as a terminal, then a number, then an identifier. Text that is none of
     * these raises SyntaxError carrying that text.
     */
    private fun produceAccumulatedToken() {
        val terminal = this.findTerminal(accum.peek, false)
        if (terminal != null) {
            this.produce(terminal.token)
            return
        }
        val numberString = accum.extractNumber()
        if (numberString != null) {
            val numericValue = numberString.toDouble()
            this.produce(Token.NumericLiteral(numericValue))
            return
        }
        val identifierString = accum.extractIdentifier()
        if (identifierString != null) {
            this.produce(Token.Identifier(identifierString))
            return
        }
        throw TokenizationError.SyntaxError(accum.peek)
    }

    private fun tokenize(source: String): List<Token> {
       // Input is lowercased first, so word operators match in any case and identifier names reach
       // the parser in lowercase.
       source.lowercase().forEach { this.handleCharacter(it) }
       // Flushes text left at the end of input, such as a trailing number, an identifier or a
       // pending '<'.
       if (accum.populated) {
           this.produceAccumulatedToken()
       }
       return tokens
    }

    companion object {
        // Logic utilities
        fun Char.isAlpha(): Boolean {
            return ('a' <= this && this <= 'z') || ('A' <= this && this <= 'Z')
        }

        fun Char.isDelimiter(): Boolean {
            return !!(this in listOf(' '))
        }

        fun Char.isDigit(): Boolean {
            return ('0' <= this && this <= '9')
        }

        fun Char.isIdentifierStart(): Boolean {
            return (this.isAlpha() || this == '_')
        }

        fun Char.isIdentifierSubsequent(): Boolean {
            return (this.isAlpha() || this.isDigit() || this.isOtherIdentifierChar())
        }

        fun Char.isNumberStart(): Boolean {
            return (this.isDigit() || this == '-')
        }

        fun Char.isNumberSubsequent(): Boolean {
            return (('0' <= this && this <= '9') || this == '.')
        }

        fun Char.isOtherIdentifierChar(): Boolean {
            return ((this == '_') || (this == '.'))
        }

        /**
         * Each call uses a fresh instance, because an instance's token list only grows.
         */
        fun tokenize(source: String): List<Token> {
            return ExpressionTokenizer().tokenize(source)
        }
    }
}
