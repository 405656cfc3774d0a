package com.quamelia.evritix.data.enums

import com.quamelia.evritix.data.MipModality

enum class ContentType {
    ADAPTIVE_MAX, // MAX adaptive workout
    CONSOLE_CANNED_MAX, // canned MAX category
    FITNESS_ASSESSMENT_MAX, // 3cF MAX category
    CONSOLE_MANUAL_MAX, // manual MAX category
    VIDEO, // on-demand video
    VI_SCRIPT_TREAD, // treadmill VI workout content type
    RADIO_CHANNEL, // radio channel
    ETW_ROUTE_TREAD_OR_MAX, // ETW, applies to both/either tread and MAX
    VI_SCRIPT_BIKE, // bike VI workout content type
    VI_SCRIPT_BIKE_LEAN, // lean bike VI workout content type
    VI_SCRIPT_BIKE_NON_FLYWHEEL, // non-flywheel bike VI workout content type
    VI_SCRIPT_MAX, // MAX VI content type
    ADAPTIVE_ETW_BUNDLE_BIKE, // bike etw bundle content type
    ADAPTIVE_ETW_BUNDLE_MAX, // MAX etw bundle content type
    ADAPTIVE_ETW_BUNDLE_TREAD, // treadmill etw bundle content type
    CONSOLE_CANNED_TREAD, // canned treadmill category
    CONSOLE_MANUAL_TREAD, // manual treadmill category
    CONSOLE_MANUAL_BIKE, // manual bike category
    CONSOLE_CANNED_BIKE, // canned bike category
    CONSOLE_CANNED_BIKE_NON_FLYWHEEL, // non-flywheel canned bike category
    ADAPTIVE_BIKE, // bike adaptive workout
    FITNESS_ASSESSMENT_BIKE, // 3cF bike category
    VIDEO_TRAINER_TREAD, // video
    VIDEO_TRAINER_BIKE, // video
    VIDEO_TRAINER_UPRIGHT_BIKE, // video
    VIDEO_TRAINER_RECUMBENT_BIKE, // video
    VIDEO_TRAINER_BIKE_LEAN, // video
    VIDEO_TRAINER_BIKE_NON_FLYWHEEL, // video
    VIDEO_TRAINER_WEIGHTS, // video
    ETW_ROUTE_BIKE, // bike ETW
    TRAINER,
    VIDEO_EDU_MAX,
    VIDEO_EDU_TREAD,
    VIDEO_EDU_BIKE,
    VIDEO_EDU_UPRIGHT_BIKE,
    VIDEO_EDU_RECUMBENT_BIKE,
    VIDEO_EDU_BIKE_LEAN,
    VIDEO_EDU_WEIGHTS,
    RADIO_PROMO, // promotional radio content
    ENTERTAINMENT_PROMO, // promotional ad before etw content
    FREE_TRIAL_PROMO_BIKE, // Promotional free-trial bike content
    FREE_TRIAL_PROMO_TREAD, // Promotional free-trial tread content
    FREE_TRIAL_PROMO_MAX, // Promotional free-trial Max content
    FREE_TRIAL_PROMO_WHOLE_BODY, // Promotional free-trial Whole Body content
    FREE_TRIAL_PROMO_WEIGHTS, // Promotional free-trial Weights content
    DEMO_CONTENT, // demonstration workouts
    THIRD_PARTY_APP_TREAD, // third-party app workout
    THIRD_PARTY_APP_MAX, // third-party app workout
    THIRD_PARTY_APP_BIKE, // third-party app workout
    VIDEO_STRENGTH_OFF_PRODUCT,
    VIDEO_YOGA_OFF_PRODUCT,
    VIDEO_PILATES_OFF_PRODUCT,
    VIDEO_CORE_OFF_PRODUCT,
    INSTRUCTION, // instruction screen
    ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL, // etw bundles on non-flywheel products are always non-adaptive
    VIDEO_MEDITATION_WHOLE_BODY,
    VIDEO_STRETCH_WHOLE_BODY,
    VIDEO_HIIT_WHOLE_BODY,
    VIDEO_CARDIO_WHOLE_BODY,
    VIDEO_TONING_WHOLE_BODY,
    VIDEO_KICKBOXING_WHOLE_BODY,
    VIDEO_DANCE_WHOLE_BODY,
    VIDEO_BARRE_WHOLE_BODY,
    VIDEO_CIRCUITS_WHOLE_BODY,
    VIDEO_MOBILITY_WHOLE_BODY,
    VI_SCRIPT_ELLIPTICAL, // Elliptical VI Script
    CONSOLE_CANNED_ELLIPTICAL, // Elliptical canned workouts
    CONSOLE_MANUAL_ELLIPTICAL, // Elliptical manual workouts
    FITNESS_ASSESSMENT_ELLIPTICAL, // Elliptical fitness assessment workouts
    ADAPTIVE_ELLIPTICAL, // Elliptical adaptive workouts
    ADAPTIVE_ETW_BUNDLE_ELLIPTICAL, // Elliptical etw bundle workouts
    VIDEO_TRAINER_ELLIPTICAL, // Elliptical video trainer workouts
    THIRD_PARTY_APP_ELLIPTICAL, // Elliptical Third Party App workouts
    VIDEO_EDU_ELLIPTICAL, // Elliptical Video E&U workouts
    FREE_TRIAL_PROMO_ELLIPTICAL, // Elliptical Promotional free-trial content
    ADAPTIVE_TREAD,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive against the constant name, so "adaptive_max" or a
         * padded string yields null rather than UNKNOWN. A null input also yields null, because no
         * name equals null. Callers that want a fallback must supply UNKNOWN themselves.
         */
        fun safeValueOf(stringToMap: String?): ContentType? = entries.firstOrNull { it.name == stringToMap }

