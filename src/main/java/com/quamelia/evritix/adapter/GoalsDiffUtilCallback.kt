/*
 * DiffUtil asks for the two sizes, pairs rows with areItemsTheSame, and calls areContentsTheSame
 * only for rows already paired. A renamed goal therefore shows as one removal and one insertion,
 * while a changed goal or selection rebinds the row in place.
 */
package com.quamelia.evritix.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quamelia.evritix.viewmodel.FitnessGoalViewModel

/**
 * A [DiffUtil.Callback] between two lists of [FitnessGoalViewModel]: rows are matched by goal
 * name, and a row is rebound when its goal or its selection changed.
 */
class GoalsDiffUtilCallback(
    private val oldGoals: List<FitnessGoalViewModel>,
    private val newGoals: List<FitnessGoalViewModel>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two goals with the same name count as the same row, so names need to be unique within
        // each list.
        return oldGoals[oldItemPosition].name == newGoals[newItemPosition].name
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldGoal = oldGoals[oldItemPosition]
        val newGoal = newGoals[newItemPosition]
        return oldGoal.fitnessGoal == newGoal.fitnessGoal && oldGoal.selected == newGoal.selected
    }

    override fun getOldListSize(): Int = oldGoals.size

    override fun getNewListSize(): Int = newGoals.size
}
