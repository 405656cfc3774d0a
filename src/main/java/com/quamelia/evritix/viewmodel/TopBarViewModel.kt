/*
 * Exposes the top bar's state: the current user profile and whether the machine is connected. The
 * connection flag is passed straight through from the Bluetooth icon manager. The profile stream
 * is subscribed once, on construction, on the io scheduler, and each emitted value is posted.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconManager
import com.quamelia.evritix.ui.view.components.Profile
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.optionals.getOrNull
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class TopBarViewModel @Inject constructor(
    bluetoothIconManager: BluetoothIconManager,
    profileDataProvider: ProfileDataProvider
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val _currentUserProfile = MutableLiveData<Profile>()
    val currentUserProfile: LiveData<Profile> = _currentUserProfile

    val isConnected: LiveData<Boolean> = bluetoothIconManager.isMachineConnected

    init {
        profileDataProvider.profile
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // postValue is needed because emissions arrive off the main thread; an empty
                // Optional posts null.
                _currentUserProfile.postValue(it.getOrNull())
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the profile subscription so it stops posting after the ViewModel is gone.
        compositeDisposable.clear()
    }
}
