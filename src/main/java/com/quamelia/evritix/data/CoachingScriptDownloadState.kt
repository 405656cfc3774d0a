/*
 * Sealed states of a coaching-script download, so a `when` over them can be exhaustive; only
 * Downloading and Error carry data.
 */
package com.quamelia.evritix.data

sealed class CoachingScriptDownloadState {
    data object NotDownloading : CoachingScriptDownloadState()
    data class Downloading(val percentComplete: Int) : CoachingScriptDownloadState()
    data object DownloadingComplete : CoachingScriptDownloadState()
    data object Canceled : CoachingScriptDownloadState()
    data class Error(val error: Throwable) : CoachingScriptDownloadState()
}
