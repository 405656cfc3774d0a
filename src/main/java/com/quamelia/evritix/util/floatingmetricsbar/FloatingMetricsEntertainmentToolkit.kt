/*
 * Asks the launcher to start a third-party app and handles the result on the main thread. The
 * request runs on the io scheduler. A thrown error and an unsuccessful result take the same
 * failure path: it shows a long toast, unblocks music, runs the caller's stop callback and asks
 * the launcher to end entertainment. Each subscription is added to one composite disposable.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import io.reactivex.rxkotlin.addTo

import android.content.Context
import android.widget.Toast
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.music.MusicManager
import io.reactivex.rxkotlin.subscribeBy

class FloatingMetricsEntertainmentToolkit(
    private val context: Context,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val musicManager: MusicManager
) {

    private val disposable = io.reactivex.disposables.CompositeDisposable()

    fun launch3rdPartyApplication(packageId: String, onStopService: () -> Unit) {
        launcherBroadcastManager.requestAppLaunch(packageId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error ->
                        timber.log.Timber.e(error, "App launch failed for $packageId and threw: ${error.localizedMessage}")
                        applicationLaunchFailed(error.localizedMessage, onStopService)
                    },
                    onSuccess = {
                        if (it.success) {
                            timber.log.Timber.i("App launch succeed: ${it.successMsg}")
                        } else {
                            timber.log.Timber.w("App launch failed for $packageId: ${it.failMsg}")
                            // An unsuccessful result is handled the same way as a thrown error,
                            // using its failMsg as the detail.
                            applicationLaunchFailed(it.failMsg, onStopService)
                        }
                    }
                ).addTo(disposable)
    }

    private fun applicationLaunchFailed(errorMsg: String?, onStopService: () -> Unit) {
        var failureReason = context.getString(R.string.third_party_app_launch_failed)
        // A null or empty message leaves only the base text, while "timeout" would produce the
        // base text, a newline and then "timeout".
        if (!errorMsg.isNullOrEmpty()) {
            failureReason += "\n$errorMsg"
        }
        Toast.makeText(context.applicationContext, failureReason, Toast.LENGTH_LONG).show()
        musicManager.unblock()
        // The caller's callback runs after music is unblocked and before the launcher is asked to
        // end entertainment.
        onStopService()
        LauncherBroadcastManager.requestLauncherKillEntertainment(context.applicationContext)
    }
}
