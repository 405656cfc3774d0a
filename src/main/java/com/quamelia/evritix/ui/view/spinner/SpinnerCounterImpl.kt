/*
 * Base counter that ties a spinner count to a lifecycle owner and a SpinnerInvalidateListener. It
 * registers itself on ON_CREATE and unregisters on ON_DESTROY, and every count change asks the
 * listener to recompute the overlay. Subclasses set count and theme, call scheduleTimer when
 * showing and releaseWatchTaskIfActive when hiding, and override logFromTimer for the long-show
 * warning.
 */
package com.quamelia.evritix.ui.view.spinner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quamelia.evritix.data.enums.Theme
import java.util.Timer
import java.util.TimerTask

open class SpinnerCounterImpl(
    protected val lifecycleOwner: LifecycleOwner,
    private val invalidateListener: SpinnerInvalidateListener
) : SpinnerCounter, DefaultLifecycleObserver {

    /**
     * The setter notifies the listener on every assignment, even when the value is unchanged.
     */
    override var count: Int = 0
        protected set(value) {
            field = value
            invalidateListener.invalidateSpinner()
        }

    private var task: TimerTask? = null

    override var theme: Theme = Theme.DARK
        protected set

    private var timer: Timer = Timer()

    init {
        // If the owner is already past ON_CREATE, the lifecycle replays onCreate when the observer
        // is added, so register still runs.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun register() {
        invalidateListener.register(this)
    }

    /**
     * A fresh daemon Timer replaces the old one, whose thread is cancelled.
     */
    private fun unregister() {
        invalidateListener.unregister(this)
        task?.cancel()
        task = null
        timer.cancel()
        timer = Timer(true)
    }

    open fun logFromTimer() {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        register()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unregister()
    }

    protected fun releaseWatchTaskIfActive() {
        // Cancels only once the count reaches zero; while other requests remain, the pending
        // warning stays scheduled.
        if (count == 0) {
            task?.cancel()
            task = null
        }
    }

    protected fun scheduleTimer() {
        // A pending task is not rescheduled, so a show at 0 s and another at 10 s still warn at 30
        // s. Clearing task inside run lets a later show arm a new one.
        if (task == null) {
            // Logs a warning if the spinner is still shown after 30 seconds
            task = object : TimerTask() {
                override fun run() {
                    logFromTimer()
                    task = null
                }
            }.also { timer.schedule(it, 30000L) }
        }
    }
}
