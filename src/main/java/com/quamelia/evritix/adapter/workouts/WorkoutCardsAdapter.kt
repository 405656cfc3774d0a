/*
 * Adapts a list of workout cards to list-item views, diffing incoming lists by card id and then by
 * full card equality. The inner holder only maps the inflated layout's views onto the properties
 * its base holder declares. Every holder gets the same favourite-animation delegate and selection
 * listener that were passed to the adapter.
 */
package com.quamelia.evritix.adapter.workouts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.quamelia.evritix.adapter.workouts.base.BaseWorkoutCardsAdapter
import com.quamelia.evritix.adapter.workouts.base.BaseWorkoutItemViewHolder
import com.quamelia.evritix.databinding.ListItemWorkoutCardBinding
import com.quamelia.evritix.ui.view.components.FallbackImageView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.util.binding.inflater
import java.lang.ref.WeakReference

/**
 * The delegate is held through a WeakReference, so this adapter alone does not keep it alive.
 */
class WorkoutCardsAdapter(
    private val delegate: WeakReference<FavoriteButtonAnimationView.Delegate>,
    private val listener: WorkoutCardListener<UiWorkoutCard>
) : BaseWorkoutCardsAdapter<UiWorkoutCard, WorkoutCardsAdapter.WorkoutItemViewHolder>(itemCallback) {

    companion object {
        /**
         * Lives in the companion object and keeps no state, so all instances share one callback.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<UiWorkoutCard>() {
            // Identity is the jrnyId alone. A card whose other fields change counts as the same
            // item updated in place, not as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: UiWorkoutCard, newItem: UiWorkoutCard) =
                oldItem.jrnyId == newItem.jrnyId

            // Relies on UiWorkoutCard.equals, which compares every field. Toggling isFavorited,
            // for example, makes this false, so that card is rebound.
            override fun areContentsTheSame(oldItem: UiWorkoutCard, newItem: UiWorkoutCard) =
                oldItem == newItem
        }
    }

    /**
     * viewType is ignored and every item uses the same card layout. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WorkoutItemViewHolder(ListItemWorkoutCardBinding.inflate(parent.inflater, parent, false))

    /**
     * Declared inner so it can hand the adapter's delegate and listener to the base holder.
     */
    inner class WorkoutItemViewHolder(binding: ListItemWorkoutCardBinding) :
        BaseWorkoutItemViewHolder<UiWorkoutCard>(delegate, listener, binding.root) {
        override val thumbnail: FallbackImageView = binding.thumbnail
        override val brickyard: LineChart = binding.brickyard
        override val brickyardBackground: View = binding.brickyardBackground
        override val description: TextView = binding.description
        override val descriptionLabel: TextView = binding.descriptionLabel
        override val membersBanner: TextView = binding.membersBanner
        override val title: TextView = binding.title
        override val duration: TextView = binding.duration
        override val durationLabel: TextView = binding.durationLabel
        override val newFlag: TextView = binding.newFlag
        override val completeMarker: Group = binding.completeMarker
        override val favoriteImageButton: LottieAnimationView = binding.favoriteImageButton
    }
}
