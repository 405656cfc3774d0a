package com.quamelia.evritix;

/**
 * Holds integer handles for resources, grouped by resource type in nested classes. Each field maps
 * one resource name to one int. A caller passes the int to a resource lookup rather than holding
 * the resource itself.
 */
public final class ResourceIds {
    /**
     * Handles for dimension resources. The names are in alphabetical order, and each value is
     * exactly one greater than the one before it. For example,
     * weights_checklist_animation_view_guideline_percentage is 2131167717 and the next name is
     * 2131167718. Adding, removing or renaming a name in the middle shifts every later value. Code
     * should therefore refer to these by field name and never store the raw numbers.
     */
    public static final class dimen {
        /**
         * The fields are static but not final, so they are not compile-time constants. Each use
         * reads the current field value instead of inlining the number into the calling class.
         * These fields cannot be used as switch case labels or in annotation values.
         */
        public static int weights_checklist_animation_view_guideline_percentage = 2131167717;
        public static int weights_checklist_animation_view_margin = 2131167718;
        public static int weights_checklist_list_items_margin = 2131167719;
        public static int weights_checklist_list_items_margin_start = 2131167720;
        public static int weights_checklist_list_items_text_line_height = 2131167721;
        public static int weights_checklist_list_items_text_size = 2131167722;
        public static int weights_checklist_list_items_title_text_size = 2131167723;
        public static int weights_checklist_set_up_button_margin_bottom = 2131167724;
        public static int weights_checklist_skip_button_height = 2131167725;
        public static int weights_checklist_skip_button_margin_bottom = 2131167726;
        public static int weights_checklist_skip_button_width = 2131167727;
        public static int weights_checklist_skip_warning_line_height = 2131167728;
        public static int weights_checklist_skip_warning_margin = 2131167729;
        public static int weights_checklist_skip_warning_margin_bottom = 2131167730;
        public static int weights_checklist_skip_warning_margin_horizontal = 2131167731;
        public static int weights_checklist_skip_warning_text_size = 2131167732;
        public static int weights_checklist_title_margin_bottom = 2131167733;
        public static int weights_checklist_title_margin_top = 2131167734;
        public static int weights_clarification_modal_disable_text_margin_bottom = 2131167735;
        public static int weights_clarification_modal_text_size = 2131167736;
        public static int weights_continue_button_bottom_margin = 2131167737;
        public static int weights_exercise_list_item_letter_spacing = 2131167738;
        public static int weights_exercise_list_item_text_size = 2131167739;
        public static int weights_exercise_muscle_system_height = 2131167740;
        public static int weights_exercise_muscle_system_journal_height = 2131167741;
        public static int weights_exercise_muscle_system_margin = 2131167742;
        public static int weights_exercise_muscle_system_margin_journal = 2131167743;
        public static int weights_exercise_muscle_system_width = 2131167744;
        public static int weights_exercise_past_workout_muscle_system_height = 2131167745;
        public static int weights_exercise_past_workout_rounds_margin = 2131167746;
        public static int weights_log_exercise_button_container_height = 2131167747;
        public static int weights_log_exercise_cancel_button_margin_end = 2131167748;
        public static int weights_log_exercise_cancel_button_min_width = 2131167749;
        public static int weights_log_exercise_edit_icon_size = 2131167750;
        public static int weights_log_exercise_knees_radio_button_margin_top = 2131167751;
        public static int weights_log_exercise_microphone_height = 2131167752;
        public static int weights_log_exercise_microphone_margin_start = 2131167753;
        public static int weights_log_exercise_microphone_width = 2131167754;
        public static int weights_log_exercise_picker_item_height = 2131167755;
        public static int weights_log_exercise_picker_text_size = 2131167756;
        public static int weights_log_exercise_picker_width = 2131167757;
        public static int weights_log_exercise_pushup_radio_group_margin_end = 2131167758;
        public static int weights_log_exercise_save_button_width = 2131167759;
        public static int weights_log_exercise_scrollbar_size = 2131167760;
        public static int weights_log_exercise_va_text_margin_horizontal = 2131167761;
        public static int weights_log_exercise_view_height = 2131167762;
        public static int weights_log_exercise_weight_picker_margin_start = 2131167763;
        public static int weights_log_exercise_weight_picker_margin_top = 2131167764;
        public static int weights_log_exercises_card_view_elevation = 2131167765;
        public static int weights_log_exercises_card_view_margin_horizontal = 2131167766;
        public static int weights_log_exercises_card_view_margin_vertical = 2131167767;
        public static int weights_log_exercises_card_view_radius = 2131167768;
        public static int weights_log_exercises_exercise_name_margin_end = 2131167769;
        public static int weights_log_exercises_exercise_name_margin_start = 2131167770;
        public static int weights_log_exercises_header_margin_start = 2131167771;
        public static int weights_log_exercises_header_text_letter_spacing = 2131167772;
        public static int weights_log_exercises_header_text_size = 2131167773;
        public static int weights_log_exercises_list_item_height = 2131167774;
        public static int weights_log_exercises_list_padding_vertical = 2131167775;
        public static int weights_log_exercises_padding_horizontal = 2131167776;
        public static int weights_log_exercises_picker_views_margin_horizontal = 2131167777;
        /**
         * Some names here end in "percent" or "percentage". Only the name says this. The table
         * itself holds just an int handle, not a fraction.
         */
        public static int weights_log_exercises_reps_guideline_percent = 2131167778;
        public static int weights_log_exercises_reps_weight_label_margin_start = 2131167779;
        public static int weights_log_exercises_weight_guideline_percent = 2131167780;
        public static int weights_log_exercises_weight_label_margin_end = 2131167781;
        public static int weights_low_connection_alert_margin = 2131167782;
        public static int weights_metric_bar_divider_height = 2131167783;
        public static int weights_metric_bar_duration_height = 2131167784;
        public static int weights_metric_bar_guideline_percentage = 2131167785;
        public static int weights_metric_bar_interval_label_margin_top = 2131167786;
        public static int weights_metric_bar_interval_state_text_label_margin_top = 2131167787;
        public static int weights_metric_bar_reps_weights_label_text_size = 2131167788;
        public static int weights_metric_bar_reps_weights_label_value_text_size = 2131167789;
        public static int weights_metric_bar_text_labels_margin_top = 2131167790;
        public static int weights_metric_bar_time_label_text_size = 2131167791;
        public static int weights_metric_bar_voice_assistant_height = 2131167792;
        public static int weights_metric_bar_work_interval_label_margin_horizontal = 2131167793;
        public static int weights_metric_bar_work_interval_label_text_size = 2131167794;
        public static int weights_metric_bar_work_label_text_size = 2131167795;
        public static int weights_muscle_group_title_padding_bottom = 2131167796;
        public static int weights_onboarding_button_container_padding_top = 2131167797;
        public static int weights_onboarding_container_margin_top = 2131167798;
        public static int weights_onboarding_exercise_margin_horizontal = 2131167799;
        public static int weights_onboarding_exercise_padding_bottom = 2131167800;
        public static int weights_onboarding_exercise_push_up_button_margin_end_start = 2131167801;
        public static int weights_onboarding_exercise_push_up_button_margin_top = 2131167802;
        public static int weights_onboarding_exercise_push_up_label_margin_bottom = 2131167803;
        public static int weights_onboarding_exercise_radio_group_margin_top = 2131167804;
        public static int weights_onboarding_exercise_reps_label_margin_top = 2131167805;
        public static int weights_onboarding_exercise_reps_radio_group_margin_top = 2131167806;
        public static int weights_onboarding_exercise_video_margin_end = 2131167807;
        public static int weights_onboarding_exercise_video_margin_top = 2131167808;
        public static int weights_onboarding_exercise_weight_label_margin_top = 2131167809;
        public static int weights_onboarding_final_text_padding_horizontal = 2131167810;
        public static int weights_onboarding_final_title_margin_top = 2131167811;
        public static int weights_onboarding_gradient_height = 2131167812;
        public static int weights_onboarding_header_back_button_margin_vertical = 2131167813;
        public static int weights_onboarding_header_button_height = 2131167814;
        public static int weights_onboarding_header_button_margin_horizontal = 2131167815;
        public static int weights_onboarding_knees_toes_padding_right = 2131167816;
        public static int weights_onboarding_next_button_margin_bottom = 2131167817;
        public static int weights_onboarding_next_button_min_width = 2131167818;
        public static int weights_onboarding_progress_bar1_margin_start = 2131167819;
        public static int weights_onboarding_progress_bar_margin_end = 2131167820;
        public static int weights_onboarding_progress_bar_margin_horizontal = 2131167821;
        public static int weights_onboarding_push_up_drawable_height = 2131167822;
        public static int weights_onboarding_push_up_drawable_width = 2131167823;
        public static int weights_onboarding_radio_button_margin_top = 2131167824;
        public static int weights_onboarding_radio_button_min_height = 2131167825;
        public static int weights_onboarding_radio_button_padding_left = 2131167826;
        public static int weights_onboarding_radio_button_padding_start = 2131167827;
        public static int weights_onboarding_subtitle_margin_top = 2131167828;
        public static int weights_onboarding_subtitle_max_width = 2131167829;
        public static int weights_onboarding_title_margin_top = 2131167830;
        public static int weights_onboarding_video_player_margin_bottom = 2131167831;
        public static int weights_onboarding_video_progress_bar_constraint_width = 2131167832;
        public static int weights_onboarding_video_progress_bar_margin_top = 2131167833;
        public static int weights_onboarding_video_text_letter_spacing = 2131167834;
        public static int weights_onboarding_video_text_margin_bottom = 2131167835;
        public static int weights_onboarding_welcome_image_height_percent = 2131167836;
        public static int weights_onboarding_welcome_message_margin_bottom = 2131167837;
        public static int weights_onboarding_welcome_message_margin_top = 2131167838;
        public static int weights_onboarding_welcome_start_button_min_width = 2131167839;
        public static int weights_onboarding_welcome_text_margin_horizontal = 2131167840;
        public static int weights_onboarding_welcome_title_margin_top = 2131167841;
        public static int weights_pause_overlay_drawable_padding = 2131167842;
        public static int weights_pause_overlay_end_button_width = 2131167843;
        public static int weights_pause_overlay_end_workout_button_margin = 2131167844;
        public static int weights_pause_overlay_interval_text_margin_horizontal = 2131167845;
        public static int weights_pause_overlay_play_button_top_margin = 2131167846;
        public static int weights_pause_overlay_restart_button_margin_end = 2131167847;
        public static int weights_pause_overlay_restart_button_min_width = 2131167848;
        public static int weights_pause_overlay_restart_button_padding_top = 2131167849;
        public static int weights_pause_overlay_restart_icon_size = 2131167850;
        public static int weights_pause_overlay_round_text_margin_bottom = 2131167851;
        public static int weights_pause_overlay_skip_button_padding_top = 2131167852;
        public static int weights_pause_overlay_skip_icon_size = 2131167853;
        public static int weights_pip_border_margin = 2131167854;
        public static int weights_pip_border_thickness = 2131167855;
        public static int weights_pip_guideline_percentage = 2131167856;
        public static int weights_pip_radius = 2131167857;
        public static int weights_push_up_label_bottom_margin = 2131167858;
        public static int weights_push_up_layout_height = 2131167859;
        public static int weights_push_up_layout_text_size = 2131167860;
        public static int weights_push_up_layout_width = 2131167861;
        public static int weights_skipped_label_height = 2131167862;
        public static int weights_skipped_label_width = 2131167863;
        public static int weights_video_workout_button_elevation = 2131167864;
        public static int weights_video_workout_icon_height = 2131167865;
        public static int weights_video_workout_icon_margin_end = 2131167866;
        public static int weights_video_workout_icon_width = 2131167867;
        public static int weights_video_workout_pip_margin = 2131167868;
        public static int weights_video_workout_play_button_alpha = 2131167869;
        public static int weights_video_workout_play_button_size = 2131167870;
        public static int weights_workout_detail_chart_spacing = 2131167871;
        public static int weights_workout_detail_graph_margin_bottom = 2131167872;
        public static int weights_workout_detail_graph_margin_top = 2131167873;
        public static int weights_workout_detail_muscle_list_padding = 2131167874;
        public static int weights_workout_reminder_button_margin_bottom = 2131167875;
        public static int weights_workout_reminder_button_width = 2131167876;
        public static int weights_workout_reminder_selection_radio_button_height = 2131167877;
        public static int weights_workout_reminder_selection_radio_button_margin_top = 2131167878;
        public static int weights_workout_reminder_selection_radio_button_padding_start = 2131167879;
        public static int weights_workout_reminder_selection_radio_group_margin_top = 2131167880;
        public static int weights_workout_reminder_selection_text_margin_top = 2131167881;
        public static int weights_workout_reminder_text_margin_bottom = 2131167882;
        public static int weights_workout_reminder_text_margin_horizontal = 2131167883;
        public static int weights_workout_reminder_text_width = 2131167884;
        public static int weights_workout_summary_divider_height = 2131167885;
        public static int weights_workout_summary_margin_horizontal = 2131167886;
        public static int weights_workout_summary_margin_top = 2131167887;
        public static int weights_workout_summary_tab_divider_margin_horizontal = 2131167888;
        public static int weights_workout_summary_tab_indicator_height = 2131167889;
        public static int weights_workout_summary_tab_padding_horizontal = 2131167890;
        public static int weights_workout_summary_tabs_margin_horizontal = 2131167891;
        /**
         * The weights_ prefix ends just above this line. Names from here on share no common
         * prefix. The single alphabetical run of ids continues across the boundary: 2131167891 is
         * followed by 2131167892.
         */
        public static int welcome_hal_circle_spacing = 2131167892;
        public static int welcome_hal_height = 2131167893;
        public static int welcome_hal_horizontal_margin = 2131167894;
        public static int welcome_hal_width = 2131167895;
        public static int welcome_screen_button_width = 2131167896;
        public static int welcome_screen_circle = 2131167897;
        public static int welcome_screen_detail_size = 2131167898;
        public static int welcome_screen_get_started_button_margin_bottom = 2131167899;
        public static int welcome_screen_hal_margin = 2131167900;
        public static int welcome_screen_hi_max_subtitle_line_spacing_extra = 2131167901;
        public static int welcome_screen_margin_top = 2131167902;
        public static int welcome_screen_sub_title_size = 2131167903;
        public static int welcome_screen_sub_title_text_letter_spacing = 2131167904;
        public static int welcome_screen_title_size = 2131167905;
        /**
         * These two names break the screen-name-first pattern used around them. Their ids still
         * follow the same alphabetical, one-step sequence.
         */
        public static int width_item_goals = 2131167906;
        public static int width_triangle_popup = 2131167907;
        public static int workout_card_banner_height = 2131167908;
        public static int workout_card_brickyard_background_height = 2131167909;
        public static int workout_card_brickyard_height = 2131167910;
        public static int workout_card_brickyard_padding_bottom = 2131167911;
        public static int workout_card_description_letter_spacing = 2131167912;
        public static int workout_card_description_margin = 2131167913;
        public static int workout_card_description_spacing_extra = 2131167914;
        public static int workout_card_description_text_height = 2131167915;
        public static int workout_card_description_text_size = 2131167916;
        public static int workout_card_duration_label_margin_bottom = 2131167917;
        public static int workout_card_duration_label_margin_start = 2131167918;
        public static int workout_card_duration_text_height = 2131167919;
        public static int workout_card_duration_text_size = 2131167920;
        public static int workout_card_favorite_icon_padding = 2131167921;
        public static int workout_card_favorite_icon_size = 2131167922;
        public static int workout_card_height = 2131167923;
        public static int workout_card_image_height = 2131167924;
        public static int workout_card_inner_margin = 2131167925;
        public static int workout_card_new_elevation = 2131167926;
        public static int workout_card_new_height = 2131167927;
        public static int workout_card_new_width = 2131167928;
        public static int workout_card_padding = 2131167929;
        public static int workout_card_padding_large = 2131167930;
        public static int workout_card_page_margin = 2131167931;
        public static int workout_card_radius = 2131167932;
        public static int workout_card_section_item_spacing = 2131167933;
        public static int workout_card_section_letter_spacing = 2131167934;
        public static int workout_card_section_margin_bottom = 2131167935;
        public static int workout_card_section_margin_top = 2131167936;
        public static int workout_card_section_spacing_extra = 2131167937;
        public static int workout_card_section_text_size = 2131167938;
        public static int workout_card_tag_height = 2131167939;
        public static int workout_card_tag_letter_spacing = 2131167940;
        public static int workout_card_tag_padding = 2131167941;
        public static int workout_card_tag_spacing_extra = 2131167942;
        public static int workout_card_tag_text_height = 2131167943;
        public static int workout_card_tag_text_size = 2131167944;
        public static int workout_card_title_letter_spacing = 2131167945;
        public static int workout_card_title_spacing_extra = 2131167946;
        public static int workout_card_title_text_height = 2131167947;
        public static int workout_card_title_text_size = 2131167948;
        public static int workout_card_watched_line_height = 2131167949;
        public static int workout_card_watched_mark_height = 2131167950;
        public static int workout_card_watched_mark_width = 2131167951;
        public static int workout_card_width = 2131167952;
        public static int workout_chart_height = 2131167953;
        public static int workout_chart_width = 2131167954;
        public static int workout_complete_award_desc_margin_top = 2131167955;
        public static int workout_complete_award_desc_text_size = 2131167956;
        public static int workout_complete_award_layout_height = 2131167957;
        public static int workout_complete_award_layout_size = 2131167958;
        public static int workout_complete_awards_layout_margin_top = 2131167959;
        public static int workout_complete_awards_list_margin_top = 2131167960;
        public static int workout_complete_awards_list_width_row_1 = 2131167961;
        public static int workout_complete_awards_list_width_row_2 = 2131167962;
        public static int workout_complete_awards_list_width_row_3 = 2131167963;
        public static int workout_complete_awards_title_height = 2131167964;
        public static int workout_complete_awards_title_text_size = 2131167965;
        public static int workout_complete_chart_right_y_axis_label_start_margin = 2131167966;
        public static int workout_complete_chart_y_axis_label_bottom_margin = 2131167967;
        public static int workout_complete_chart_y_axis_label_letter_spacing = 2131167968;
        public static int workout_complete_chart_y_axis_label_text_size = 2131167969;
        public static int workout_complete_footer_margin = 2131167970;
        public static int workout_complete_footer_text_letter_spacing = 2131167971;
        public static int workout_complete_footer_text_line_spacing_extra = 2131167972;
        public static int workout_complete_footer_text_size = 2131167973;
        public static int workout_complete_guideline_percent = 2131167974;
        public static int workout_complete_intensity_rating_height = 2131167975;
        public static int workout_complete_intensity_rating_width = 2131167976;
        public static int workout_complete_interval_map_height = 2131167977;
        public static int workout_complete_interval_map_width = 2131167978;
        public static int workout_complete_message_margin = 2131167979;
        public static int workout_complete_message_text_letter_spacing = 2131167980;
        public static int workout_complete_message_text_line_spacing_extra = 2131167981;
        public static int workout_complete_message_text_size = 2131167982;
        public static int workout_complete_rating_dot_interval = 2131167983;
        public static int workout_complete_rating_dot_marginTop = 2131167984;
        public static int workout_complete_rating_dot_size = 2131167985;
        public static int workout_complete_rating_height = 2131167986;
        public static int workout_complete_rating_horizontal_margin = 2131167987;
        public static int workout_complete_rating_icon_size = 2131167988;
        public static int workout_complete_rating_icon_size_selected = 2131167989;
        public static int workout_complete_rating_intensity_height = 2131167990;
        public static int workout_complete_rating_intensity_interval = 2131167991;
        public static int workout_complete_rating_intensity_letter_spacing = 2131167992;
        public static int workout_complete_rating_intensity_line_space_extra = 2131167993;
        public static int workout_complete_rating_intensity_scale_x = 2131167994;
        public static int workout_complete_rating_intensity_scale_y = 2131167995;
        public static int workout_complete_rating_intensity_text_size = 2131167996;
        public static int workout_complete_rating_intensity_width = 2131167997;
        public static int workout_complete_rating_margin = 2131167998;
        public static int workout_complete_rating_margin_start = 2131167999;
        /**
         * This value passes from 2131167999 to 2131168000. It is still exactly one more than the
         * previous entry. Code that relies on the ordering should compare ints, not decimal
         * strings.
         */
        public static int workout_complete_rating_margin_top = 2131168000;
        public static int workout_complete_rating_scaled_text_size = 2131168001;
        public static int workout_complete_rating_text_letter_spacing = 2131168002;
        public static int workout_complete_rating_text_line_spacing_extra = 2131168003;
        public static int workout_complete_rating_text_size = 2131168004;
        public static int workout_complete_rating_width = 2131168005;
        public static int workout_complete_skip_padding_horizontal = 2131168006;
        public static int workout_complete_skip_padding_vertical = 2131168007;
        public static int workout_complete_skip_text_letter_spacing = 2131168008;
        public static int workout_complete_skip_text_line_spacing_extra = 2131168009;
        public static int workout_complete_skip_text_size = 2131168010;
        public static int workout_complete_text_size = 2131168011;
        public static int workout_complete_text_top_margin = 2131168012;
        public static int workout_complete_title_text_letter_spacing = 2131168013;
        public static int workout_complete_title_text_line_spacing_extra = 2131168014;
        public static int workout_complete_title_text_size = 2131168015;
        public static int workout_complete_trophy_layout_size = 2131168016;
        public static int workout_complete_trophy_margin_bottom = 2131168017;
        public static int workout_complete_trophy_size = 2131168018;
        public static int workout_detail_back_button_margin_start = 2131168019;
        public static int workout_detail_back_button_margin_top = 2131168020;
        public static int workout_detail_backarrow_button_size = 2131168021;
        public static int workout_detail_backarrow_margin_end = 2131168022;
        public static int workout_detail_chart_margin_top = 2131168023;
        public static int workout_detail_date_time_margin_bottom = 2131168024;
        public static int workout_detail_date_time_margin_top = 2131168025;
        public static int workout_detail_digit_size = 2131168026;
        public static int workout_detail_dot_menu_end_margin = 2131168027;
        public static int workout_detail_favorite_button_margin_start = 2131168028;
        public static int workout_detail_favorite_button_margin_top = 2131168029;
        public static int workout_detail_favorite_button_size = 2131168030;
        public static int workout_detail_graph_height = 2131168031;
        public static int workout_detail_graph_margin_bottom = 2131168032;
        public static int workout_detail_graph_margin_top = 2131168033;
        public static int workout_detail_graph_width = 2131168034;
        public static int workout_detail_margin_end = 2131168035;
        public static int workout_detail_margin_start = 2131168036;
        public static int workout_detail_menu_button_size = 2131168037;
        public static int workout_detail_past_workout_subtitle_margin_top = 2131168038;
        public static int workout_detail_pop_menu_arrow_height = 2131168039;
        /**
         * The field name must be spelled exactly as shown. Every reference, including layouts that
         * use the same resource name, has to match it character for character.
         */
        public static int workout_detail_pop_menu_arrow_widht = 2131168040;
        public static int workout_detail_pop_menu_end_margin = 2131168041;
        public static int workout_detail_title_margin_top = 2131168042;
        public static int workout_detail_title_padding_horizontal = 2131168043;
        public static int workout_detail_title_shift_start = 2131168044;
        public static int workout_detail_title_text_size = 2131168045;
        /**
         * This is the last dimension handle in this class. It is 2131168046, which is 329 above
         * the first entry, 2131167717. That matches the 330 fields listed here.
         */
        public static int workout_details_cal_text_size = 2131168046;
    }
}
