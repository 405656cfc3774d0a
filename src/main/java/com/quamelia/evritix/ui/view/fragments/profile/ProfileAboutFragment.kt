/*
 * Shows the profile "about" screen as a grid list whose rows come from the view model's LiveData
 * and are pushed into a settings table adapter. The view model is created lazily through the
 * injected factory, and the view binding is inflated by a delegate. The back button and the
 * activity-level back callback both go through onActivityBackPressed to the host activity. State
 * analytics are tracked when the view is first created and again each time the fragment reappears.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.SettingsTableAdapter
import com.quamelia.evritix.adapter.itemDecoration.profile.ProfileBorderDecoration
import com.quamelia.evritix.adapter.itemDecoration.profile.ProfileItemDecoration
import com.quamelia.evritix.databinding.FragmentProfileAboutBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.ProfileAboutViewModel
import javax.inject.Inject

class ProfileAboutFragment : BaseFragment(), AnalyticsHelperListeners {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Inflated with the fragment's own layoutInflater rather than the inflater passed to
     * onCreateView, which only returns this root.
     */
    private val binding: FragmentProfileAboutBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentProfileAboutBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Lazy, so modelFactory must already be injected when onViewCreated first reads it.
     */
    private val viewModel: ProfileAboutViewModel by viewModels { modelFactory }
    /**
     * Created once per fragment instance, so it outlives a recreated view and is attached again in
     * configureList.
     */
    private val profileAboutAdapter = SettingsTableAdapter()

    companion object {
        fun newInstance(): ProfileAboutFragment {
            return ProfileAboutFragment()
        }
    }

    private fun configureList() {
        with(binding.recyclerViewProfileAbout) {
            adapter = profileAboutAdapter
            // The layout manager and both decorations read the same columnsCount, so changing it
            // changes the grid and its spacing and borders together.
            layoutManager = GridLayoutManager(context, viewModel.columnsCount)
            val innerSpacing = resources.getDimensionPixelSize(R.dimen.profile_about_list_spacing)
            val padding = resources.getDimensionPixelSize(R.dimen.profile_about_list_padding)
            addItemDecoration(ProfileItemDecoration(padding, viewModel.columnsCount))
            addItemDecoration(
                ProfileBorderDecoration(
                    innerSpacing,
                    ContextCompat.getColor(context, R.color.chart_gray),
                    viewModel.columnsCount
                )
            )
        }
    }

    fun hideBackArrow(){
        binding.back.hide()
    }

    /**
     * Does nothing when the fragment is not attached, because activity is then null.
     */
    override fun onActivityBackPressed() {
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { onActivityBackPressed() }
        viewModel.trackStateAnalytics()
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; each emission
        // replaces the adapter's data.
        viewModel.profileAboutData.observe(viewLifecycleOwner) {
            profileAboutAdapter.setData(it)
        }

        configureList()
    }

    /**
     * Tracks again on return because onViewCreated only tracks when the view is created.
     */
    override fun onFragmentAboutToReappear() {
        viewModel.trackStateAnalytics()
    }
}
