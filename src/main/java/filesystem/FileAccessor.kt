package filesystem

import android.content.Context
import java.io.File

/**
 * File access for the SDK and the core libraries; relative paths resolve against the attached
 * context's files folder.
 */
object FileAccessor {
    private var context: Context? = null

    fun attach(context: Context) {
        this.context = context.applicationContext ?: context
    }

    private fun file(path: String): File =
        File(path).takeIf { it.isAbsolute } ?: File(context?.filesDir, path)

    fun exists(path: String): Boolean = file(path).exists()

    /** The whole file, or null when it is missing or cannot be read. */
    fun readBytes(path: String): ByteArray? =
        try {
            file(path).readBytes()
        } catch (e: java.io.IOException) {
            null
        }
}
