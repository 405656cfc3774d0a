/*
 * Implements the SDK File interface on java.io streams: open picks an input or output stream by
 * mode and returns true, while write, flush and close act only on streams that are set.
 */
package platform

import com.vi.training.sdk.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class StreamFile(
    override val path: String
): File {

    private var input: InputStream? = null
    private var output: OutputStream? = null

    override fun open(mode: File.Mode): Boolean {
        // Every mode other than WRITE and APPEND opens the file for reading
        if (mode != File.Mode.WRITE && mode != File.Mode.APPEND) {
            input = FileInputStream(java.io.File(path))
        } else {
            // The second argument is true only for APPEND, so WRITE truncates an existing file.
            output = FileOutputStream(path, mode == File.Mode.APPEND)
        }
        return true
    }

    override fun write(buffer: ByteArray) { output?.write(buffer) }

    override fun flush() { output?.flush() }

    override fun close() {
        input?.close()
        output?.close()
    }

    override fun toString() = path
}
