/*
 * Lists training modalities, each with a user label, a picker title string resource and, for some,
 * a default tachometer version. Companion predicates classify a possibly null modality and answer
 * false for null. The extensions below turn the resources into text through a Context. Product
 * lists come from filtering every ProductId on its getModality result, so that mapping lives on
 * ProductId.
 */
package com.quamelia.evritix.data

import android.content.Context
import androidx.annotation.StringRes
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion

/**
 * The kinds of training the app offers content for; the machine kinds come from
 * ProductId.getModality.
 */
enum class MipModality(
    @StringRes val userStringRes: Int,
    @StringRes val titleStringRes: Int,
    val defaultTachometerVersion: TachometerVersion? = null
) {
    /**
     * Only the treadmill, the bikes and max trainer get a default tachometer version; the others
     * keep null.
     */
    TREADMILL(R.string.modality_treadmill, R.string.modality_picker_treadmill, TachometerVersion.TREADMILL_TACH),
    BIKE(R.string.modality_bike, R.string.modality_picker_bike, TachometerVersion.BIKE_TACH),
    UPRIGHT_BIKE(R.string.modality_upright, R.string.modality_picker_upright, TachometerVersion.BIKE_TACH),
    RECUMBENT_BIKE(R.string.modality_recumbent, R.string.modality_picker_recumbent, TachometerVersion.BIKE_TACH),
    ELLIPTICAL(R.string.modality_elliptical, R.string.modality_picker_elliptical),
    MAX_TRAINER(R.string.modality_max_trainer, R.string.modality_picker_max_trainer, TachometerVersion.MAX_TRAINER_TACH),
    WEIGHTS(R.string.modality_weights, R.string.modality_picker_dumbbells),
    WHOLE_BODY(R.string.modality_whole_body, R.string.modality_picker_whole_body),
    /**
     * Shares its strings with WHOLE_BODY, as BRITS does with WEIGHTS, so labels alone cannot tell
     * them apart.
     */
    CALISTHENICS(R.string.modality_whole_body, R.string.modality_picker_whole_body),
    BRITS(R.string.modality_weights, R.string.modality_picker_dumbbells);

    /** The products whose ProductId.getModality is this modality. */
    fun getSupportedProductsList(): List<ProductId> = ProductId.values().filter { it.getModality() == this }

    companion object {
        /**
         * Unlike valueOf, gives null for a null or unknown name instead of throwing; matching is
         * case-sensitive, so "treadmill" gives null.
         */
        fun safeValueOf(name: String?): MipModality? = values().firstOrNull { it.name == name }

        fun isCardio(modality: MipModality?): Boolean = when (modality) {
            TREADMILL, BIKE, UPRIGHT_BIKE, RECUMBENT_BIKE, ELLIPTICAL, MAX_TRAINER -> true
            else -> false
        }

        /**
         * Only WEIGHTS counts, so BRITS and CALISTHENICS are not strength here.
         */
        fun isStrength(modality: MipModality?): Boolean = modality == WEIGHTS

        fun isElliptical(modality: MipModality?): Boolean = modality == ELLIPTICAL

        fun isUprightOrRecumbent(modality: MipModality?): Boolean =
            modality == UPRIGHT_BIKE || modality == RECUMBENT_BIKE

        /** The cardio machines whose settings a workout can change. */
        fun supportAutoAdjust(modality: MipModality?): Boolean = isCardio(modality)

        /** The modalities that have generic FTMS (bring your own device) products. */
        fun supportsBYODAutoAdjust(modality: MipModality?): Boolean = when (modality) {
            // RECUMBENT_BIKE and MAX_TRAINER count as cardio but are left out here.
            TREADMILL, BIKE, UPRIGHT_BIKE, ELLIPTICAL -> true
            else -> false
        }

        fun supportsAdaptiveVideos(modality: MipModality?): Boolean = isCardio(modality)
    }
}

fun MipModality.getUserString(context: Context): String = context.getString(userStringRes)

fun MipModality.getUserStringTitleCase(context: Context): String = context.getString(titleStringRes)

/**
 * Only WHOLE_BODY answers false; this is not derived from getSupportedProductsList.
 */
fun MipModality.hasProducts(): Boolean = when (this) {
    MipModality.WHOLE_BODY -> false
    else -> true
}
