/*
 * Title-cases the first non-whitespace character of each word, lowercases the rest of the word and
 * leaves whitespace untouched.
 */
package com.quamelia.evritix.util

fun String.toTitleCase(): String {
    val builder = StringBuilder(this)
    var convertNext = true
    val length: Int = builder.length
    // e.g. "hELLO  wORLD" becomes "Hello  World"; runs of whitespace just keep convertNext set.
    for (i in 0 until length) {
        val ch: Char = builder.get(i)
        if (convertNext) {
            if (!Character.isWhitespace(ch)) {
                builder.setCharAt(i, Character.toTitleCase(ch))
                convertNext = false
            }
        } else {
            if (Character.isWhitespace(ch)) {
                convertNext = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(ch))
            }
        }
    }
    return builder.toString()
}
