package com.quamelia.evritix.ui.paging.workout.history

/**
 * Base class for workout history UI items
 */
open class BaseWorkoutHistoryUiItem
