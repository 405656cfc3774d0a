package com.quamelia.evritix;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.quamelia.evritix.databinding.ListItemConnectionHeaderBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentEtwBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentMusicBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentPhoneFilteredBindingImpl;
import com.quamelia.evritix.databinding.ListItemEntertainmentStreamingBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterPhotoCellBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterThreeChipBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterTitleBindingImpl;
import com.quamelia.evritix.databinding.ListItemFilterTwoChipBindingImpl;
import com.quamelia.evritix.databinding.ListItemFitnessGoalBindingImpl;
import com.quamelia.evritix.databinding.ListItemFitnessGoalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemFloatingChannelVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemFloatingMasterVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemLogExercisesBindingImpl;
import com.quamelia.evritix.databinding.ListItemLogExercisesBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemMetricsSettingsMenuBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDifficultyItemBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsDividerBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortItemBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEntertainmentBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEquipmentBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEtwBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesTagBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBlankBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBlankBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanItemBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanTagBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTitleBindingImpl;
import com.quamelia.evritix.databinding.ListItemPreviewDetailsTrainerBindingImpl;
import com.quamelia.evritix.databinding.ListItemRecommendationCardBindingImpl;
import com.quamelia.evritix.databinding.ListItemRightDrawerChannelVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemRightDrawerMasterVolumeBindingImpl;
import com.quamelia.evritix.databinding.ListItemRunningAbilityBindingImpl;
import com.quamelia.evritix.databinding.ListItemRunningAbilityBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemSettingsTableBindingImpl;
import com.quamelia.evritix.databinding.ListItemSortingValueBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingDescriptionBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingMachinesImageBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingSectionBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingSectionWithImageBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingTipBindingImpl;
import com.quamelia.evritix.databinding.ListItemTroubleshootingTitleBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutCardBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutCardCategoryBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBindingImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ListItemWorkoutHistoryBindingSw940dpImpl;
import com.quamelia.evritix.databinding.ListJournalOverviewLatestWorkoutBindingImpl;
import com.quamelia.evritix.databinding.ListProfileMenuBindingImpl;
import com.quamelia.evritix.databinding.ListTabMenuItemBindingImpl;
import com.quamelia.evritix.databinding.ListWorkoutCompleteSummaryDetailsBindingImpl;

