/*
 * Builds the navigation action that opens the goal dialog from the goal-management screen, packing
 * the starting goal value and the goal type into the argument bundle the destination reads.
 * Callers get it only through the companion factory, typed as NavDirections.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.enums.WorkoutGoalType
import java.io.Serializable

class ManageYourGoalsFragmentDirections private constructor() {
  private data class ManageGoalsToGoalDialog(
    val initGoalValue: Float,
    val goalType: WorkoutGoalType
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.manageGoalsToGoalDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("initGoalValue", this.initGoalValue)
        // The goal type goes in as Parcelable if its class implements that, else as Serializable;
        // if neither applies, reading the arguments throws, so the failure appears at navigation
        // time rather than at construction.
        if (Parcelable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
          result.putParcelable("goalType", this.goalType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WorkoutGoalType::class.java)) {
          result.putSerializable("goalType", this.goalType as Serializable)
        } else {
          throw UnsupportedOperationException(WorkoutGoalType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun manageGoalsToGoalDialog(initGoalValue: Float, goalType: WorkoutGoalType): NavDirections =
        ManageGoalsToGoalDialog(initGoalValue, goalType)
  }
}
