/*
 * Writes a list of files into a single zip archive at a given path. Each entry is named by the
 * file's path below the parent directory the files share.
 */
package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.support.FileZipper
import com.quamelia.evritix.util.FileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileZipperImpl(val appContext: Context) : FileZipper {
    private fun zipToStream(files: List<File>, resZipOutStream: ZipOutputStream) {
        val fileList = FileUtil.listFiles(files)
        val generalParentPath = FileUtil.findGeneralParentDir(fileList)?.absolutePath

        fileList.forEach {
            val path = if (generalParentPath != null) {
                // For example, with a shared parent of /data/app and a file at
                // /data/app/logs/a.txt, the entry is named logs/a.txt. With no shared parent, the
                // entry is named by the full absolute path.
                it.absolutePath.replace("${generalParentPath}${File.separator}", "")
            } else {
                it.absolutePath
            }

            val zipEntry = ZipEntry(path)
            // Each entry is opened before its bytes are copied and closed afterwards, so a file's
            // data goes only into its own entry. ZipOutputStream throws if two entries have the
            // same name.
            resZipOutStream.putNextEntry(zipEntry)
            val fis = FileInputStream(it)
            fis.use {
                it.copyTo(resZipOutStream)
            }
            resZipOutStream.closeEntry()
        }
    }

    override fun zip(files: List<File>, outFileName: String): File {
        val file = File(outFileName)
        // use closes the zip stream, which finishes the archive, before the file is returned.
        ZipOutputStream(FileOutputStream(file)).use { zipOutputStream ->
            zipToStream(files, zipOutputStream)
        }
        return file
    }
}
