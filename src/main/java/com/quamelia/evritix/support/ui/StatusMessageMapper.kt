/*
 * Turns each SendDataStatus case into one localized message by choosing a string resource and
 * filling its format arguments from that status's fields. The CollectedForCategory case hands its
 * files to formatCollectedFiles to build an indented list; every other case formats its fields
 * directly.
 */
package com.quamelia.evritix.support.ui

import android.content.Context
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.support.data.SendDataStatus
import com.quamelia.evritix.util.FileUtil
import java.io.File

/**
 * Maps a [SendDataStatus] object to a human-readable message for display.
 */
class StatusMessageMapper(private val context: Context) {
    /**
     * Builds the file-list part of the collected-files message: one line per file, each starting
     * with a newline and an indented dash, joined with no separator.
     */
    private fun formatCollectedFiles(files: List<File>): String {
        if (files.isEmpty()) {
            // An empty list still yields one dash line holding the localized no-files text.
            return "\n  - ${context.getString(ResourceIds.string.no_files_found)}"
        }

        // The shared parent directory is found once, from FileUtil.listFiles over the inputs,
        // rather than per file.
        val generalParent = FileUtil.findGeneralParentDir(FileUtil.listFiles(files))
        return files.joinToString(separator = "") { f ->
            "\n  - ${if (generalParent != null) f.name.replace(generalParent.absolutePath, "") else null}"
        }
    }

    /**
     * Each branch passes positional format arguments, so their order must match the placeholders
     * in its string resource. With no else branch, a new SendDataStatus subtype stops this
     * compiling until it gets a branch.
     */
    fun mapToMessage(status: SendDataStatus): String {
        // Zip size is shown in whole KiB by integer division: 1536 bytes gives "1", and anything
        // under 1024 bytes gives "0".
        return when (status) {
            is SendDataStatus.CollectedForCategory ->
                context.getString(
                    ResourceIds.string.status_collected_for_category,
                    status.category.name,
                    formatCollectedFiles(status.files),
                )

            is SendDataStatus.ZipFileCreated ->
                context.getString(
                    ResourceIds.string.status_zip_file_created,
                    status.zipFile.name,
                    (status.zipFile.length() / 1024).toString(),
                )

            is SendDataStatus.CopyingStarted -> context.getString(ResourceIds.string.status_coping_started)

            is SendDataStatus.SaveCompleted ->
                context.getString(
                    ResourceIds.string.status_completed,
                    status.dest,
                )

            is SendDataStatus.WorkingDirectoryCleaned -> context.getString(ResourceIds.string.status_working_directory_cleaned)

            is SendDataStatus.FailedToCollectData ->
                context.getString(
                    ResourceIds.string.status_failed_to_collect_data,
                    status.category.name,
                    status.error.message,
                )

            is SendDataStatus.FailedToCreateZip ->
                context.getString(
                    ResourceIds.string.status_failed_to_create_zip,
                    status.error.message,
                )

            is SendDataStatus.FailedToCopyZip ->
                context.getString(
                    ResourceIds.string.status_failed_to_copy_data_file,
                    status.destFile.name,
                    status.error.message,
                )

            is SendDataStatus.UnexpectedError ->
                context.getString(
                    ResourceIds.string.status_unexpected_error,
                    status.error.message,
                )
        }
    }
}
