/*
 * Shows a grid of service cards and opens a service either when a card is tapped or when the
 * fragment is started with an "item" argument. The view model's menu LiveData feeds the adapter,
 * its one-shot navigation events are passed to navigate, and its loading flag drives the shared
 * spinner. All observers are attached before reloadData and before the argument-driven openService
 * call, so the results of both calls reach the screen.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.CardViewListAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemDecoration
import com.quamelia.evritix.data.enums.AppsAndServicesType
import com.quamelia.evritix.databinding.FragmentAppsAndServicesBinding
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.AppsAndServicesViewModel
import javax.inject.Inject

class AppsAndServicesFragment : BaseFragment(), AnalyticsHelperListeners {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Created through the injected factory, so modelFactory must be injected before viewModel is
     * first read in onViewCreated.
     */
    private val viewModel: AppsAndServicesViewModel by viewModels { modelFactory }

    private val binding: FragmentAppsAndServicesBinding by FragmentBindingDelegate {
        FragmentAppsAndServicesBinding.inflate(layoutInflater)
    }

    override fun onActivityBackPressed() {
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped card calls openService with its own type, the same path that the "item"
        // argument takes further down.
        val adapter = CardViewListAdapter(viewModel::openService)
        viewModel.navigationDirections.observe(
            viewLifecycleOwner,
            EventObserver {
                navigate(it)
            }
        )
        viewModel.menu.observe(
            viewLifecycleOwner,
            { adapter.setData(it) }
        )
        viewModel.reloadData()

        // The column count comes from resources, so it can differ by configuration; the same value
        // goes to the layout manager and the decoration so that spacing lines up with the grid.
        val columsNumber = resources.getInteger(R.integer.profile_menu_num_columns)

        val space_vertical =
            resources.getDimensionPixelSize(R.dimen.app_services_list_space_vertical)
        val space_horizontal =
            resources.getDimensionPixelSize(R.dimen.app_services_list_space_horizontal)

        binding.list.layoutManager = GridLayoutManager(context, columsNumber)
        binding.list.addItemDecoration(
            ItemDecoration(
                columsNumber,
                space_vertical,
                space_horizontal,
                false,
                false,
                false
            )
        )
        binding.list.adapter = adapter

        binding.backButton.setOnClickListener {
            onActivityBackPressed()
        }

        // When liveDataSpinnerCounter is null, loading is simply not shown.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)

        // The requested item is consumed once, so it is not reopened on return
        val item = arguments?.getString(ITEM)
        arguments?.clear()

        if (item != null) {
            // If safeValueOf gives null for the string, no service is opened and the list stays on
            // screen.
            AppsAndServicesType.safeValueOf(item)?.let {
                viewModel.openService(it)
            }
        }
    }

    /**
     * Left empty, so returning to this fragment does not reload the data; loading happens only in
     * onViewCreated.
     */
    override fun onFragmentAboutToReappear() {
    }

    companion object {
        const val ITEM = "item"
    }
}
