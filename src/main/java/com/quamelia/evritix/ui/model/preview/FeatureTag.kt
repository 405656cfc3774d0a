/*
 * Defines a closed set of feature tags, each pairing an ordering number with string resource IDs
 * for a title, a description and an optional extra note. Fixed tags are data objects with constant
 * values, while Style and Activity are data classes that take their text IDs from the wrapped
 * WorkoutStyle or WorkoutActivity.
 */
package com.quamelia.evritix.ui.model.preview

import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.WorkoutActivity
import com.quamelia.evritix.data.enums.WorkoutStyle

/**
 * The private constructor lets only the tags declared inside this class extend it; additionalInfo
 * defaults to null, and several tags can share the same order value.
 */
abstract class FeatureTag private constructor(val order: Int, val title: Int, val description: Int, val additionalInfo: Int? = null) {

    data object MotionTracking : FeatureTag(
        order = 0,
        title = R.string.preview_auto_rep_counting,
        description = R.string.preview_feature_motion_tracking,
        additionalInfo = null,
    )

    /**
     * All six auto-adjust variants share order 1 and one title, and differ only in description and
     * additionalInfo; each data object is equal only to itself.
     */
    data object AutoAdjustNotTreadmillETW : FeatureTag(
        order = 1,
        title = R.string.preview_auto_adjust,
        description = R.string.preview_feature_auto_adjust_etw,
        additionalInfo = null,
    )

    data object AutoAdjustNotTreadmillNonETW : FeatureTag(
        order = 1,
        title = R.string.preview_auto_adjust,
        description = R.string.preview_feature_auto_adjust_standard,
        additionalInfo = null,
    )

    data object AutoAdjustSbcTreadmillETW : FeatureTag(
        order = 1,
        title = R.string.preview_auto_adjust,
        description = R.string.preview_feature_auto_adjust_treadmill_etw,
        additionalInfo = null,
    )

    data object AutoAdjustSbcTreadmillNonETW : FeatureTag(
        order = 1,
        title = R.string.preview_auto_adjust,
        description = R.string.preview_feature_auto_adjust_treadmill_standard,
        additionalInfo = null,
    )

    /**
     * The BYOD treadmill variants reuse the SBC treadmill descriptions and carry the only non-null
     * additionalInfo among all tags.
     */
    data object AutoAdjustByodTreadmillETW : FeatureTag(
        order = 1,
        title = R.string.preview_auto_adjust,
        description = R.string.preview_feature_auto_adjust_treadmill_etw,
        additionalInfo = R.string.preview_feature_auto_adjust_treadmill_info,
    )

    data object AutoAdjustByodTreadmillNonETW : FeatureTag(
        order = 1,
        title = R.string.preview_auto_adjust,
        description = R.string.preview_feature_auto_adjust_treadmill_standard,
        additionalInfo = R.string.preview_feature_auto_adjust_treadmill_info,
    )

    /**
     * As a data class, two Style tags are equal when they wrap the same WorkoutStyle; every style
     * tag sits at order 2.
     */
    data class Style(val style: WorkoutStyle) : FeatureTag(
        order = 2,
        title = style.titleId,
        description = style.descriptionId,
        additionalInfo = null,
    )

    /**
     * Same pattern as Style, at order 3, with text taken from the WorkoutActivity.
     */
    data class Activity(val activity: WorkoutActivity) : FeatureTag(
        order = 3,
        title = activity.titleId,
        description = activity.descriptionId,
        additionalInfo = null,
    )

    data object Adaptive : FeatureTag(
        order = 4,
        title = R.string.preview_adaptive,
        description = R.string.preview_feature_adaptive,
        additionalInfo = null,
    )

    data object VirtualCoach : FeatureTag(
        order = 5,
        title = R.string.preview_virtual_coach,
        description = R.string.preview_feature_virtual_coach,
        additionalInfo = null,
    )

    data object LeanCoach : FeatureTag(
        order = 6,
        title = R.string.preview_lean_coaching,
        description = R.string.preview_feature_lean_coaching,
        additionalInfo = null,
    )
}
