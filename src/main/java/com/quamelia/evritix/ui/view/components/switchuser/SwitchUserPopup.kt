/*
 * Shows a dropdown of machine profiles with switch, add, manage and log-out actions, and reports
 * the user's choice through a callback supplied on each show. Show works as a toggle. When the
 * popup is hidden, it sizes and anchors the window, loads view-model data, then wires the adapter,
 * network observer and buttons to the given lifecycle owner. When it is already showing, it
 * dismisses instead. Every action, and the window's own dismiss listener, ends in dismiss, which
 * drops the callback and clears the showing flag, so a later click reaches no caller until the
 * next show.
 */
package com.quamelia.evritix.ui.view.components.switchuser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ProfilePopupMenuAdapter
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.databinding.PopupMachineProfilesBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.util.getScreenHeight

class SwitchUserPopup(
    context: Context,
    private val viewModel: SwitchUserViewModel,
) : View(context) {

    interface SwitchUserPopupCallBack {
        fun switchUser(selectedProfile: MachineProfile)
        fun logOut()
        fun addProfile()
        fun manageProfile()
    }

    /**
     * The binding is inflated once and reused by every show of the popup.
     */
    private val popupBinding = PopupMachineProfilesBinding.inflate(LayoutInflater.from(context))
    /**
     * The last argument makes the window focusable. Its width comes from a dimension resource, and
     * its height wraps the content.
     */
    private var popupWindow: PopupWindow = PopupWindow(
        popupBinding.root,
        resources.getDimensionPixelSize(R.dimen.switch_user_popup_width),
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        true
    )
    /**
     * Assigned only in configureProfilesAdapter, so it is unset until the first show.
     */
    private lateinit var profileMenuAdapter: ProfilePopupMenuAdapter
    private var callback: SwitchUserPopupCallBack? = null
    /**
     * Set in show and reset only in dismiss.
     */
    private var isPopupWindowShowing = false

    init {
        configureProfileMenu()
    }

    private fun configureProfileMenu() = with(popupWindow) {
        isOutsideTouchable = true
        popupBinding.nestedScroll.isNestedScrollingEnabled = false
        // Outside touches or other system dismissals also go through dismiss, so the callback and
        // showing flag are reset there too.
        setOnDismissListener { this@SwitchUserPopup.dismiss() }
    }

    private fun configureProfilePopupButtonListeners(lifecycleOwner: LifecycleOwner) =
        with(popupBinding) {
            popupManageProfiles.onClick { onManageProfilesClicked() }
            popupMachineProfilesBtnAddProfile.onClick {
                callback?.addProfile()
                dismiss()
            }
            popupLogOut.onClick {
                callback?.logOut()
                dismiss()
            }

            // The log-out row appears only while hasLogOut is true.
            viewModel.hasLogOut.observe(lifecycleOwner) { hasLogOut ->
                popupLogOut.isVisible = hasLogOut
            }
        }

    private fun configureProfilesAdapter(viewLifecycleOwner: LifecycleOwner) = popupBinding.profileList.let {
        // A new adapter replaces the list's adapter on every show.
        profileMenuAdapter = ProfilePopupMenuAdapter(viewModel.appSupportsUserSlots).apply {
            setClickListener(object : ProfilePopupMenuAdapter.OnMachineProfileSelectedListener {
                override fun onMachineSelected(machineProfile: MachineProfile) =
                    onMachineProfileSelected(machineProfile)
            })
        }
        it.layoutManager = LinearLayoutManager(it.context)
        it.adapter = profileMenuAdapter
        viewModel.availableMachineProfiles.observe(viewLifecycleOwner) { profileList ->
            popupBinding.bottomDivider2.isVisible = profileList.isEmpty()
            profileMenuAdapter.updateListProfiles(profileList)
        }
    }

    private fun onMachineProfileSelected(selectedProfile: MachineProfile) {
        callback?.switchUser(selectedProfile)
        dismiss()
    }

    private fun onManageProfilesClicked() = with(viewModel) {
        trackActionManageProfileSlots()
        callback?.manageProfile()
        dismiss()
    }

    private fun onNetworkConnectionChanged(lifecycleOwner: LifecycleOwner) = with(popupBinding) {
        viewModel.isNetworkAvailable.observe(lifecycleOwner) { networkAvailable ->
            if (networkAvailable) popupManageProfiles.show()
            else popupManageProfiles.hide()
        }
    }

    private fun setMaxHeight() = with(resources) {
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.app_bar_height)
        val bottomNavHeight = resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)
        // Example: a 2000 px screen with a 112 px bottom bar and a 112 px app bar caps the list
        // container at 1776 px.
        val maxHeight = getScreenHeight(context) - bottomNavHeight - dimensionPixelSize

        (popupBinding.profileListContainer.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = maxHeight
    }

    fun dismiss() = with(popupWindow) {
        dismiss()
        // Clearing the callback stops any later click from reaching a caller that has since
        // dismissed the popup.
        callback = null
        isPopupWindowShowing = false
    }

    fun isPopupWindowShowing() = isPopupWindowShowing

    fun show(callBack: SwitchUserPopupCallBack, profileIconContainer: View, lifecycleOwner: LifecycleOwner) {
        // The callback is stored even on the dismissing branch, but dismiss then clears it
        // straight away.
        callback = callBack
        if (!isPopupWindowShowing) {
            setMaxHeight()
            // The window is anchored below the profile icon container before data and observers
            // are set up.
            popupWindow.showAsDropDown(profileIconContainer)
            viewModel.initData()
            configureProfilesAdapter(lifecycleOwner)
            onNetworkConnectionChanged(lifecycleOwner)
            configureProfilePopupButtonListeners(lifecycleOwner)
            isPopupWindowShowing = true
        } else {
            dismiss()
        }
    }
}
