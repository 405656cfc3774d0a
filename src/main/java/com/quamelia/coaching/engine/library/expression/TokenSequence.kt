/*
 * A forward-only cursor over a fixed token list.
 */
package com.quamelia.coaching.engine.library.expression

class TokenSequence(private val tokens: List<Token>) {
    private var index: Int = 0

    val peek: Token?
        get() = tokens.getOrNull(index)

    fun pop(): Token? {
        // The index advances only when a token exists, so repeated pops past the end keep
        // returning null.
        return tokens.getOrNull(index)?.also { index++ }
    }
}
