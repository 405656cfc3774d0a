package com.quamelia.evritix.managers.content.pickerbar

import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore

class PickerBarManagerImpl(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val sessionStore: SessionStore,
    private val jrnyContentManager: JrnyContentManager,
    private val pickerBarDataStore: MutablePickerBarDataStore,
    private val settingsManager: SettingsManager,
    private val appLandingStateListener: AppLandingStateListener,
    private val connectionManager: MachineConnectionWrapper
) : PickerBarManager {
    override var isDeepLinkModalityChange: Boolean = false

    /**
     * These getters read the store on each access, so values reflect later updates.
     */
    private val activeModality: MipModality get() = pickerBarDataStore.activeModality
    private val activeModalityFromProduct get() = activeProductId?.getModality()
    private val activeProductId get() = pickerBarDataStore.activeProductId
    /**
     * Falls back to WHOLE_BODY when no wired product is stored.
     */
    private val wiredProductModalityOrWholeBody: MipModality
        get() {
            val wiredProductId = settingsManager.getDeviceSettings().getWiredProductId()
            return wiredProductId?.getModality() ?: MipModality.WHOLE_BODY
        }

    private fun isWeightsModalityDisabled(): Boolean {
        // The remote config switch overrides machine capabilities.
        if (!firebaseConfigRepository.isWeightsModalityEnabled)
            return true
        val capabilities = connectionManager.connectedMachine?.capabilities
        // No connected machine means weights stay enabled.
        return capabilities?.getDisablesWeightsModality() == true
    }

    private fun setActiveProductForModality(modality: MipModality, compatibleProductIds: List<ProductId>) {
        // The first compatible product of that modality wins; none found clears the active
        // product.
        val productIdForModality = compatibleProductIds.find { it.getModality() == modality }
        pickerBarDataStore.setProductId(productIdForModality)
    }

    override fun reloadLastModalityForUser(compatibleProductIds: List<ProductId>){
        if (connectionManager.isWiredConnection()) {
            // Guest sessions on a wired connection never restore WEIGHTS and use the wired
            // product's modality instead.
            if(sessionStore.isGuestSession && activeModalityFromProduct == MipModality.WEIGHTS){
                setActiveModality(wiredProductModalityOrWholeBody, compatibleProductIds)
            } else {
                setActiveModality(activeModalityFromProduct ?: wiredProductModalityOrWholeBody, compatibleProductIds)
            }
        } else {
            val lastModality = settingsManager.getUserSettings().lastModalityForUser()
            val modalityToSet =
                if (lastModality != null && compatibleProductIds.any { it.getModality() == lastModality })
                    lastModality else MipModality.WHOLE_BODY
            setActiveModality(modalityToSet, compatibleProductIds)
        }
        // Signals restoration after the modality is set, so listeners see the final value.
        pickerBarDataStore.initialiseLastModality()
    }

    override fun setActiveModality(mipModality: MipModality, compatibleProductIds: List<ProductId>) {
        // Saved first so the choice survives as the user's last modality.
        settingsManager.getUserSettings().saveModalityForUser(mipModality)
        pickerBarDataStore.setModality(mipModality)
        // The product is kept when it already matches the modality, so a chosen machine is not
        // swapped.
        if (activeModalityFromProduct != mipModality) {
            setActiveProductForModality(mipModality, compatibleProductIds)
        }
        jrnyContentManager.refreshRecommendations(true, true)
        appLandingStateListener.onModalitySelected(mipModality)
    }

    override fun setSelectedModalities(compatibleProductIds: List<ProductId>) {
        // Example: products with modalities [BIKE, BIKE, WEIGHTS] give [BIKE, WEIGHTS], plus
        // WHOLE_BODY for signed-in users.
        val modalities = compatibleProductIds.map { it.getModality() }.distinct().toMutableList()
        if (!sessionStore.isGuestSession)
            modalities.add(MipModality.WHOLE_BODY)
        if (isWeightsModalityDisabled())
            modalities.remove(MipModality.WEIGHTS)
        pickerBarDataStore.setSelectedModalities(modalities)
        // An active modality that is no longer offered is replaced by the restored one.
        if (!modalities.contains(activeModality))
            reloadLastModalityForUser(compatibleProductIds)

        // Runs after any reload so the product matches the final active modality and compatible
        // list.
        if (!compatibleProductIds.contains(activeProductId) || activeModalityFromProduct != activeModality) {
            setActiveProductForModality(activeModality, compatibleProductIds)
        }

        jrnyContentManager.refreshAllContent(true)
    }

    override fun updateByNewMachineConnection(newProductId: ProductId, compatibleProductIds: List<ProductId>) {
        // Set before setSelectedModalities so its product check sees the new product.
        pickerBarDataStore.setProductId(newProductId)
        setSelectedModalities(compatibleProductIds)
        // Runs last so the new machine's modality wins over any modality restored above.
        setActiveModality(newProductId.getModality(), compatibleProductIds)
    }
}
