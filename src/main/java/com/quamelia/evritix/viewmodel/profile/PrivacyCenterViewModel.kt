/*
 * Builds the privacy center menu once, at construction, and turns each menu tap into an Event on
 * one of three streams for the screen to observe. The menu starts from every PrivacyCenterType
 * value. The biometric consent entry is dropped unless two remote config flags are both on, and
 * the result is posted to privacyCenterMenuItems. onClick dispatches by type to one of three
 * outputs: a document URL read from AppConfigStorage, navigation directions to the permissions
 * screen, or a signal to open the biometric flow. supportsExternalLinks is read separately from
 * whichever machine is connected at that moment.
 */
package com.quamelia.evritix.viewmodel.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.CardViewListItem
import com.quamelia.evritix.data.enums.PrivacyCenterType
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.ui.view.fragments.profile.PrivacyCenterFragmentDirections
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import javax.inject.Inject

/**
 * firebaseConfigRepository is a plain constructor parameter, not a property, so it is read only in
 * init. The config flags are sampled once, and later changes do not rebuild the menu.
 */
class PrivacyCenterViewModel @Inject constructor(
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val appConfigStorage: AppConfigStorage,
    firebaseConfigRepository: FirebaseConfigRepository,
    private val connectionManager: MachineConnectionWrapper
) : ViewModel() {

    /**
     * Carries the document URL for the link entry that was tapped. Nothing is emitted when the
     * stored URL is null, so tapping that entry has no visible effect.
     */
    private val _url = MutableLiveData<Event<String>>()
    val url: LiveData<Event<String>> = _url

    private val _privacyCenterMenuItems = MutableLiveData<List<CardViewListItem<PrivacyCenterType>>>()
    val privacyCenterMenuItems: LiveData<List<CardViewListItem<PrivacyCenterType>>> = _privacyCenterMenuItems

    private val _navigationDirections = MutableLiveData<Event<NavDirections>>()
    val navigationDirections: LiveData<Event<NavDirections>> = _navigationDirections

    private val _openBiometric = MutableLiveData<Event<Unit>>()
    val openBiometric: LiveData<Event<Unit>> = _openBiometric

    init {
        // Starts from all enum values in declaration order, so the menu order follows the enum.
        // The list must be mutable for the conditional removal below.
        val enums = PrivacyCenterType.values().toMutableList()
        // Biometric consent stays only when both flags are true. For example, weights modality on
        // but motion tracking off removes the entry.
        if(!firebaseConfigRepository.isWeightsModalityEnabled || !firebaseConfigRepository.showStrengthMotionTracking) {
            enums.remove(PrivacyCenterType.BIOMETRIC_DATA_CONSENT)
        }
        val items = enums.map {
            // Only the privacy policy entry gets secondary text. Every other entry passes null.
            CardViewListItem(
                type = it,
                title = it.titleId,
                secondaryText = if (it == PrivacyCenterType.PRIVACY_POLICY) R.string.profile_updated_message else null
            )
        }
        // postValue is used, so observers receive the list after a dispatch to the main thread,
        // not synchronously during construction.
        _privacyCenterMenuItems.postValue(items)
    }

    private fun showBiometricDataConsent() {
        _openBiometric.sendEvent(Unit)
    }

    private fun showCaPrivacyNotice() {
        appConfigStorage.caPrivacyNotice?.let {
            _url.sendEvent(it)
        }
    }

    private fun showConsentDeclaration() {
        appConfigStorage.consentDeclaration?.let {
            _url.sendEvent(it)
        }
    }

    private fun showDoNotSellMyInfoDeclaration() {
        appConfigStorage.doNotSellMyInfoDeclaration?.let {
            _url.sendEvent(it)
        }
    }

    private fun showPermissions() {
        _navigationDirections.sendEvent(PrivacyCenterFragmentDirections.privacyPolicyToPermissionsFragment())
    }

    private fun showPrivacyPolicy() {
        appConfigStorage.privacyPolicy?.let {
            _url.sendEvent(it)
        }
    }

    private fun showTermsOfUse() {
        appConfigStorage.termsOfUse?.let {
            _url.sendEvent(it)
        }
    }

    /**
     * Falls back to true when no machine is connected or its capabilities are null, so links are
     * allowed by default. The value is recomputed on every read, not cached.
     */
    val supportsExternalLinks: Boolean get() = connectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true

    /**
     * Each handled type maps to one private helper. The else branch makes any other enum value a
     * no-op.
     */
    fun onClick(type: PrivacyCenterType) {
        when (type) {
            PrivacyCenterType.PRIVACY_POLICY -> showPrivacyPolicy()
            PrivacyCenterType.BIOMETRIC_DATA_CONSENT -> showBiometricDataConsent()
            PrivacyCenterType.MANAGE_DEVICE_PERMISSIONS -> showPermissions()
            PrivacyCenterType.CA_PRIVACY_NOTICE -> showCaPrivacyNotice()
            PrivacyCenterType.DO_NOT_SELL_INFO -> showDoNotSellMyInfoDeclaration()
            PrivacyCenterType.TERMS_OF_USE -> showTermsOfUse()
            PrivacyCenterType.CONSENT_DECLARATION -> showConsentDeclaration()
            else -> {}
        }
    }

    fun trackStateAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(
            StateType.ProfileManageYourGoals,
            Screen.ProfileManageYourGoals
        )
    }

}
