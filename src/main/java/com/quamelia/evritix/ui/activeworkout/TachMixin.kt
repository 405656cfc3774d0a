/*
 * Turns the implementer's program config, product id and content data into boolean flags that
 * steer the active-workout screen, and picks a WorkoutLayoutType from them. Each flag is false
 * when its source is null. Implementers supply only programConfig, productId and jrnyContentData,
 * and every other value here is derived from those three.
 */
package com.quamelia.evritix.ui.activeworkout

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId

interface TachMixin {
    /**
     * True only on a lean bike outside a fitness assessment, so a fitness assessment run on a lean
     * bike does not get the lean layout.
     */
    val showBikeLean: Boolean
    get() = isLeanBike && !fitnessAssessment
    val programConfig: WorkoutProgramConfig?
    val productId: ProductId?
    val programId: WorkoutProgramId?
        get() = programConfig?.programId
    val jrnyContentData: JrnyContentData?

    val isDistanceTargetWorkout: Boolean
        get() = programConfig?.programId?.isDistanceTargetWorkout() ?: false
    val isInclineTargetWorkout: Boolean
        get() = programConfig?.programId?.isInclineTargetWorkout() ?: false
    val isResistanceTargetWorkout: Boolean
        get() = programConfig?.programId?.isResistanceTargetWorkout() ?: false
    val isTreadBenefitInterval: Boolean
        get() = programConfig?.programId?.isTreadBenefitInterval() ?: false
    val isVariableLength: Boolean
        get() = programConfig?.programId?.isVariableLength() ?: false

    val isNonBurnRateTargetWorkout: Boolean
        get() = programConfig?.programId?.isNonBurnRateTargetWorkout() ?: false
    val isLeanBike: Boolean
        get() = productId?.isLeanBike() ?: false
    val isManual: Boolean
        get() = programConfig?.programId?.isManualWorkout() ?: false
    val isViCoached: Boolean
        get() = jrnyContentData?.isViCoached ?: false
    val isVideoWorkout: Boolean
        get() = jrnyContentData?.isVideoWorkout ?: false
    val isEtw: Boolean
        get() = jrnyContentData?.isEtw ?: false
    val fitnessAssessment: Boolean
        get() = programConfig?.programId?.isFitnessAssessment() ?: false

    /**
     * Since && binds tighter than ||, a tread benefit interval always shows the interval layout;
     * otherwise every negated flag listed must be false.
     */
    val showIntervalLayout: Boolean
        get() = isTreadBenefitInterval ||
                    !isNonBurnRateTargetWorkout &&
                    !isManual &&
                    !isViCoached &&
                    !isEtw &&
                    !isVideoWorkout

    /**
     * Same as showIntervalLayout but ignores isVideoWorkout, so a video workout can still get the
     * interval layout here.
     */
    val showIntervalLayoutForFmb: Boolean
        get() = isTreadBenefitInterval ||
                !isNonBurnRateTargetWorkout &&
                !isManual &&
                !isViCoached &&
                !isEtw

    val layoutType: WorkoutLayoutType
        get() = when {
            showBikeLean -> WorkoutLayoutType.UPPER_BODY_LEAN_BIKE
            programId == WorkoutProgramId.NLS_UPPER_BODY -> WorkoutLayoutType.UPPER_BODY_M10
            programId == WorkoutProgramId.NLS_FITNESS_ASSESSMENT -> WorkoutLayoutType.FITNESS_ASSESSMENT
            isNonBurnRateTargetWorkout -> WorkoutLayoutType.BENEFIT
            else -> WorkoutLayoutType.INTERVAL
        }
}
