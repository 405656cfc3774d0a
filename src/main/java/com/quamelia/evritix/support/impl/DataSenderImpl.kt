/*
 * Copies each file into Downloads under JRNY/jrny-files-<serial>-<millis>, keeping each file's
 * path relative to the shared parent directory of all files. Below Android Q it writes straight
 * into the public Downloads folder, and from Q on it inserts entries through MediaStore.Downloads.
 * It returns the destination folder relative to Downloads, and every exception reaches the caller.
 */
package com.quamelia.evritix.support.impl

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.support.DataSender
import com.quamelia.evritix.util.FileUtil
import com.quamelia.evritix.util.extensions.isPreQ
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves all the app data into the public Downloads folder. Do not catch any exceptions, the caller
 * should handle them to normalize the user action.
 */
class DataSenderImpl(
    val appContext: Context,
    private val settingsManager: SettingsManager
) : DataSender {

    @Throws(IOException::class)
    override fun send(files: List<File>): String {
        // Built once per call, so all files share one timestamped folder.
        val destDir = generateDestinationDirectoryName()
        // When this is null, every file goes directly into destDir without subfolders.
        val parentDirectory = FileUtil.findGeneralParentDir(files)?.absolutePath

        files.forEach { file ->
            val parentPath = parentDirectory?.let {
                // For example, with parent /a/files and a file in /a/files/logs, the result is
                // JRNY/jrny-files-SN-123/logs. replace removes every occurrence of the parent
                // string, not only the leading one.
                destDir + (file.parent?.replace(it, "") ?: "")
            } ?: destDir

            if (isPreQ()) saveFilePreQ(file, parentPath)
            else saveFileUsingMediaStore(file, parentPath)
        }

        return destDir
    }

    private fun generateDestinationDirectoryName(): String {
        // Falls back to UNKNOWN-SN when the first serial is null.
        val sn = settingsManager.deviceSettings.sbcConsoleAndBaseSerialNumbers.first ?: "UNKNOWN-SN"

        val folderName = JRNY_REPORT_DIRECTORY.format(sn, System.currentTimeMillis())
        return JRNY_DIRECTORY_NAME + File.separator + folderName
    }

    @Throws(IOException::class)
    private fun saveFilePreQ(file: File, subDirectory: String): String {
        val dest = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .toString()
            .plus("/$subDirectory")

        File(dest).mkdirs()
        val destPath = "$dest/${file.name}"

        // use closes both streams even when the copy throws.
        file.inputStream().use { ins ->
            FileOutputStream(destPath).use { os ->
                ins.copyTo(os)
            }
        }

        return destPath
    }

    @Throws(IOException::class)
    private fun saveFileUsingMediaStore(file: File, subDirectory: String): String {
        // MediaStore creates any folders named in RELATIVE_PATH.
        val relativePath = "${Environment.DIRECTORY_DOWNLOADS}/$subDirectory"
        val cv = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }

        val resolver = appContext.contentResolver
        // The copy runs only when insert returns a URI. A null output stream throws
        // IllegalStateException through checkNotNull.
        resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv)?.let { uri ->
            file.inputStream().use { fis ->
                resolver.openOutputStream(uri).use { fos ->
                    fis.copyTo(checkNotNull(fos))
                }
            }
        }

        return "$relativePath/${file.name}"
    }

    companion object {
        private const val JRNY_DIRECTORY_NAME = "JRNY"
        private const val JRNY_REPORT_DIRECTORY = "jrny-files-%s-%d"
    }
}
