/*
 * Shows the update warning screen and passes its next-button tap to the inherited listener, which
 * decides what comes next.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quamelia.evritix.databinding.FragmentConsoleUpdateWarningBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class ConsoleUpdateWarningFragment : ConsoleUpdateFragment() {
    private val binding by FragmentBindingDelegate { fragment ->
        FragmentConsoleUpdateWarningBinding.inflate(fragment.layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The delegate inflates from the fragment's own layoutInflater, so inflater and container
        // are ignored.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.onClick {
            // If no listener is attached, the tap does nothing.
            listener?.onFragmentNextTap()
        }
    }
}
