/*
 * Counts overlapping show requests, so the spinner stays up until every show has a matching hide
 * or hideAll resets the count. Each call records its stack trace in a debug registry. That
 * registry is written to the log when the 30-second timer fires, which helps trace which callers
 * left the spinner showing.
 */
package com.quamelia.evritix.ui.view.spinner

import androidx.lifecycle.LifecycleOwner
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.util.getStackTraceLines
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

class RequestsSpinnerCounterImpl(
    lifecycleOwner: LifecycleOwner,
    invalidateListener: SpinnerInvalidateListener,
    private val ownerName: String
) : SpinnerCounterImpl(lifecycleOwner, invalidateListener), RequestsSpinnerCounter {

    /**
     * Copy-on-write, so the timer thread can iterate over the list while the main thread appends
     * to it.
     */
    private val debugRegistry = CopyOnWriteArrayList<RegistryMessage>()

    init {
        Timber.d("Creating RequestsSpinner $this for $ownerName")
    }

    override fun hide() {
        // With a count of 2, one hide leaves 1 and keeps the task; a second hide reaches 0 and
        // cancels it. At 0 only a warning is logged, so the count never goes below zero.
        if (count > 0) {
            debugRegistry.add(RegistryMessage.Hide(getStackTraceLines()))
            count--
            releaseWatchTaskIfActive()
        } else {
            Timber.w("Heads up!: Attempt to hide spinner by $this of $ownerName however counter is 0\n${getStackTraceLines()}")
        }
    }

    override fun hideAll() {
        if (count > 0) {
            debugRegistry.add(RegistryMessage.HideAll(getStackTraceLines()))
            count = 0
            releaseWatchTaskIfActive()
        } else {
            Timber.w("Heads up! Attempt to hideAll spinner by $this of $ownerName however counter is 0\n${getStackTraceLines()}")
        }
    }

    override fun logFromTimer() {
        Timber.w("Heads up! Long life RequestsSpinner exist for $ownerName")
        debugRegistry.forEach {
            Timber.w(it.toString())
        }
    }

    override fun show(theme: Theme) {
        debugRegistry.add(RegistryMessage.Show(getStackTraceLines()))

        // The theme is set first because the count setter posts the new state, and that state
        // reads the theme.
        this.theme = theme
        count++
        scheduleTimer()
    }

    sealed class RegistryMessage(val message: String) {

        /**
         * Prints as "[Show -> stack lines]", using the subclass name as the kind of call.
         */
        override fun toString(): String {
            return "[${javaClass.simpleName} -> $message]"
        }

        class Hide(message: String) : RegistryMessage(message)

        class HideAll(message: String) : RegistryMessage(message)

        class Show(message: String) : RegistryMessage(message)
    }
}
