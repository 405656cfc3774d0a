/*
 * Lets entry-flow code post a config-loaded signal and the current EntryPresenter state to
 * observers through two SingleLiveEvent holders.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.ui.presenter.EntryPresenter
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject

class EntryEventsViewModel @Inject constructor(
) : ViewModel() {
    private val _configLoadedEvent = SingleLiveEvent<Unit>()
    val configLoadedEvent: LiveData<Unit> = _configLoadedEvent

    private val _entryState = SingleLiveEvent<EntryPresenter.EntryState>()
    val entryState: LiveData<EntryPresenter.EntryState> = _entryState

    /**
     * postValue allows calling from a background thread; delivery happens later on the main
     * thread.
     */
    fun notifyConfigsLoaded() {
        _configLoadedEvent.postValue(Unit)
    }

    fun updateEntryState(entryState: EntryPresenter.EntryState?) {
        // Direct assignment sets the value synchronously, so this must run on the main thread;
        // null is passed through unchanged.
        _entryState.value = entryState
    }
}
