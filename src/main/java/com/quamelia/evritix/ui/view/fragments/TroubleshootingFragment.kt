/*
 * Shows a list of troubleshooting items inside a modal container and closes that container on
 * request. The view model comes from an injected factory. Once the view exists, it receives the
 * fragment's resources, and its recyclerViewContent LiveData fills the list adapter. In onStart
 * the fragment passes itself to the view model as a ModalView. The close button and the system
 * back press both dismiss through the same path.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingAdapter
import com.quamelia.evritix.databinding.FragmentTroubleshootingBinding
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.TroubleshootingViewModel
import javax.inject.Inject

class TroubleshootingFragment : BaseFragment(), ModalView {

    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentTroubleshootingBinding.inflate(fragment.layoutInflater)
    }

    @Inject lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * viewModels is lazy, so modelFactory must be injected before the first access in
     * onViewCreated or onStart.
     */
    private val viewModel: TroubleshootingViewModel by viewModels { modelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is tied to this fragment's lifecycle, it only intercepts back while
        // the fragment is started. If baseActivity is null, no callback is registered and back
        // keeps its default behaviour.
        baseActivity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = dismissTips()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resources = resources
        // onViewCreated runs before onStart, so the view model has its resources before
        // viewModel.onStart is called.
        viewModel.onCreate(resources)
        configureRecyclerView()
        addButtonListener()
    }

    private fun configureRecyclerView() {
        val adapter = TroubleshootingAdapter()

        with(binding) {
            troubleshootingList.layoutManager = LinearLayoutManager(requireContext())
            troubleshootingList.adapter = adapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each emitted
        // list is handed to the adapter through setItems.
        viewModel.recyclerViewContent.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

    }

    private fun addButtonListener() {
        binding.troubleshootingCloseButton.setOnClickListener { dismissTips() }
    }

    private fun dismissTips() {
        // This does nothing if baseActivity is null.
        baseActivity?.closeFragmentModalContainer()
    }
}
