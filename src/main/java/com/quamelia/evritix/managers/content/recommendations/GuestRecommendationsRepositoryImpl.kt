/*
 * Serves guest mode content from a JSON resource bundled with the app, chosen by product and
 * parsed with Gson. The result is kept in guestRecommendations after the first non-empty load.
 * Lookups by id and by category, and the refresh, all read that cached list. The refresh wraps the
 * list into recommendation sets and publishes it to RecommendationsStateStore.
 */
package com.quamelia.evritix.managers.content.recommendations

import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.RecommendationSet
import com.quamelia.evritix.data.RecommendationTimeRange
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import timber.log.Timber
import java.util.Date

class GuestRecommendationsRepositoryImpl(
    private val ifaStore: IfaStore,
    private val gson: Gson,
    private val context: Context,
    private val recommendationsStateStore: RecommendationsStateStore,
) : GuestRecommendationsRepository {
    /**
     * Filled on first use for whichever product is asked for. Later calls with a different product
     * still get this list as long as it is non-empty.
     */
    var guestRecommendations: List<JrnyContentData> = emptyList()
        private set

    private fun getGuestJsonResource(productId: ProductId): Int {
        // Picks by modality first, then by product. Modalities with no case here, such as
        // UPRIGHT_BIKE or ELLIPTICAL, get 0 and therefore no content.
        return when (productId.modality) {
            MipModality.BIKE -> {
                when (productId) {
                    ProductId.NLS_C7_CONSOLE -> R.raw.guest_recommendations_c7_bike
                    else -> R.raw.guest_recommendations_c9_c10_bike
                }
            }

            MipModality.MAX_TRAINER -> {
                when (productId) {
                    ProductId.NLS_M9_CONSOLE -> R.raw.guest_recommendations_m9
                    else -> R.raw.guest_recommendations_m11_m16
                }
            }

            MipModality.TREADMILL -> {
                when (productId) {
                    ProductId.NLS_BXT118_CONSOLE -> R.raw.guest_recommendations_t7_tread
                    ProductId.NLS_BXT218_CONSOLE -> R.raw.guest_recommendations_t10_tread
                    else -> R.raw.guest_recommendations_t22_tread
                }
            }

            MipModality.WEIGHTS -> {
                Timber.d("No guest mode json resource exists for strength yet")
                // Zero is not a valid resource ID, so no resource is opened and the load returns
                // an empty list.
                0
            }

            else -> {
                Timber.d("No guest mode json resource exists")
                0
            }
        }
    }

    private fun getGuestModeRecommendations(activeProductId: ProductId): List<TimeRangeRecommendations> {
        // all guest mode recommendations go into a single time range, one recommendation set per content
        val timeRange = RecommendationTimeRange(0, 0, 1, true)
        val contentData = getGuestRecommendationsList(activeProductId)

        // Each content item becomes its own set, with an empty string and null for the first two
        // fields. For example, five loaded items give five single-item sets.
        val recommendationSets = contentData.map { RecommendationSet("", null, listOf(it)) }

        return listOf(
            TimeRangeRecommendations(timeRange, recommendationSets),
        )
    }

    private fun getGuestRecommendationsList(activeProductId: ProductId): List<JrnyContentData> {
        // An empty list is treated as not loaded, so a product with no resource, or a failed
        // parse, loads again on every call.
        if (guestRecommendations.isEmpty()) {
            guestRecommendations = loadGuestRecommendations(activeProductId)
        }
        return guestRecommendations
    }

    private fun loadGuestRecommendations(productId: ProductId): List<JrnyContentData> {
        var guestRecommendationContentList: List<JrnyContentData> = listOf()

        val guestJsonResource = getGuestJsonResource(productId)
        if (guestJsonResource == 0) return guestRecommendationContentList
        // use closes the reader whether or not parsing succeeds. Only the parse is inside try, so
        // a failure there leaves the empty list to be returned.
        context.resources?.openRawResource(guestJsonResource)?.bufferedReader().use { jsonReader ->
            try {
                guestRecommendationContentList =
                    gson.fromJson(jsonReader, object : TypeToken<List<JrnyContentData>>() {}.type)
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Unable to parse canned workout json response for product id: $productId",
                )
                // The toast shows only in QA or development builds; other builds just log.
                if (isQAorDevelopmentBuild()) {
                    Toast.makeText(
                        context,
                        "Warning: Unable to parse Guest mode JSON.",
                        Toast.LENGTH_LONG,
                    )
                        .show()
                }
            }
        }

        return guestRecommendationContentList
    }

    override fun getContentById(
        activeProductId: ProductId,
        contentId: String?,
    ): JrnyContentData? {
        val contents = getGuestRecommendationsList(activeProductId)
        // Returns the first item whose jrnyId equals contentId, or null when none matches.
        return contents.firstOrNull { contentData -> contentData.jrnyId == contentId }
    }

    override fun getGuestPreviewContent(
        activeProductId: ProductId,
        jrnyContentCategory: JrnyContentCategory,
    ): JrnyContentData? {
        val contents = getGuestRecommendationsList(activeProductId)

        // Items with UNKNOWN content type are skipped. The first remaining item whose category
        // maps to the requested one is returned, otherwise null.
        return contents
            .filter { it.contentType != ContentType.UNKNOWN }
            .find { contentData ->
                contentData.contentCategoryAsJrnyContentCategory() == jrnyContentCategory
            }
    }

    override fun refreshGuestRecommendations(activeProductId: ProductId) {
        val recommendations = getGuestModeRecommendations(activeProductId)
        // The state is tagged with the product's modality and the current time in epoch
        // milliseconds. The IFA store is updated only after the state is published.
        recommendationsStateStore.updateState(
            RecommendationsState.DataReady(
                activeProductId.modality,
                recommendations,
                Date().time,
            ),
        )
        ifaStore.updateValueForGuest()
    }
}
