/*
 * Shows the metrics list in a RecyclerView and sends the user's check changes to
 * MetricsSettingsMenuViewModel. Each metricsList emission is submitted to the adapter, and each
 * toggle in the adapter calls viewModel.onMetricStateChanged. Events from metricsChangeEventData
 * set that metric's item back to false in the adapter. onViewCreated attaches the adapter and the
 * observers on the view lifecycle, and onResume registers the fragment as the view model's
 * user-interaction listener every time it resumes.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.itemDecoration.SimpleItemDividerDecoration
import com.quamelia.evritix.databinding.FragmentMetricsSettingsMenuListBinding
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.util.OnMetricStateChangedListener
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuViewModel
import javax.inject.Inject

/**
 * This fragment shows content about metrics details and settings
 */
class MetricsSettingsMenuFragment : BaseFragment() {
    val binding: FragmentMetricsSettingsMenuListBinding by FragmentBindingDelegate { fragment ->
        FragmentMetricsSettingsMenuListBinding.inflate(fragment.layoutInflater)
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate is lazy, so modelFactory must be injected before viewModel is first
     * read in onViewCreated or onResume.
     */
    private val viewModel: MetricsSettingsMenuViewModel by viewModels { modelFactory }
    /**
     * Built during construction, but the listener reads viewModel only when a metric is toggled,
     * so the factory is not needed yet.
     */
    private val metricsAdapter = MetricsSettingsMenuAdapter(createMetricCheckedListener())

    companion object {
        @JvmStatic
        fun newInstance(): MetricsSettingsMenuFragment {
            return MetricsSettingsMenuFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so the inflater and container passed in are
        // not used.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.configureUserInteractionListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.metricsSettingsMenuRecyclerView.adapter = metricsAdapter

        val divider =
            ContextCompat.getDrawable(view.context, R.drawable.metrics_menu_items_divider)
        // If the drawable cannot be resolved, the list is shown without dividers.
        divider?.let {
            val itemDecoration = SimpleItemDividerDecoration(it)
            binding.metricsSettingsMenuRecyclerView.addItemDecoration(itemDecoration)
        }

        configureObservers()
    }

    // private methods

    private fun configureObservers() {
        viewModel.metricsList.observe(viewLifecycleOwner) { metrics ->
            metricsAdapter.submitList(metrics)
        }

        viewModel.metricsChangeEventData.observe(viewLifecycleOwner) { metricsChangeEvent ->
            // Action to be handled if event/data is received
            onMetricsEventReceived(metricsChangeEvent)
        }
    }

    private fun createMetricCheckedListener() : OnMetricStateChangedListener {
        return OnMetricStateChangedListener { type, isChecked ->
            // forward metric state changes to the view model
            viewModel.onMetricStateChanged(type, isChecked)
        }
    }

    private fun onMetricsEventReceived(metricsChangeEvent: MetricStateChangeEvent?) {
        // Null events are ignored; otherwise only the item for the event's metric type is set to
        // false.
        metricsChangeEvent?.let { event ->
            metricsAdapter.setItemState(event.metricType, false)
        }
    }
}
