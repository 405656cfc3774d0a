/*
 * Closed set of screen states: an error, a content list, or no content for a modality or for the
 * time range.
 */
package com.quamelia.evritix.viewmodel.jfy.common

import com.quamelia.evritix.data.MipModality

sealed class JfyUiState {

    class Error(val error: Throwable, val isGuest: Boolean, val hasLinks: Boolean) : JfyUiState()

    object ContentList : JfyUiState()

    class NoContentForModality(val modality: MipModality) : JfyUiState()

    object NoContentForTime : JfyUiState()
}
