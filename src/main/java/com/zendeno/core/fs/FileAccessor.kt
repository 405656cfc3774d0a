/*
 * Every path goes through one resolver, so exists and readBytes agree on which file a path names,
 * and attach changes both at once.
 */
package com.zendeno.core.fs

import android.content.Context
import java.io.File

/**
 * File access for the SDK: absolute paths are used as they are, relative ones are taken under the
 * app's files directory once [attach] has given the context.
 */
object FileAccessor {

    private var filesDir: File? = null

    fun attach(context: Context) {
        filesDir = context.filesDir
    }

    /**
     * Before attach, filesDir is null and File(null, path) acts like File(path), so a relative
     * path such as logs/a.txt resolves against the working directory.
     */
    private fun file(path: String): File = File(path).let { if (it.isAbsolute) it else File(filesDir, path) }

    fun exists(path: String): Boolean = file(path).exists()

    /** The file's bytes, or null when it can't be read. */
    fun readBytes(path: String): ByteArray? = try {
        file(path).readBytes()
    } catch (e: Exception) {
        null
    }
}
