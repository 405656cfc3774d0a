/*
 * Completes a workout bundle into StartWorkoutData by pairing it with the content, product,
 * program, entertainment choices, in-progress flag and parent screen fixed when the mapper is
 * built.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.LegacyAnalyticsMgr

class LoadStartWorkoutDataMapper(
    private val contentData: JrnyContentData,
    private val productId: ProductId,
    private val programId: WorkoutProgramId,
    private val entertainmentSelectionList: List<EntertainmentSelection>,
    private val workoutInProgress: Boolean,
    private val parentScreen: LegacyAnalyticsMgr.Screen,
) : (WorkoutBundle) -> StartWorkoutData {
    override fun invoke(bundle: WorkoutBundle): StartWorkoutData {
        // The arguments are positional, so their order must match StartWorkoutData's constructor,
        // with the bundle first.
        return StartWorkoutData(
            bundle,
            contentData,
            productId,
            programId,
            entertainmentSelectionList,
            workoutInProgress,
            parentScreen,
        )
    }
}
