/*
 * Wraps an AnalyzerSession in a four-state machine that callers drive with start, processFrame and
 * close. start and close hand their work to a new single-thread executor and return at once, and
 * the session is then created or stopped under this instance's monitor. processFrame encodes and
 * forwards camera frames only while a session exists and the state is neither Closed nor Closing.
 * Listeners hear state transitions and start failures on those background threads.
 */
package com.quamelia.library.vay.data.network

import androidx.camera.core.ImageProxy
import factory.VayFactory
import image.ImageEncoder
import model.VayExerciseInfo
import session.AnalyzerSession
import analysis.CrossTrainerIntervalMetrics
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.Executors

public class VayAnalyzer() {
    public companion object

    public enum class AnalyzerState
    {
        //The analyzer is not open (see start)
        Closed,
        //The analyzer is in the process of Closing
        Closing,
        //The analyzer is in the process of Starting
        Starting,
        //The analyzer is open and running (see start)
        Running
    }

    private var session : AnalyzerSession? = null
    private var stateListener : ((AnalyzerState) -> Unit)? = null
    private var errorListener : ((Exception) -> Unit)? = null
    /**
     * Returned by getSessionId when there is no session or the session has no id.
     */
    private val unsetSessionId: String = "NOT_SET"
    /**
     * Written only inside the monitor on executor threads, but read without it elsewhere.
     */
    private var state = AnalyzerState.Closed
    private var lastError: Exception? = null

    public val latestResult: VayExerciseInfo?
        get()
        {
            return session?.currentResult()
        }

    public fun getSessionId():String {
        return session?.sessionInfo()?.sessionId ?: unsetSessionId
    }

    public fun getState(): AnalyzerState {
        return state
    }

    public val isStopped: Boolean
        get()
        {
            // Closing already counts as stopped, even before the session's stop has finished.
            return state != AnalyzerState.Starting && state != AnalyzerState.Running
        }

    public fun setErrorListener(listener: ((Exception) -> Unit)?)
    {
        errorListener = listener
    }

    public fun setStateListener(listener: ((AnalyzerState) -> Unit)?)
    {
        stateListener = listener
    }

    private fun reportError(error: Exception?)
    {
        // The error is kept even when no listener is set, and a null argument clears it without
        // notifying anyone.
        lastError = error
        if (lastError != null)
        {
            errorListener?.invoke(lastError!!)
        }
    }

    private fun updateState(state: AnalyzerState)
    {
        // Listeners hear only real transitions, so repeating the current state is silent.
        if (this.state != state)
        {
            this.state = state
            stateListener?.invoke(state)
        }
    }

    public fun processFrame(imageProxy: ImageProxy, fixedImageHeight: Int, compressionPercentage: Int)
    {
        if (state == AnalyzerState.Closed || state == AnalyzerState.Closing)
        {
            return
        }

        // The frame is only encoded when a session is open
        val currentSession = session ?: return
        // Encoding runs on the caller's thread, and the size and compression arguments go straight
        // to ImageEncoder.
        val frame = VayFactory.createFrame(ImageEncoder.encode(imageProxy, fixedImageHeight, compressionPercentage))
        currentSession.analyze(frame)
    }

    public fun start(exerciseKey: Long, trainerListener: CrossTrainerIntervalMetrics, etwAnalyzerUrl: String?, apigeeKey: String?, cogitoUserId: String?) {
        // Each call gets its own executor, so a start and a quick following close run in no fixed
        // order; the monitor only keeps them from overlapping.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            startAnalyzer(this, etwAnalyzerUrl, apigeeKey, exerciseKey, trainerListener, cogitoUserId)
        }
    }


    @Synchronized
    private fun startAnalyzer(vayAnalyzer: VayAnalyzer, url: String?, key: String?, exerciseKey: Long, trainerListener: CrossTrainerIntervalMetrics, cogitoUserId: String?)
    {
        // A start while one is pending or active is dropped, so there is only ever one session.
        if (vayAnalyzer.state == AnalyzerState.Starting || vayAnalyzer.state == AnalyzerState.Running)
        {
            return
        }

        if (vayAnalyzer.session != null)
        {
            // This is thrown on the executor thread, not to start's caller, and the state stays
            // unchanged.
            throw IllegalStateException("analyzer is not null when starting")
        }

        updateState(AnalyzerState.Starting)
        try {
            Timber.i("Starting Vay Analyzer")
            vayAnalyzer.session = VayFactory.createAnalyzer(
                url,
                key,
                exerciseKey,
                trainerListener,
                cogitoUserId ?: ""
            )
            updateState(AnalyzerState.Running)
            Timber.i("Vay Analyzer Start Complete")
        }
        catch (ex: Exception) {
            // The state returns to Closed before the error listener runs, so a start called from
            // the listener will go ahead.
            updateState(AnalyzerState.Closed)
            reportError(ex)
            Timber.d(ex.stackTraceToString())
        }
    }

    public fun close() {
        Timber.i("Closing Vay Analyzer. Current state: $state")
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            closeAnalyzer(this)
        }
    }

    private fun closeAnalyzer(vayAnalyzer: VayAnalyzer) {
        // Same monitor as startAnalyzer, since vayAnalyzer is always this instance.
        synchronized(vayAnalyzer) {
            if (vayAnalyzer.state == AnalyzerState.Closed || vayAnalyzer.state == AnalyzerState.Closing)
            {
                return
            }

            updateState(AnalyzerState.Closing)
            val analyzer = vayAnalyzer.session
            // The field is cleared before stop so that startAnalyzer's no-session check passes
            // later, whatever stop does.
            vayAnalyzer.session = null

            try {
                analyzer!!.stop()
            } catch (e: IOException) {
                Timber.d(e.toString())
            } catch (e: NullPointerException) {
                Timber.d(e.toString())
            }

            updateState(AnalyzerState.Closed)
        }
    }
}
