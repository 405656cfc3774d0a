/*
 * Shows a maintenance reminder dialog whose only button dismisses it. Each time the dialog starts,
 * its window background is made transparent and the reminder state is reported to the legacy
 * analytics manager.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.quamelia.evritix.databinding.FragmentMaintenanceReminderModalBinding
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import javax.inject.Inject

class MaintenanceReminderModalFragment : BaseModalFragment() {
    companion object {
        const val TAG = "MaintenanceReminderModalFragment"
        fun newInstance() = MaintenanceReminderModalFragment()
    }

    @Inject
    lateinit var legacyAnalyticsMgr: LegacyAnalyticsMgr

    private val binding: FragmentMaintenanceReminderModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment ->
            FragmentMaintenanceReminderModalBinding.inflate(dialogFragment.layoutInflater)
        },
        false
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = binding.root
        binding.apply {
            primaryBtn.setOnClickListener {
                dismiss()
            }
        }
        // Uses the default dialog if the custom view cannot be wrapped.
        return createDialogFromView(view) ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so the state is tracked again whenever the dialog becomes
        // visible, not only on first display.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        legacyAnalyticsMgr.trackStateMaintenanceReminder()
    }
}
