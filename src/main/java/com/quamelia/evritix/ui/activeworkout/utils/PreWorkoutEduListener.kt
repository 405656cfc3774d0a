/*
 * Declares a single callback, videoHasStopped. It receives the content, a workout difficulty
 * string and a product id, plus a reshow-preview listener, entertainment selections and a cookie
 * that default to null.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.view.ReshowPreviewListener

interface PreWorkoutEduListener {

    fun videoHasStopped(
        jrnyContentData: JrnyContentData,
        reshowPreviewListener: ReshowPreviewListener? = null,
        entertainmentSelectionList: List<EntertainmentSelection>? = null,
        cookie: String? = null,
        workoutDifficulty: String,
        productId: ProductId
    )
}
