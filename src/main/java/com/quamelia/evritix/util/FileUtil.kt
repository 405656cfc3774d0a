package com.quamelia.evritix.util

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import timber.log.Timber

class FileUtil {
    companion object {
        fun findGeneralParentDir(files: List<File>): File? {
            val listOfDirs = mutableListOf<File>()

            //Get a list of all direct parents
            files.toMutableList().let { remaining ->
                while (remaining.isNotEmpty()) {
                    // Files with no parent are skipped; if none have one the result is null.
                    val next = remaining.removeAt(0)
                    next.parentFile?.let { directParent ->
                        if (
                            listOfDirs.isEmpty() ||
                            listOfDirs.all { it.absolutePath != directParent.absolutePath }
                        ) listOfDirs.add(directParent)
                    }
                }
            }

            //Get a list of all ultimate parents
            while (listOfDirs.size > 1) {
                // A directory that lies under another remaining directory is dropped; otherwise its
                // parent is queued, so the list shrinks until one common ancestor or none remains.
                // Example: /a/b and /a/c become /a.
                listOfDirs.removeAt(0).let { next ->
                    if (
                        listOfDirs.isEmpty() ||
                        listOfDirs.none { next.absoluteFile.startsWith(it.absoluteFile) }
                    ) next.parentFile?.let {
                        listOfDirs.add(it)
                    }
                }
            }

            //There will either be just one item in the list, or the list will be empty.
            return listOfDirs.firstOrNull()
        }

        /**
         * Gets a list of all files contained within 'file'. If file is not a
         * directory, a single-item list containing 'file' will be returned.
         */
        fun listFiles(file: File): List<File> = listFiles(listOf(file))

        /**
         * Walks breadth first without recursion; unreadable directories yield nothing and
         * directories themselves are never returned.
         */
        fun listFiles(files: List<File>): List<File> {
            val result = mutableListOf<File>()
            files.toMutableList().let { remaining ->
                while (remaining.isNotEmpty()) {
                    val next = remaining.removeAt(0)
                    when {
                        next.isDirectory -> {
                            // Symbolic links to ancestor directories would be revisited, since
                            // visited directories are not tracked.
                            remaining.addAll(
                                next.listFiles() ?: emptyArray()
                            )
                        }
                        else -> result.add(next)
                    }
                }
            }
            return result.toList()
        }

        fun sharingFileAuthority(): String =
            "com.quamelia.evritix.fileprovider"

        /**
         * Writes 'body' to 'fileName' inside 'directory'. Any Throwable is logged
         * and results in false being returned.
         */
        fun writeResponseBodyToDisk(
            body: ResponseBody,
            fileName: String,
            directory: String
        ): Boolean {
            try {
                // The directory string is joined as given, so it should not already end with a
                // separator.
                val outputFile = File(directory + File.separator + fileName)

                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    val fileReader = ByteArray(4096)
                    var fileSizeDownloaded: Long = 0

                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(outputFile)

                    while (true) {
                        // Copies in 4096-byte chunks until read returns -1, the end of stream.
                        val read = inputStream?.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        read?.let { outputStream?.write(fileReader, 0, it) }

                        // The running total is only counted here and is never reported.
                        read?.toLong()?.let { fileSizeDownloaded += it }
                    }

                    Timber.d(
                        "File downloaded to ${outputFile.path}"
                    )

                    // Flushes before returning true so buffered bytes are written; close still
                    // runs in finally.
                    outputStream!!.flush()

                    return true
                } catch (t: Throwable) {
                    logError(t, "writeResponseBodyToDisk inner try block")
                    return false
                } finally {
                    // The input is closed first; if it throws, the output stream is left unclosed
                    // and the outer catch returns false.
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (t: Throwable) {
                // Catches failures from building the File and from closing in finally.
                logError(t, "writeResponseBodyToDisk outer try block")
                return false
            }
        }

        private fun logError(error: Throwable, message: String? = null) {
            Timber.e(error, message)
        }
    }
}
