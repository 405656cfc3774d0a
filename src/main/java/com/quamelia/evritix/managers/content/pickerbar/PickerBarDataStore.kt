/*
 * Exposes the picker bar's current product and modality and whether auto adjust is supported. It
 * also offers RxJava streams of the active modality, the selectable modalities and the
 * initialisation flag.
 */
package com.quamelia.evritix.managers.content.pickerbar

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import io.reactivex.Observable

interface PickerBarDataStore {
    val activeProductId: ProductId?

    val activeModality: MipModality

    fun supportsAutoAdjust(): Boolean

    val activeModalitySubject: Observable<MipModality>

    val selectedModalities: Observable<List<MipModality>>

    val lastModalityInitialisedSubject: Observable<Boolean>
}
