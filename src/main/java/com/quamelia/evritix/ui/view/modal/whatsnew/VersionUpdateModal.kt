/*
 * Shows the What's New slides in a dialog that the user moves through only with the Next button.
 * The page counter drives navigation rather than pager swipes: each tap increments page, then
 * checkPage relabels the button or dismisses once past the last slide, and then the pager jumps to
 * that page. A dismissal, whether from the close button or from finishing the slides, reaches
 * onDismiss, which notifies a hosting context that implements OnVersionUpdateModalClosedListener.
 * setupViews assigns adapter before calling checkPage, so that order must hold.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.UiUpdateModalBinding
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.ui.contract.HomeContract
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import analytics5.AnalyticsEvent2
import javax.inject.Inject

class VersionUpdateModal : BaseModalFragment() {

    interface OnVersionUpdateModalClosedListener {
        fun onVersionUpdateModalClosed()
    }

    @Inject
    lateinit var legacyAnalyticsMgr: LegacyAnalyticsMgr

    @Inject
    lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var firebaseConfigRepository: FirebaseConfigRepository

    @Inject
    lateinit var buildUtils: BuildUtils

    private val binding: UiUpdateModalBinding by DialogFragmentBindingDelegate({ UiUpdateModalBinding.inflate(it.layoutInflater) }, false)

    private lateinit var adapter: VersionUpdateAdapter
    /**
     * Index of the slide being shown. It can reach itemCount, and that value is the signal to
     * close.
     */
    private var page = 0

    private fun checkPage() {
        if (page == adapter.getItemViewType(0)) {
            binding.nextButton.setText(R.string.ui_update_button_learn_more)
        } else {
            binding.nextButton.setText(R.string.next_button)
        }

        // With three slides, page 2 reads get started and page 3 dismisses. With a single slide,
        // the first page already shows get started.
        if (page >= adapter.itemCount - 1) {
            binding.nextButton.setText(R.string.ui_update_button_get_started)
        }

        if (page >= adapter.itemCount) {
            dismiss()
        }
    }

    private fun navigateToNext() {
        // checkPage runs before setCurrentItem, so the button label already matches the page being
        // moved to.
        page++
        checkPage()
        binding.uiUpdatePager.setCurrentItem(page, false)
    }

    private fun notifyUserClosedModal() {
        if (context is OnVersionUpdateModalClosedListener) {
            (context as OnVersionUpdateModalClosedListener?)?.onVersionUpdateModalClosed()
        }
    }

    private fun setupViews() {
        // Next Button
        binding.nextButton.setOnClickListener { navigateToNext() }

        // ViewPager2
        adapter = VersionUpdateAdapter(
            this,
            firebaseConfigRepository,
            settingsManager,
            buildUtils.buildFeatureCapabilities.useSbcWhatsNewSlides
        )
        binding.uiUpdatePager.adapter = adapter
        // Swiping is off, so the pager changes only through navigateToNext, which keeps page in
        // step with the visible slide.
        binding.uiUpdatePager.setUserInputEnabled(false)
        // Dots appear only when there is more than one slide. Tab clicks are disabled so the
        // indicator cannot move the pager without updating page.
        if (adapter.itemCount > 1) {
            binding.dotsTabLayout.isEnabled = false
            TabLayoutMediator(binding.dotsTabLayout, binding.uiUpdatePager) { tab, _ ->
                tab.view.isClickable = false
            }.attach()
        }

        // Close Button
        binding.modalCloseButton.setOnClickListener {
            legacyAnalyticsMgr.trackActionCommon(
                LegacyAnalyticsMgr.ActionType.AppUpdateModalClose,
                LegacyAnalyticsMgr.Screen.AppUpdateModal
            )
            dismiss()
        }

        checkPage()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = binding.root
        setupViews()
        baseActivity?.jrnyEventTracker?.trackEvent(AnalyticsEvent2.Modal.VersionUpdateShown())
        // Falls back to the default dialog when createDialogFromView returns null.
        return createDialogFromView(view = dialogView) ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyUserClosedModal()
    }

    override fun onResume() {
        super.onResume()
        // The size is reapplied on every resume, and the state event is tracked on each resume as
        // well.
        val width = resources.getDimensionPixelSize(R.dimen.ui_update_modal_width)
        val height = resources.getDimensionPixelSize(R.dimen.ui_update_modal_height)
        val window = dialog?.window
        window?.setLayout(width, height)

        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.AppUpdateModal,
            LegacyAnalyticsMgr.Screen.AppUpdateModal
        )
    }
}
