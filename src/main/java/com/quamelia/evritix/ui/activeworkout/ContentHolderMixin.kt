/*
 * Contract that pairs a presenter, which records content types and workout difficulty in a
 * WorkoutManager, with a view that receives the current workout's content type. Implementers
 * supply only workoutManager and jrnyContentData, and the default methods do the rest through that
 * manager.
 */
package com.quamelia.evritix.ui.activeworkout

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.managers.workouts.WorkoutManager

interface ContentHolderMixin {

    interface Presenter {

        /**
         * A null map in the manager yields a fresh empty map, which is not stored back.
         */
        fun getContentTypes(): HashMap<String, ContentType> = workoutManager.contentTypes ?: hashMapOf()

        fun addContentType(contentType: Pair<String, ContentType>) {
            workoutManager.addContentType(contentType)
        }

        fun addContentTypes(contentTypes: Map<String, ContentType>?) {
            // A null map is ignored; otherwise entries are added one at a time through
            // addContentType.
            contentTypes?.forEach { addContentType(it.key to it.value) }
        }

        fun addDifficulty(workoutDifficulty: String?) {
            workoutManager.workoutDifficulty = workoutDifficulty
        }

        val workoutManager: WorkoutManager

        var jrnyContentData: JrnyContentData?
    }

    interface View {

        fun setContentType(newContentTypeForCurrentWorkout: Pair<String, ContentType>?)
    }
}
