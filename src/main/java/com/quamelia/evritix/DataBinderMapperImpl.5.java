package com.quamelia.evritix;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.quamelia.evritix.databinding.FragmentTachometerBikeBindingImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBikeBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBindingImpl;
import com.quamelia.evritix.databinding.FragmentTachometerBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTargetsExplanationBindingImpl;
import com.quamelia.evritix.databinding.FragmentTargetsExplanationBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTextStylesBindingImpl;
import com.quamelia.evritix.databinding.FragmentTopTabNavigationBindingImpl;
import com.quamelia.evritix.databinding.FragmentTopTabNavigationBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentTroubleshootingBindingImpl;
import com.quamelia.evritix.databinding.FragmentUpdateUserProfileBindingImpl;
import com.quamelia.evritix.databinding.FragmentUserPositioningBindingImpl;
import com.quamelia.evritix.databinding.FragmentUserSelectionBindingImpl;
import com.quamelia.evritix.databinding.FragmentVideoPlayerBindingImpl;
import com.quamelia.evritix.databinding.FragmentVideoPlayerBindingLandImpl;
import com.quamelia.evritix.databinding.FragmentVideoPlayerBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingContainerBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingFinalBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingRecommendationsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingVideoBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingWelcomeBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingWelcomeBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsVideoWorkoutBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsVideoWorkoutBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutChecklistBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutChecklistBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutContainerBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutPermissionsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutPermissionsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutReminderBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryExercisesBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryOverviewBindingImpl;
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryOverviewBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWelcomeNoWifiBindingImpl;
import com.quamelia.evritix.databinding.FragmentWelcomeScreenBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutCompleteBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBindingSw940dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryListBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutInternetLostBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutNpsBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutNpsBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBindingSw940dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBindingLandImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBindingSw600dpImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBindingImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBindingLandImpl;
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBindingSw600dpImpl;
import com.quamelia.evritix.databinding.GenericErrorScreenBindingImpl;
import com.quamelia.evritix.databinding.GenericModalBindingImpl;
import com.quamelia.evritix.databinding.GenericModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.HalCirclesBindingImpl;
import com.quamelia.evritix.databinding.HeightPickerBindingImpl;
import com.quamelia.evritix.databinding.ItemUserSelectionOptionAddProfileBindingImpl;
import com.quamelia.evritix.databinding.ItemUserSelectionOptionBindingImpl;
import com.quamelia.evritix.databinding.JrnyCustomSeekbarBindingImpl;
import com.quamelia.evritix.databinding.LayoutCodeConfirmationBottomButtonsBindingImpl;
import com.quamelia.evritix.databinding.LayoutCustomPickerBindingImpl;
import com.quamelia.evritix.databinding.LayoutDebugToolsBindingImpl;
import com.quamelia.evritix.databinding.LayoutEulaButtonsBindingImpl;
import com.quamelia.evritix.databinding.LayoutModalityPickerBarBindingImpl;
import com.quamelia.evritix.databinding.LayoutModalityPickerBarBindingSw720dpImpl;
import com.quamelia.evritix.databinding.LayoutSeekbarBindingImpl;
import com.quamelia.evritix.databinding.LayoutTransparentOverlayBindingImpl;
import com.quamelia.evritix.databinding.ListHeadphonesBindingImpl;
import com.quamelia.evritix.databinding.ListItemAvailableMachineBindingImpl;
import com.quamelia.evritix.databinding.ListItemAvailableProfileBindingImpl;

