/*
 * Defines workout style options, each holding two string resource ids, one for a title and one for
 * its description. The enum stores only the ids, not the text, so they must be resolved against
 * the app resources before display. @StringRes lets lint flag an id that is not a string resource.
 */
package com.quamelia.evritix.data.enums

import androidx.annotation.StringRes
import com.quamelia.evritix.ResourceIds

/**
 * Workout style options, each with a title and a description string resource.
 */
enum class WorkoutStyle(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
) {
    /**
     * Declaration order fixes ordinal and the order of entries, so reordering changes any list or
     * index built from them. Resource names do not always follow constant names: LIGHT_EFFORT uses
     * the low_intensity strings.
     */
    LIGHT_EFFORT(
        titleId = ResourceIds.string.preview_feature_style_low_intensity,
        descriptionId = ResourceIds.string.preview_feature_style_low_intensity_description,
    ),
    SIMPLIFIED(
        titleId = ResourceIds.string.preview_feature_style_simplified,
        descriptionId = ResourceIds.string.preview_feature_style_simplified_description,
    ),
    ENDURANCE(
        titleId = ResourceIds.string.preview_feature_style_endurance,
        descriptionId = ResourceIds.string.preview_feature_style_endurance_description,
    ),
    HEAVY_WEIGHT(
        titleId = ResourceIds.string.preview_feature_style_heavy_weight,
        descriptionId = ResourceIds.string.preview_feature_style_heavy_weight_description,
    ),
    HILLS(
        titleId = ResourceIds.string.preview_feature_style_hills,
        descriptionId = ResourceIds.string.preview_feature_style_hills_description,
    ),
    LIGHT_WEIGHT(
        titleId = ResourceIds.string.preview_feature_style_light_weight,
        descriptionId = ResourceIds.string.preview_feature_style_light_weight_description,
    ),
    /**
     * MIXED_STYLE points at the style_mixed resources, without the word style repeated.
     */
    MIXED_STYLE(
        titleId = ResourceIds.string.preview_feature_style_mixed,
        descriptionId = ResourceIds.string.preview_feature_style_mixed_description,
    ),
    MODERATE_WEIGHT(
        titleId = ResourceIds.string.preview_feature_style_moderate_weight,
        descriptionId = ResourceIds.string.preview_feature_style_moderate_weight_description,
    ),
    SHORT_INTERVALS(
        titleId = ResourceIds.string.preview_feature_style_short_intervals,
        descriptionId = ResourceIds.string.preview_feature_style_short_intervals_description,
    ),
    WARM_UP(
        titleId = ResourceIds.string.preview_feature_style_warm_up,
        descriptionId = ResourceIds.string.preview_feature_style_warm_up_description,
    ),
    COOL_DOWN(
        titleId = ResourceIds.string.preview_feature_style_cool_down,
        descriptionId = ResourceIds.string.preview_feature_style_cool_down_description,
    ),
    /**
     * STRETCH_AND_TONE uses the stretch strings, which do not mention tone.
     */
    STRETCH_AND_TONE(
        titleId = ResourceIds.string.preview_feature_style_stretch,
        descriptionId = ResourceIds.string.preview_feature_style_stretch_description,
    ),
}
