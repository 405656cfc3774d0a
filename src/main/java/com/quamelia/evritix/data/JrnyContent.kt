/*
 * Holds one content item's metadata as a mutable, parcelable record and turns it into a small JSON
 * string for playback. The Parcelize plugin generates the Parcelable code from the primary
 * constructor properties, the private description included. A null description is read as empty by
 * getDescription, deepCopy and equals, and deepCopy also stores null products and interval lists
 * as empty lists. The type, status, category and workout style are kept as strings and mapped to
 * enums on each read. toETWString chooses the regular or the low-resolution payload by device
 * model, and both payloads pass the name and description through escapeJson before embedding them.
 */
package com.quamelia.evritix.data

import android.os.Build
import android.os.Parcelable
import com.quamelia.evritix.data.enums.ContentCategory
import com.quamelia.evritix.data.enums.ContentStatus
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutStyle
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Data class representing a piece of JRNY content
 */
@Parcelize
data class JrnyContent(
    var id: String = "",
    var contentSource: String = "",
    var sourceId: String = "",
    var createDateTime: Date = Date(),
    var contentName: String = "",
    var previewThumbnailUrl: String? = "",
    var contentType: String = "",
    var contentStatus: String = "",
    var contentCategory: String = "",
    var subscriptionType: String = "",
    var modality: List<String> = emptyList(),
    private var description: String? = "",
    var difficulty: String? = "",
    var durationInSeconds: Int = 0,
    var distanceInMiles: Float = 0f,
    var bannerThumbnailUrl: String = "",
    var contentUrl: String? = "",
    var products: List<String>? = emptyList(),
    var requiredEquipment: List<String>? = emptyList(),
    var optionalEquipment: List<String>? = emptyList(),
    var hasMusic: Boolean = false,
    var metadataUrl: String = "",
    var effortZoneIntervals: List<EffortZoneInterval>? = emptyList(),
    var exerciseIntervals: List<WorkoutInterval>? = emptyList(),
    var initialFitnessAssessment: Boolean = false,
    var adaptive: Boolean = false,
    var workoutPrograms: List<String>? = emptyList(),
    var subtitle: String? = "",
    var secondaryContentName: String? = null,
    var hasWeights: Boolean = false,
    var hasLeaning: Boolean = false,
    var hasCoaching: Boolean = false,
    var hasFormCoaching: Boolean = false,
    var updateDateTime: Date? = null,
    var hasAutoTerrain: Boolean = false,
    var hasAutoResistance: Boolean = false,
    var isGettingStarted: Boolean = false,
    var motionFlowHeight: Long? = null,
    var displayOrder: Int = Int.MAX_VALUE,
    var lowResVideoUrl: String? = null,
    var secondaryContentUrl: String? = null,
    var lowResMotionFlowHeight: Long? = null,
    var lowResMetaDataUrl: String? = null,
    var region: String? = null,
    var subRegion: String? = null,
    var trainerName: String? = null,
    var activityType: String? = null,
    var workoutStyle: String? = null,
    var sceneries: List<String> = emptyList(),
    var seasons: List<String> = emptyList(),
) : Parcelable {

    // Exposes the private description as non-null, so callers get an empty string wherever the
    // stored value is null.
    fun getDescription(): String {
        return description ?: ""
    }

    // Overwrites this object's fields in place from the given instance, so every holder of this
    // reference sees the new values. Lists and the Date are assigned by reference, not duplicated,
    // so both objects then share them. Fields not assigned below, such as contentStatus, the
    // equipment lists, subtitle and updateDateTime, keep their current values.
    fun deepCopy(fromJrnyContentData: JrnyContent) {
        id = fromJrnyContentData.id
        contentSource = fromJrnyContentData.contentSource
        sourceId = fromJrnyContentData.sourceId
        createDateTime = fromJrnyContentData.createDateTime
        contentName = fromJrnyContentData.contentName
        previewThumbnailUrl = fromJrnyContentData.previewThumbnailUrl
        contentType = fromJrnyContentData.contentType
        contentCategory = fromJrnyContentData.contentCategory
        subscriptionType = fromJrnyContentData.subscriptionType
        modality = fromJrnyContentData.modality
        // A null description, and below a null products, effortZoneIntervals or exerciseIntervals,
        // is stored as an empty value, so these fields are non-null after the copy even though
        // their types allow null.
        description = fromJrnyContentData.description ?: ""
        difficulty = fromJrnyContentData.difficulty
        durationInSeconds = fromJrnyContentData.durationInSeconds
        distanceInMiles = fromJrnyContentData.distanceInMiles
        bannerThumbnailUrl = fromJrnyContentData.bannerThumbnailUrl
        contentUrl = fromJrnyContentData.contentUrl
        products = fromJrnyContentData.products ?: emptyList()
        hasMusic = fromJrnyContentData.hasMusic
        metadataUrl = fromJrnyContentData.metadataUrl
        effortZoneIntervals = fromJrnyContentData.effortZoneIntervals ?: emptyList()
        exerciseIntervals = fromJrnyContentData.exerciseIntervals ?: emptyList()
        workoutPrograms = fromJrnyContentData.workoutPrograms
        motionFlowHeight = fromJrnyContentData.motionFlowHeight
        displayOrder = fromJrnyContentData.displayOrder
        lowResVideoUrl = fromJrnyContentData.lowResVideoUrl
        lowResMotionFlowHeight = fromJrnyContentData.lowResMotionFlowHeight
        lowResMetaDataUrl = fromJrnyContentData.lowResMetaDataUrl
        region = fromJrnyContentData.region
        subRegion = fromJrnyContentData.subRegion
        trainerName = fromJrnyContentData.trainerName
        activityType = fromJrnyContentData.activityType
        workoutStyle = fromJrnyContentData.workoutStyle
        sceneries = fromJrnyContentData.sceneries
        seasons = fromJrnyContentData.seasons
        initialFitnessAssessment = fromJrnyContentData.initialFitnessAssessment
        adaptive = fromJrnyContentData.adaptive
        hasWeights = fromJrnyContentData.hasWeights
        hasLeaning = fromJrnyContentData.hasLeaning
        isGettingStarted = fromJrnyContentData.isGettingStarted
        hasCoaching = fromJrnyContentData.hasCoaching
    }

    // Looked up again on every access by exact, case-sensitive match on the enum constant name; a
    // string that names no constant, including one in a different letter case, yields null.
    val contentTypeEnum: ContentType? get() {
        return ContentType.values().firstOrNull { it.name == contentType }
    }

    // Unlike the other enum views this one is never null: when safeValueOf returns null the result
    // falls back to UNKNOWN.
    val contentStatusEnum: ContentStatus get() {
        return ContentStatus.safeValueOf(contentStatus) ?: ContentStatus.UNKNOWN
    }

    val contentCategoryEnum: ContentCategory? get() {
        return ContentCategory.values().firstOrNull { it.name == contentCategory }
    }

    // Hashes only id; this agrees with equals, because two objects that compare equal must have
    // the same id.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Replaces the data-class generated equality with a field-by-field check. A null description
    // matches an empty one, while a null list and an empty list still compare unequal. Fields left
    // out of the chain, such as contentStatus, subtitle and the equipment lists, do not affect
    // equality.
    override fun equals(other: Any?): Boolean {
        return if (other is JrnyContent) {
            id == other.id &&
                contentSource == other.contentSource &&
                sourceId == other.sourceId &&
                createDateTime == other.createDateTime &&
                contentName == other.contentName &&
                previewThumbnailUrl == other.previewThumbnailUrl &&
                contentType == other.contentType &&
                contentCategory == other.contentCategory &&
                subscriptionType == other.subscriptionType &&
                modality == other.modality &&
                (description ?: "") == (other.description ?: "") &&
                difficulty == other.difficulty &&
                durationInSeconds == other.durationInSeconds &&
                distanceInMiles == other.distanceInMiles &&
                bannerThumbnailUrl == other.bannerThumbnailUrl &&
                initialFitnessAssessment == other.initialFitnessAssessment &&
                contentUrl == other.contentUrl &&
                products == other.products &&
                metadataUrl == other.metadataUrl &&
                motionFlowHeight == other.motionFlowHeight &&
                displayOrder == other.displayOrder &&
                lowResVideoUrl == other.lowResVideoUrl &&
                lowResMotionFlowHeight == other.lowResMotionFlowHeight &&
                lowResMetaDataUrl == other.lowResMetaDataUrl &&
                region == other.region &&
                subRegion == other.subRegion &&
                trainerName == other.trainerName &&
                sceneries == other.sceneries &&
                seasons == other.seasons &&
                effortZoneIntervals == other.effortZoneIntervals &&
                exerciseIntervals == other.exerciseIntervals &&
                hasMusic == other.hasMusic &&
                hasWeights == other.hasWeights &&
                hasLeaning == other.hasLeaning &&
                isGettingStarted == other.isGettingStarted &&
                workoutPrograms == other.workoutPrograms &&
                hasCoaching == other.hasCoaching
        } else {
            // Any other type, and null, is unequal.
            false
        }
    }

    // Prints every constructor property, including the ones equals ignores; null values appear as
    // the text null.
    override fun toString(): String {
        return "JrnyContent(" +
            "id=$id, " +
            "contentSource=$contentSource, " +
            "sourceId=$sourceId, " +
            "createDateTime=$createDateTime, " +
            "contentName=$contentName, " +
            "previewThumbnailUrl=$previewThumbnailUrl, " +
            "contentType=$contentType, " +
            "contentStatus=$contentStatus, " +
            "contentCategory=$contentCategory, " +
            "subscriptionType=$subscriptionType, " +
            "modality=$modality, " +
            "description=$description, " +
            "difficulty=$difficulty, " +
            "durationInSeconds=$durationInSeconds, " +
            "distanceInMiles=$distanceInMiles, " +
            "bannerThumbnailUrl=$bannerThumbnailUrl, " +
            "contentUrl=$contentUrl, " +
            "products=$products, " +
            "requiredEquipment=$requiredEquipment, " +
            "optionalEquipment=$optionalEquipment, " +
            "hasMusic=$hasMusic, " +
            "metadataUrl=$metadataUrl, " +
            "effortZoneIntervals=$effortZoneIntervals, " +
            "exerciseIntervals=$exerciseIntervals, " +
            "initialFitnessAssessment=$initialFitnessAssessment, " +
            "adaptive=$adaptive, " +
            "workoutPrograms=$workoutPrograms, " +
            "subtitle=$subtitle, " +
            "secondaryContentName=$secondaryContentName, " +
            "hasWeights=$hasWeights, " +
            "hasLeaning=$hasLeaning, " +
            "hasCoaching=$hasCoaching, " +
            "hasFormCoaching=$hasFormCoaching, " +
            "updateDateTime=$updateDateTime, " +
            "hasAutoTerrain=$hasAutoTerrain, " +
            "hasAutoResistance=$hasAutoResistance, " +
            "isGettingStarted=$isGettingStarted, " +
            "motionFlowHeight=$motionFlowHeight, " +
            "displayOrder=$displayOrder, " +
            "lowResVideoUrl=$lowResVideoUrl, " +
            "secondaryContentUrl=$secondaryContentUrl, " +
            "lowResMotionFlowHeight=$lowResMotionFlowHeight, " +
            "lowResMetaDataUrl=$lowResMetaDataUrl, " +
            "region=$region, " +
            "subRegion=$subRegion, " +
            "trainerName=$trainerName, " +
            "activityType=$activityType, " +
            "workoutStyle=$workoutStyle, " +
            "sceneries=$sceneries, " +
            "seasons=$seasons" +
            ")"
    }

    // Same exact-name lookup as contentTypeEnum; a null workoutStyle matches no constant and gives
    // null.
    val workoutStyleEnum: WorkoutStyle? get() {
        return WorkoutStyle.values().firstOrNull { it.name == workoutStyle }
    }
    // Builds a one-line JSON object with version and startTime left empty. On the device models
    // listed below, the low-resolution payload is returned instead. Only name and description are
    // escaped. url and motionFlow are inserted as they are, so a null contentUrl or
    // motionFlowHeight appears as the text null inside quotes.
    fun toETWString(): String {
        // Matched against the exact model string; any other model, including a variant with a
        // different suffix, takes the regular payload.
        return if (Build.MODEL == "SM-T560NU" || Build.MODEL == "SM-T560" || Build.MODEL == "SM-T561" || Build.MODEL == "SM-T290" || Build.MODEL == "SM-T295" ) {
            getLowResETWString()
        } else {
            "{\"version\":\"\",\"name\":\"${escapeJson(contentName)}\",\"description\":\"${escapeJson(description ?: "")}\",\"url\":\"${contentUrl}\",\"motionFlow\":\"${motionFlowHeight}\",\"startTime\":\"\"}"

        }
    }

    // Builds the same JSON layout as toETWString but with video and motion values chosen for
    // low-resolution playback.
    private fun getLowResETWString(): String {
        // The video URL is the first of lowResVideoUrl, secondaryContentUrl and contentUrl that is
        // set. The first two are skipped when null or empty, while contentUrl is used even when it
        // is null or empty.
        val videoUrl = if (lowResVideoUrl.isNullOrEmpty().not()) {
            lowResVideoUrl
        } else {
            val videoUrl = if (secondaryContentUrl.isNullOrEmpty().not()) {
                secondaryContentUrl
            } else {
                contentUrl
            }

            videoUrl
        }

        // Motion height prefers the low-res value, then the regular one, then 30. For example,
        // low-res null and regular 45 give 45, and both null give 30.
        val motion = lowResMotionFlowHeight ?: (motionFlowHeight ?: 30L)

        // Only url and motionFlow differ from the regular payload. Name and description are
        // escaped the same way.
        return "{\"version\":\"\",\"name\":\"${escapeJson(contentName)}\",\"description\":\"${escapeJson(description ?: "")}\",\"url\":\"${videoUrl}\",\"motionFlow\":\"${motion}\",\"startTime\":\"\"}"
    }

    private fun escapeJson(value: String): String {
        val sb = StringBuilder()
        // Iterates UTF-16 chars, so a surrogate pair is appended as two unchanged chars and stays
        // intact.
        for (c in value) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append("\\u%04x".format(c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }
}
