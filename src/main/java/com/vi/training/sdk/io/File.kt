/*
 * Describes a file handle that is opened in a mode, with each mode mapped to its mode string, and
 * whose write, flush and close may throw IOException.
 */
package com.vi.training.sdk.io

import java.io.IOException

interface File {
    enum class Mode(val stringValue: String) { READ("r"), WRITE("wb"), APPEND("a+") }

    val path: String

    fun open(mode: Mode): Boolean

    @Throws(IOException::class)
    fun write(buffer: ByteArray)
    @Throws(IOException::class)
    fun flush()
    @Throws(IOException::class)
    fun close()
}
