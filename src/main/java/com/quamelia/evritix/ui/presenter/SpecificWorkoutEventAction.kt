/*
 * Decides whether to open a preview of a content item, and whether to switch the active modality
 * first, by intersecting the content's modalities with a given modality list.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality

internal class SpecificWorkoutEventAction(
    private val contentData: JrnyContentData,
    private val presenter: HomePresenter
) : (List<MipModality>) -> Unit {
    override fun invoke(modalityList: List<MipModality>) {
        // Names that safeValueOf cannot map are dropped, and only modalities also in modalityList
        // are kept; two content modalities with one of them in the list leave a single match.
        val contentModalities = contentData.content.modality
            .mapNotNull { MipModality.safeValueOf(it) }
            .filter { modalityList.contains(it) }

        when {
            // With one match that is already active and content not marked dumbbells-off-product,
            // the preview opens without touching the active modality.
            contentModalities.size == 1 && contentModalities.first() == presenter.pickerBarDataStore.activeModality && !contentData.isDumbBellsOffProduct -> presenter.view?.navigateToPreview(contentData)
            contentModalities.size == 1 -> {
                // Dumbbells-off-product content forces WEIGHTS as the active modality, whatever
                // the single match is.
                val workoutModality = if (contentData.isDumbBellsOffProduct) MipModality.WEIGHTS else contentModalities.first()
                presenter.productConnectionManager.setActiveModality(workoutModality)
                presenter.view?.navigateToPreview(contentData)
            }
            // With several matches, the preview opens only if one is already active; zero matches,
            // or several with none active, do nothing.
            contentModalities.size > 1 && contentModalities.contains(presenter.pickerBarDataStore.activeModality) -> presenter.view?.navigateToPreview(contentData)
        }
    }
}
