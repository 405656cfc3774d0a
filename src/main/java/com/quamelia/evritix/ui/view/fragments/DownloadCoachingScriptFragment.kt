/*
 * A full-screen modal dialog that asks its presenter to download a coaching script and shows
 * progress with a runner animation. newInstance packs the script id, a completion flag and the
 * workout name into arguments. onCreate reads them and passes the flag to the presenter, and
 * onViewCreated attaches the view and starts the download. The presenter then calls back through
 * showLoading, finishedDownloads, downloadsFailed and showNoNetworkState, and each outcome is
 * forwarded to downloadCoachingScriptListener. hasPlayedInitialAnimation is set on every terminal
 * path and survives recreation, so the slide-in plays at most once and later layouts jump straight
 * to the centred loop.
 */
package com.quamelia.evritix.ui.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.databinding.FragmentDownloadViFilesBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onGlobalLayout
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class DownloadCoachingScriptFragment :
    BaseModalFragment(),
    DownloadCoachingScriptContract.View,
    NetworkStateManager.OnNetworkConnectionChangedListener {
    /**
     * Reads the hosting activity's property while its own backing field is null; assigning a value
     * here replaces that fallback.
     */
    override var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>? =
        null
        get() = field ?: baseActivity?.interactedWith

    /**
     * Must be injected before onCreate runs, because onCreate writes hasCompletedIFA to it and
     * onViewCreated starts the download through it.
     */
    @Inject
    lateinit var presenter: DownloadCoachingScriptContract.Presenter
    private val binding: FragmentDownloadViFilesBinding by DialogFragmentBindingDelegate(
        { dialogFragment ->
            FragmentDownloadViFilesBinding.inflate(dialogFragment.layoutInflater)
        },
        true,
    )
    /**
     * Stays empty when the argument is absent, and is passed to the presenter as it is.
     */
    private var viScriptStr: String = ""
    private var workoutName: String = ""
    /**
     * Guards the slide-in so it runs once; it is written in onSaveInstanceState and read back in
     * onCreate.
     */
    var hasPlayedInitialAnimation = false
    /**
     * Every call on it is null-safe, so while it is null the outcomes go nowhere.
     */
    var downloadCoachingScriptListener: DownloadCoachingScriptListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            if (containsKey(SCRIPT_ID)) {
                // orEmpty turns a stored null into an empty string.
                viScriptStr = getString(SCRIPT_ID).orEmpty()
            }

            // The presenter's value is only overwritten when the key is present; otherwise it
            // keeps its own.
            if (containsKey(COMPLETED_IFA)) presenter.hasCompletedIFA = getBoolean(COMPLETED_IFA)
            if (containsKey(WORKOUT_NAME)) {
                workoutName = getString(WORKOUT_NAME).orEmpty()
            }
        }

        // Restoring the flag makes a recreated dialog skip the slide-in and go to the centred
        // loop.
        savedInstanceState?.let {
            if (savedInstanceState.containsKey(HAS_PLAYED_START_ANIMATION)) {
                hasPlayedInitialAnimation = it.getBoolean(HAS_PLAYED_START_ANIMATION)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before requesting the download lets progress callbacks reach this view from
        // the start.
        presenter.attachView(this)
        presenter.downloadCoachingScript(viScriptStr, workoutName)
    }

    @Suppress("MagicNumber")
    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size is applied here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        with(binding) {
            // Stops the runner's slide, then takes the same path as a cancel reported by the
            // presenter.
            downloadViCancelButton.setOnClickListener {
                cancelAnimation()
                userCanceled()
            }

            // startAnimation reads view widths, which are only measured after layout, so it waits
            // for the decor view's global layout.
            dialog?.window?.decorView?.onGlobalLayout { startAnimation() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen style while attached to an activity and falls back to the default
        // dialog otherwise.
        val dialog = activity?.let { Dialog(it, R.style.FullScreenDialog) }
        dialog?.window?.decorView?.systemUiVisibility = 0

        return dialog ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        // Any status other than ONLINE closes the dialog, and the flag is set so a recreation will
        // not replay the slide-in.
        if (mipNetworkStatus != MipNetworkStatus.ONLINE) {
            hasPlayedInitialAnimation = true
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    @Suppress("UnusedPrivateMember")
    private fun cancelAnimation() {
        binding.downloadViStaticRunner.animate()?.cancel()
    }

    @Suppress("MagicNumber")
    private fun startAnimation() {
        if (!hasPlayedInitialAnimation) {
            hasPlayedInitialAnimation = true

            val containerWidth = binding.downloadViContainer.width.toFloat()
            val runnerWidth = binding.downloadViStaticRunner.width.toFloat()
            // Example: container 1080 and runner 100 give 540 + 50 = 590, the offset the runner
            // slides by over 300 ms before the loop starts.
            val start = containerWidth / 2 + runnerWidth / 2

            binding.downloadViStaticRunner.apply {
                Timber.d("startAnimation ${containerWidth / 2}")

                invalidate()
            }.apply { show() }
                .animate()?.translationX(start)
                ?.setDuration(START_ANIMATION_DURATION)
                ?.withEndAction {
                    playCenterAnimation()
                }
                ?.handleIn(animationRegistry)
                ?.start()
        } else {
            // Once the slide-in has played, later calls skip it and show the loop directly.
            playCenterAnimation()
        }
    }

    @Suppress("MagicNumber")
    private fun playCenterAnimation() {
        val containerWidth = binding.downloadViContainer.width.toFloat()
        val runnerWidth = binding.downloadViStaticRunner.width.toFloat()

        // Example: 1080 / 2 − 100 / 2 = 490 puts the static runner's left edge so that it is
        // centred while the loop animation takes over.
        val start = containerWidth / 2 - runnerWidth / 2

        with(binding) {
            downloadViStaticRunner.x = start
            downloadViStaticRunner.hide(false)
            downloadViAnimation.apply { show() }.apply {
                speed = 1.0F
                playAnimation()
            }
        }
    }

    @Suppress("MagicNumber")
    private fun endAnimationDownloadComplete() {
        with(binding.downloadViAnimation) {
            cancelAnimation()
            hide(false)
        }

        // Null when the dialog has no window; the slide and the calls after it are then skipped.
        val end = this.dialog?.window?.decorView?.width?.toFloat()
        var runnerWidth = binding.downloadViStaticRunner.width.toFloat()
        // The width is zero before layout, so 50 is used instead. Example: a decor width of 1080
        // and a runner width of 100 give a translation of 1180, which is past the right edge.
        if (runnerWidth == 0.0F) runnerWidth = 50.0F

        binding.downloadViStaticRunner.apply { show() }.apply {
            end?.apply {
                animate().translationX(this + runnerWidth).apply {
                    duration = END_ANIMATION_DURATION
                }.withEndAction {
                    // The listener is told before the dialog closes.
                    downloadCoachingScriptListener?.downloadComplete()
                    this@DownloadCoachingScriptFragment.dialog?.dismiss()
                }.handleIn(animationRegistry).start()
            }
        }
    }

    override fun showLoading(percentComplete: Int?) {
        (percentComplete ?: 0).let {
            binding.apply {
                downloadViProgress.setProgress(it)
                downloadViLoadingPercent.text = getString(R.string.benefit_zone_percent, it)
            }
        }
    }

    override fun showNoNetworkState() {
        downloadCoachingScriptListener?.showNoNetworkState()
    }

    override fun finishedDownloads() {
        // Detaching before the slide-out keeps further presenter callbacks away while the dialog
        // closes.
        presenter.detachView(this)
        hasPlayedInitialAnimation = true
        endAnimationDownloadComplete()
    }

    override fun downloadsFailed(
        err: Throwable,
        errorCode: String,
    ) {
        hasPlayedInitialAnimation = true
        // The error reaches the listener before the dialog is dismissed.
        downloadCoachingScriptListener?.downloadError(err, errorCode)
        dismiss()
    }

    /**
     * Order: stop the loop, dismiss, notify the listener, tell the presenter, then close the
     * activity's modal container.
     */
    override fun userCanceled() {
        hasPlayedInitialAnimation = true

        binding.downloadViAnimation.cancelAnimation()
        dismiss()
        downloadCoachingScriptListener?.userCanceledDownload()
        presenter.onUserCancelledDownload()
        baseActivity?.closeFragmentModalContainer()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is part of the saved state.
        outState.putBoolean(HAS_PLAYED_START_ANIMATION, hasPlayedInitialAnimation)
        super.onSaveInstanceState(outState)
    }

    override fun onDetach() {
        super.onDetach()
        // Also detaches on paths that never reach finishedDownloads, such as failure or cancel.
        presenter.detachView(this)
    }

    /**
     * This dialog has no spinner to hide.
     */
    override fun forceHideSpinner() {}

    companion object {
        private const val START_ANIMATION_DURATION = 300L
        private const val END_ANIMATION_DURATION = 300L
        private const val SCRIPT_ID = "script_id"
        private const val COMPLETED_IFA = "completed_ifa"
        private const val WORKOUT_NAME = "workout_name"
        private const val HAS_PLAYED_START_ANIMATION = "HAS_PLAYED_START_ANIMATION"
        /**
         * All three values go into arguments so they are restored with the fragment after
         * recreation.
         */
        fun newInstance(
            scriptId: String,
            hasCompletedIFA: Boolean,
            workoutName: String,
        ) = DownloadCoachingScriptFragment().apply {
            arguments =
                Bundle().apply {
                    putString(SCRIPT_ID, scriptId)
                    putBoolean(COMPLETED_IFA, hasCompletedIFA)
                    putString(WORKOUT_NAME, workoutName)
                }
        }
    }
}
