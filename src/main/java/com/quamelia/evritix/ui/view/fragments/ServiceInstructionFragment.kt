/*
 * Shows one instruction screen whose title, text and icon come from navigation arguments as
 * resource ids. A view whose id is -1 is hidden instead of filled. The binding is inflated through
 * a delegate from the fragment's own layoutInflater and returned from onCreateView. In
 * onViewCreated the screen-open event goes to the view model with the state and screen arguments,
 * and the back button is wired to the activity's back handling. The view model is built from the
 * injected factory, so injection must finish before onViewCreated first reads viewModel.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.databinding.FragmentServiceInstructionBinding
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.ServiceInstructionViewModel
import javax.inject.Inject

class ServiceInstructionFragment : BaseFragment(), AnalyticsHelperListeners {

    /**
     * Read lazily by the viewModels delegate below, so it must be injected before viewModel is
     * first accessed.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    private val args by navArgs<ServiceInstructionFragmentArgs>()
    private val binding by FragmentBindingDelegate { fragment ->
        FragmentServiceInstructionBinding.inflate(fragment.layoutInflater)
    }
    private val viewModel: ServiceInstructionViewModel by viewModels { modelFactory }

    /**
     * Does nothing, so the open event is tracked only from onViewCreated.
     */
    override fun onFragmentAboutToReappear() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including when the fragment's view is rebuilt after
        // returning from the back stack.
        viewModel.trackScreenOpenedState(args.state, args.screen)
        binding.backButton.setOnClickListener {
            onActivityBackPressed()
        }

        // For example, if titleId is absent it defaults to -1 and the title is hidden; a real
        // string id is passed to setText.
        setPropertyOrHideView(binding.title, args.titleId) { binding.title.setText(it) }
        setPropertyOrHideView(binding.text, args.textId) { binding.text.setText(it) }
        setPropertyOrHideView(binding.icon, args.iconId) { binding.icon.setImageResource(it) }
    }

    // A value of -1 means "not set": the view is hidden instead of being filled
    private fun setPropertyOrHideView(
        view: View,
        value: Int,
        func: (Int) -> Unit
    ) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        if (value == -1) {
            view.visibility = View.GONE
        } else {
            func(value)
        }
    }

    override fun onActivityBackPressed() {
        // Hands back handling to the host activity; it is a no-op when the fragment is not
        // attached and activity is null.
        activity?.onBackPressed()
    }
}
