/*
 * Shows or hides a single spinner view over an activity's content area, based on the registered
 * counters. Counters register with the overlay and report count changes. Under a lock, the overlay
 * picks the most recently registered counter with a positive count and posts a hidden or shown
 * state to LiveData. An observer tied to the activity then fades the spinner view in and restyles
 * it, or fades it out and removes it.
 */
package com.quamelia.evritix.ui.view.spinner

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.util.AnimationCompleteListener
import timber.log.Timber

class SpinnerOverlay(private val activity: FragmentActivity) : SpinnerInvalidateListener {

    private val ownerName = activity.toString()
    /**
     * Starts hidden; postValue lets counters update it from any thread, with delivery on the main
     * thread.
     */
    private val _spinnerState = MutableLiveData<SpinnerState>(SpinnerHidden)
    val spinnerState = _spinnerState as LiveData<SpinnerState>
    /**
     * Guards counters; every read and change of the list takes this lock.
     */
    private val mutex = Any()

    private val counters = arrayListOf<SpinnerCounter>()

    init {
        Timber.d("Creating spinner $this for activity = $activity inside $ownerName")
        observeSpinner()
    }

    private fun closeSpinner() {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // No spinner on screen means there is nothing to close.
        val spinner = contentView.findViewById<RelativeLayout>(R.id.spinner) ?: return
        // The view is removed only after the 250 ms fade ends; showSpinner clears this listener so
        // the view is kept.
        spinner.animate()?.alpha(0f)?.setDuration(duration)?.setListener(AnimationCompleteListener {
            contentView.removeView(spinner)
        })?.start()
    }

    private fun createSpinner(activity: Activity): View {
        val inflater = LayoutInflater.from(activity)
        val spinner = inflater.inflate(R.layout.spinner, null)
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // The view is added fully transparent and faded in over the same duration used for
        // closing.
        spinner.alpha = 0f
        spinner.animate().alpha(1f).setDuration(duration).start()
        contentView.addView(spinner)
        return spinner
    }

    private fun customize(spinner: View, theme: Theme) {
        // LIGHT paints the background white, and TRANSPARENT uses a colour resource and stays
        // non-clickable so touches pass to the views below. Any other theme keeps the layout's own
        // background.
        when (theme) {
            Theme.LIGHT -> {
                spinner.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                spinner.isClickable = true
            }
            Theme.TRANSPARENT -> {
                spinner.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_0))
                spinner.isClickable = false
            }
            else -> spinner.isClickable = true
        }
    }

    private fun observeSpinner() {
        // Observed with the activity as owner, so updates are applied only while the activity is
        // started.
        spinnerState.observe(activity) { state ->
            when (state) {
                SpinnerHidden -> closeSpinner()
                is SpinnerShown -> showSpinner(state.theme)
            }
        }
    }

    private fun showSpinner(theme: Theme) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val existing = contentView?.findViewById<RelativeLayout>(R.id.spinner)
        // A spinner still fading out is brought back instead of being removed at the end of the fade.
        existing?.animate()?.setListener(null)?.alpha(1f)?.setDuration(duration)?.start()
        val spinner = existing ?: createSpinner(activity)
        customize(spinner, theme)
    }

    fun isShow(): Boolean {
        synchronized(mutex) {
            return counters.lastOrNull { it.count > 0 } != null
        }
    }

    override fun invalidateSpinner() {
        synchronized(mutex) {
            // The last registered counter with a positive count wins. With A(count 2, LIGHT)
            // registered before B(count 1, TRANSPARENT), SpinnerShown(TRANSPARENT) is posted; once
            // B drops to 0, SpinnerShown(LIGHT) is posted.
            counters.lastOrNull { it.count > 0 }?.run {
                _spinnerState.postValue(SpinnerShown(theme))
            } ?: _spinnerState.postValue(SpinnerHidden)
        }
    }

    override fun register(spinnerCounter: SpinnerCounter) {
        synchronized(mutex) {
            counters.add(spinnerCounter)
            // The lock is reentrant, so calling invalidateSpinner while already holding it does
            // not deadlock.
            invalidateSpinner()
        }
    }

    override fun unregister(spinnerCounter: SpinnerCounter) {
        synchronized(mutex) {
            counters.remove(spinnerCounter)
            invalidateSpinner()
        }
    }

    companion object {
        /**
         * Fade length in milliseconds, used for both showing and hiding.
         */
        const val duration = 250L
    }
}
