package com.quamelia.coaching.engine.library.identifier

/**
 * IdentifierTokenizer
 *
 * Very simple tokenizer to break an identifier up into multiple parts
 *
 * @constructor
 *
 * @param identifier the string to be tokenized
 * @property tokens the resultant list of tokens
 */
class IdentifierTokenizer( identifier: String )
{
    /**
     * split takes the delimiter literally, not as a regex; "a..b" yields an empty middle token
     * that the parsers treat as unmatched.
     */
    private val tokens = identifier.split( DELIMITER ).toMutableList()

    /**
     * @return the first token in the list or null if there are no tokens left
     */
    fun peek(): String? = tokens.firstOrNull()

    /**
     * @return the first token in the list, removing it from the list or returning null if the list is empty
     */
    fun pop(): String? = if ( tokens.isNotEmpty() ) tokens.removeAt( 0 ) else null

    companion object {
        /**
         * Tokens themselves can never contain a dot, so segment names and property names with dots
         * can never be matched.
         */
        private const val DELIMITER = "."
    }
}
