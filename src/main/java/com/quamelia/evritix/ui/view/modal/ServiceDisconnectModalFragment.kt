/*
 * Shows a confirmation modal before an app or service is disconnected. newInstance stores the
 * disconnect data in the arguments under "service", onCreate reads it back, and onCreateDialog
 * fills the shared generic modal layout and wraps it in a dialog. Tapping the primary button runs
 * disconnectListener and then dismisses, while the cancel and close buttons only dismiss. The
 * caller assigns the listener as a plain property after creating the fragment.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.managers.apps.model.AppsAndServicesDisconnectData
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

class ServiceDisconnectModalFragment : BaseModalFragment() {

  private val binding by DialogFragmentBindingDelegate<ServiceDisconnectModalFragment, GenericModalBinding>({ dialogFragment ->
    GenericModalBinding.inflate(dialogFragment.layoutInflater)
  }, false)

  /**
   * Stays null if the arguments are missing or hold another type under the key; setupViews then
   * leaves the description and primary label as the layout has them.
   */
  private var appsAndServicesDisconnectData: AppsAndServicesDisconnectData? = null

  /**
   * The default does nothing, so if no listener is assigned, the primary button only closes the
   * modal.
   */
  var disconnectListener: () -> Unit = {}

  private fun setupViews() {
    with(binding) {
      // Titles
      modalTitle.text = getString(R.string.are_you_sure)
      appsAndServicesDisconnectData?.let {
        modalDescription.text = getString(it.disconnectInstruction)
        modalPrimary.text = getString(it.disconnectButton)
      }

      // The white text and delete background are applied only while baseActivity is non-null.
      baseActivity?.let { context ->
        ContextCompat.getColor(context, R.color.white).let {
          modalPrimary.setTextColor(it)
        }
        ContextCompat.getDrawable(context, R.drawable.delete_button).let {
          modalPrimary.background = it
        }
      }

      modalSecondary.text = baseActivity?.getString(R.string.cancel)

      // Actions
      modalPrimary.setOnClickListener {
        // The listener runs before dismiss, so it still sees the fragment attached.
        disconnectListener.invoke()
        dismiss()
      }

      closeButtonContainer?.setOnClickListener {
        dismiss()
      }

      closeButton?.setOnClickListener {
        dismiss()
      }

      modalSecondary.setOnClickListener {
        dismiss()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let { args ->
      appsAndServicesDisconnectData = (args.getSerializable(SERVICE) as? AppsAndServicesDisconnectData)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Runs after onCreate, so the disconnect data has already been read from the arguments.
    setupViews()

    return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
  }

  companion object {
    private const val SERVICE = "service"

    fun newInstance(appsAndServicesDisconnectData: AppsAndServicesDisconnectData) = ServiceDisconnectModalFragment().apply {
      arguments = Bundle().apply {
        putSerializable(SERVICE, appsAndServicesDisconnectData)
      }
    }
  }
}
