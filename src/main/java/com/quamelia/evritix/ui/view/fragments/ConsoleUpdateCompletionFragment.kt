/*
 * Shows the last screen of a console update, driven by two LiveData values from the view model
 * that is shared with the host activity. When deviceData arrives, the screen is set up for a wired
 * or wireless link. When the reconnect event arrives, the screen moves to its completed state. The
 * finish and skip buttons pass the user's choice to the host activity through the listener.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quamelia.evritix.R
import com.quamelia.evritix.data.OtaDeviceData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.databinding.FragmentConsoleUpdateCompletionBinding
import com.quamelia.evritix.extensions.enable
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class ConsoleUpdateCompletionFragment : ConsoleUpdateFragment() {

    private val binding: FragmentConsoleUpdateCompletionBinding by FragmentBindingDelegate { fragment ->
        FragmentConsoleUpdateCompletionBinding.inflate(fragment.layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The finish button begins disabled for a wireless link, and it only becomes usable once
        // the screen is configured as wired or the reconnect has been handled.
        binding.finishButton.onClick(::onFinishedTap)

        // Only the arrival of a value matters here: its content is ignored, and any emission
        // switches the screen to the completed state.
        viewModel.deviceReconnect.observe(viewLifecycleOwner) {
            processUpdateComplete()
        }
        viewModel.deviceData.observe(viewLifecycleOwner) { deviceData ->
            configureCompletionView(deviceData)
            // A recreated view gets deviceData again, after the reconnect event or without it,
            // so a console that already reconnected keeps the completed state.
            if (viewModel.deviceReconnect.value != null) processUpdateComplete()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Every view here depends only on isWiredConnection; the deviceData observer sets the completed
     * state again after it once the console has reconnected.
     */
    private fun configureCompletionView(deviceData: OtaDeviceData) {
        binding.lastStepIcon.isVisible = !deviceData.isWiredConnection
        binding.completionIcon.isVisible = deviceData.isWiredConnection
        binding.skipButton.isVisible = !deviceData.isWiredConnection
        binding.finishButton.isEnabled = deviceData.isWiredConnection
        // For example, a wired link shows the complete text, a wireless NLS_M8_CONSOLE shows the
        // one-last-step text, and any other wireless product shows the auto-confirm text.
        binding.updateDescription.text = when {
            deviceData.isWiredConnection -> getString(R.string.console_update_complete)
            else -> configureUpdateDescriptionForByod(deviceData.productId)
        }

        // The skip handler is attached here rather than in onViewCreated, so it is attached again
        // on every deviceData emission.
        binding.skipButton.onClick(::onSkipTap)
    }

    private fun configureUpdateDescriptionForByod(productId: ProductId): String {
        return when (productId) {
            ProductId.NLS_M6_CONSOLE,
            ProductId.NLS_M8_CONSOLE -> getString(R.string.console_update_one_last_step)
            else -> getString(R.string.console_update_auto_confirm_last_step)
        }
    }


    /**
     * Sets the same end state that configureCompletionView gives a wired link, so a wireless
     * update ends looking like a wired one.
     */
    private fun processUpdateComplete() {
        binding.lastStepIcon.hide()
        binding.completionIcon.show()
        binding.updateDescription.text = getString(R.string.console_update_complete)
        binding.finishButton.enable()
        binding.skipButton.hide()
    }

    internal fun onFinishedTap() {
        // The listener is null after onDetach, so a tap that arrives then does nothing.
        listener?.onUpdateFinished()
    }

    internal fun onSkipTap() {
        listener?.onSkipConnection()
    }
}
