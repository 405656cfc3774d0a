/*
 * Callbacks through which the coaching-script download dialog reports its outcomes.
 */
package com.quamelia.evritix.ui.view.fragments

interface DownloadCoachingScriptListener {
    fun downloadComplete()

    fun downloadError(
        err: Throwable?,
        errorCode: String?,
    )

    fun userCanceledDownload()

    fun showNoNetworkState() {}
}
