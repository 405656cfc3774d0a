package com.quamelia.evritix;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.quamelia.evritix.databinding.ManageFitnessGoalItemBindingImpl;
import com.quamelia.evritix.databinding.ManageFitnessGoalItemBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ManageGoalModalBindingImpl;
import com.quamelia.evritix.databinding.ManageGoalModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ManageProfilesRecyclerViewItemsBindingImpl;
import com.quamelia.evritix.databinding.MetricHeartRateBindingImpl;
import com.quamelia.evritix.databinding.MetricTabBindingImpl;
import com.quamelia.evritix.databinding.ModalStuckButtonBindingImpl;
import com.quamelia.evritix.databinding.OverlayErrorModalBindingImpl;
import com.quamelia.evritix.databinding.PopupJrnyTooltipBindingImpl;
import com.quamelia.evritix.databinding.PopupMachineProfilesBindingImpl;
import com.quamelia.evritix.databinding.PopupPlayerWorkoutBindingImpl;
import com.quamelia.evritix.databinding.PopupSortingBindingImpl;
import com.quamelia.evritix.databinding.PopupWorkoutDetailMenuBindingImpl;
import com.quamelia.evritix.databinding.RateWorkoutModalBindingImpl;
import com.quamelia.evritix.databinding.RateWorkoutModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.SpinnerBindingImpl;
import com.quamelia.evritix.databinding.SpotifyConnectionModalBindingImpl;
import com.quamelia.evritix.databinding.SpotifyConnectionModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.SupportAndFeedbackModalBindingImpl;
import com.quamelia.evritix.databinding.TabMenuBindingImpl;
import com.quamelia.evritix.databinding.TachMetricBarBindingImpl;
import com.quamelia.evritix.databinding.TachMetricBarBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceBindingImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBindingImpl;
import com.quamelia.evritix.databinding.TooltipAutoResistanceInstructionBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBindingImpl;
import com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBindingLandImpl;
import com.quamelia.evritix.databinding.TwoButtonFormModalBindingImpl;
import com.quamelia.evritix.databinding.TwoButtonFormModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.TwoButtonModalBindingImpl;
import com.quamelia.evritix.databinding.TwoButtonModalBindingSw600dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalBindingImpl;
import com.quamelia.evritix.databinding.UiUpdateModalBindingSw940dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingSw600dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingSw720dpImpl;
import com.quamelia.evritix.databinding.UiUpdateModalItemBindingSw940dpImpl;
import com.quamelia.evritix.databinding.UserProfileIconRoundCustomViewBindingImpl;
import com.quamelia.evritix.databinding.ViewBarFilterButtonBindingImpl;
import com.quamelia.evritix.databinding.ViewBluetoothConnectionsBindingImpl;
import com.quamelia.evritix.databinding.ViewCameraPreviewBindingImpl;
import com.quamelia.evritix.databinding.ViewChangeServiceBindingImpl;
import com.quamelia.evritix.databinding.ViewCountdownBindingImpl;
import com.quamelia.evritix.databinding.ViewFilterableContentBindingImpl;
import com.quamelia.evritix.databinding.ViewFilterableContentBindingLandImpl;
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBindingImpl;
import com.quamelia.evritix.databinding.ViewIntensityRatingAnimatedBindingImpl;
import com.quamelia.evritix.databinding.ViewJfyNoContentBindingImpl;
import com.quamelia.evritix.databinding.ViewMachineButtonBindingImpl;
import com.quamelia.evritix.databinding.ViewMetricsBarBindingImpl;
import com.quamelia.evritix.databinding.ViewMetricsBarBindingLandImpl;
import com.quamelia.evritix.databinding.ViewMetricsBarBindingSw600dpImpl;
import com.quamelia.evritix.databinding.ViewNewSongPopupBindingImpl;
import com.quamelia.evritix.databinding.ViewPlayerControlsBindingImpl;
import com.quamelia.evritix.databinding.ViewResendCodeBindingImpl;
import com.quamelia.evritix.databinding.ViewTopNavBarBindingImpl;
import com.quamelia.evritix.databinding.ViewUserPositioningBarBindingImpl;
import com.quamelia.evritix.databinding.ViewVayDebuggerMenuBindingImpl;
import com.quamelia.evritix.databinding.ViewVoiceAssistantBindingImpl;
import com.quamelia.evritix.databinding.ViewWeightsPauseOverlayBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBindingLandImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutPlayerSpotifyBindingLandImpl;
import com.quamelia.evritix.databinding.ViewWorkoutRatingAnimatedBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutRatingBindingImpl;
import com.quamelia.evritix.databinding.ViewWorkoutsNoContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Creates the binding for layout ids 201 to 250, checking the tag against each
     * layout variant; returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
      // The switch covers only ids 201 to 250. Any other id falls through to the final null, so a
      // null result means "not in this range", not that the view lacks a binding.
      switch (localizedLayoutId) {
    case 201: {
      // The tag is compared by calling equals on the string literal, so a null tag never throws a
      // NullPointerException here. It simply matches nothing and reaches the
      // IllegalArgumentException, whose message then ends in "null".
      if ("layout-sw600dp/manage_fitness_goal_item_0".equals(tag)) {
        return new ManageFitnessGoalItemBindingSw600dpImpl(component, view);
      }
      // Each variant of a layout has its own tag prefix (layout, layout-sw600dp, layout-land and
      // so on), and only an exact match selects a class. Because the tags within a case are all
      // different, the order of these checks does not change the result.
      if ("layout/manage_fitness_goal_item_0".equals(tag)) {
        return new ManageFitnessGoalItemBindingImpl(component, view);
      }
      // The id is already known to be manage_fitness_goal_item, so a tag matching no variant is
      // reported as an error instead of returning null. Returning null would make it look as if
      // the id were outside this range.
      throw new IllegalArgumentException("The tag for manage_fitness_goal_item is invalid. Received: " + tag);
    }
    case 202: {
      // When the base and sw600dp tags differ, two different binding classes are built for the
      // same layout id. A layout variant added without its own branch here ends in the exception
      // below.
      if ("layout/manage_goal_modal_0".equals(tag)) {
        return new ManageGoalModalBindingImpl(component, view);
      }
      if ("layout-sw600dp/manage_goal_modal_0".equals(tag)) {
        return new ManageGoalModalBindingSw600dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for manage_goal_modal is invalid. Received: " + tag);
    }
    case 203: {
      // Layouts that have only one variant accept only the plain "layout/" tag. Anything else,
      // including a tag from another screen qualifier, is rejected.
      if ("layout/manage_profiles_recycler_view_items_0".equals(tag)) {
        return new ManageProfilesRecyclerViewItemsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for manage_profiles_recycler_view_items is invalid. Received: " + tag);
    }
    case 204: {
      if ("layout/metric_heart_rate_0".equals(tag)) {
        return new MetricHeartRateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for metric_heart_rate is invalid. Received: " + tag);
    }
    case 205: {
      if ("layout/metric_tab_0".equals(tag)) {
        return new MetricTabBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for metric_tab is invalid. Received: " + tag);
    }
    case 206: {
      if ("layout/modal_stuck_button_0".equals(tag)) {
        return new ModalStuckButtonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for modal_stuck_button is invalid. Received: " + tag);
    }
    case 207: {
      if ("layout/overlay_error_modal_0".equals(tag)) {
        return new OverlayErrorModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for overlay_error_modal is invalid. Received: " + tag);
    }
    case 208: {
      if ("layout/popup_jrny_tooltip_0".equals(tag)) {
        return new PopupJrnyTooltipBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_jrny_tooltip is invalid. Received: " + tag);
    }
    case 209: {
      if ("layout/popup_machine_profiles_0".equals(tag)) {
        return new PopupMachineProfilesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_machine_profiles is invalid. Received: " + tag);
    }
    case 210: {
      if ("layout/popup_player_workout_0".equals(tag)) {
        return new PopupPlayerWorkoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_player_workout is invalid. Received: " + tag);
    }
    case 211: {
      if ("layout/popup_sorting_0".equals(tag)) {
        return new PopupSortingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_sorting is invalid. Received: " + tag);
    }
    case 212: {
      if ("layout/popup_workout_detail_menu_0".equals(tag)) {
        return new PopupWorkoutDetailMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_workout_detail_menu is invalid. Received: " + tag);
    }
    case 213: {
      // The sw600dp branch comes first here and the base branch comes first in other cases. Either
      // order gives the same result, since a string matches at most one literal.
      if ("layout-sw600dp/rate_workout_modal_0".equals(tag)) {
        return new RateWorkoutModalBindingSw600dpImpl(component, view);
      }
      if ("layout/rate_workout_modal_0".equals(tag)) {
        return new RateWorkoutModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for rate_workout_modal is invalid. Received: " + tag);
    }
    case 214: {
      if ("layout/spinner_0".equals(tag)) {
        return new SpinnerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for spinner is invalid. Received: " + tag);
    }
    case 215: {
      if ("layout-sw600dp/spotify_connection_modal_0".equals(tag)) {
        return new SpotifyConnectionModalBindingSw600dpImpl(component, view);
      }
      if ("layout/spotify_connection_modal_0".equals(tag)) {
        return new SpotifyConnectionModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for spotify_connection_modal is invalid. Received: " + tag);
    }
    case 216: {
      if ("layout/support_and_feedback_modal_0".equals(tag)) {
        return new SupportAndFeedbackModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for support_and_feedback_modal is invalid. Received: " + tag);
    }
    case 217: {
      if ("layout/tab_menu_0".equals(tag)) {
        return new TabMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tab_menu is invalid. Received: " + tag);
    }
    case 218: {
      if ("layout-sw600dp/tach_metric_bar_0".equals(tag)) {
        return new TachMetricBarBindingSw600dpImpl(component, view);
      }
      if ("layout/tach_metric_bar_0".equals(tag)) {
        return new TachMetricBarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tach_metric_bar is invalid. Received: " + tag);
    }
    case 219: {
      if ("layout-sw600dp/tooltip_auto_resistance_0".equals(tag)) {
        return new TooltipAutoResistanceBindingSw600dpImpl(component, view);
      }
      if ("layout/tooltip_auto_resistance_0".equals(tag)) {
        return new TooltipAutoResistanceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tooltip_auto_resistance is invalid. Received: " + tag);
    }
    case 220: {
      if ("layout-sw600dp/tooltip_auto_resistance_instruction_0".equals(tag)) {
        // This id has a base layout and a landscape variant, and each has its own binding class.
        // The tag alone decides which class is built, not the current device orientation.
        return new TooltipAutoResistanceInstructionBindingSw600dpImpl(component, view);
      }
      if ("layout/tooltip_auto_resistance_instruction_0".equals(tag)) {
        // For this modal, the sw940dp variant is the only alternative to the base layout. A tag
        // with any other qualifier falls through to the exception.
        return new TooltipAutoResistanceInstructionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for tooltip_auto_resistance_instruction is invalid. Received: " + tag);
    }
    case 221: {
      if ("layout/treadmill_passive_workout_paused_overlay_0".equals(tag)) {
        return new TreadmillPassiveWorkoutPausedOverlayBindingImpl(component, view);
      }
      if ("layout-land/treadmill_passive_workout_paused_overlay_0".equals(tag)) {
        return new TreadmillPassiveWorkoutPausedOverlayBindingLandImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for treadmill_passive_workout_paused_overlay is invalid. Received: " + tag);
    }
    case 222: {
      if ("layout-sw600dp/two_button_form_modal_0".equals(tag)) {
        return new TwoButtonFormModalBindingSw600dpImpl(component, view);
      }
      if ("layout/two_button_form_modal_0".equals(tag)) {
        return new TwoButtonFormModalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for two_button_form_modal is invalid. Received: " + tag);
    }
    case 223: {
      if ("layout/two_button_modal_0".equals(tag)) {
        return new TwoButtonModalBindingImpl(component, view);
      }
      if ("layout-sw600dp/two_button_modal_0".equals(tag)) {
        return new TwoButtonModalBindingSw600dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for two_button_modal is invalid. Received: " + tag);
    }
    case 224: {
      if ("layout/ui_update_modal_0".equals(tag)) {
        return new UiUpdateModalBindingImpl(component, view);
      }
      if ("layout-sw940dp/ui_update_modal_0".equals(tag)) {
        return new UiUpdateModalBindingSw940dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ui_update_modal is invalid. Received: " + tag);
    }
    case 225: {
      if ("layout/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingImpl(component, view);
      }
      if ("layout-sw600dp/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingSw600dpImpl(component, view);
      }
      if ("layout-sw940dp/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingSw940dpImpl(component, view);
      }
      // The sw720dp tag is checked after sw940dp. This is harmless because equals needs an exact
      // match, so the order of qualifiers is not a priority rule.
      if ("layout-sw720dp/ui_update_modal_item_0".equals(tag)) {
        return new UiUpdateModalItemBindingSw720dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ui_update_modal_item is invalid. Received: " + tag);
    }
    case 226: {
      if ("layout/user_profile_icon_round_custom_view_0".equals(tag)) {
        return new UserProfileIconRoundCustomViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for user_profile_icon_round_custom_view is invalid. Received: " + tag);
    }
    case 227: {
      if ("layout/view_bar_filter_button_0".equals(tag)) {
        // Unlike most cases, this binding is built from a one-element View array instead of the
        // view itself. Whether a case uses the array form must match the constructor that the
        // binding class declares.
        return new ViewBarFilterButtonBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_bar_filter_button is invalid. Received: " + tag);
    }
    case 228: {
      if ("layout/view_bluetooth_connections_0".equals(tag)) {
        // This case also uses the array form, wrapping the single root view in a new one-element
        // array.
        return new ViewBluetoothConnectionsBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_bluetooth_connections is invalid. Received: " + tag);
    }
    case 229: {
      if ("layout/view_camera_preview_0".equals(tag)) {
        return new ViewCameraPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_camera_preview is invalid. Received: " + tag);
    }
    case 230: {
      if ("layout/view_change_service_0".equals(tag)) {
        return new ViewChangeServiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_change_service is invalid. Received: " + tag);
    }
    case 231: {
      if ("layout/view_countdown_0".equals(tag)) {
        return new ViewCountdownBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_countdown is invalid. Received: " + tag);
    }
    case 232: {
      if ("layout/view_filterable_content_0".equals(tag)) {
        // Both the base and the landscape binding here take the array form. A variant's
        // constructor shape has to agree with its sibling's for this branch to compile.
        return new ViewFilterableContentBindingImpl(component, new View[]{view});
      }
      if ("layout-land/view_filterable_content_0".equals(tag)) {
        return new ViewFilterableContentBindingLandImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_filterable_content is invalid. Received: " + tag);
    }
    case 233: {
      if ("layout/view_floating_metrics_bar_0".equals(tag)) {
        // This is the array form: the root view is wrapped and passed as the only element.
        return new ViewFloatingMetricsBarBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_floating_metrics_bar is invalid. Received: " + tag);
    }
    case 234: {
      if ("layout/view_intensity_rating_animated_0".equals(tag)) {
        return new ViewIntensityRatingAnimatedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_intensity_rating_animated is invalid. Received: " + tag);
    }
    case 235: {
      if ("layout/view_jfy_no_content_0".equals(tag)) {
        // This is the array form, with a single element.
        return new ViewJfyNoContentBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_jfy_no_content is invalid. Received: " + tag);
    }
    case 236: {
      if ("layout/view_machine_button_0".equals(tag)) {
        // This is the array form, with a single element.
        return new ViewMachineButtonBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_machine_button is invalid. Received: " + tag);
    }
    case 237: {
      // Three variants (base, land and sw600dp) are each matched exactly. If a tag matches none of
      // them, the exception below is thrown, and null is never returned.
      if ("layout/view_metrics_bar_0".equals(tag)) {
        return new ViewMetricsBarBindingImpl(component, view);
      }
      if ("layout-land/view_metrics_bar_0".equals(tag)) {
        return new ViewMetricsBarBindingLandImpl(component, view);
      }
      if ("layout-sw600dp/view_metrics_bar_0".equals(tag)) {
        return new ViewMetricsBarBindingSw600dpImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_metrics_bar is invalid. Received: " + tag);
    }
    case 238: {
      if ("layout/view_new_song_popup_0".equals(tag)) {
        return new ViewNewSongPopupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_new_song_popup is invalid. Received: " + tag);
    }
    case 239: {
      if ("layout/view_player_controls_0".equals(tag)) {
        return new ViewPlayerControlsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_player_controls is invalid. Received: " + tag);
    }
    case 240: {
      if ("layout/view_resend_code_0".equals(tag)) {
        return new ViewResendCodeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_resend_code is invalid. Received: " + tag);
    }
    case 241: {
      if ("layout/view_top_nav_bar_0".equals(tag)) {
        // This is the array form, with a single element.
        return new ViewTopNavBarBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_top_nav_bar is invalid. Received: " + tag);
    }
    case 242: {
      if ("layout/view_user_positioning_bar_0".equals(tag)) {
        return new ViewUserPositioningBarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_user_positioning_bar is invalid. Received: " + tag);
    }
    case 243: {
      if ("layout/view_vay_debugger_menu_0".equals(tag)) {
        return new ViewVayDebuggerMenuBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_vay_debugger_menu is invalid. Received: " + tag);
    }
    case 244: {
      if ("layout/view_voice_assistant_0".equals(tag)) {
        // This is the array form, with a single element.
        return new ViewVoiceAssistantBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_voice_assistant is invalid. Received: " + tag);
    }
    case 245: {
      if ("layout/view_weights_pause_overlay_0".equals(tag)) {
        return new ViewWeightsPauseOverlayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_weights_pause_overlay is invalid. Received: " + tag);
    }
    case 246: {
      if ("layout/view_workout_player_radio_0".equals(tag)) {
        return new ViewWorkoutPlayerRadioBindingImpl(component, view);
      }
      if ("layout-land/view_workout_player_radio_0".equals(tag)) {
        return new ViewWorkoutPlayerRadioBindingLandImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_workout_player_radio is invalid. Received: " + tag);
    }
    case 247: {
      // Here the landscape tag is tested before the base tag. The result is the same either way,
      // because each literal names exactly one variant.
      if ("layout-land/view_workout_player_spotify_0".equals(tag)) {
        return new ViewWorkoutPlayerSpotifyBindingLandImpl(component, view);
      }
      if ("layout/view_workout_player_spotify_0".equals(tag)) {
        return new ViewWorkoutPlayerSpotifyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_workout_player_spotify is invalid. Received: " + tag);
    }
    case 248: {
      if ("layout/view_workout_rating_0".equals(tag)) {
        // This is the array form, with a single element.
        return new ViewWorkoutRatingBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_workout_rating is invalid. Received: " + tag);
    }
    case 249: {
      if ("layout/view_workout_rating_animated_0".equals(tag)) {
        return new ViewWorkoutRatingAnimatedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_workout_rating_animated is invalid. Received: " + tag);
    }
    case 250: {
      if ("layout/view_workouts_no_content_0".equals(tag)) {
        // This is the array form, with a single element. This is the last id handled by this
        // method, so id 251 and above return null.
        return new ViewWorkoutsNoContentBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_workouts_no_content is invalid. Received: " + tag);
    }
      }
      // This return is reached only for ids outside 201 to 250. Every id inside the range either
      // returns a binding or throws.
      return null;
    }

}
