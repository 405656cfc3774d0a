/*
 * Dumps the current logcat buffer to a timestamped file in the files directory and returns that
 * single file.
 */
package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.support.BaseDataCollector
import java.io.File
import java.io.FileOutputStream

class LogsDataCollector(context: Context) : BaseDataCollector(context) {
    override fun collectData(): List<File> {
        val logFilePath = "${internalFilesDirPath}/logcat-${System.currentTimeMillis()}.log"
        val logcatProcess = Runtime.getRuntime().exec("logcat -d")

        // The output is read to its end before waitFor, so the process cannot stall on a full
        // output pipe.
        FileOutputStream(logFilePath).use { fos ->
            logcatProcess.inputStream.copyTo(fos)
        }

        // Wait for the process to finish
        logcatProcess.waitFor()
        logcatProcess.destroy()

        return listOf(File(logFilePath))
    }
}