/**
 * Maps an internal layout id, plus the tag stored on the inflated root view, to the binding class
 * for that exact layout file. The tag names both the resource folder and the layout, so one id can
 * lead to several binding classes, one per qualifier folder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles internal layout ids 101-150; the tag picks the matching layout qualifier variant.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts only the exact tag strings listed for it. An id outside 101-150 matches no
    // case and reaches the null return below, which lets another range handler or the caller deal
    // with it. Adding a layout variant needs a new equals branch here and a matching binding
    // class; otherwise that variant's tag falls through to the throw.
    switch(internalId) {
      case  101: {
        // The "_0" suffix is part of the expected tag. A tag with any other suffix for the same
        // layout fails the match and throws.
        if ("layout/fragment_tachometer_0".equals(tag)) {
          return new FragmentTachometerBindingImpl(component, view);
        }
        // Tablet variant. Its binding class is distinct from the default one, so code that casts
        // the result must expect either class, for example through a common binding base type.
        if ("layout-sw600dp/fragment_tachometer_0".equals(tag)) {
          return new FragmentTachometerBindingSw600dpImpl(component, view);
        }
        // A null tag also ends here, because "literal".equals(null) is false. The message then
        // reads "Received: null". Every case follows this pattern: no match means an
        // IllegalArgumentException, never a fallback to the default layout binding.
        throw new IllegalArgumentException("The tag for fragment_tachometer is invalid. Received: " + tag);
      }
      case  102: {
        // Same two-variant pattern as fragment_tachometer: a default folder and sw600dp, each with
        // its own class.
        if ("layout/fragment_tachometer_bike_0".equals(tag)) {
          return new FragmentTachometerBikeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_tachometer_bike_0".equals(tag)) {
          // sw600dp variant of fragment_tachometer_bike.
          return new FragmentTachometerBikeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tachometer_bike is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_targets_explanation_0".equals(tag)) {
          return new FragmentTargetsExplanationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_targets_explanation_0".equals(tag)) {
          return new FragmentTargetsExplanationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_targets_explanation is invalid. Received: " + tag);
      }
      case  104: {
        // Only the default folder exists for fragment_text_styles. An sw600dp tag for it would
        // throw rather than reuse this class.
        if ("layout/fragment_text_styles_0".equals(tag)) {
          return new FragmentTextStylesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_styles is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_top_tab_navigation_0".equals(tag)) {
          return new FragmentTopTabNavigationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_top_tab_navigation_0".equals(tag)) {
          return new FragmentTopTabNavigationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_tab_navigation is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_troubleshooting_0".equals(tag)) {
          return new FragmentTroubleshootingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_troubleshooting is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_update_user_profile_0".equals(tag)) {
          return new FragmentUpdateUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_user_profile is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_user_positioning_0".equals(tag)) {
          return new FragmentUserPositioningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_positioning is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_user_selection_0".equals(tag)) {
          return new FragmentUserSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_selection is invalid. Received: " + tag);
      }
      case  110: {
        // Tags are compared by exact equality, and each qualifier folder gives a distinct string.
        // The order of the branches therefore never changes the result. Here the sw600dp and land
        // checks come before the default one, but moving them would select the same class.
        if ("layout-sw600dp/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingSw600dpImpl(component, view);
        }
        // Landscape variant of fragment_video_player. A tag of
        // "layout-land/fragment_video_player_0" builds the Land binding, which is a different
        // class from the sw600dp one even on a large screen in landscape. The folder chosen at
        // inflation decides, not this method.
        if ("layout-land/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingLandImpl(component, view);
        }
        // Default-folder branch for fragment_video_player, checked after sw600dp and land. Order
        // does not matter for the result.
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_weights_onboarding_container_0".equals(tag)) {
          return new FragmentWeightsOnboardingContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_container is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_weights_onboarding_final_0".equals(tag)) {
          return new FragmentWeightsOnboardingFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_final is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_weights_onboarding_recommendations_0".equals(tag)) {
          return new FragmentWeightsOnboardingRecommendationsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_onboarding_recommendations_0".equals(tag)) {
          return new FragmentWeightsOnboardingRecommendationsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_recommendations is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_weights_onboarding_video_0".equals(tag)) {
          return new FragmentWeightsOnboardingVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_video is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_weights_onboarding_welcome_0".equals(tag)) {
          return new FragmentWeightsOnboardingWelcomeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_onboarding_welcome_0".equals(tag)) {
          return new FragmentWeightsOnboardingWelcomeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_onboarding_welcome is invalid. Received: " + tag);
      }
      case  116: {
        // sw600dp is listed first for fragment_weights_video_workout. Both literals are distinct,
        // so either order gives the same mapping.
        if ("layout-sw600dp/fragment_weights_video_workout_0".equals(tag)) {
          return new FragmentWeightsVideoWorkoutBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_video_workout_0".equals(tag)) {
          return new FragmentWeightsVideoWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_video_workout is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout-sw600dp/fragment_weights_workout_checklist_0".equals(tag)) {
          return new FragmentWeightsWorkoutChecklistBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_workout_checklist_0".equals(tag)) {
          return new FragmentWeightsWorkoutChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_checklist is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_weights_workout_container_0".equals(tag)) {
          return new FragmentWeightsWorkoutContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_container is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_weights_workout_permissions_0".equals(tag)) {
          return new FragmentWeightsWorkoutPermissionsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_workout_permissions_0".equals(tag)) {
          return new FragmentWeightsWorkoutPermissionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_permissions is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_weights_workout_reminder_0".equals(tag)) {
          return new FragmentWeightsWorkoutReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_reminder is invalid. Received: " + tag);
      }
      case  121: {
        // Two-variant case for fragment_weights_workout_summary. The separate summary_exercises
        // (122) and summary_overview (123) layouts have their own ids and tags, so a tag from one
        // is never accepted by another case.
        if ("layout-sw600dp/fragment_weights_workout_summary_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_workout_summary_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_summary is invalid. Received: " + tag);
      }
      case  122: {
        // The tag must name the full layout file. "fragment_weights_workout_summary_exercises_0"
        // does not match case 121's literal despite the shared prefix, since equals compares whole
        // strings.
        if ("layout/fragment_weights_workout_summary_exercises_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryExercisesBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_weights_workout_summary_exercises_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryExercisesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_summary_exercises is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout-sw600dp/fragment_weights_workout_summary_overview_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryOverviewBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_weights_workout_summary_overview_0".equals(tag)) {
          return new FragmentWeightsWorkoutSummaryOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weights_workout_summary_overview is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_welcome_no_wifi_0".equals(tag)) {
          return new FragmentWelcomeNoWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_no_wifi is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_welcome_screen_0".equals(tag)) {
          return new FragmentWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_screen is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_workout_complete_0".equals(tag)) {
          return new FragmentWorkoutCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_complete is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout-sw600dp/fragment_workout_history_details_0".equals(tag)) {
          return new FragmentWorkoutHistoryDetailsBindingSw600dpImpl(component, view);
        }
        // The sw940dp folder has its own binding class, separate from sw600dp. A tag from either
        // folder must match its own literal, because no prefix or range matching is done.
        if ("layout-sw940dp/fragment_workout_history_details_0".equals(tag)) {
          return new FragmentWorkoutHistoryDetailsBindingSw940dpImpl(component, view);
        }
        if ("layout/fragment_workout_history_details_0".equals(tag)) {
          return new FragmentWorkoutHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_history_details is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_workout_history_list_0".equals(tag)) {
          return new FragmentWorkoutHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_history_list is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_workout_internet_lost_0".equals(tag)) {
          return new FragmentWorkoutInternetLostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_internet_lost is invalid. Received: " + tag);
      }
      case  130: {
        // sw600dp branch for fragment_workout_nps, with a default fallback literal below it.
        if ("layout-sw600dp/fragment_workout_nps_0".equals(tag)) {
          return new FragmentWorkoutNpsBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_workout_nps_0".equals(tag)) {
          return new FragmentWorkoutNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_nps is invalid. Received: " + tag);
      }
      case  131: {
        // Three variants exist for fragment_workout_summary: sw940dp, sw600dp and default.
        // Checking sw940dp first is not a width test. Each literal matches only its own folder's
        // tag.
        if ("layout-sw940dp/fragment_workout_summary_0".equals(tag)) {
          return new FragmentWorkoutSummaryBindingSw940dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_workout_summary_0".equals(tag)) {
          return new FragmentWorkoutSummaryBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_workout_summary_0".equals(tag)) {
          return new FragmentWorkoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_summary is invalid. Received: " + tag);
      }
      case  132: {
        // fragment_workout_video has sw600dp, default and land variants, giving three distinct
        // binding classes for one id.
        if ("layout-sw600dp/fragment_workout_video_0".equals(tag)) {
          return new FragmentWorkoutVideoBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_workout_video_0".equals(tag)) {
          return new FragmentWorkoutVideoBindingImpl(component, view);
        }
        // The land branch is checked last here but is still reached for its tag, because the
        // earlier equals checks cannot match a "layout-land/" string.
        if ("layout-land/fragment_workout_video_0".equals(tag)) {
          return new FragmentWorkoutVideoBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_video is invalid. Received: " + tag);
      }
      case  133: {
        // fragment_workout_video_tachometer has land, default and sw600dp variants. Any other
        // qualifier folder would produce a tag that none of these match and so would throw.
        if ("layout-land/fragment_workout_video_tachometer_0".equals(tag)) {
          return new FragmentWorkoutVideoTachometerBindingLandImpl(component, view);
        }
        if ("layout/fragment_workout_video_tachometer_0".equals(tag)) {
          return new FragmentWorkoutVideoTachometerBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_workout_video_tachometer_0".equals(tag)) {
          return new FragmentWorkoutVideoTachometerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_video_tachometer is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/generic_error_screen_0".equals(tag)) {
          return new GenericErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error_screen is invalid. Received: " + tag);
      }
      case  135: {
        // generic_modal has a tablet variant. A caller receives either
        // GenericModalBindingSw600dpImpl or GenericModalBindingImpl depending on the tag.
        if ("layout-sw600dp/generic_modal_0".equals(tag)) {
          return new GenericModalBindingSw600dpImpl(component, view);
        }
        if ("layout/generic_modal_0".equals(tag)) {
          return new GenericModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_modal is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/hal_circles_0".equals(tag)) {
          return new HalCirclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hal_circles is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/height_picker_0".equals(tag)) {
          return new HeightPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for height_picker is invalid. Received: " + tag);
      }
      case  138: {
        // item_user_selection_option (138) and item_user_selection_option_add_profile (139) are
        // separate layouts with separate ids. Their tags differ in full, so neither case accepts
        // the other's tag.
        if ("layout/item_user_selection_option_0".equals(tag)) {
          return new ItemUserSelectionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_selection_option is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_user_selection_option_add_profile_0".equals(tag)) {
          return new ItemUserSelectionOptionAddProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_selection_option_add_profile is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/jrny_custom_seekbar_0".equals(tag)) {
          return new JrnyCustomSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jrny_custom_seekbar is invalid. Received: " + tag);
      }
      case  141: {
        // Single-variant case: only the default folder's tag is accepted.
        if ("layout/layout_code_confirmation_bottom_buttons_0".equals(tag)) {
          return new LayoutCodeConfirmationBottomButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_code_confirmation_bottom_buttons is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/layout_custom_picker_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single View. The
          // one inflated view is wrapped in a one-element array. Passing the bare view would not
          // match the constructor, so keep the wrapper if this case is touched.
          return new LayoutCustomPickerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_custom_picker is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/layout_debug_tools_0".equals(tag)) {
          return new LayoutDebugToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debug_tools is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/layout_eula_buttons_0".equals(tag)) {
          return new LayoutEulaButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_eula_buttons is invalid. Received: " + tag);
      }
      case  145: {
        // This layout has a sw720dp variant, not sw600dp. A tag from a sw600dp folder would be
        // rejected here.
        if ("layout-sw720dp/layout_modality_picker_bar_0".equals(tag)) {
          return new LayoutModalityPickerBarBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_modality_picker_bar_0".equals(tag)) {
          return new LayoutModalityPickerBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_modality_picker_bar is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/layout_seekbar_0".equals(tag)) {
          return new LayoutSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seekbar is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/layout_transparent_overlay_0".equals(tag)) {
          return new LayoutTransparentOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transparent_overlay is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/list_headphones_0".equals(tag)) {
          return new ListHeadphonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_headphones is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/list_item_available_machine_0".equals(tag)) {
          // list_item_available_machine and list_item_available_profile map to neighbouring ids
          // 149 and 150. Id 150 is the upper end of the range handled by this method.
          return new ListItemAvailableMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_machine is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/list_item_available_profile_0".equals(tag)) {
          // Last id handled here. Ids above 150 go past the switch and return null.
          return new ListItemAvailableProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_available_profile is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of the cases above. A tag mismatch inside a case
    // throws instead of getting here, so null always means an unknown id and never a bad tag.
    return null;
  }

}