        /** Returns a list of all content types for the given workout modality. */
        fun typesForModality(modality: MipModality): List<ContentType> =
            entries.filter { it.contentTypeModality() == modality }
    }

    /** Returns the workout modality for this workout content type. Null if none found. */
    fun contentTypeModality(): MipModality? = when (this) {
        // The when has no else branch, so every constant must be listed somewhere below. A newly
        // added constant will not compile until it is given a modality or null, which keeps
        // typesForModality complete.
        ADAPTIVE_MAX,
        CONSOLE_CANNED_MAX,
        FITNESS_ASSESSMENT_MAX,
        CONSOLE_MANUAL_MAX,
        VI_SCRIPT_MAX,
        ADAPTIVE_ETW_BUNDLE_MAX,
        VIDEO_EDU_MAX,
        FREE_TRIAL_PROMO_MAX,
        TRAINER,
        THIRD_PARTY_APP_MAX,
        -> MipModality.MAX_TRAINER

        VI_SCRIPT_TREAD,
        ADAPTIVE_ETW_BUNDLE_TREAD,
        CONSOLE_CANNED_TREAD,
        CONSOLE_MANUAL_TREAD,
        FREE_TRIAL_PROMO_TREAD,
        THIRD_PARTY_APP_TREAD,
        ADAPTIVE_TREAD,
        -> MipModality.TREADMILL

        VI_SCRIPT_BIKE,
        VI_SCRIPT_BIKE_LEAN,
        VI_SCRIPT_BIKE_NON_FLYWHEEL,
        ADAPTIVE_ETW_BUNDLE_BIKE,
        ADAPTIVE_BIKE,
        CONSOLE_CANNED_BIKE,
        CONSOLE_CANNED_BIKE_NON_FLYWHEEL,
        CONSOLE_MANUAL_BIKE,
        FITNESS_ASSESSMENT_BIKE,
        ETW_ROUTE_BIKE,
        FREE_TRIAL_PROMO_BIKE,
        THIRD_PARTY_APP_BIKE,
        ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
        -> MipModality.BIKE

        // Video trainer and educational bike variants, including upright, recumbent, lean and
        // non-flywheel, all collapse to BIKE. This modality alone cannot tell them apart.
        VIDEO_EDU_UPRIGHT_BIKE,
        VIDEO_EDU_RECUMBENT_BIKE,
        VIDEO_EDU_BIKE,
        VIDEO_TRAINER_UPRIGHT_BIKE,
        VIDEO_TRAINER_RECUMBENT_BIKE,
        VIDEO_TRAINER_BIKE,
        VIDEO_TRAINER_BIKE_LEAN,
        VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
        VIDEO_EDU_BIKE_LEAN,
        -> MipModality.BIKE

        // Plain VIDEO counts as MAX_TRAINER even though it is listed apart from the MAX group, so
        // typesForModality(MAX_TRAINER) includes it.
        VIDEO,
        -> MipModality.MAX_TRAINER

        VIDEO_EDU_TREAD,
        VIDEO_TRAINER_TREAD,
        -> MipModality.TREADMILL

        // Every elliptical constant maps here. ETW_ROUTE_TREAD_OR_MAX maps to null instead, so
        // typesForModality(ELLIPTICAL) never returns it.
        VI_SCRIPT_ELLIPTICAL,
        CONSOLE_CANNED_ELLIPTICAL,
        FITNESS_ASSESSMENT_ELLIPTICAL,
        CONSOLE_MANUAL_ELLIPTICAL,
        ADAPTIVE_ELLIPTICAL,
        ADAPTIVE_ETW_BUNDLE_ELLIPTICAL,
        VIDEO_TRAINER_ELLIPTICAL,
        THIRD_PARTY_APP_ELLIPTICAL,
        FREE_TRIAL_PROMO_ELLIPTICAL,
        VIDEO_EDU_ELLIPTICAL,
        -> MipModality.ELLIPTICAL

        // These are not considered specific to any modality, so this is null
        VIDEO_MEDITATION_WHOLE_BODY,
        VIDEO_STRETCH_WHOLE_BODY,
        VIDEO_HIIT_WHOLE_BODY,
        VIDEO_CARDIO_WHOLE_BODY,
        VIDEO_TONING_WHOLE_BODY,
        VIDEO_KICKBOXING_WHOLE_BODY,
        VIDEO_DANCE_WHOLE_BODY,
        VIDEO_BARRE_WHOLE_BODY,
        VIDEO_CIRCUITS_WHOLE_BODY,
        VIDEO_MOBILITY_WHOLE_BODY,
        VIDEO_STRENGTH_OFF_PRODUCT,
        VIDEO_YOGA_OFF_PRODUCT,
        VIDEO_PILATES_OFF_PRODUCT,
        VIDEO_CORE_OFF_PRODUCT,
        DEMO_CONTENT,
        RADIO_CHANNEL,
        ENTERTAINMENT_PROMO,
        RADIO_PROMO,
        INSTRUCTION,
        ETW_ROUTE_TREAD_OR_MAX,
        VIDEO_TRAINER_WEIGHTS,
        VIDEO_EDU_WEIGHTS,
        FREE_TRIAL_PROMO_WHOLE_BODY,
        FREE_TRIAL_PROMO_WEIGHTS,
        UNKNOWN,
        -> null
    }

    /**
     * This is true for adaptive workouts and VI scripts alike, and for VIDEO_TRAINER_WEIGHTS. The
     * ADAPTIVE_ETW_BUNDLE_* types are not included despite their prefix, so a name check on
     * "ADAPTIVE" would disagree with this method.
     */
    fun isAdaptiveCategory(): Boolean = when (this) {
        ADAPTIVE_MAX,
        ADAPTIVE_BIKE,
        VI_SCRIPT_TREAD,
        VI_SCRIPT_BIKE,
        VI_SCRIPT_BIKE_LEAN,
        VI_SCRIPT_BIKE_NON_FLYWHEEL,
        VI_SCRIPT_MAX,
        VIDEO_TRAINER_WEIGHTS,
        VI_SCRIPT_ELLIPTICAL,
        ADAPTIVE_TREAD,
        ADAPTIVE_ELLIPTICAL,
        -> true

        else -> false
    }

    /**
     * A workout that was made up of and originated from multiple workouts.
     */
    fun isBundledContent(): Boolean = when (this) {
        // Exactly the ADAPTIVE_ETW_BUNDLE_* constants. Every type true here is also true for
        // isEtwWorkout and isViCoached.
        ADAPTIVE_ETW_BUNDLE_MAX,
        ADAPTIVE_ETW_BUNDLE_BIKE,
        ADAPTIVE_ETW_BUNDLE_TREAD,
        ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
        ADAPTIVE_ETW_BUNDLE_ELLIPTICAL,
        -> true

        else -> false
    }

    /**
     * VIDEO_EDU_WEIGHTS counts as educational here, and like the other educational videos it is
     * not a workout for isWorkoutContentType.
     */
    fun isEducationalContent(): Boolean = when (this) {
        VIDEO_EDU_MAX,
        VIDEO_EDU_TREAD,
        VIDEO_EDU_BIKE,
        VIDEO_EDU_UPRIGHT_BIKE,
        VIDEO_EDU_RECUMBENT_BIKE,
        VIDEO_EDU_BIKE_LEAN,
        VIDEO_EDU_WEIGHTS,
        VIDEO_EDU_ELLIPTICAL,
        INSTRUCTION,
        -> true

        else -> false
    }

    /**
     * This currently returns the same set as isEtwWorkout. Changing one without the other makes
     * the two checks diverge.
     */
    fun isEntertainmentEtw() = when (this) {
        ETW_ROUTE_TREAD_OR_MAX,
        ETW_ROUTE_BIKE,
        ADAPTIVE_ETW_BUNDLE_MAX,
        ADAPTIVE_ETW_BUNDLE_BIKE,
        ADAPTIVE_ETW_BUNDLE_TREAD,
        ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
        ADAPTIVE_ETW_BUNDLE_ELLIPTICAL,
        -> true
        else -> false
    }

    /**
     * This is the bundle set plus the two single-route types, ETW_ROUTE_TREAD_OR_MAX and
     * ETW_ROUTE_BIKE.
     */
    fun isEtwWorkout() = when (this) {
        ETW_ROUTE_TREAD_OR_MAX,
        ETW_ROUTE_BIKE,
        ADAPTIVE_ETW_BUNDLE_MAX,
        ADAPTIVE_ETW_BUNDLE_BIKE,
        ADAPTIVE_ETW_BUNDLE_TREAD,
        ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
        ADAPTIVE_ETW_BUNDLE_ELLIPTICAL,
        -> true

        else -> false
    }

    /**
     * This set is broader than contentTypeModality() == ELLIPTICAL. It also returns true for
     * ETW_ROUTE_TREAD_OR_MAX, whose modality is null.
     */
    fun isEllipticalContent(): Boolean = when (this) {
        VI_SCRIPT_ELLIPTICAL,
        CONSOLE_CANNED_ELLIPTICAL,
        FITNESS_ASSESSMENT_ELLIPTICAL,
        CONSOLE_MANUAL_ELLIPTICAL,
        ETW_ROUTE_TREAD_OR_MAX,
        VIDEO_TRAINER_ELLIPTICAL,
        VIDEO_EDU_ELLIPTICAL,
        ADAPTIVE_ELLIPTICAL,
        ADAPTIVE_ETW_BUNDLE_ELLIPTICAL,
        THIRD_PARTY_APP_ELLIPTICAL,
        FREE_TRIAL_PROMO_ELLIPTICAL,
        -> true

        else -> false
    }

    fun isMembershipFreeTrialPromoContent(): Boolean = when (this) {
        FREE_TRIAL_PROMO_BIKE,
        FREE_TRIAL_PROMO_TREAD,
        FREE_TRIAL_PROMO_MAX,
        FREE_TRIAL_PROMO_WHOLE_BODY,
        FREE_TRIAL_PROMO_WEIGHTS,
        FREE_TRIAL_PROMO_ELLIPTICAL,
        -> true

        else -> false
    }

    /**
     * Both the *_OFF_PRODUCT and the *_WHOLE_BODY video types count, and all of them have a null
     * modality. FREE_TRIAL_PROMO_WHOLE_BODY is not a video and is excluded.
     */
    fun isOffProductWorkout(): Boolean = when (this) {
        VIDEO_STRENGTH_OFF_PRODUCT,
        VIDEO_YOGA_OFF_PRODUCT,
        VIDEO_PILATES_OFF_PRODUCT,
        VIDEO_CORE_OFF_PRODUCT,
        VIDEO_MEDITATION_WHOLE_BODY,
        VIDEO_STRETCH_WHOLE_BODY,
        VIDEO_HIIT_WHOLE_BODY,
        VIDEO_CARDIO_WHOLE_BODY,
        VIDEO_TONING_WHOLE_BODY,
        VIDEO_KICKBOXING_WHOLE_BODY,
        VIDEO_DANCE_WHOLE_BODY,
        VIDEO_BARRE_WHOLE_BODY,
        VIDEO_CIRCUITS_WHOLE_BODY,
        VIDEO_MOBILITY_WHOLE_BODY,
        -> true
        else -> false
    }

    /**
     * Only the two promo types that precede content are listed. The FREE_TRIAL_PROMO_* types have
     * their own check.
     */
    fun isPromoContent(): Boolean = when (this) {
        ENTERTAINMENT_PROMO,
        RADIO_PROMO,
        -> true

        else -> false
    }

    /**
     * All THIRD_PARTY_APP_* types are listed, including THIRD_PARTY_APP_ELLIPTICAL.
     */
    fun isThirdParty(): Boolean = when (this) {
        THIRD_PARTY_APP_MAX,
        THIRD_PARTY_APP_BIKE,
        THIRD_PARTY_APP_TREAD,
        THIRD_PARTY_APP_ELLIPTICAL,
        -> true

        else -> false
    }

    /**
     * This covers the VI scripts and ADAPTIVE_TREAD plus all ETW bundles. ADAPTIVE_MAX,
     * ADAPTIVE_BIKE and ADAPTIVE_ELLIPTICAL are not included.
     */
    fun isViCoached(): Boolean = when (this) {
        VI_SCRIPT_TREAD,
        VI_SCRIPT_BIKE,
        VI_SCRIPT_BIKE_LEAN,
        VI_SCRIPT_MAX,
        VI_SCRIPT_BIKE_NON_FLYWHEEL,
        ADAPTIVE_TREAD,
        ADAPTIVE_ETW_BUNDLE_MAX,
        ADAPTIVE_ETW_BUNDLE_BIKE,
        ADAPTIVE_ETW_BUNDLE_TREAD,
        ADAPTIVE_ETW_BUNDLE_BIKE_NON_FLYWHEEL,
        ADAPTIVE_ETW_BUNDLE_ELLIPTICAL,
        VI_SCRIPT_ELLIPTICAL,
        -> true

        else -> false
    }

    /**
     * Every off-product type here is also a video workout. VIDEO_EDU_* types are not included, so
     * educational videos report false.
     */
    fun isVideoWorkout(): Boolean = when (this) {
        VIDEO_TRAINER_TREAD,
        VIDEO_TRAINER_BIKE,
        VIDEO_TRAINER_UPRIGHT_BIKE,
        VIDEO_TRAINER_RECUMBENT_BIKE,
        VIDEO_TRAINER_BIKE_LEAN,
        VIDEO_TRAINER_BIKE_NON_FLYWHEEL,
        VIDEO_TRAINER_WEIGHTS,
        VIDEO_TRAINER_ELLIPTICAL,
        VIDEO,
        VIDEO_STRENGTH_OFF_PRODUCT,
        VIDEO_YOGA_OFF_PRODUCT,
        VIDEO_PILATES_OFF_PRODUCT,
        VIDEO_CORE_OFF_PRODUCT,
        VIDEO_MEDITATION_WHOLE_BODY,
        VIDEO_STRETCH_WHOLE_BODY,
        VIDEO_HIIT_WHOLE_BODY,
        VIDEO_CARDIO_WHOLE_BODY,
        VIDEO_TONING_WHOLE_BODY,
        VIDEO_KICKBOXING_WHOLE_BODY,
        VIDEO_DANCE_WHOLE_BODY,
        VIDEO_BARRE_WHOLE_BODY,
        VIDEO_CIRCUITS_WHOLE_BODY,
        VIDEO_MOBILITY_WHOLE_BODY,
        -> true

        else -> false
    }

    /**
     * Does this [ContentType] correspond to a 'real' workout.
     * The content types listed here represent some form of media that should not be
     * considered as an actual workout.
     */
    fun isWorkoutContentType(): Boolean = when (this) {
        // Because of the else branch, any constant not listed below counts as a real workout by
        // default, including newly added ones, DEMO_CONTENT and the third-party types.
        VIDEO_EDU_MAX,
        VIDEO_EDU_TREAD,
        VIDEO_EDU_BIKE,
        VIDEO_EDU_UPRIGHT_BIKE,
        VIDEO_EDU_RECUMBENT_BIKE,
        VIDEO_EDU_BIKE_LEAN,
        VIDEO_EDU_WEIGHTS,
        VIDEO_EDU_ELLIPTICAL,
        INSTRUCTION,
        RADIO_CHANNEL,
        ENTERTAINMENT_PROMO,
        RADIO_PROMO,
        FREE_TRIAL_PROMO_BIKE,
        FREE_TRIAL_PROMO_TREAD,
        FREE_TRIAL_PROMO_MAX,
        FREE_TRIAL_PROMO_WHOLE_BODY,
        FREE_TRIAL_PROMO_WEIGHTS,
        FREE_TRIAL_PROMO_ELLIPTICAL,
        UNKNOWN,
        -> false

        else -> true
    }

    /**
     * This defaults to true for anything not listed, so a new constant requires a machine unless
     * it is added here. Weights, demo, educational, promo and off-product content can run without
     * a connection.
     */
    fun requiresMachineConnection(): Boolean = when (this) {
        VIDEO_EDU_WEIGHTS,
        VIDEO_TRAINER_WEIGHTS,
        DEMO_CONTENT,
        VIDEO_EDU_MAX,
        VIDEO_EDU_TREAD,
        VIDEO_EDU_BIKE,
        VIDEO_EDU_UPRIGHT_BIKE,
        VIDEO_EDU_RECUMBENT_BIKE,
        VIDEO_EDU_BIKE_LEAN,
        VIDEO_EDU_ELLIPTICAL,
        INSTRUCTION,
        RADIO_CHANNEL,
        ENTERTAINMENT_PROMO,
        RADIO_PROMO,
        FREE_TRIAL_PROMO_BIKE,
        FREE_TRIAL_PROMO_TREAD,
        FREE_TRIAL_PROMO_MAX,
        FREE_TRIAL_PROMO_WHOLE_BODY,
        FREE_TRIAL_PROMO_WEIGHTS,
        FREE_TRIAL_PROMO_ELLIPTICAL,
        VIDEO_STRENGTH_OFF_PRODUCT,
        VIDEO_YOGA_OFF_PRODUCT,
        VIDEO_PILATES_OFF_PRODUCT,
        VIDEO_CORE_OFF_PRODUCT,
        VIDEO_MEDITATION_WHOLE_BODY,
        VIDEO_STRETCH_WHOLE_BODY,
        VIDEO_HIIT_WHOLE_BODY,
        VIDEO_CARDIO_WHOLE_BODY,
        VIDEO_TONING_WHOLE_BODY,
        VIDEO_KICKBOXING_WHOLE_BODY,
        VIDEO_DANCE_WHOLE_BODY,
        VIDEO_BARRE_WHOLE_BODY,
        VIDEO_CIRCUITS_WHOLE_BODY,
        VIDEO_MOBILITY_WHOLE_BODY,
        -> false

        else -> true
    }
}
