/*
 * Shows the download step of a console update. Its only dynamic part is a notice asking the user
 * to stay close, which is shown for wireless links and hidden for wired ones.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quamelia.evritix.databinding.FragmentConsoleUpdateDownloadBinding
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class ConsoleUpdateDownloadFragment : ConsoleUpdateFragment() {
    private val binding: FragmentConsoleUpdateDownloadBinding by FragmentBindingDelegate { fragment ->
        FragmentConsoleUpdateDownloadBinding.inflate(fragment.layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The notice is set again on every deviceData emission, and also when a recreated view
        // gets the current value replayed.
        viewModel.deviceData.observe(viewLifecycleOwner) { deviceData ->
            binding.updateDownloadStayClose.isVisible = !deviceData.isWiredConnection
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }
}
