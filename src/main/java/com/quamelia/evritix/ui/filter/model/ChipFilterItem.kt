/*
 * Builds the fixed option lists for chip-style filters. Each call returns a fresh list of new
 * items, so toggling isEnable or isVisible on one list never touches a list from another call.
 * Titles are resolved from the given Context's string resources at call time, while ids stay
 * fixed. The yes/no filters use the strings "true" and "false" as ids, and intensities use fixed
 * level names. Activities and styles use enum names, through subclasses returned under the base
 * type.
 */
package com.quamelia.evritix.ui.filter.model

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutStyle

/**
 * Plain chip; subclasses add data such as content types or a workout style, while keeping the same
 * id and title meaning.
 */
open class ChipFilterItem(
    id: String,
    title: String,
    isEnable: Boolean = true,
    isVisible: Boolean = true
) : BaseFilterItem(id, title, isEnable, isVisible) {

    companion object {

        /**
         * Yes/no pair whose ids are the strings "true" and "false", not Booleans, so anyone
         * reading a selection must compare them as text. getLeanCoaching and getWeights follow the
         * same two-item shape.
         */
        fun getVirtualCoaching(context: Context): List<ChipFilterItem> = listOf(
            ChipFilterItem(
                "true",
                context.getString(R.string.ui_filter_value_vi_coaching)
            ),
            ChipFilterItem(
                "false",
                context.getString(R.string.ui_filter_value_no_vi_coaching)
            )
        )

        fun getLeanCoaching(context: Context): List<ChipFilterItem> = listOf(
            ChipFilterItem(
                "true",
                context.getString(R.string.ui_filter_value_lean_coaching)
            ),
            ChipFilterItem(
                "false",
                context.getString(R.string.ui_filter_value_no_lean_coaching)
            )
        )

        fun getWeights(context: Context): List<ChipFilterItem> = listOf(
            ChipFilterItem(
                "true",
                context.getString(R.string.ui_filter_value_weights)
            ),
            ChipFilterItem(
                "false",
                context.getString(R.string.ui_filter_value_no_weights)
            )
        )

        /**
         * Returns ActivityChipFilterItem instances typed as ChipFilterItem, so reading types or
         * isModality needs a cast. Entries follow ActivityChipFilterId declaration order, and none
         * sets isModality, so every one keeps false. Types overlap across chips:
         * VIDEO_HIIT_WHOLE_BODY sits under both CARDIO and HIIT.
         */
        fun getActivities(context: Context): List<ChipFilterItem> = listOf(
            ActivityChipFilterItem(
                id = ActivityChipFilterId.BODYWORK.name,
                types = listOf(
                    ContentType.VIDEO_PILATES_OFF_PRODUCT,
                    ContentType.VIDEO_YOGA_OFF_PRODUCT,
                    ContentType.VIDEO_MEDITATION_WHOLE_BODY,
                    ContentType.VIDEO_STRETCH_WHOLE_BODY,
                    ContentType.VIDEO_BARRE_WHOLE_BODY,
                    ContentType.VIDEO_MOBILITY_WHOLE_BODY
                ),
                title = context.getString(R.string.activity_bodywork)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.PILATES.name,
                types = listOf(ContentType.VIDEO_PILATES_OFF_PRODUCT),
                title = context.getString(R.string.activity_pilates)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.STRENGTH.name,
                types = listOf(
                    ContentType.VIDEO_STRENGTH_OFF_PRODUCT,
                    ContentType.VIDEO_TRAINER_WEIGHTS,
                    ContentType.VIDEO_CORE_OFF_PRODUCT,
                    ContentType.VIDEO_TONING_WHOLE_BODY,
                    ContentType.VIDEO_CIRCUITS_WHOLE_BODY,
                ),
                title = context.getString(R.string.activity_strength)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.STRETCHING.name,
                types = listOf(ContentType.VIDEO_STRETCH_WHOLE_BODY),
                title = context.getString(R.string.activity_stretching)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.YOGA.name,
                types = listOf(ContentType.VIDEO_YOGA_OFF_PRODUCT),
                title = context.getString(R.string.activity_yoga)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.CARDIO.name,
                types = listOf(
                    ContentType.VIDEO_HIIT_WHOLE_BODY,
                    ContentType.VIDEO_CARDIO_WHOLE_BODY,
                    ContentType.VIDEO_KICKBOXING_WHOLE_BODY,
                    ContentType.VIDEO_DANCE_WHOLE_BODY,
                ),
                title = context.getString(R.string.activity_cardio)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.HIIT.name,
                types = listOf(ContentType.VIDEO_HIIT_WHOLE_BODY),
                title = context.getString(R.string.activity_hiit)
            ),
            ActivityChipFilterItem(
                id = ActivityChipFilterId.MOBILITY.name,
                types = listOf(ContentType.VIDEO_MOBILITY_WHOLE_BODY),
                title = context.getString(R.string.activity_mobility)
            ),
        )

        /**
         * Ids are fixed level names that do not depend on the localized labels, so translating or
         * renaming a label leaves the ids unchanged.
         */
        fun getIntensities(context: Context): List<ChipFilterItem> = listOf(
            ChipFilterItem(
                "EASY",
                context.getString(R.string.newbie)
            ),
            ChipFilterItem(
                "RECOMMENDED",
                context.getString(R.string.intermediate)
            ),
            ChipFilterItem(
                "HARD",
                context.getString(R.string.challenge_me)
            ),
        )

        /**
         * Makes one chip per WorkoutStyle in enum declaration order, so adding a style adds a
         * chip. Every style's titleId must name an existing string resource, or getString throws.
         */
        fun getStyles(context: Context): List<ChipFilterItem> = WorkoutStyle.values().map {
            StyleChipFilterItem(
                style = it,
                title = context.getString(it.titleId)
            )
        }
    }
}
