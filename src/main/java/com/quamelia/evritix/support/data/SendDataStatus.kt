package com.quamelia.evritix.support.data

import java.io.File

/**
 * The different events emitted while collecting all the files and sending them.
 */
sealed class SendDataStatus {
    /**
     * Emitted when all the files are copied to the destination folder.
     */
    class SaveCompleted(val dest: String) : SendDataStatus()

    /**
     * Emitted when the files are going to be copied.
     */
    object CopyingStarted : SendDataStatus()

    /**
     * Emitted when all the files are collected for a given app data category.
     */
    class CollectedForCategory(
        val category: AppDataCategory,
        val files: List<File>
    ) : SendDataStatus()

    /**
     * Emitted when collecting files for a given app data category has failed.
     */
    class FailedToCollectData(
        val category: AppDataCategory,
        val error: Throwable
    ) : SendDataStatus()

    /**
     * Emitted when a zip file is created.
     */
    class ZipFileCreated(val zipFile: File) : SendDataStatus()

    /**
     * Emitted when the zip file failed to be created.
     */
    class FailedToCreateZip(val error: Throwable) : SendDataStatus()

    /**
     * Emitted when the zip file failed to be copied to the destination path.
     */
    class FailedToCopyZip(
        val destFile: File,
        val error: Throwable
    ) : SendDataStatus()

    /**
     * Emitted when the working directory has been cleaned.
     */
    object WorkingDirectoryCleaned : SendDataStatus()

    /**
     * Emitted when an error different than the known ones happens.
     */
    class UnexpectedError(val error: Throwable) : SendDataStatus()
}
