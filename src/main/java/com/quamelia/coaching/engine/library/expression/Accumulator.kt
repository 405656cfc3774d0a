/*
 * Gathers characters one at a time into a text buffer and classifies it as a boolean keyword, a
 * negative-number start, a number or an identifier. The extract calls return the parsed value and
 * clear the buffer only when parsing succeeds, so a failed extract leaves the text in place.
 */
package com.quamelia.coaching.engine.library.expression

class Accumulator {

    private var accum : String = ""

    fun append(ch : Char) { accum += ch }

    fun beginsBooleanOperator() = accum in listOf("and", "or", "xor")

    /**
     * True even for a lone "-" with no digits yet.
     */
    fun beginsNegativeNumber() = accum.startsWith("-")

    fun clear() { accum = "" }

    fun containsIdentifier() = !identifier.isNullOrEmpty()

    fun containsNumber() = number != null

    fun extractIdentifier() = identifier?.also { clear() }

    /**
     * "12" gives 12.0 and empties the buffer, while "1a" gives null and keeps it.
     */
    fun extractNumber() = number?.also { clear() }

    val peek get() = accum

    private val identifier : String?
        get() {
            if (accum.isEmpty()) return null
            with(ExpressionTokenizer) {
                if (!accum.first().isIdentifierStart()) return null
                // Every character, including the first, must also pass the subsequent-character
                // test.
                if (accum.firstOrNull { !it.isIdentifierSubsequent() } != null) return null
            }
            return accum
        }

    private val number get() = try { accum.toDouble() } catch (exception : Exception) { null }

    val populated get() = accum.isNotEmpty()
}
