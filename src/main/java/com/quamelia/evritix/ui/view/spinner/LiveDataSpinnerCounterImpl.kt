/*
 * Drives a spinner counter from a Boolean LiveData. A true value sets the count to one with the
 * given theme and starts the 30-second watch timer. A false value sets the count to zero and drops
 * the timer. The observer is bound to the lifecycle owner passed to the base class.
 */
package com.quamelia.evritix.ui.view.spinner

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.enums.Theme
import timber.log.Timber

class LiveDataSpinnerCounterImpl(
    lifecycleOwner: LifecycleOwner,
    invalidateListener: SpinnerInvalidateListener,
    private val ownerName: String
) : SpinnerCounterImpl(lifecycleOwner, invalidateListener), LiveDataSpinnerCounter {

    init {
        Timber.d("Creating LiveDataSpinner $this for $ownerName")
    }

    override fun connectToMainLiveData(liveData: LiveData<Boolean>, theme: Theme) {
        Timber.d("Connect LiveDataSpinner to LiveData of $ownerName")
        // The count is set, not incremented, so repeated true values keep it at 1 and a single
        // false hides it. The theme is assigned before the count because the count setter triggers
        // the redraw that reads the theme.
        liveData.observe(lifecycleOwner) { isShow ->
            Timber.d("Observer for LiveData for $ownerName received isShow = $isShow")
            if (isShow) {
                this.theme = theme
                count = 1
                scheduleTimer()
            } else {
                count = 0
                releaseWatchTaskIfActive()
            }
        }
    }

    override fun logFromTimer() {
        Timber.w("Heads up! Long life LiveDataSpinner exist for $ownerName")
    }
}
