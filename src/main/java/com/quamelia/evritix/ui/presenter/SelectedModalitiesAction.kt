/*
 * Forwards the selected modality list unchanged to the stored success callback and returns its
 * result.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.MipModality

internal class SelectedModalitiesAction(private val doOnSuccess: (List<MipModality>) -> Unit) : (List<MipModality>) -> Unit {
    override fun invoke(selectedModalities: List<MipModality>) = doOnSuccess(selectedModalities)
}
