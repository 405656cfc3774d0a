package com.quamelia.evritix.managers

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.StreamingVideoProvider
import com.quamelia.evritix.extensions.indexOfOrDefault
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.postValueIfChanged

import io.reactivex.rxkotlin.subscribeBy

import io.reactivex.schedulers.Schedulers

class StreamingEntertainmentProvider(
        val context: Context,
        private val settingsManager: SettingsManager,
        accessManager: AccessManager,
        launcherBroadcastManager: LauncherBroadcastManager
) {

    private val _selectedOption = MutableLiveData<EntertainmentSelection.StreamingEntertainment?>(null)
    val selectedOption: LiveData<EntertainmentSelection.StreamingEntertainment?> = _selectedOption

    private val _streamingRawOptions = MutableLiveData<List<EntertainmentSelection.StreamingEntertainment>>(listOf())
    /**
     * Empty until both the access state and the options have values.
     */
    private val _streamingAvailableOptions = CombineLiveData(accessManager.accessStateData, _streamingRawOptions) { access, options ->
        //Streaming options are hidden unless the user has full access
        if (access == null || options == null || !access.hasFullAccess) listOf() else options
    }

    //Defines the order to display streaming options
    private val _sortingOrder = MutableLiveData<List<String>>() //.packageId
    /**
     * Sorts by position in the saved order, with unknown keys at Int.MAX_VALUE, then by the
     * provider's order; both sorts keep ties in input order.
     */
    private val sortedStreamingOptions = CombineLiveData(_sortingOrder, _streamingAvailableOptions) { order, options ->
        options?.sortedWith(
                compareBy(
                        { order?.indexOfOrDefault(it.keyForOrder(), Int.MAX_VALUE) /* items missing from the saved order go last */ },
                        { it.streamingService?.order /* then by the provider's own order */ }
                )
        ) ?: listOf()
    }

    //Combine the current selection with the options, updating the selected state of each option
    val streaming = CombineLiveData(selectedOption, sortedStreamingOptions) { selection, options ->
        options?.map {
            // Builds fresh items so only the one whose service matches the selection is marked
            // selected; a null selection marks none.
            EntertainmentSelection.StreamingEntertainment(it.streamingService, selected = it.streamingService == selection?.streamingService)
        } ?: listOf()
    }

    init {
        // Each emission replaces the whole raw list; names that safeValueOf does not recognise are
        // dropped.
        launcherBroadcastManager.inventoryThirdPartyAppSubjectObservable
                .subscribeOn(Schedulers.io())
                .map { it.toList() }
                .subscribeBy(onNext = { thirdPartyApps ->
                    _streamingRawOptions.postValue(thirdPartyApps
                            .mapNotNull { StreamingVideoProvider.safeValueOf(it) }
                            .map { EntertainmentSelection.StreamingEntertainment(it) })
                })

        //Persist sort order when it changes
        _sortingOrder.observeForever(settingsManager.userSettings::saveStreamingOrder)
    }

    fun EntertainmentSelection.StreamingEntertainment.keyForOrder(): String? = this.streamingService?.packageId

    fun select(value: EntertainmentSelection.StreamingEntertainment?) {
        // postValue applies on the main thread later, so reading selectedOption right after this
        // call can still show the old value.
        _selectedOption.postValue(value)
    }

    fun clearSelections() {
        _selectedOption.postValue(null)
    }

    /**
     * Mutates the selected videos sort order such that the provided item is the first item
     * in the provided list.
     */
    fun setFirst(entertainment: EntertainmentSelection.StreamingEntertainment) {
        // Starts from the last loaded order, or an empty list if fetchStreamingOptions has not
        // posted one yet, so the first move yields a one-entry order.
        val updatedSortOrder = _sortingOrder.value?.toMutableList() ?: mutableListOf()

        // Options without a streaming service have no key and leave the order unchanged. Removing
        // before inserting keeps each key once; e.g. [a, b, c] with c gives [c, a, b].
        entertainment.keyForOrder()?.let {
            updatedSortOrder.remove(it)
            updatedSortOrder.add(0, it)
        }

        //postValueIfChanged is used here to avoid triggering updates in the case where no real changes occurred (such as reselecting the first item)
        _sortingOrder.postValueIfChanged(updatedSortOrder)
    }

    /**
     * Reloads the saved sort order and requests that the installed third party apps be broadcast.
     * Listen to [streaming] for updates
     */
    fun fetchStreamingOptions() {
        // Posting the saved order also triggers the observer that saves it again, which writes
        // back the same list.
        _sortingOrder.postValue(settingsManager.userSettings.streamingOrder)

        LauncherBroadcastManager.requestInventoryThirdPartyApps(context)
    }
}