/**
 * Maps each layout id to its binding class by matching the tag that data binding stores on the
 * root view of an inflated layout. A tag has the form "<resource folder>/<layout name>_0", so the
 * folder part chooses which variant of a layout was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids 151 to 200 are handled here. Any other id falls through to the null return, so the
    // caller must try the other ranges before it treats null as "no binding for this layout".
    switch(internalId) {
      // Each case follows the same rule: a known tag returns a new binding, and any other tag,
      // including null, throws. A layout and its tag that disagree means the view was not inflated
      // from that layout, so the code fails fast rather than binding the wrong fields.
      case  151: {
        // The literal goes on the left of equals so that a null tag gives false, which leads to
        // the exception below, instead of a NullPointerException.
        if ("layout/list_item_connection_header_0".equals(tag)) {
          return new ListItemConnectionHeaderBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag, so a mismatch such as "layout-sw600dp/..."
        // against a layout with only a default variant can be spotted at once. A null tag shows as
        // "null".
        throw new IllegalArgumentException("The tag for list_item_connection_header is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/list_item_entertainment_etw_0".equals(tag)) {
          return new ListItemEntertainmentEtwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_etw is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/list_item_entertainment_music_0".equals(tag)) {
          return new ListItemEntertainmentMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_music is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/list_item_entertainment_phone_filtered_0".equals(tag)) {
          return new ListItemEntertainmentPhoneFilteredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_phone_filtered is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/list_item_entertainment_streaming_0".equals(tag)) {
          return new ListItemEntertainmentStreamingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_entertainment_streaming is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/list_item_filter_photo_cell_0".equals(tag)) {
          return new ListItemFilterPhotoCellBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_photo_cell is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/list_item_filter_three_chip_0".equals(tag)) {
          return new ListItemFilterThreeChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_three_chip is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/list_item_filter_title_0".equals(tag)) {
          return new ListItemFilterTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_title is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/list_item_filter_two_chip_0".equals(tag)) {
          return new ListItemFilterTwoChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_two_chip is invalid. Received: " + tag);
      }
      // This layout has a default variant and an sw600dp variant. Each resource folder yields its
      // own binding class, because the variants can declare different views. Both checks compare
      // exact strings, so their order does not affect the result.
      case  160: {
        if ("layout/list_item_fitness_goal_0".equals(tag)) {
          return new ListItemFitnessGoalBindingImpl(bindingComponent, view);
        }
        // The tag carries the resource folder the system picked at inflation. The binding class
        // therefore follows the layout actually inflated, not the current screen size.
        if ("layout-sw600dp/list_item_fitness_goal_0".equals(tag)) {
          return new ListItemFitnessGoalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fitness_goal is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/list_item_floating_channel_volume_0".equals(tag)) {
          return new ListItemFloatingChannelVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_floating_channel_volume is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/list_item_floating_master_volume_0".equals(tag)) {
          return new ListItemFloatingMasterVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_floating_master_volume is invalid. Received: " + tag);
      }
      // Here the sw600dp check comes before the default one, unlike case 160. Since the tags are
      // compared exactly, at most one can match, and the order has no effect.
      case  163: {
        if ("layout-sw600dp/list_item_log_exercises_0".equals(tag)) {
          return new ListItemLogExercisesBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/list_item_log_exercises_0".equals(tag)) {
          return new ListItemLogExercisesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_log_exercises is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/list_item_metrics_settings_menu_0".equals(tag)) {
          return new ListItemMetricsSettingsMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_metrics_settings_menu is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/list_item_preview_details_difficulty_0".equals(tag)) {
          return new ListItemPreviewDetailsDifficultyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_difficulty is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/list_item_preview_details_difficulty_item_0".equals(tag)) {
          return new ListItemPreviewDetailsDifficultyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_difficulty_item is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/list_item_preview_details_divider_0".equals(tag)) {
          // If a variant is added in a new resource folder, it needs its own tag check and binding
          // class here. Without one, inflating that variant throws, even though the layout name is
          // the same.
          return new ListItemPreviewDetailsDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_divider is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/list_item_preview_details_effort_0".equals(tag)) {
          return new ListItemPreviewDetailsEffortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_effort is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/list_item_preview_details_effort_item_0".equals(tag)) {
          return new ListItemPreviewDetailsEffortItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_effort_item is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/list_item_preview_details_entertainment_0".equals(tag)) {
          return new ListItemPreviewDetailsEntertainmentBindingImpl(bindingComponent, view);
        }
        // Three variants: sw600dp, sw940dp and the default folder. The folder in the tag, not a
        // width comparison in this method, picks the class, so a device that qualifies for both
        // sw600dp and sw940dp still gets only the variant it inflated.
        throw new IllegalArgumentException("The tag for list_item_preview_details_entertainment is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/list_item_preview_details_equipment_0".equals(tag)) {
          return new ListItemPreviewDetailsEquipmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_equipment is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/list_item_preview_details_etw_0".equals(tag)) {
          return new ListItemPreviewDetailsEtwBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_etw is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/list_item_preview_details_features_0".equals(tag)) {
          return new ListItemPreviewDetailsFeaturesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_features is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/list_item_preview_details_features_tag_0".equals(tag)) {
          return new ListItemPreviewDetailsFeaturesTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_features_tag is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/list_item_preview_details_overview_0".equals(tag)) {
          return new ListItemPreviewDetailsOverviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_overview is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/list_item_preview_details_overview_blank_0".equals(tag)) {
          return new ListItemPreviewDetailsOverviewBlankBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/list_item_preview_details_overview_blank_0".equals(tag)) {
          return new ListItemPreviewDetailsOverviewBlankBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_overview_blank is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout-sw600dp/list_item_preview_details_plan_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/list_item_preview_details_plan_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_plan is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/list_item_preview_details_plan_item_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_plan_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/list_item_preview_details_plan_tag_0".equals(tag)) {
          return new ListItemPreviewDetailsPlanTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_plan_tag is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/list_item_preview_details_title_0".equals(tag)) {
          return new ListItemPreviewDetailsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_title is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/list_item_preview_details_trainer_0".equals(tag)) {
          return new ListItemPreviewDetailsTrainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preview_details_trainer is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/list_item_recommendation_card_0".equals(tag)) {
          return new ListItemRecommendationCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommendation_card is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/list_item_right_drawer_channel_volume_0".equals(tag)) {
          return new ListItemRightDrawerChannelVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_right_drawer_channel_volume is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/list_item_right_drawer_master_volume_0".equals(tag)) {
          return new ListItemRightDrawerMasterVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_right_drawer_master_volume is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/list_item_running_ability_0".equals(tag)) {
          return new ListItemRunningAbilityBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/list_item_running_ability_0".equals(tag)) {
          return new ListItemRunningAbilityBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_running_ability is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/list_item_settings_table_0".equals(tag)) {
          return new ListItemSettingsTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_table is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/list_item_sorting_value_0".equals(tag)) {
          return new ListItemSortingValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sorting_value is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/list_item_troubleshooting_description_0".equals(tag)) {
          return new ListItemTroubleshootingDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_description is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/list_item_troubleshooting_machines_image_0".equals(tag)) {
          return new ListItemTroubleshootingMachinesImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_machines_image is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/list_item_troubleshooting_section_0".equals(tag)) {
          return new ListItemTroubleshootingSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_section is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/list_item_troubleshooting_section_with_image_0".equals(tag)) {
          return new ListItemTroubleshootingSectionWithImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_section_with_image is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/list_item_troubleshooting_tip_0".equals(tag)) {
          return new ListItemTroubleshootingTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_tip is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/list_item_troubleshooting_title_0".equals(tag)) {
          return new ListItemTroubleshootingTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_troubleshooting_title is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/list_item_workout_card_0".equals(tag)) {
          return new ListItemWorkoutCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workout_card is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/list_item_workout_card_category_0".equals(tag)) {
          return new ListItemWorkoutCardCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_workout_card_category is invalid. Received: " + tag);
      }
      case  196: {
        // The sw600dp and sw940dp tags are distinct strings, so their relative order does not
        // matter. Each returns only when its folder matches exactly.
        if ("layout-sw600dp/list_item_workout_history_0".equals(tag)) {
          return new ListItemWorkoutHistoryBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout-sw940dp/list_item_workout_history_0".equals(tag)) {
          return new ListItemWorkoutHistoryBindingSw940dpImpl(bindingComponent, view);
        }
        if ("layout/list_item_workout_history_0".equals(tag)) {
          return new ListItemWorkoutHistoryBindingImpl(bindingComponent, view);
        }
        // A tag from a folder not listed above, for example another width qualifier, lands here,
        // even though the layout name is known.
        throw new IllegalArgumentException("The tag for list_item_workout_history is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/list_journal_overview_latest_workout_0".equals(tag)) {
          return new ListJournalOverviewLatestWorkoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_journal_overview_latest_workout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/list_profile_menu_0".equals(tag)) {
          return new ListProfileMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_profile_menu is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/list_tab_menu_item_0".equals(tag)) {
          return new ListTabMenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_tab_menu_item is invalid. Received: " + tag);
      }
      // 200 is the upper bound of this method's range. New layouts past this id must be dispatched
      // elsewhere, or they silently get null.
      case  200: {
        if ("layout/list_workout_complete_summary_details_0".equals(tag)) {
          return new ListWorkoutCompleteSummaryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_workout_complete_summary_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case returns or throws.
    // Callers get null, not an exception, for an id this method does not own.
    return null;
  }

}
