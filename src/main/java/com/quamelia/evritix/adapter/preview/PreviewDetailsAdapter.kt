/*
 * Shows a mixed list of workout preview details in a RecyclerView, giving each kind of detail its
 * own row layout and holder. getItemViewType turns each detail's subtype into the ordinal of a
 * PreviewViewType entry. onCreateViewHolder turns that ordinal back into the entry and inflates
 * the matching binding into its holder. onBindViewHolder then casts the holder back and hands it
 * the detail. These three mappings must change together, and only the difficulty holder receives
 * the click listener.
 */
package com.quamelia.evritix.adapter.preview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.quamelia.evritix.adapter.preview.holders.DifficultyViewHolder
import com.quamelia.evritix.adapter.preview.holders.DividerViewHolder
import com.quamelia.evritix.adapter.preview.holders.ETWViewHolder
import com.quamelia.evritix.adapter.preview.holders.EffortViewHolder
import com.quamelia.evritix.adapter.preview.holders.EntertainmentViewHolder
import com.quamelia.evritix.adapter.preview.holders.EquipmentViewHolder
import com.quamelia.evritix.adapter.preview.holders.FeaturesViewHolder
import com.quamelia.evritix.adapter.preview.holders.OverviewBlankViewHolder
import com.quamelia.evritix.adapter.preview.holders.OverviewViewHolder
import com.quamelia.evritix.adapter.preview.holders.PlanViewHolder
import com.quamelia.evritix.adapter.preview.holders.TitleViewHolder
import com.quamelia.evritix.adapter.preview.holders.TrainerViewHolder
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDividerBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEntertainmentBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEquipmentBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEtwBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBlankBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTitleBinding
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTrainerBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.viewmodel.preview.UIDifficulty

/**
 * previewDetails is a var so that updatePreviewDetails can swap in a new list; listener defaults
 * to an empty lambda, so an adapter built without one still creates difficulty rows whose callback
 * does nothing.
 */
