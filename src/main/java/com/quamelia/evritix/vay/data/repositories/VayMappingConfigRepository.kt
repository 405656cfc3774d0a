/*
 * Holds two mapping tables fetched through ApiWrapper: a list of exercise mappings and one
 * non-exercise config. It answers lookups from these tables. The constructor starts both fetches
 * on IO threads without waiting. Until a fetch delivers, lookups that use its table return null or
 * an empty list, and isConfigured reports when both have arrived. Exercises are matched by enum
 * name against the config name, and feedbacks by integer key, with the first match winning.
 */
package com.quamelia.evritix.vay.data.repositories

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.FeedbackMessage
import com.quamelia.evritix.data.NonExerciseFeedback
import com.quamelia.evritix.data.VayMappingConfig
import com.quamelia.evritix.data.VayMappingNonExerciseConfig
import com.quamelia.evritix.data.enums.WeightsExercise
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class VayMappingConfigRepository(private val apiWrapper: ApiWrapper) {

    /**
     * Stays null until the fetch callback writes it on an IO thread, and only those callbacks
     * replace it.
     */
    private var vayMappingConfigs: List<VayMappingConfig>? = null
    private var vayNonExerciseMappingConfig: VayMappingNonExerciseConfig? = null

    /**
     * Each Completable completes in doFinally whether its fetch succeeds or fails, so these bare
     * subscribe calls get no error.
     */
    init {
        configureVayExerciseMapping()
            .subscribeOn(Schedulers.io())
            .subscribe()
        configureNonExerciseVayExerciseMapping()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Works in two steps: it finds the config name for the key, then finds the enum constant with
     * that name. It returns null if the list is not loaded, the key is unknown, or no constant has
     * that name.
     */
    fun getExerciseFromVayKey(vayKey: Int): WeightsExercise? {
        val exerciseName = this.vayMappingConfigs?.firstOrNull { it.key == vayKey }?.name
        return WeightsExercise.values().firstOrNull { it.name == exerciseName }
    }

    /**
     * Returns every message variant of the matching form feedback, or an empty list if anything
     * along the chain is missing.
     */
    fun getMappedFormFeedbacks(exercise: WeightsExercise, feedbackKey: Int): List<FeedbackMessage> {
        val exerciseConfig = getVayExerciseConfig(exercise)
        val feedbackConfig = exerciseConfig?.formFeedbacks?.firstOrNull { it.key == feedbackKey }
        return feedbackConfig?.messageVariants ?: listOf()
    }

    /**
     * Uses only the first message variant, so any other variants are ignored here.
     */
    fun getMappedPositioningFeedbackDisplayText(exercise: WeightsExercise, feedbackKey: Int): String? {
        val exerciseConfig = getVayExerciseConfig(exercise)
        val feedbackConfig = exerciseConfig?.positioningFeedbacks?.firstOrNull { it.key == feedbackKey }
        return feedbackConfig?.messageVariants?.firstOrNull()?.displayText
    }

    fun getMappedPositioningFeedbackSpokenText(exercise: WeightsExercise, feedbackKey: Int): String? {
        val exerciseConfig = getVayExerciseConfig(exercise)
        val feedbackConfig = exerciseConfig?.positioningFeedbacks?.firstOrNull { it.key == feedbackKey }
        return feedbackConfig?.messageVariants?.firstOrNull()?.spokenText
    }

    fun getNonExerciseDurationFeedback(): NonExerciseFeedback? = vayNonExerciseMappingConfig?.durationFeedback

    fun getNonExerciseRepFeedback(): NonExerciseFeedback? = vayNonExerciseMappingConfig?.repFeedback

    fun getVayExerciseConfig(exercise: WeightsExercise): VayMappingConfig? {
        return vayMappingConfigs?.firstOrNull { it.name == exercise.name }
    }

    /**
     * onComplete runs after success or error. A failed fetch therefore still completes and leaves
     * the old value in place. Subscribing again fetches once more and overwrites the field.
     */
    fun configureNonExerciseVayExerciseMapping(): Completable {
        return Completable.create { completable ->
            apiWrapper.getNonExerciseVayMappingConfig()
                .subscribeOn(Schedulers.io())
                .doFinally { completable.onComplete() }
                .subscribeBy { nonExerciseMappingConfig ->
                    this.vayNonExerciseMappingConfig = nonExerciseMappingConfig
                }
        }
    }

    fun configureVayExerciseMapping(): Completable {
        return Completable.create { completable ->
            apiWrapper.getVayMappingConfig()
                .subscribeOn(Schedulers.io())
                .doFinally { completable.onComplete() }
                .subscribeBy { vayMappingConfig -> this.vayMappingConfigs = vayMappingConfig }
        }
    }

    /**
     * Stays false while either fetch has yet to deliver, and it stays false if a fetch failed.
     */
    fun isConfigured() = vayMappingConfigs != null && vayNonExerciseMappingConfig != null
}
