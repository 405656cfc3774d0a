/*
 * Writes text to a file one line at a time through a platform file handle, and opens that handle
 * for appending before any line is written.
 */
package com.vi.training.sdk.io

import platform.FileSystem
import java.io.IOException

class FileLineWriter(val path: String) {
    private val file = FileSystem.openFile(path)

    @Throws(IOException::class)
    fun close() {
        file.close()
    }

    @Throws(IOException::class)
    fun flush() {
        file.flush()
    }

    fun verifyAppendMode() {
        file.open(File.Mode.APPEND)
    }

    @Throws(IOException::class)
    fun writeLine(line: String) {
        // Ends each written line with a newline so that consecutive calls produce separate lines.
        val modifiedLine = "$line\n"
        file.write(modifiedLine.encodeToByteArray())
    }
}
