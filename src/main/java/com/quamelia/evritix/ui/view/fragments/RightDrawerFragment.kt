/*
 * Shows a right-side drawer with tabbed pages, built from launch arguments that pass through an
 * activity-scoped view model. In onActivityCreated the fragment reads the selected tab and three
 * flags from its arguments and hands them to viewModel.initData. It then observes rightDrawer and
 * builds the pager adapter and tab layout from each configuration emitted. Tab selections and
 * closing are reported to the view model together with the active workout snapshot, which is
 * looked up through the activity's fragment manager.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quamelia.evritix.analytics.util.findSnapshotOwnerFragment
import com.quamelia.evritix.databinding.FragmentRightDrawerBinding
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.FadeViewPagerTransformer
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerViewModel
import javax.inject.Inject

class RightDrawerFragment : BaseFragment(), ModalView {

    companion object {
        private const val SELECTED_TAB = "selected_tab"

        const val VOLUME_ONLY_TAG = "VolumeOnly_tag"

        const val HIDE_MACHINES_SECTION_TAG = "HideMachinesSection_tag"

        const val IN_WORKOUT_TAG = "InWorkout_tag"

        /**
         * The keys written here must match those read back in onActivityCreated;
         * hideMachinesSection is the only argument with a default.
         */
        fun newInstance(
            tab: RightDrawerPageAdapter.TabType,
            volumeTabOnly: Boolean,
            hideMachinesSection: Boolean = false,
            inWorkout: Boolean
        ) = RightDrawerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SELECTED_TAB, tab)
                putBoolean(VOLUME_ONLY_TAG, volumeTabOnly)
                putBoolean(HIDE_MACHINES_SECTION_TAG, hideMachinesSection)
                putBoolean(IN_WORKOUT_TAG, inWorkout)
            }
        }

        const val RIGHT_DRAWER_FRAGMENT_TAG = "RightDrawerFragment_tag"
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    val binding: FragmentRightDrawerBinding by dataBindingByInflate(FragmentRightDrawerBinding::inflate)

    private var rightDrawerPageAdapter: RightDrawerPageAdapter? = null

    /**
     * Scoped to the activity, so fragments of the same activity that request RightDrawerViewModel
     * share this instance and its state.
     */
    private val viewModel: RightDrawerViewModel by activityViewModels { modelFactory }

    private fun configureRightDrawer(rightDrawer: RightDrawerViewModel.RightDrawer) {
        // Does nothing while the fragment has no context, so the pager is left without an adapter.
        context?.let { context ->
            rightDrawerPageAdapter =
                RightDrawerPageAdapter(
                    childFragmentManager,
                    context,
                    rightDrawer.volumeTabOnly,
                    rightDrawer.hideMachinesSection,
                    rightDrawer.inWorkout,
                )
            binding.rightDrawerViewPager.apply {
                setPageTransformer(false, FadeViewPagerTransformer())
                adapter = rightDrawerPageAdapter
                // Set after the adapter so the tab index refers to the new adapter's pages.
                currentItem = rightDrawer.selectedTab.tabIndex
            }
            binding.rightDrawerTabLayout.setupWithViewPager(binding.rightDrawerViewPager)
            // The starting tab is reported here because setting currentItem happens before the
            // page change listener below is attached.
            viewModel.trackStateTabSelectedAnalytics(
                rightDrawer.selectedTab.tabIndex,
                getActiveWorkoutSnapshot(),
            )
            binding.rightDrawerViewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {

                    override fun onPageSelected(position: Int) {
                        viewModel.trackStateTabSelectedAnalytics(position, getActiveWorkoutSnapshot())
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) = Unit

                    override fun onPageScrollStateChanged(state: Int) = Unit
                }
            )
        }
    }

    /**
     * Gives null when there is no base activity or no snapshot owner fragment, and the analytics
     * calls then receive null.
     */
    private fun getActiveWorkoutSnapshot() = baseActivity?.supportFragmentManager?.findSnapshotOwnerFragment()?.activeWorkoutSnapshot

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, initData is skipped and the drawer shows whatever the shared view
        // model already holds.
        arguments?.let { arguments ->
            val selectedTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    SELECTED_TAB,
                    RightDrawerPageAdapter.TabType::class.java
                )
            } else {
                arguments.getSerializable(SELECTED_TAB) as? RightDrawerPageAdapter.TabType
            }
            // checkNotNull throws IllegalStateException when the tab is missing or of the wrong
            // type; missing booleans read as false.
            viewModel.initData(
                checkNotNull(selectedTab),
                arguments.getBoolean(
                    VOLUME_ONLY_TAG
                ),
                arguments.getBoolean(
                    HIDE_MACHINES_SECTION_TAG
                ),
                arguments.getBoolean(
                    IN_WORKOUT_TAG
                )
            )
        }
        viewModel.configureUserInteractionListener(this)
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.rightDrawer.observe(viewLifecycleOwner) { config ->
            configureRightDrawer(config)
        }
        binding.rightDrawerLeftSideOverlayLayout.setOnClickListener {
            onCloseDrawer()
        }
    }

    fun onCloseDrawer() {
        // Reads the current page before the modal container is closed.
        viewModel.trackCloseAction(binding.rightDrawerViewPager.currentItem, getActiveWorkoutSnapshot())
        baseActivity?.closeFragmentModalContainer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root
}
