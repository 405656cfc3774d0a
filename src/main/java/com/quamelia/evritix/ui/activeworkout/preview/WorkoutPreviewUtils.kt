/*
 * Declares how the preview state is looked up for a content item; skipIfaCheck defaults to false
 * for callers.
 */
package com.quamelia.evritix.ui.activeworkout.preview

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.WorkoutPreviewState

interface WorkoutPreviewUtils {
    fun getWorkoutPreviewState(displayContent: JrnyContentData, skipIfaCheck: Boolean = false): WorkoutPreviewState
}
