/*
 * Wraps java.io.File for directory creation, deletion, renaming, listing and metadata, and opens
 * paths as StreamFile.
 */
package platform

import java.io.File

object FileSystem {

    fun makeDirectory(path: String) = File(path).run {
        when {
            isDirectory -> true
            else -> mkdirs()
        }
    }

    fun deleteFile(filePath: String) = File(filePath).delete()

    fun openFile(filePath: String): com.vi.training.sdk.io.File = StreamFile(filePath)

    /**
     * java.io.File gives 0 for a missing file or an I/O error, returned here as null.
     */
    fun getLastModified(filePath: String): Long? = File(filePath).lastModified().run {
        when {
            this == 0L -> null
            else -> this
        }
    }

    fun listFiles(directoryPath: String): List<String> = File(directoryPath).list()?.toList() ?: listOf()

    fun renameFile(filePath: String, newName: String): Boolean {
        // Keeps the parent path, e.g. /a/b.txt with c.txt gives /a/c.txt.
        val newPath = "${filePath.substringBeforeLast("/")}/$newName"
        return File(filePath).renameTo(File(newPath))
    }

    /**
     * An empty or missing file yields 0, returned as null.
     */
    fun getFileSize(filePath: String): Long? = File(filePath).length().run {
        when {
            this == 0L -> null
            else -> this
        }
    }
}
