/*
 * Keeps the picker bar state in memory and republishes it through RxJava BehaviorSubjects, so each
 * new subscriber receives the latest value at once. Setting the modality updates the field and its
 * subject together. The product id fields change without emitting anything.
 */
package com.quamelia.evritix.managers.content.pickerbar

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.util.BuildUtils
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class PickerBarDataStoreImpl(private val buildUtils: BuildUtils): MutablePickerBarDataStore {
    override var activeProductId: ProductId? = null
    var lastConnectedProductId: ProductId? = null
        private set
    /**
     * activeProductId is still null when this initialiser runs, so the modality always starts as
     * WHOLE_BODY.
     */
    override var activeModality: MipModality = activeProductId?.getModality() ?: MipModality.WHOLE_BODY
    override var activeModalitySubject: BehaviorSubject<MipModality> = BehaviorSubject.createDefault(activeModality)
    /**
     * The flag starts false and only initialiseLastModality moves it to true. Nothing here resets
     * it.
     */
    override val lastModalityInitialisedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * This subject is created without a default, so subscribers receive nothing until
     * setSelectedModalities first runs.
     */
    override var selectedModalities: BehaviorSubject<List<MipModality>> = BehaviorSubject.create()

    override fun initialiseLastModality() {
        lastModalityInitialisedSubject.onNext(true)
    }

    override fun setProductId(productId: ProductId?) {
        activeProductId = productId
    }

    override fun setModality(mipModality: MipModality) {
        activeModality = mipModality
        activeModalitySubject.onNext(activeModality)
    }

    override fun setLastConnectedProduct(newProductId: ProductId?) {
        Timber.d("setProduct id $newProductId")
        lastConnectedProductId = newProductId
        // The new connection fills the active product only when none is set and the modality is
        // not WHOLE_BODY. In every other case only the last-connected id changes.
        if (activeProductId == null && activeModality != MipModality.WHOLE_BODY) {
            activeProductId = newProductId
        }
    }

    override fun supportsAutoAdjust(): Boolean {
        // Returns true whenever the build runs canned workouts, whatever the active modality.
        return buildUtils.getBuildFeatureCapabilities().runsCannedWorkouts ||
                MipModality.supportsBYODAutoAdjust(activeModality)
    }

    override fun setSelectedModalities(modalitiesFromCompatibleProductIds: List<MipModality>) {
        selectedModalities.onNext(modalitiesFromCompatibleProductIds)
    }

}
