/*
 * Holds one workout's record: who did it, when it started, its settings, recorded data and device
 * details. Gson writes summaryId under the "id" key and startDateTime under "dateTime", and each
 * instance gets a fresh random id unless one is passed.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import java.util.Date
import java.util.HashMap
import java.util.UUID

/**
 * streamData and engineData default to empty lists, while the other optional fields default to
 * null.
 */
data class WorkoutSummary(
    @SerializedName("id")
    var summaryId: String = createMobileWorkoutSummaryId(),

    var userId: String = "",

    @SerializedName("dateTime")
    var startDateTime: Date = Date(),

    var programConfig: WorkoutProgramConfig? = null,

    var workoutData: AppWorkoutData? = null,

    var adaptiveData: AdaptiveData? = null,

    var modality: String? = null,

    var products: List<ProductId>? = null,

    var videoId: String? = null,

    var completed: Boolean = false,

    var streamData: List<WorkoutStreamData>? = emptyList(),

    var manufacturer: ManufacturerId? = null,

    var engineData: List<WorkoutEngineData>? = emptyList(),

    var contents: HashMap<String, ContentType>? = null
) {
    companion object {
        /**
         * Builds a random UUID string, so default ids are distinct with overwhelming likelihood.
         */
        fun createMobileWorkoutSummaryId() = UUID.randomUUID().toString()
    }
}
