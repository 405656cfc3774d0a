/*
 * Shows a modal where the user ticks app data categories and sends them. The send button gathers
 * the checked categories and hands them to the view model. The view model reports back through two
 * LiveData values: one enables or disables the button, the other carries the status text. Both
 * observers use viewLifecycleOwner, so they follow the view's lifetime. The binding is created in
 * onCreateView, and every later method depends on it being set.
 */
package com.quamelia.evritix.support.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentSendAppDataBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.support.data.AppDataCategory
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import javax.inject.Inject

class SendAppDataFragment : BaseModalFragment() {
  private var _binding: FragmentSendAppDataBinding? = null

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * The view model is created lazily on first access, so viewModelFactory must be injected before
   * onViewCreated touches it.
   */
  private val viewModel: SendAppDataViewModel by viewModels { viewModelFactory }
  /**
   * Throws if read before onCreateView has assigned _binding.
   */
  private val binding get() = requireNotNull(_binding)

  // The data collection options are only offered in QA and development builds.
  private fun hideOptionsIfNeeded() {
    val binding = binding
    if (!isQAorDevelopmentBuild()) {
      val optionsForMallProduction = listOf(
        binding.collectRealmData,
        binding.collectViFiles,
        binding.collectWorkoutAnalytics,
        binding.dumpLogs,
        binding.collectPreferences,
        binding.collectInternalFiles,
      )
      // In QA and development builds none of the six options are hidden.
      optionsForMallProduction.forEach { it.hide() }
    }
  }

  private fun onSendAppData() {
    // The checks run in a fixed order, so that order sets the list order. For example, ticking
    // LOGS and REALM gives [REALM, LOGS].
    val categories = mutableListOf<AppDataCategory>()
    if (binding.collectRealmData.isChecked) {
      categories.add(AppDataCategory.REALM)
    }
    if (binding.collectViFiles.isChecked) {
      categories.add(AppDataCategory.VI)
    }
    if (binding.collectWorkoutAnalytics.isChecked) {
      categories.add(AppDataCategory.WORKOUT_ANALYTICS)
    }
    if (binding.dumpLogs.isChecked) {
      categories.add(AppDataCategory.LOGS)
    }
    if (binding.collectPreferences.isChecked) {
      categories.add(AppDataCategory.PREFERENCES)
    }
    if (binding.collectInternalFiles.isChecked) {
      categories.add(AppDataCategory.INTERNAL_FILES)
    }
    // With nothing ticked, a dialog with a dismiss-only button is shown and no request reaches the
    // view model.
    if (categories.isEmpty()) {
      AlertDialog.Builder(requireContext())
        .setTitle(R.string.error)
        .setMessage(R.string.error_select_at_least_one_category)
        .setPositiveButton(R.string.okay_caps, null)
        .show()
    } else {
      viewModel.collectAndSendData(categories)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSendAppDataBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.sendButton.onClick { onSendAppData() }
    // The button is disabled while a send is in flight and re-enabled when it ends.
    viewModel.sendButtonEnabled.observe(viewLifecycleOwner) { binding.sendButton.isEnabled = it }
    viewModel.sendDataStatus.observe(viewLifecycleOwner) { binding.statusText.setText(it) }

    binding.close.onClick { dismiss() }

    // Runs after the listeners are wired, so hiding options affects only their visibility.
    hideOptionsIfNeeded()
  }
}
