/*
 * Shows the install step of a console update. It picks a phone or tablet progress animation, then
 * observes the view model to drive the progress bar, the percent label and the remaining-time
 * text. It also hides the stay-close hint on wired connections and navigates to code confirmation
 * when the view model asks for it. The binding is built in onCreateView, and the observers attach
 * in onViewCreated with the view's lifecycle owner, so updates stop when the view is destroyed.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentConsoleUpdateInstallBinding
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class ConsoleUpdateInstallFragment : ConsoleUpdateFragment() {
    companion object {
        /**
         * Progress is handled as a percent, and only an exact value of 100 counts as complete.
         */
        private const val UPDATE_COMPLETE = 100f
    }

    private val binding by FragmentBindingDelegate { fragment ->
        FragmentConsoleUpdateInstallBinding.inflate(fragment.layoutInflater)
    }

    private fun configureLottieAnimFile() {
        binding.progressBar.apply {
            val animFileId = if (isPhoneLayout()) {
                R.raw.console_update_progress_bar_phone
            } else {
                R.raw.console_update_progress_bar_tablet
            }
            setAnimation(animFileId)
        }
    }

    private fun observeViewModelEvents() {
        with(viewModel) {
            deviceData.observe(viewLifecycleOwner) {
                binding.updateInstallStayClose.visibility =
                    if (it.isWiredConnection) View.GONE else View.VISIBLE
            }

            confirmationApply.observe(viewLifecycleOwner) {
                showConfirmationModal()
            }

            updateProgress.observe(viewLifecycleOwner) {
                updateProgress(it.progress)
                updateRemainingTime(it.progress, it.remainingTime)
            }
        }
    }

    private fun showConfirmationModal() {
        findNavController().navigate(
            ConsoleUpdateInstallFragmentDirections.installToCodeConfirmation()
        )
    }

    /**
     * Each event also sends the truncated percent back to the view model through checkOtaProgress,
     * except on USB builds.
     */
    private fun updateProgress(progress: Float) {
        binding.progressBar.apply {
            // Scales the percent to a fraction, so 42.7 becomes 0.427, while the label and the
            // reported value truncate it to 42.
            setProgress(progress / 100f)
            animate()
        }
        binding.progressText.text = String.format("%d%%", progress.toInt())

        val otaProgress = progress.toInt()
        if (!viewModel.isUsbBuild()) {
            viewModel.checkOtaProgress(otaProgress)
        }
    }

    private fun updateRemainingTime(progress: Float, timeRemaining: Int) {
        binding.installingTime.text = when {
            // A negative remaining time leaves the text blank.
            timeRemaining < 0 -> ""
            // At exactly 100 the number shown is forced to 0, but the plural form is still chosen
            // from timeRemaining.
            progress == UPDATE_COMPLETE -> {
                val minutes = 0
                resources.getQuantityString(
                    R.plurals.console_update_installing_minutes_remaining,
                    timeRemaining,
                    minutes
                )
            }
            else -> resources.getQuantityString(
                R.plurals.console_update_installing_minutes_remaining,
                timeRemaining,
                timeRemaining
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading binding here creates it through the delegate from the fragment's own
        // layoutInflater, so the inflater parameter goes unused.
        configureLottieAnimFile()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.animate()
        observeViewModelEvents()
    }
}
