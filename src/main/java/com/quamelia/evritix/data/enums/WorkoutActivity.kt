/*
 * Groups content types into activity categories, each with string resource ids for a title and a
 * preview description. The types lists do not overlap, so each listed content type belongs to one
 * activity only. Nothing in the constructor checks this, so keep it by hand when adding a type.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.R

/**
 * The types list holds the ContentType values counted under this activity.
 */
enum class WorkoutActivity(val titleId: Int,
                           val descriptionId: Int,
                           val types: List<ContentType>) {

    /**
     * BODYWORK joins whole-body meditation and barre content under one activity.
     */
    BODYWORK(
        R.string.activity_bodywork,
        R.string.preview_feature_bodywork,
        listOf(ContentType.VIDEO_MEDITATION_WHOLE_BODY, ContentType.VIDEO_BARRE_WHOLE_BODY)
    ),
    PILATES(
        R.string.activity_pilates,
        R.string.preview_feature_pilates,
        listOf(ContentType.VIDEO_PILATES_OFF_PRODUCT)
    ),
    /**
     * STRENGTH is the widest group, with five content types. It mixes off-product strength and
     * core with trainer weights and whole-body toning and circuits.
     */
    STRENGTH(
        R.string.activity_strength,
        R.string.preview_feature_strength,
        listOf(ContentType.VIDEO_STRENGTH_OFF_PRODUCT, ContentType.VIDEO_TRAINER_WEIGHTS, ContentType.VIDEO_CORE_OFF_PRODUCT,  ContentType.VIDEO_TONING_WHOLE_BODY, ContentType.VIDEO_CIRCUITS_WHOLE_BODY)
    ),
    STRETCHING(
        R.string.activity_stretching,
        R.string.preview_feature_stretching,
        listOf(ContentType.VIDEO_STRETCH_WHOLE_BODY)
    ),
    YOGA(
        R.string.activity_yoga,
        R.string.preview_feature_yoga,
        listOf(ContentType.VIDEO_YOGA_OFF_PRODUCT)
    ),
    /**
     * CARDIO covers three whole-body styles: cardio, kickboxing and dance.
     */
    CARDIO(
        R.string.activity_cardio,
        R.string.preview_feature_cardio,
        listOf(ContentType.VIDEO_CARDIO_WHOLE_BODY, ContentType.VIDEO_KICKBOXING_WHOLE_BODY, ContentType.VIDEO_DANCE_WHOLE_BODY)
    ),
    HIIT(
        R.string.activity_hiit,
        R.string.preview_feature_hiit,
        listOf(ContentType.VIDEO_HIIT_WHOLE_BODY)
    ),
    MOBILITY(
        R.string.activity_mobility,
        R.string.preview_feature_mobility,
        listOf(ContentType.VIDEO_MOBILITY_WHOLE_BODY)
    );
}
