/*
 * Asks the workout summary repository for its workout files and passes them through
 * FileUtil.listFiles. This class adds no filtering of its own.
 */
package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.support.BaseDataCollector
import com.quamelia.evritix.util.FileUtil
import java.io.File

class WorkoutDataCollector(context: Context, private val workoutSummaryRepository: WorkoutSummaryRepository) :
    BaseDataCollector(context) {

    override fun collectData(): List<File> {
        return FileUtil.listFiles(workoutSummaryRepository.lockAndGetWorkoutFiles())
    }
}