class PreviewDetailsAdapter(
    private var previewDetails: List<WorkoutPreviewDetail>,
    private val listener: (UIDifficulty) -> Unit = {},
) : RecyclerView.Adapter<ViewHolder>() {

    // Each entry's ordinal is the int view type handed to RecyclerView; both directions of the
    // mapping read the same enum, so reordering entries changes the numbers but not which layout a
    // detail gets.
    enum class PreviewViewType {
        TITLE,
        ENTERTAINMENT,
        ETW,
        OVERVIEW,
        OVERVIEW_BLANK,
        EFFORT,
        DIFFICULTY,
        EQUIPMENT,
        FEATURES,
        TRAINER,
        PLAN,
        DIVIDER;

        companion object {
            /**
             * Indexes the declared entries by position, e.g. 3 gives OVERVIEW (TITLE is 0); an int
             * outside 0 to 11 throws an index-out-of-bounds exception instead of returning null.
             */
            fun fromOrdinal(ordinal: Int) = values()[ordinal]
        }
    }

    // An empty list gives zero rows, so no holder is ever created or bound.
    override fun getItemCount() = previewDetails.size

    // The id is just the row position, so after updatePreviewDetails a detail that moved to
    // another index reports a different id.
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // As a when expression with no else branch, this compiles only if every
        // WorkoutPreviewDetail subtype has a branch, so adding a subtype fails the build here
        // until it is mapped to an entry.
        return when (previewDetails[position]) {
            is WorkoutPreviewDetail.EntertainmentAvailability -> PreviewViewType.ENTERTAINMENT.ordinal
            is WorkoutPreviewDetail.Title -> PreviewViewType.TITLE.ordinal
            is WorkoutPreviewDetail.Divider -> PreviewViewType.DIVIDER.ordinal
            is WorkoutPreviewDetail.ETW -> PreviewViewType.ETW.ordinal
            is WorkoutPreviewDetail.Trainer -> PreviewViewType.TRAINER.ordinal
            is WorkoutPreviewDetail.Overview -> PreviewViewType.OVERVIEW.ordinal
            is WorkoutPreviewDetail.OverviewBlank -> PreviewViewType.OVERVIEW_BLANK.ordinal
            is WorkoutPreviewDetail.Equipment -> PreviewViewType.EQUIPMENT.ordinal
            is WorkoutPreviewDetail.Features -> PreviewViewType.FEATURES.ordinal
            is WorkoutPreviewDetail.Plan -> PreviewViewType.PLAN.ordinal
            is WorkoutPreviewDetail.Effort -> PreviewViewType.EFFORT.ordinal
            is WorkoutPreviewDetail.Difficulty -> PreviewViewType.DIFFICULTY.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Unlike getItemViewType, this if-else chain has no exhaustiveness check, so a subtype
        // missing from it leaves its holder showing whatever it last displayed.
        val previewDetail = previewDetails[position]
        if (previewDetail is WorkoutPreviewDetail.EntertainmentAvailability) {
            // as? yields null when the holder is of another class, and item?.bind then skips
            // binding instead of throwing; the same pattern repeats in every branch below.
            val item = (holder as? EntertainmentViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Title) {
            val item = (holder as? TitleViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Divider) {
            val item = (holder as? DividerViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.ETW) {
            val item = (holder as? ETWViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Trainer) {
            val item = (holder as? TrainerViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Overview) {
            val item = (holder as? OverviewViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.OverviewBlank) {
            val item = (holder as? OverviewBlankViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Equipment) {
            val item = (holder as? EquipmentViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Features) {
            val item = (holder as? FeaturesViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Plan) {
            val item = (holder as? PlanViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Effort) {
            val item = (holder as? EffortViewHolder)
            item?.bind(previewDetail)
        } else if (previewDetail is WorkoutPreviewDetail.Difficulty) {
            val item = (holder as? DifficultyViewHolder)
            item?.bind(previewDetail)
        }
    }

    // viewType is always a value that getItemViewType returned, so fromOrdinal maps it back to the
    // entry that chose it.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The when over the enum is exhaustive, so a new PreviewViewType entry forces a matching
        // holder branch here.
        return when (PreviewViewType.fromOrdinal(viewType)) {
            // Each generated binding is inflated with the parent so that the row gets the parent's
            // layout params, and with attachToParent false because RecyclerView adds the row view
            // to the list itself.
            PreviewViewType.TITLE -> TitleViewHolder(parent.inflater.let {
                ListItemPreviewDetailsTitleBinding.inflate(it, parent, false)
            })

            PreviewViewType.ENTERTAINMENT -> EntertainmentViewHolder(parent.inflater.let {
                ListItemPreviewDetailsEntertainmentBinding.inflate(it, parent, false)
            })

            PreviewViewType.DIVIDER -> DividerViewHolder(parent.inflater.let {
                ListItemPreviewDetailsDividerBinding.inflate(it, parent, false)
            })

            PreviewViewType.ETW -> ETWViewHolder(parent.inflater.let {
                ListItemPreviewDetailsEtwBinding.inflate(it, parent, false)
            })

            PreviewViewType.TRAINER -> TrainerViewHolder(parent.inflater.let {
                ListItemPreviewDetailsTrainerBinding.inflate(it, parent, false)
            })

            PreviewViewType.OVERVIEW -> OverviewViewHolder(parent.inflater.let {
                ListItemPreviewDetailsOverviewBinding.inflate(it, parent, false)
            })

            PreviewViewType.OVERVIEW_BLANK -> OverviewBlankViewHolder(parent.inflater.let {
                ListItemPreviewDetailsOverviewBlankBinding.inflate(it, parent, false)
            })

            PreviewViewType.EQUIPMENT -> EquipmentViewHolder(parent.inflater.let {
                ListItemPreviewDetailsEquipmentBinding.inflate(it, parent, false)
            })

            PreviewViewType.FEATURES -> FeaturesViewHolder(parent.inflater.let {
                ListItemPreviewDetailsFeaturesBinding.inflate(it, parent, false)
            })

            PreviewViewType.PLAN -> PlanViewHolder(parent.inflater.let {
                ListItemPreviewDetailsPlanBinding.inflate(it, parent, false)
            })

            PreviewViewType.EFFORT -> EffortViewHolder(parent.inflater.let {
                ListItemPreviewDetailsEffortBinding.inflate(it, parent, false)
            })

            // This is the only holder given listener, so UIDifficulty callbacks can come only from
            // difficulty rows.
            PreviewViewType.DIFFICULTY -> DifficultyViewHolder(parent.inflater.let {
                ListItemPreviewDetailsDifficultyBinding.inflate(it, parent, false)
            }, listener)
        }
    }

    // Replaces the whole list in one step rather than merging, so the new list alone decides
    // count, order and view types from now on.
    fun updatePreviewDetails(previewDetails: List<WorkoutPreviewDetail>) {
        this.previewDetails = previewDetails
        // Tells RecyclerView that every row may have changed, so it re-queries count and view
        // types and rebinds all visible rows without item animations; this copes with any change
        // in size or order.
        notifyDataSetChanged()
    }
}
