/*
 * Lists fitness goals as checkable rows and caps how many can be selected at once at maxCount. A
 * click flips the selected flag directly on the shared FitnessGoalViewModel, plays the checkbox
 * animation forward or backward, and calls updateListener when the animation ends. While the cap
 * is reached, unselected rows are dimmed and ignore clicks. updateFitnessGoals swaps in a new list
 * and lets DiffUtil issue the row updates.
 */
package com.quamelia.evritix.adapter

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ListItemFitnessGoalBinding
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.viewmodel.FitnessGoalViewModel

class FitnessGoalAdapter(var fitnessGoals: List<FitnessGoalViewModel>,
                         private val maxCount: Int, private var updateListener: () -> Unit
) :
    RecyclerView.Adapter<FitnessGoalAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return fitnessGoals.size
    }

    fun isSelectedMaxCount(): Boolean {
        // Counts the selected goals on every call; with maxCount 3 and three goals selected this
        // returns true.
        return fitnessGoals.count { it.selected } >= maxCount
    }

    fun updateFitnessGoals(fitnessGoals: List<FitnessGoalViewModel>) {
        // The diff must be computed against the old list before the field is replaced, because
        // dispatchUpdatesTo triggers rebinds that read fitnessGoals.
        val diffResult = DiffUtil.calculateDiff(GoalsDiffUtilCallback(this.fitnessGoals, fitnessGoals))
        this.fitnessGoals = fitnessGoals
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(fitnessGoals[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = ListItemFitnessGoalBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(inflatedView)
    }

    inner class ViewHolder(private val binding: ListItemFitnessGoalBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
            binding.lottieCheckbox.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    updateListener()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

        fun bindItems(fitnessGoal: FitnessGoalViewModel) = with(binding) {
            fitnessGoalItemLongDescription.setText(fitnessGoal.longDesc)
            // Skipped while the Lottie checkbox is playing, so a rebind during the click animation
            // does not swap in the static icons and hide it.
            if (!lottieCheckbox.isAnimating) {
                checkedImageview.visibility = (if (fitnessGoal.selected) View.VISIBLE else View.GONE)
                uncheckedImageview.visibility = (if (!fitnessGoal.selected) View.VISIBLE else View.GONE)
                lottieCheckbox.visibility = View.INVISIBLE
            }

            // Rows that can no longer be chosen get the dimmed colours. A selected row keeps full
            // colour at the cap so it can still be cleared.
            if (isSelectedMaxCount() && !fitnessGoal.selected) {
                root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.blue_50))
                fitnessGoalItemLongDescription.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_50))
            } else {
                root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.blue))
                fitnessGoalItemLongDescription.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }

        override fun onClick(view: View) = with(binding) {
            // Allowed when under the cap or when clearing a goal. With maxCount 2 and two goals
            // selected, tapping an unselected row does nothing, while tapping a selected one
            // deselects it.
            if (!isSelectedMaxCount() || fitnessGoals[adapterPosition].selected) {
                uncheckedImageview.visibility = View.GONE
                checkedImageview.visibility = View.GONE
                lottieCheckbox.clearAnimation()
                lottieCheckbox.setMinProgress(0f)
                lottieCheckbox.setMaxProgress(1f)
                // Read before the flag flips: a selected goal plays in reverse (-1) to uncheck,
                // and an unselected one plays forward (1) to check.
                lottieCheckbox.speed = if (fitnessGoals[adapterPosition].selected) -1f else 1f
                // The view model is changed in place and the adapter is not notified, so other
                // rows' dimmed state changes only when they are next rebound.
                fitnessGoals[adapterPosition].selected = !fitnessGoals[adapterPosition].selected
                lottieCheckbox.visibility = View.VISIBLE
                lottieCheckbox.playAnimation()
            }
        }
    }
}
