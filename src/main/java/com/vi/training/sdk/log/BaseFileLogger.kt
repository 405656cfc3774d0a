/*
 * Writes timestamped log lines to one open file at a time inside the given directory. Construction
 * creates the directory and opens a first file named after the current milliseconds. Each v, d and
 * e call becomes one flushed line. While no file is open, lines are silently dropped. Subclasses
 * switch files with closeFile, openFile and rotateFile, and openFile does nothing unless the
 * previous writer was closed first.
 */
package com.vi.training.sdk.log

import com.vi.training.sdk.io.FileLineWriter
import korlibs.time.DateTime
import kotlinx.atomicfu.atomic
import platform.FileSystem
import platform.currentMillis

open class BaseFileLogger(private val logFileDirectory: String) : ViLog {

    /**
     * This is the current writer, held atomically; null means no file is open and writeLine skips
     * the line.
     */
    private val currentFile = atomic<FileLineWriter?>(null)
    /**
     * This class never reads it; subclasses compare it with each call's level to decide whether to
     * forward the call.
     */
    var level = ViLog.Level.VERBOSE

    init {
        FileSystem.makeDirectory(logFileDirectory)
        rotateFile()
    }

    private fun writeLine(levelName: String, tag: String, message: String?, throwable: Throwable?) {
        currentFile.value?.let { currentFile ->
            var logLine = "${DateTime.now().local.format("HH:mm:ss.SSS")} $levelName [$tag]"
            message?.let { msg ->
                logLine += " $msg"
            }
            throwable?.let { throwable ->
                logLine += " ${throwable.message}"
            }
            try {
                currentFile.writeLine(logLine)
                currentFile.flush()
            } catch (e: Exception) {
                // Don't use e() or i can get infinite loop
                val message = "Failed to write line with FileLineWriter: $e"
                e.printStackTrace()
                println(message)
            }
        }
    }
    override fun v(tag: String, message: String, throwable: Throwable?) {
        writeLine("VERBOSE", tag, message, throwable)
    }
    override fun d(tag: String, message: String, throwable: Throwable?) {
        writeLine("DEBUG", tag, message, throwable)
    }
    override fun e(tag: String, message: String?, throwable: Throwable?) {
        writeLine("ERROR", tag, message, throwable)
    }

    protected fun openFile(logFileName: String) {
        val path = "$logFileDirectory/$logFileName"
        // A second open keeps the first writer, so callers must close before opening again.
        if (currentFile.value == null) {
            currentFile.value = FileLineWriter(path)
            currentFile.value?.verifyAppendMode()
        }
    }

    protected fun closeFile() {
        currentFile.value?.let { currentFile ->
            try {
                currentFile.close()
            } catch (e: Exception) {
                // Don't use e() or i can get infinite loop
                val message = "Failed to close FileLineWriter: $e"
                println(message)
            }
        }
        // The field is cleared even when close threw, so the next openFile can proceed.
        currentFile.value = null
    }

    protected fun rotateFile() {
        closeFile()
        openFile("${currentMillis()}.log")
    }

    protected fun getFilePath() : String? {
        return currentFile.value?.path
    }

    companion object
}
