/*
 * Forward-only reader over a string that tracks a position and matches single characters or
 * literals. It advances only when the whole match succeeds.
 */
package app.util2

class StringCursor(val text: String, offset: Int = 0) {
    var position: Int = offset
        private set

    fun remaining() = text.length - position
    val isAtEnd: Boolean
        get() = !hasMore()
    fun hasMore() = position < text.length
    /**
     * Both peek and next throw at the end of the text, so check hasMore first.
     */
    fun peek() = text[position]
    fun next() = text[position++]

    fun consumeChar(expected: Char): Boolean {
        if (!isAtEnd && peek() == expected) {
            next()
            return true
        }
        return false
    }

    fun consumeLiteral(expected: String): Boolean {
        // A mismatch leaves position unchanged, because position only advances after every
        // character has matched.
        if (expected.length > remaining()) return false
        for (i in expected.indices) if (text[position + i] != expected[i]) return false
        position += expected.length
        return true
    }

    fun tryConsumeLiteral(expected: String): String? {
        if (consumeLiteral(expected)) return expected
        return null
    }
}
