/*
 * Hands each camera frame to the analyzer use cases and turns the poses, analyzer states and
 * errors they emit into LiveData for the UI. Nothing updates until observeAnalyzer is called, and
 * each call adds three more subscriptions to one CompositeDisposable. reset and onCleared clear
 * that container. Pose emissions replace the body points, while state changes and errors wipe
 * them.
 */
package com.quamelia.evritix.viewmodel.vay

import ai.vay.client.model.human.BodyPointType
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.library.vay.data.network.VayAnalyzer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pose.BodyPoint
import javax.inject.Inject

class CameraPreviewViewModel @Inject constructor(
    private val analyzerUseCases: AnalyzerUseCases
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null means there is nothing to draw. It starts null and goes back to null on reset, on
     * errors and on every analyzer state change.
     */
    private val _bodyPoints: MutableLiveData<Map<BodyPointType, BodyPoint>?> = MutableLiveData(null)
    val bodyPoints: LiveData<Map<BodyPointType, BodyPoint>?> get() = _bodyPoints

    private var currentAnalyzerState: VayAnalyzer.AnalyzerState? = null

    /**
     * Starts true and stays true until the first state emission arrives. reset sets it back to
     * true.
     */
    private val _showOverlay = MutableLiveData(true)
    val showOverlay: LiveData<Boolean> get() = _showOverlay

    private fun resetBodyPoints() {
        _bodyPoints.postValue(null)
    }

    private fun updateShowOverlay() {
        // Only Starting or Running gives true, and any other state gives false. The points are
        // cleared in either case.
        val showOverlay = currentAnalyzerState == VayAnalyzer.AnalyzerState.Starting
                || currentAnalyzerState == VayAnalyzer.AnalyzerState.Running

        resetBodyPoints()
        _showOverlay.postValue(showOverlay)
    }

    fun observeAnalyzer(): Unit = with(analyzerUseCases) {
        // These callbacks may run off the main thread, so every LiveData update here goes through
        // postValue.
        poseSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { pose ->
                _bodyPoints.postValue(pose.bodyPoints)
            })
            .addTo(compositeDisposable)

        analyzerStateChangeSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { analyzerState ->
                currentAnalyzerState = analyzerState
                updateShowOverlay()
            })
            .addTo(compositeDisposable)

        errorSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = { errorEvent ->
                resetBodyPoints()
            })
            .addTo(compositeDisposable)
    }


    override fun onCleared() {
        reset()

        super.onCleared()
    }

    fun reset() {
        // Using clear rather than dispose keeps the container usable, so observeAnalyzer can
        // subscribe again after reset.
        compositeDisposable.clear()
        _showOverlay.postValue(true)
        resetBodyPoints()
    }

    fun setPendingImageProxy(imageProxy: ImageProxy) = with(analyzerUseCases) {
        setPendingImage(imageProxy)
    }
}
