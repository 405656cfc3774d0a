/*
 * Shows a modal metrics-settings menu as a fragment whose tab layout is bound to a view pager,
 * with each tab given a custom icon-and-title view. The view model owns the selected tab and the
 * metrics count. A swipe is pushed into selectTab, and the selectedTab observer then recolors the
 * tabs, moves the pager and reports analytics. The initial tab comes in as a serializable argument
 * written by newInstance and is applied before the tabs and observers are set up. Tapping outside,
 * pausing while visible or calling dismiss removes the fragment, and onDestroy reports the close
 * with the active workout snapshot.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import com.google.android.material.tabs.TabLayout
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.findSnapshotOwnerFragment
import com.quamelia.evritix.analytics.util.tracker.tabs.TabsEventTracker
import com.quamelia.evritix.databinding.FragmentMetricsSettingsMenuDialogBinding
import com.quamelia.evritix.databinding.MetricTabBinding
import com.quamelia.evritix.extensions.observeNewEvents
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricsSelection
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.FadeViewPagerTransformer
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter.TabType
import com.quamelia.evritix.util.startAnimationOnMaxMetricsSelected
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuModalViewModel
import javax.inject.Inject

class MetricsSettingsMenuModalFragment : BaseFragment(), ModalView {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding: FragmentMetricsSettingsMenuDialogBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentMetricsSettingsMenuDialogBinding.inflate(fragment.layoutInflater)
    }

    /**
     * The view model is scoped to this fragment and built by the injected factory, so modelFactory
     * must be injected before onViewCreated or onDestroy first reads viewModel.
     */
    private val viewModel: MetricsSettingsMenuModalViewModel by viewModels { modelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        // The close is reported with the active workout snapshot before super runs, and the
        // snapshot may be null when no owner fragment is found.
        viewModel.trackDrawerClosed(getActiveWorkoutSnapshot())
        super.onDestroy()
    }

    override fun onPause() {
        // The fragment removes itself only while it is visible, so pausing while it is hidden
        // leaves it attached.
        if (isVisible) {
            dismiss()
        }
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both the dialog layout and the root view dismiss on tap, so a tap anywhere that no
            // child consumes closes the menu.
            fragmentMetricsSettingsMenuDialogLayout.onClick { dismiss() }
            root.onClick { dismiss() }
        }

        // Get selected tab argument
        arguments?.let {
            // An absent key keeps the view model's current tab. A present key whose value is null,
            // or of the wrong type on older SDKs, throws IllegalStateException.
            if (it.containsKey(SELECTED_TAB)) {
                viewModel.selectTab(
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                        SELECTED_TAB, TabType::class.java
                    )
                    else it.getSerializable(SELECTED_TAB) as? TabType)
                        ?: throw IllegalStateException("Required value was null.")
                )
            }
        }

        // The tabs are built before the observers are attached, because the observers look up tab
        // custom views and set the pager's current item.
        setupTab()

        configureObservers()
    }

    private fun configureObservers() {
        with(viewModel) {
            barMetricsCount.observe(
                viewLifecycleOwner
            ) { metricsSelection: MetricsSelection ->
                updateMetricsCountInTabTitle(metricsSelection)
            }

            // Null events are ignored. Otherwise tab 0's custom view is cast to LinearLayout for
            // the animation, which relies on setupTab having installed it.
            metricsChangeEventData.observeNewEvents(
                viewLifecycleOwner
            ) { eventData: MetricStateChangeEvent? ->
                if (eventData != null) {
                    startAnimationOnMaxMetricsSelected(
                        R.color.red, R.color.white,
                        binding.fragmentMetricsSettingsMenuDialogTabLayout.getTabAt(0)?.customView as LinearLayout,
                        requireContext()
                    )
                }
            }

            selectedTab.observe(viewLifecycleOwner) { selectedTab: TabType ->
                getContext()?.let { context ->
                    with(binding.fragmentMetricsSettingsMenuDialogTabLayout) {
                        (0 until tabCount).forEach {
                            // Example: with two tabs and selectedTab.tabIndex 1, tab 0 is tinted
                            // light gray and tab 1 white.
                            if (it == selectedTab.tabIndex) {
                                setTabCustomViewElementsColor(
                                    it, R.color.white, context
                                )
                            } else {
                                setTabCustomViewElementsColor(
                                    it, R.color.light_gray, context
                                )
                            }
                        }
                    }
                }

                // Moving the pager to the page it already shows does not fire onPageSelected, so
                // the swipe-to-selectTab round trip stops after one pass.
                binding.fragmentMetricsSettingsMenuDialogViewPager.currentItem =
                    selectedTab.tabIndex

                viewModel.trackTabSelected(
                    tab = TabsEventTracker.Tab.from(selectedTab),
                    activeWorkoutSnapshot = getActiveWorkoutSnapshot()
                )
            }
        }
    }

    /**
     * This returns null when there is no activity, when no snapshot owner fragment is found, or
     * when the owner holds no snapshot.
     */
    private fun getActiveWorkoutSnapshot(): ActiveWorkoutAnalyticSnapshot? =
        (activity?.supportFragmentManager)?.let { fm ->
            fm.findSnapshotOwnerFragment()
        }?.activeWorkoutSnapshot

    /**
     * The selected and max counts fill the string resource's two format arguments, for example
     * selected 3 and max 5.
     */
    private fun getMetricsCountInTabString(metricsSelection: MetricsSelection): String =
        requireContext().getString(
            R.string.metrics_setting_menu_metric_title,
            metricsSelection.selected,
            metricsSelection.max
        )

    /**
     * The color resource is resolved to a color int first. If the tab or its custom view is
     * missing, nothing is tinted. Otherwise the title text and the icon get the same color.
     */
    private fun setTabCustomViewElementsColor(position: Int, color: Int, context: Context) {
        val contextColor = ContextCompat.getColor(context, color)
        binding.fragmentMetricsSettingsMenuDialogTabLayout.getTabAt(position)?.run {
            this.customView?.run {
                findViewById<TextView>(R.id.metric_tab_title).setTextColor(contextColor)
                findViewById<ImageView>(R.id.metric_tab_icon).setColorFilter(contextColor)
            }
        }
    }

    private fun setupTab() {
        // Without a context no adapter, tabs or page listener are created.
        context?.let { context ->
            val tabsPagerAdapter = MetricsSettingsMenuPageAdapter(
                childFragmentManager, context, viewModel.hideConnectionTab
            )
            binding.apply {
                with(fragmentMetricsSettingsMenuDialogViewPager) {
                    setPageTransformer(false, FadeViewPagerTransformer())
                    adapter = tabsPagerAdapter
                    // setupWithViewPager creates one tab for each adapter page, so the custom
                    // views below must be installed after this call.
                    fragmentMetricsSettingsMenuDialogTabLayout.setupWithViewPager(this)
                }

                val count = tabsPagerAdapter.count
                // Each tab gets its own freshly inflated MetricTabBinding as its custom view.
                for (i in 0 until count) {
                    val customTabItemBinding =
                        MetricTabBinding.inflate(LayoutInflater.from(requireContext()))
                    fragmentMetricsSettingsMenuDialogTabLayout.getTabAt(i)?.customView =
                        customTabItemBinding.root as LinearLayout
                    // Here starts custom logic for tabs
                    if (i == TabType.METRICS.tabIndex) {
                        customTabItemBinding.metricTabIcon.setImageResource(R.drawable.metrics_icon)
                        (viewModel.barMetricsCount.value)?.let {
                            updateMetricsCountInTabTitle(it)
                        }
                    } else if (i == TabType.BLUETOOTH.tabIndex) {
                        // The bluetooth tab gets a fixed title and icon.
                        customTabItemBinding.metricTabTitle.text =
                            context.getString(R.string.metrics_setting_menu_bluetooth_title)
                        customTabItemBinding.metricTabIcon.setImageResource(R.drawable.ic_bluetooth_icon)
                    }
                }
                fragmentMetricsSettingsMenuDialogViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }
                    override fun onPageSelected(position: Int) {
                        // The page position indexes TabType.values(), so page i maps to the i-th
                        // declared TabType.
                        viewModel.selectTab(
                            TabType.values()[position]
                        )
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        }
    }

    /**
     * Removing the fragment triggers its destruction, where onDestroy reports the drawer as
     * closed.
     */
    fun dismiss() {
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    /**
     * Every lookup is null-safe, so a missing metrics tab or title view leaves the title
     * unchanged.
     */
    internal fun updateMetricsCountInTabTitle(metricsSelection: MetricsSelection) {
        val metricsCountInTabStr = getMetricsCountInTabString(metricsSelection)

        binding.fragmentMetricsSettingsMenuDialogTabLayout
            .getTabAt(TabType.METRICS.tabIndex)
            ?.customView?.findViewById<TextView>(R.id.metric_tab_title)?.text =
            metricsCountInTabStr
    }

    companion object {
        /**
         * This finds the fragment only if it was added with TAG.
         */
        fun isNotExist(fragmentManager: FragmentManager) =
            fragmentManager.findFragmentByTag(TAG) == null

        fun newInstance(tab: TabType): MetricsSettingsMenuModalFragment {
            val metricsFragment = MetricsSettingsMenuModalFragment()
            val args = Bundle()
            // The tab is stored under SELECTED_TAB, which onViewCreated reads back before building
            // the tabs.
            args.putSerializable(SELECTED_TAB, tab)
            metricsFragment.arguments = args
            return metricsFragment
        }

        const val TAG = "Metrics Dialog"

        private const val SELECTED_TAB = "selected_tab"
    }
}
