/*
 * Runs one coaching-script download and feeds its states to a view. downloadCoachingScript checks
 * the network, subscribes to the engine's download stream and pushes each emitted state into
 * statusSubject. The view receives those states only between onViewResumed and onViewPaused,
 * through handleDownloadStatus on the main thread. Because the subject keeps its latest state, a
 * view that resumes mid-download is caught up at once. Progress, completion and failures are also
 * reported to the progress-bar tracker, and failures are saved as the most recent support error.
 */
package com.quamelia.evritix.ui.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import analytics4.CompositeTracker
import analytics5.ZeroTimeError
import io.reactivex.disposables.Disposable
import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker
import com.quamelia.evritix.data.CoachingScriptDownloadState
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract
import com.quamelia.evritix.ui.view.BaseView
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.ProgressBarDownloadContent
import android.content.Context
import timber.log.Timber

class DownloadCoachingScriptPresenter(
    private val networkStateManager: NetworkStateManager,
    private val coachingEngine: CoachingEngine,
    val context: Context,
    private val interactionListenerManager: InteractionListenerManager,
    private val progressBarEventTracker: ProgressBarEventTracker,
    private val jrnyEventTracker: CompositeTracker,
    private val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage) :  DownloadCoachingScriptContract.Presenter {

    companion object {
        /**
         * Code saved for support and shown by the view when the engine emits an Error state;
         * stream-level failures use the ZEROT code instead.
         */
        private const val DOWNLOAD_ERROR_CODE = "XX"
    }

    var view: DownloadCoachingScriptContract.View? = null

    override fun attachView(view: DownloadCoachingScriptContract.View) {
        this.view = view

        configureUserInteractionListener(view, interactionListenerManager)
    }

    /**
     * Disposing here stops an in-flight download when the view leaves; nulling the view turns any
     * late view?. calls into no-ops.
     */
    override fun detachView(view: DownloadCoachingScriptContract.View) {
        this.view = null
        downloadFilesDisposable?.dispose()
        downloadFilesDisposable = null
    }

    /**
     * A BehaviorSubject replays its last value to each new subscriber, so progress emitted while
     * the view was paused is not lost.
     */
    private val statusSubject = BehaviorSubject.createDefault<CoachingScriptDownloadState>(CoachingScriptDownloadState.NotDownloading)
    private var reportStatusDisposable: Disposable? = null
    private var downloadFilesDisposable: Disposable? = null
    override var hasCompletedIFA: Boolean = false

    /**
     * Each resume creates a new subscription, and only onViewPaused disposes it, so resume and
     * pause calls must alternate.
     */
    override fun onViewResumed() {
        reportStatusDisposable = statusSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::handleDownloadStatus)
    }

    override fun onViewPaused() {
        reportStatusDisposable?.dispose()
    }

    /**
     * Only the engine and the tracker are told; no state is pushed into statusSubject here.
     */
    override fun onUserCancelledDownload() {
        coachingEngine.clear()
        progressBarEventTracker.progressCancelled()
    }

    override fun downloadCoachingScript(scriptId: String, workoutName: String) {
        // When offline, the method returns before the state reset, so the view keeps its previous
        // state.
        if (!networkStateManager.isInternetAvailable()) {
            view?.showNoNetworkState()
            return
        }

        //Initialize subject for each new workout
        statusSubject.onNext(CoachingScriptDownloadState.NotDownloading)

        // observeOn moves callbacks to the main thread, and doFinally clears the field once the
        // stream ends or is disposed.
        val downloadContent = coachingEngine.downloadCoachingScript(scriptId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                progressBarEventTracker.progressStarted(ProgressBarDownloadContent.WORKOUT, workoutName)
            }
            .doFinally { downloadFilesDisposable = null }

        // A stream error is tracked and saved for support but never sent to statusSubject, so the
        // view gets no downloadsFailed call for it. Emitted Error states reach the view through
        // the subject.
        downloadFilesDisposable = downloadContent.subscribeBy(onError = {
            progressBarEventTracker.progressCancelled()

            Timber.d("ViState downloadContent: $it")
            val errorCode = ClientSideErrorCode.ZEROT.value
            jrnyEventTracker.trackEvent(ZeroTimeError)
            saveFailedDownloadsErrorForSupport(errorCode)
        }, onNext = {
            if(it is CoachingScriptDownloadState.DownloadingComplete) {
                // The tracker is completed here, while the view is finished separately in
                // handleDownloadStatus.
                progressBarEventTracker.progressCompleted()
                Timber.d("ViState downloading complete")
            }else if(it is CoachingScriptDownloadState.Error){
                progressBarEventTracker.progressCancelled()

                saveFailedDownloadsErrorForSupport(DOWNLOAD_ERROR_CODE)
                Timber.d("ViState downloading error: ${it.error}")
            }
            statusSubject.onNext(it)
        })
    }

    /**
     * NotDownloading, including the reset value, falls into the empty else branch and changes
     * nothing.
     */
    private fun handleDownloadStatus(status: CoachingScriptDownloadState) {
        when (status) {
            is CoachingScriptDownloadState.Downloading -> updateDownloadProgress(status.percentComplete, coachingEngine.downloadThreshold)
            is CoachingScriptDownloadState.DownloadingComplete -> view?.finishedDownloads()
            is CoachingScriptDownloadState.Error -> view?.downloadsFailed(status.error, DOWNLOAD_ERROR_CODE)
            else -> {}
        }
    }

    private fun saveFailedDownloadsErrorForSupport(errorCode: String) {
        settingsManager.deviceSettings.saveMostRecentSupportError(SupportErrorData(errorCode))
    }

    /**
     * The bar is scaled against the threshold. With a threshold of 80, a raw 40 shows 50, and a
     * raw 80 computes 100 and shows 100. A threshold of 100 or more uses the raw percent.
     */
    private fun updateDownloadProgress(percentComplete: Int, downloadThreshold: Int){

        val viPercentDownloaded = percentComplete
        var viProgressBarPercentDownloaded = percentComplete

        if (downloadThreshold < 100) {
            // this ensures we don't show erroneous data to the user in the case of the vi script download threshold being < 100%
            val scaledPercentDownloaded = percentComplete.toFloat() / downloadThreshold * 100f

            // we dont want the progress bar displaying > 100 percent (i.e. 101 percent)
            viProgressBarPercentDownloaded = if (scaledPercentDownloaded >= 100f) 100 else scaledPercentDownloaded.toInt()
        }

        view?.showLoading(viProgressBarPercentDownloaded)

        progressBarEventTracker.progressUpdated(viProgressBarPercentDownloaded)
        Timber.d("Vi Scripts downloaded: $viPercentDownloaded% display:$viProgressBarPercentDownloaded%")

        // Completion compares the raw percent and needs it to be strictly above the threshold.
        // With a threshold of 80, a raw 80 shows 100% but does not finish, while 81 does. This
        // fires again for every later update above the threshold.
        if (viPercentDownloaded > downloadThreshold){
            view?.finishedDownloads()
            progressBarEventTracker.progressCompleted()
        }
    }

}
