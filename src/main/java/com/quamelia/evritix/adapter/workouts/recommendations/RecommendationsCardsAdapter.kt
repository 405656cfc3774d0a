/*
 * List adapter for recommendation cards. Items count as the same when both their jrnyId and index
 * match, and contents are compared with equals. Each holder inflates a
 * ListItemRecommendationCardBinding and maps its views onto the base holder's abstract properties.
 * On top of the base bind, the holder shows either a plain category label or a tooltip label,
 * truncates the plain label to its maxLines with "...", and forwards taps on the label container
 * to the listener.
 */
package com.quamelia.evritix.adapter.workouts.recommendations

import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.quamelia.evritix.adapter.workouts.base.BaseWorkoutCardsAdapter
import com.quamelia.evritix.adapter.workouts.base.BaseWorkoutItemViewHolder
import com.quamelia.evritix.databinding.ListItemRecommendationCardBinding
import com.quamelia.evritix.ui.view.components.FallbackImageView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.util.binding.inflater
import java.lang.ref.WeakReference

class RecommendationsCardsAdapter(
    private val delegate: WeakReference<FavoriteButtonAnimationView.Delegate>,
    private val listener: RecommendationsListener
) : BaseWorkoutCardsAdapter<UiRecommendationCard, RecommendationsCardsAdapter.RecommendationItemViewHolder>(
    itemCallback
) {
    companion object {
        /**
         * Because index is part of the identity, the same jrnyId at two positions counts as two
         * distinct items.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<UiRecommendationCard>() {
            override fun areItemsTheSame(
                oldItem: UiRecommendationCard,
                newItem: UiRecommendationCard
            ): Boolean {
                return oldItem.jrnyId == newItem.jrnyId && oldItem.index == newItem.index
            }

            override fun areContentsTheSame(
                oldItem: UiRecommendationCard,
                newItem: UiRecommendationCard
            ): Boolean = oldItem == newItem
        }
        private const val ELLIPSIZE_SYMBOL = "..."
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendationItemViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ListItemRecommendationCardBinding.inflate(parent.inflater, parent, false)
        return RecommendationItemViewHolder(binding, delegate, listener)
    }

    /**
     * Redeclares listener as RecommendationsListener, so the info-tap callback can be reached
     * without a cast.
     */
    class RecommendationItemViewHolder(
        val binding: ListItemRecommendationCardBinding,
        delegate: WeakReference<FavoriteButtonAnimationView.Delegate>,
        override val listener: RecommendationsListener,
    ) :
        BaseWorkoutItemViewHolder<UiRecommendationCard>(delegate, listener, binding.root) {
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
        /**
         * A ConstraintLayout Group, so the visibility set by the base bind applies to every view
         * it references.
         */
        override val completeMarker: Group = binding.completeMarker
        override val favoriteImageButton: LottieAnimationView = binding.favoriteImageButton
        private fun configureEllipsize(label: TextView) {
            // Line data is read only after layout has completed with nothing pending; otherwise
            // the same truncation waits for the next layout change.
            if (ViewCompat.isLaidOut(label) && !label.isLayoutRequested) {
                if (label.lineCount > label.maxLines) {
                    val lineEndIndex = label.layout.getLineEnd(label.maxLines - 1)
                    label.text =
                        label.text.subSequence(0, lineEndIndex - ELLIPSIZE_SYMBOL.length)
                            .toString() + ELLIPSIZE_SYMBOL
                }
            } else {
                label.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first, so the truncation runs at most once per deferral.
                        v?.removeOnLayoutChangeListener(this)

                        if (label.lineCount > label.maxLines) {
                            val lineEndIndex = label.layout.getLineEnd(label.maxLines - 1)
                            label.text =
                                label.text.subSequence(0, lineEndIndex - ELLIPSIZE_SYMBOL.length)
                                    .toString() + ELLIPSIZE_SYMBOL
                        }
                    }
                })
            }
        }

        override fun bindItem(item: UiRecommendationCard) {
            super.bindItem(item)

            // The container is hidden when the card has no description, and it is enabled only
            // when the card has a tooltip.
            binding.labelContainer.visibility =
                if (item.noDescription) View.GONE else View.VISIBLE
            binding.labelContainer.isEnabled = item.hasTooltip
            // Exactly one of the plain label and the tooltip label is visible, and both receive
            // the same category title.
            binding.label.visibility = if (!item.hasTooltip) View.VISIBLE else View.GONE
            binding.tooltipLabel.visibility =
                if (item.hasTooltip) View.VISIBLE else View.GONE
            binding.tooltipIcon.visibility =
                if (!item.hasTooltip) View.GONE else View.VISIBLE
            binding.label.text = item.categoryTitle
            binding.tooltipLabel.text = item.categoryTitle

            // Only the plain label is truncated; the tooltip label keeps the full title.
            with(binding.label) {
                configureEllipsize(this)
            }

            // A disabled container does not deliver clicks, so this fires only for cards with a
            // tooltip, passing the row's root view and the card.
            binding.labelContainer.setOnClickListener {
                listener.onInfoItemSelected(binding.root, item)
            }
        }
    }
}
