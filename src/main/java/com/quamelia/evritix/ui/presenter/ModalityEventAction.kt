/*
 * Sets a fixed modality as active on the product connection manager, but only when that modality
 * appears in the list passed in.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.MipModality

internal class ModalityEventAction(
    private val modality: MipModality,
    private val presenter: HomePresenter
) : (List<MipModality>) -> Unit {
    override fun invoke(modalities: List<MipModality>) { if (modalities.contains(modality)) { presenter.productConnectionManager.setActiveModality(modality) } }
}
