package com.quamelia.evritix.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject

/**
 * Holds the visibility of the top tab nav and bottom menu toolbar and reports the matching app
 * interaction state to the listener manager.
 */
class ShowingManagerMachineConnectionViewModel @Inject internal constructor(
    private val interactionListenerManager: InteractionListenerManager,
) : ViewModel() {
    /**
     * Mirrors the last value set so recallTabsAndMenuState can resend it; holds 0 until a state
     * method runs.
     */
    private var tabsAndMenuVisibility = 0

    private val _tabsAndMenuState = MutableLiveData<Int>()
    val tabsAndMenuState: LiveData<Int> = _tabsAndMenuState

    private val _showMachineRightDrawer = SingleLiveEvent<Unit>()
    val showMachineRightDrawer: LiveData<Unit> = _showMachineRightDrawer

    private fun setTabsAndMenuVisible(value: Int) {
        // Uses setValue, so this must be called on the main thread.
        _tabsAndMenuState.value = value
        tabsAndMenuVisibility = value
    }

    /**
     * Opens the right hand drawer
     */
    fun openMachineRightDrawer() {
        _showMachineRightDrawer.call()
    }

    /**
     * Sends the current visible menu items to the observers of this view model
     */
    fun recallTabsAndMenuState() {
        // postValue resends the stored value even if unchanged, so observers that were recreated
        // get the current visibility again.
        _tabsAndMenuState.postValue(tabsAndMenuVisibility)
    }

    /**
     * Sets the state of the top tab nav and bottom menu toolbar to visible
     */
    fun setStateClosed() {
        // The interaction state is reported before the visibility changes, so listeners see HOME
        // before the toolbar becomes visible.
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.HOME)
        setTabsAndMenuVisible(View.VISIBLE)
    }

    /**
     * Sets the state of the top tab nav and bottom menu toolbar to not visible
     */
    fun setStateOpened() {
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.MANAGE_PROFILES)
        setTabsAndMenuVisible(View.INVISIBLE)
    }
}
