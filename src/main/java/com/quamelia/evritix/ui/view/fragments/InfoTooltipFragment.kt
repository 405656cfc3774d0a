/*
 * Shows a modal tooltip that renders one workout recommendation card, with an info hint and arrow
 * placed above it. The fragment observes two values from a view model scoped to the activity: the
 * workout, which rebuilds the card view on every emission, and a position pair, which sets the
 * card's start and top margins. Positioning waits until the hint layout has been drawn, so the
 * measured heights it reads are real. The button tells the view model to close the tooltip and
 * then closes the modal container; tapping anywhere else only closes the container.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.workouts.recommendations.RecommendationsCardsAdapter
import com.quamelia.evritix.adapter.workouts.recommendations.RecommendationsListener
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.databinding.FragmentInfoTooltipBinding
import com.quamelia.evritix.databinding.ListItemRecommendationCardBinding
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.InfoTooltipViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class InfoTooltipFragment : BaseFragment(), ModalView {

    companion object {
        fun newInstance(): InfoTooltipFragment {
            return InfoTooltipFragment();
        }
    }

    /**
     * Read from baseActivity on each use, since baseActivity is still null at construction.
     */
    override var interactedWith:ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>? = null
        get() = field ?: baseActivity?.interactedWith;

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory;
    /**
     * Scoped to the activity, so the workout and position set elsewhere in that activity reach
     * this fragment; modelFactory must be injected before first access.
     */
    private val viewModel: InfoTooltipViewModel by activityViewModels() { modelFactory };
    
    private val binding: FragmentInfoTooltipBinding by FragmentBindingDelegate {
        FragmentInfoTooltipBinding.inflate(it.layoutInflater);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // Card
        viewModel.workout.observe(viewLifecycleOwner, { workout ->
            binding.card.removeAllViews();
            // The adapter's view holder is reused outside a list; the no-op listener and empty
            // weak reference mean taps on this card trigger nothing.
            val cardBinding = ListItemRecommendationCardBinding.inflate(LayoutInflater.from(context));
            val holder = RecommendationsCardsAdapter.RecommendationItemViewHolder(cardBinding, WeakReference(null), object: RecommendationsListener {
                override fun selectCard(item: UiRecommendationCard) {}
                override fun onInfoItemSelected(item: View, workout: UiRecommendationCard) {}
            });
            holder.bindItem(workout);
            // Set after bindItem so the favourite button stays inactive whatever binding set.
            cardBinding.favoriteImageButton.isEnabled = false;
            this.binding.card.addView(cardBinding.root);
        });

        // Request position after root view is drawn
        binding.hint.post {
            // Position
            viewModel.position.observe(viewLifecycleOwner, {
                val cardMargin = resources.getDimensionPixelSize(R.dimen.just_for_you_card_info_arrow_margin);
                // Example: an info height of 40, an arrow of 10 and a card margin of 8 give a
                // minimum top margin of 58, leaving room for the hint above the card.
                val heightOffset = binding.info.measuredHeight + binding.arrow.measuredHeight;
                ConstraintSet().also { constraints -> 
                    constraints.clone(binding.hint);
                    // The first value is the start offset; negative values clamp to zero.
                    constraints.setMargin(R.id.card, ConstraintSet.START, it.first.coerceAtLeast(0));
                    constraints.setMargin(R.id.card, ConstraintSet.TOP, it.second.coerceAtLeast(heightOffset + cardMargin));
                    constraints.applyTo(binding.hint);
                }
            });
        }

        // Button and default click
        binding.button.setOnClickListener {
            // The view model is told before the container closes; the root click below skips this
            // step.
            viewModel.closeTooltip();
            baseActivity?.closeFragmentModalContainer();
        };
        binding.root.setOnClickListener {
            baseActivity?.closeFragmentModalContainer();
        };
    }
}
