/*
 * Shows a right-side drawer whose ViewPager of settings pages is paired with a tab strip built
 * from custom tab views. The chosen tab lives in an activity-scoped view model: the fragment
 * arguments seed it, and each emission of its selectedTab rebuilds the adapter, the tab views and
 * the page listener. The metrics tab title shows the counts from barMetricsCount, and a metrics
 * change event plays a red-to-white animation on the first tab. Tab changes and drawer closing are
 * reported to the view model together with a workout snapshot taken from the activity's fragment
 * manager.
 */
package com.quamelia.evritix.ui.view.fragments

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.findSnapshotOwnerFragment
import com.quamelia.evritix.databinding.FragmentRightDrawerMetricsBinding
import com.quamelia.evritix.databinding.MetricTabBinding
import com.quamelia.evritix.extensions.observeNewEvents
import com.quamelia.evritix.metrics.MetricsSelection
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.FadeViewPagerTransformer
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter.TabType
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.startAnimationOnMaxMetricsSelected
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMetricsViewModel
import javax.inject.Inject

class RightDrawerMetricsFragment : BaseFragment(), ModalView {

    /**
     * Created by the inflating delegate on first access; onCreateView only returns its root.
     */
    val binding by dataBindingByInflate(FragmentRightDrawerMetricsBinding::inflate)

    /**
     * Scoped to the activity, so other fragments in that activity share this state. The instance
     * is built with the injected modelFactory, which must be set before the first access.
     */
    private val viewModel: RightDrawerMetricsViewModel by activityViewModels { modelFactory }

    /**
     * Replaced on every configureTab run, and dropped in both onDestroy and onCloseDrawer.
     */
    private var metricsSettingsMenuPageAdapter: MetricsSettingsMenuPageAdapter? = null

    /**
     * Holds the listener added by the latest configureTab run, so the next run can remove it
     * before adding its own instead of stacking another one on the same ViewPager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    companion object {

        const val RIGHT_DRAWER_METRICS_FRAGMENT_TAG = "RightDrawerMetricsFragment_tag"

        private const val SELECTED_TAB = "selected_tab"
        /**
         * Stores the tab as a Serializable under SELECTED_TAB, which onActivityCreated reads back.
         */
        fun newInstance(tab: TabType): RightDrawerMetricsFragment {
            val fragment = RightDrawerMetricsFragment()
            val args = Bundle()
            args.putSerializable(SELECTED_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            // Without this key the view model keeps whatever tab it already holds.
            if (requireArguments().containsKey(SELECTED_TAB)) {
                viewModel.setSelectedTab(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the typed lookup, and older versions use a cast. A
                        // missing or wrongly typed value reaches error() and throws
                        // IllegalStateException.
                        requireArguments().getSerializable(SELECTED_TAB, TabType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        requireArguments().getSerializable(SELECTED_TAB) as? TabType
                    } ?: error("Required value was null.")
                )
            }
        }
        viewModel.configureUserInteractionListener(this)

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.barMetricsCount.observe(viewLifecycleOwner) {
            updateMetricsCountInTabTitle(it)
        }

        viewModel.metricsChangeEventData
            .observeNewEvents(viewLifecycleOwner) {
                // Null events are ignored. The animation always targets the custom view of tab 0.
                it?.let {
                    startAnimationOnMaxMetricsSelected(
                        startColorId = R.color.red,
                        endColorId = R.color.white,
                        tab = binding.rightDrawerMetricsTabLayout.getTabAt(0)
                            ?.customView as LinearLayout,
                        context = requireContext()
                    )
                }
            }

        // Every emission runs configureTab, which rebuilds the adapter and all the tab views.
        viewModel.selectedTab.observe(viewLifecycleOwner) { selectedTab ->
            configureTab(selectedTab)
        }

        // Tapping the overlay to the left of the drawer goes through the same close path as
        // onCloseDrawer.
        binding.rightDrawerMetricsLeftSideOverlayLayout.setOnClickListener {
            onCloseDrawer()
        }
    }

