/*
 * Holds the state for a workout preview: the action state, several availability and newness flags,
 * and the list of detail entries.
 */
package com.quamelia.evritix.ui.model.preview

import com.quamelia.evritix.viewmodel.preview.PreviewActionState

data class WorkoutPreviewDetails(
    val previewActionState: PreviewActionState,
    val isNew: Boolean,
    val isFavoritesAvailable: Boolean,
    val isPreviewAvailable: Boolean,
    val details: List<WorkoutPreviewDetail>,
)
