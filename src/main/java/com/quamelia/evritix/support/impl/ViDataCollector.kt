/*
 * Gathers the files under the vi folder in the files directory, leaving out mp3 and mp4 media. A
 * missing folder gives an empty list.
 */
package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.support.BaseDataCollector
import com.quamelia.evritix.util.FileUtil
import java.io.File

class ViDataCollector(context: Context) : BaseDataCollector(context) {
    companion object {
        private val EXCLUDE_FILE_TYPES = listOf("mp3", "mp4")
    }

    override fun collectData(): List<File> {
        val file = File("$internalFilesDirPath/vi")

        return if (file.exists()) {
            val files = FileUtil.listFiles(file)
            // The extension is lowercased first, so an MP4 file is dropped as well as an mp4 one.
            files.filter { !EXCLUDE_FILE_TYPES.contains(it.extension.lowercase()) }
        } else {
            emptyList()
        }
    }
}
