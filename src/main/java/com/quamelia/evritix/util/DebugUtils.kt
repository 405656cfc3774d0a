/*
 * Builds a short stack trace string by throwing and catching an exception, skipping its first
 * three printed lines and keeping up to count more, joined with tab-newline.
 */
package com.quamelia.evritix.util

import java.io.PrintWriter
import java.io.StringWriter

private const val DEFAULT_LINES = 8

fun getStackTraceLines(count: Int = DEFAULT_LINES): String = try {
    throw RuntimeException()
} catch (t: Throwable) {
    StringWriter()
        .let { sw ->
            t.printStackTrace(PrintWriter(sw))
            sw.toString()
                .split("\n")
                .run { subList(3, minOf(size, count + 3)).joinToString("\t\n") }
                .also { sw.close() }
        }
}
