/*
 * Subscribes a presenter to the workout manager and machine connection streams and passes each
 * item to overridable hook methods. Implementers supply the two managers and a
 * CompositeDisposable. Every subscription is added to that container, and its size also serves as
 * the "already subscribed" flag. startReceivingWorkoutData sets up all six streams at once, and
 * stopReceivingWorkoutData clears them, so a second start without a stop does nothing. Auto-start,
 * event, state and connection items are delivered on the Android main thread, while engine and
 * stream data stay on whatever thread their source emits on.
 */
package com.quamelia.evritix.ui.activeworkout

import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.workouts.WorkoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

interface ActiveWorkoutObserverPresenterMixin {

    val workoutManager: WorkoutManager
    val connectionManager: MachineConnectionWrapper

    /**
     * This must stay a reusable container: the stop path calls clear rather than dispose, so later
     * additions still subscribe.
     */
    var dataDisposable: CompositeDisposable

    fun observeAutoStartEvents() {
        workoutManager.autoStartObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { handleAutoStartEvent(it) }
            )
            .addTo(dataDisposable)
    }

    /**
     * The default does nothing, so auto-start emissions are ignored unless an implementer
     * overrides this.
     */
    fun handleAutoStartEvent(shouldStart: Boolean) {
    }

    /**
     * This only logs: COMM_ERROR as a warning and every other state at verbose level. An error
     * ends the stream after a debug log.
     */
    private fun observeConnectionStateChanges() {
        connectionManager.serialConnectionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    when (it) {
                        MipConnectionState.COMM_ERROR -> {
                            Timber.w("NLS_COMM_ERROR occurred")
                        }
                        else -> {
                            Timber.v("MipConnectionState: $it")
                        }
                    }
                },
                onError = { e ->
                    Timber.d("Mip connection state error ${e.message}")
                }
            )
            .addTo(dataDisposable)
    }

    /**
     * There is no observeOn here, so handleEngineData runs on the emitting thread, not the main
     * thread. Overrides that touch views must switch threads themselves.
     */
    private fun receiveEngineDataUpdates() {
        workoutManager.engineDataObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    handleEngineData(it)
                },
                onError = { e ->
                    Timber.d("engine data error ${e.message}")
                }
            )
            .addTo(dataDisposable)
    }

    private fun receiveMipWorkoutEvents() {
        workoutManager.mipWorkoutEventObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Timber.d("EIN-12794: MipWorkoutEvent: $it")
                    handleWorkoutEvent(it)
                },
                onError = { error ->
                    Timber.d("EIN-12794: event error: $error")
                }
            )
            .addTo(dataDisposable)
    }

    private fun receiveMipWorkoutStates() {
        workoutManager.mipWorkoutStateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Timber.d("EIN-12794: MipWorkoutState: $it")
                    handleWorkoutState(it)
                },
                onError = { Timber.d("EIN-12794: mip state error") }
            )
            .addTo(dataDisposable)
    }

    /**
     * This uses the same threading as engine data, so handleStreamData is called off the main
     * thread.
     */
    private fun receiveStreamDataUpdates() {
        workoutManager.streamDataObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    handleStreamData(it)
                },
                onError = { e ->
                    Timber.d("stream data error ${e.message}")
                }
            )
            .addTo(dataDisposable)
    }

    /**
     * The guard stops a second call while subscribed from adding duplicate subscriptions that
     * would deliver every item twice.
     */
    fun startReceivingWorkoutData() {
        if (!isSubscribedToDataUpdates()) {
            subscribeDataUpdates()
        }
    }

    /**
     * clear disposes every subscription and empties the container, so the next start subscribes to
     * all six streams again.
     */
    fun stopReceivingWorkoutData() {
        dataDisposable.clear()
    }

    /**
     * This counts any disposable in the container, including ones an implementer adds. A stream
     * that has already ended with an error still counts until stop clears it.
     */
    private fun isSubscribedToDataUpdates(): Boolean {
        return dataDisposable.size() != 0
    }

    /**
     * Each call adds exactly six subscriptions to dataDisposable.
     */
    private fun subscribeDataUpdates() {
        observeAutoStartEvents()
        receiveStreamDataUpdates()
        receiveEngineDataUpdates()
        receiveMipWorkoutEvents()
        receiveMipWorkoutStates()
        observeConnectionStateChanges()
    }

    // Active workout presenter's functions hooks
    fun handleEngineData(engineData: WorkoutEngineData?) {}
    fun handleWorkoutEvent(event: MipWorkoutEvent) {}
    fun handleWorkoutState(appWorkoutState: MipWorkoutState) {}
    fun handleStreamData(streamData: WorkoutStreamData) {}
    fun handleConnectionState(mipConnectionState: MipConnectionState) {}

    /**
     * This delegates to the connection manager, and nothing in this interface updates that flag.
     */
    fun wasBleDisconnectedInWorkout(): Boolean {
        return connectionManager.wasBleDisconnectedInWorkout()
    }
}