    private fun configureTab(selectedTab: TabType) {
        // Does nothing when the fragment has no context. Each run builds a new adapter on
        // childFragmentManager, passing the view model's hideConnectionTab flag.
        context?.let { it ->
            metricsSettingsMenuPageAdapter =
                MetricsSettingsMenuPageAdapter(childFragmentManager, it, viewModel.hideConnectionTab)

            binding.rightDrawerMetricsViewPager?.let {
                it.setPageTransformer(false, FadeViewPagerTransformer())
                it.adapter = metricsSettingsMenuPageAdapter
                // Sets the page before setupWithViewPager, so the tab layout starts on the chosen
                // tab.
                it.currentItem = selectedTab.tabIndex

                binding.rightDrawerMetricsTabLayout.setupWithViewPager(it)

                // The count decides how many custom tab views are inflated. For example, two pages
                // give tabs 0 and 1. The value falls back to 1 only when the adapter is null.
                val tabsCount = metricsSettingsMenuPageAdapter?.count ?: 1

                for (i in 0 until tabsCount) {
                    val tabBinding = MetricTabBinding.inflate(LayoutInflater.from(requireContext()))
                    // Custom views are set after setupWithViewPager, which creates the tabs they
                    // attach to.
                    binding.rightDrawerMetricsTabLayout.getTabAt(i)?.customView =
                        tabBinding.root as LinearLayout

                    // The metrics tab gets its icon and the current count title. The bluetooth tab
                    // gets a fixed title and icon. Any other index keeps the layout's defaults.
                    if (i == TabType.METRICS.tabIndex) {
                        tabBinding.metricTabIcon.setImageResource(R.drawable.metrics_icon)
                        viewModel.barMetricsCount.value?.let(::updateMetricsCountInTabTitle)
                    } else if (i == TabType.BLUETOOTH.tabIndex) {
                        tabBinding.metricTabTitle.text =
                            context?.getString(R.string.metrics_setting_menu_bluetooth_title)
                        tabBinding.metricTabIcon.setImageResource(R.drawable.ic_bluetooth_icon)
                    }
                }

                // Only the chosen tab is whitened here; the other tabs keep the colors from the
                // inflated layout.
                setTabCustomViewElementsColor(selectedTab.tabIndex, R.color.white, requireContext())

                pageChangeListener?.let { listener -> it.removeOnPageChangeListener(listener) }
                it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // selectedTab is the value captured when configureTab ran, which is the tab
                    // just left, since each run replaces this listener; position indexes
                    // TabType.values(), so adapter page order must match the enum declaration
                    // order.
                    override fun onPageSelected(position: Int) {
                        // Dim the previously selected tab, then highlight the new one
                        setTabCustomViewElementsColor(
                            selectedTab.tabIndex,
                            R.color.light_gray,
                            requireContext()
                        )
                        // Changing the view model's selected tab triggers the selectedTab
                        // observer, which runs configureTab again and replaces this page change
                        // listener on the same ViewPager.
                        viewModel.setSelectedTab(TabType.values()[position])
                        setTabCustomViewElementsColor(position, R.color.white, requireContext())

                        // Reports the captured tab, which is the one being left.
                        viewModel.trackTabSelected(selectedTab, activeWorkoutSnapshot)
                    }

                }.also { listener -> pageChangeListener = listener })

                // Runs once on every configureTab call, including the initial one from the
                // observer.
                viewModel.trackTabSelected(selectedTab, activeWorkoutSnapshot)
            }
        }
    }

    /**
     * Looked up again on each read; it is null when there is no base activity or no owning
     * fragment.
     */
    private val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() = baseActivity
            ?.supportFragmentManager
            ?.findSnapshotOwnerFragment()
            ?.activeWorkoutSnapshot

    /**
     * Applies one color to both the title text and the icon tint. Does nothing when the tab has no
     * custom view.
     */
    private fun setTabCustomViewElementsColor(position: Int, colorId: Int, context: Context) {
        val textColor = ContextCompat.getColor(context, colorId)
        binding.rightDrawerMetricsTabLayout.getTabAt(position)?.customView?.let {
            it.findViewById<TextView>(R.id.metric_tab_title).setTextColor(textColor)
            it.findViewById<ImageView>(R.id.metric_tab_icon)
                .setColorFilter(textColor)
        }
    }

    /**
     * The title is formatted from the selected and max counts, for example 3 and 8. Nothing is
     * shown before the metrics tab's custom view exists, which is why configureTab calls this
     * again after inflating it.
     */
    private fun updateMetricsCountInTabTitle(metricsSelection: MetricsSelection) {
        val textTitle = requireContext().getString(
            R.string.metrics_setting_menu_metric_title,
            metricsSelection.selected,
            metricsSelection.max
        )
        binding.rightDrawerMetricsTabLayout.getTabAt(TabType.METRICS.tabIndex)?.customView?.let {
            val metricTitle = it.findViewById<TextView>(R.id.metric_tab_title)
            metricTitle?.let {
                it.text = textTitle
            }
        }
    }

    override fun onDestroy() {
        metricsSettingsMenuPageAdapter = null
        super.onDestroy()
    }

    /**
     * Tracking runs before the modal container is closed, while baseActivity is still reachable
     * for the snapshot lookup.
     */
    fun onCloseDrawer() {
        metricsSettingsMenuPageAdapter = null
        viewModel.trackDrawerClosed(activeWorkoutSnapshot)
        baseActivity?.closeFragmentModalContainer()
    }
}
