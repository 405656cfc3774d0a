/*
 * Shows the feature-flag list in a grid, reusing the layout binding of the profile about screen.
 * The view model supplies both the flag data and the column count. The flag data is observed for
 * the view's lifetime and pushed into the adapter. The column count drives the layout manager and
 * both item decorations. modelFactory must be injected before viewModel is first read in
 * onViewCreated, because the viewModels delegate reads the factory lazily on first access.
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
import com.quamelia.evritix.adapter.FeatureFlagAdapter
import com.quamelia.evritix.adapter.itemDecoration.profile.ProfileBorderDecoration
import com.quamelia.evritix.adapter.itemDecoration.profile.ProfileItemDecoration
import com.quamelia.evritix.databinding.FragmentProfileAboutBinding
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.FeatureFlagViewModel
import javax.inject.Inject

class FeatureFlagFragment : BaseFragment(), AnalyticsHelperListeners {
  @Inject
  lateinit var modelFactory: ViewModelProvider.Factory

  private val featureFlagAdapter = FeatureFlagAdapter()

  // Inflates the binding with the fragment's own layout inflater
  private val binding: FragmentProfileAboutBinding by FragmentBindingDelegate { fragment: Fragment ->
    FragmentProfileAboutBinding.inflate(fragment.layoutInflater)
  }

  private val viewModel: FeatureFlagViewModel by viewModels {
    modelFactory
  }

  /**
   * Returns the delegate's root rather than inflating with the given inflater and container.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
      Bundle?) = binding.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.back.setOnClickListener {
      onActivityBackPressed()
    }

    // The about layout's title view is relabelled for feature flags.
    binding.aboutApp.text = getString(R.string.feature_flags_title)

    // Binding to viewLifecycleOwner drops the observer when the view is destroyed, so a recreated
    // view does not stack duplicate observers.
    viewModel.featureFlagData.observe(viewLifecycleOwner) {
      featureFlagAdapter.setData(it)
    }

    configureFeatureFlags()
  }

  private fun configureFeatureFlags() {
    binding.recyclerViewProfileAbout.let {
      it.adapter = featureFlagAdapter
      // The same columnsCount feeds the grid and both decorations, so spacing and borders match
      // the column layout.
      it.layoutManager = GridLayoutManager(it.context, viewModel.columnsCount)
      val listSpacing = it.resources.getDimensionPixelSize(R.dimen.profile_about_list_spacing)
      val listPadding = it.resources.getDimensionPixelSize(R.dimen.profile_about_list_padding)
      it.addItemDecoration(ProfileItemDecoration(listPadding, viewModel.columnsCount))
      it.addItemDecoration(ProfileBorderDecoration(listSpacing, ContextCompat.getColor(activity!!,
          R.color.chart_gray), viewModel.columnsCount))
    }
  }

  /**
   * Serves both the on-screen back button and the AnalyticsHelperListeners hook; when the fragment
   * has no activity, nothing happens.
   */
  override fun onActivityBackPressed() {
    activity?.onBackPressed()
  }

  /**
   * Reappearing does no work here; list updates arrive only through the observed flag data.
   */
  override fun onFragmentAboutToReappear() {
  }
}
