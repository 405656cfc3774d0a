package com.quamelia.evritix;

/**
 * Holds integer IDs for dimension values. Each field is passed where the platform expects a
 * dimension resource ID. A lookup only works if the number equals the ID that the built resource
 * table gives that name. Changing a value by hand makes the lookup return a different entry, or
 * throw Resources.NotFoundException if nothing has that ID.
 */
public final class ResourceIds {
    /**
     * Nested lowercase class, so call sites read as ResourceIds.dimen.name, in the style of a
     * generated R class. Renaming it changes every reference.
     */
    public static final class dimen {
        /**
         * These fields are static but not final, so none is a compile-time constant. They cannot
         * be used as switch case labels or annotation values, and callers read the current field
         * value at run time instead of inlining it. Any code can also reassign them, which changes
         * the ID every later reader sees.
         */
        public static int master_volume_name_margin_start = 2131166724;
        public static int master_volume_name_margin_top = 2131166725;
        public static int master_volume_seekbar_padding_end = 2131166726;
        public static int master_volume_seekbar_padding_start = 2131166727;
        /**
         * Despite its name, this is an ID like the others, not the layout constant MATCH_PARENT
         * (-1). Passing it as a width or height would give a size equal to this large ID, not a
         * match-parent layout.
         */
        public static int match_parent = 2131166728;
        /**
         * The numbering jumps here from 2131166728 to 2131166766, so IDs are not contiguous. Code
         * must not step through neighbouring IDs by adding 1 or assume a name lies in a fixed
         * range.
         */
        public static int max_indicator_arrow_height = 2131166766;
        public static int max_indicator_arrow_width = 2131166767;
        public static int metric_bar_height = 2131166768;
        public static int metric_bottom_margin = 2131166769;
        public static int metric_label_bottom_margin = 2131166770;
        public static int metric_label_text_size = 2131166771;
        public static int metric_margin_left = 2131166772;
        public static int metric_margin_right = 2131166773;
        public static int metric_margin_vertical = 2131166774;
        public static int metric_name_margin_bottom = 2131166775;
        public static int metric_name_margin_end = 2131166776;
        public static int metric_name_margin_start = 2131166777;
        public static int metric_name_margin_top = 2131166778;
        public static int metric_switch_margin_bottom = 2131166779;
        public static int metric_switch_margin_end = 2131166780;
        public static int metric_switch_margin_top = 2131166781;
        public static int metric_text_size = 2131166782;
        public static int metric_top_margin = 2131166783;
        public static int metric_unit_text_size = 2131166784;
        public static int metrics_dialog_bottom = 2131166785;
        public static int metrics_menu_scroll_bar_radius = 2131166786;
        public static int metrics_menu_scroll_bar_width = 2131166787;
        public static int metrics_settings_menu_width = 2131166788;
        public static int metrics_tab_height = 2131166789;
        public static int metrics_tab_margin_bottom = 2131166790;
        public static int modal_button_bottom_margin = 2131166791;
        public static int modal_button_top_margin = 2131166792;
        public static int modal_buttons_margin_top = 2131166793;
        public static int modal_description_margin_top = 2131166794;
        public static int modal_description_side_margin = 2131166795;
        public static int modal_description_top_margin = 2131166796;
        public static int modal_description_width = 2131166797;
        public static int modal_dialog_buttons_launch_margin = 2131166798;
        public static int modal_dialog_close_button_container_size = 2131166799;
        public static int modal_dialog_content_margin_top = 2131166800;
        public static int modal_dialog_icon_bottom_margin = 2131166801;
        public static int modal_dialog_icon_height = 2131166802;
        public static int modal_dialog_icon_margin_top = 2131166803;
        public static int modal_dialog_icon_width = 2131166804;
        public static int modal_dialog_padding_bottom = 2131166805;
        public static int modal_dialog_padding_top = 2131166806;
        public static int modal_dialog_title_bottom_margin = 2131166807;
        public static int modal_dialog_width = 2131166808;
        public static int modal_input_box_height = 2131166809;
        public static int modal_metric_bar_height = 2131166810;
        public static int modal_primary_end_margin = 2131166811;
        public static int modal_secondary_margin_end = 2131166812;
        public static int modal_secondary_start_margin = 2131166813;
        public static int modality_picker_bar_filter_count_diameter = 2131166814;
        public static int modality_picker_bar_filter_count_text_size = 2131166815;
        public static int modality_picker_bar_filter_icon_horizontal_margin = 2131166816;
        public static int modality_picker_bar_filter_icon_size = 2131166817;
        public static int modality_picker_bar_filter_title_text_size = 2131166818;
        public static int modality_picker_bar_height = 2131166819;
        public static int modality_picker_bar_item_icon_size = 2131166820;
        public static int modality_picker_bar_item_padding_bottom_top = 2131166821;
        public static int modality_picker_bar_item_padding_start_end = 2131166822;
        public static int modality_picker_bar_item_width = 2131166823;
        public static int modality_picker_bar_text_margin_top = 2131166824;
        public static int modality_picker_bar_text_size = 2131166825;
        /**
         * Another jump, from 2131166825 to 2131167023. Order in this class follows the names
         * alphabetically, not any arithmetic relation between the numbers.
         */
        public static int music_player_in_workout_margin = 2131167023;
        public static int music_player_playlists_panel_header_back_button_end_padding = 2131167024;
        public static int music_player_playlists_panel_header_back_button_start_padding = 2131167025;
        public static int music_player_playlists_panel_header_start_padding = 2131167026;
        public static int music_player_playlists_panel_header_title_start_margin = 2131167027;
        public static int music_player_spotify_browse_playlist_height = 2131167028;
        public static int music_player_spotify_browse_playlist_margin_top = 2131167029;
        public static int music_player_spotify_browse_playlist_padding_horizontal = 2131167030;
        public static int music_player_spotify_browse_playlist_text_size = 2131167031;
        public static int music_player_spotify_browse_playlist_text_spacing = 2131167032;
        public static int music_player_spotify_buttons_margin_top = 2131167033;
        public static int music_player_spotify_buttons_padding = 2131167034;
        public static int music_player_spotify_buttons_size = 2131167035;
        public static int music_player_spotify_change_icon_padding = 2131167036;
        public static int music_player_spotify_change_icon_size = 2131167037;
        public static int music_player_spotify_change_text_margin_start = 2131167038;
        public static int music_player_spotify_change_text_size = 2131167039;
        public static int music_player_spotify_change_text_spacing = 2131167040;
        public static int music_player_spotify_description_size = 2131167041;
        public static int music_player_spotify_description_spacing = 2131167042;
        public static int music_player_spotify_image_size = 2131167043;
        public static int music_player_spotify_label_vertical_space = 2131167044;
        public static int music_player_spotify_padding_horizontal = 2131167045;
        public static int music_player_spotify_padding_vertical = 2131167046;
        public static int music_player_spotify_progress_text_margin_horizontal = 2131167047;
        public static int music_player_spotify_progress_text_size = 2131167048;
        public static int music_player_spotify_progress_text_spacing = 2131167049;
        public static int music_player_spotify_song_artist_extra = 2131167050;
        public static int music_player_spotify_song_artist_size = 2131167051;
        public static int music_player_spotify_song_artist_spacing = 2131167052;
        public static int music_player_spotify_song_title_extra = 2131167053;
        public static int music_player_spotify_song_title_size = 2131167054;
        public static int music_player_spotify_song_title_spacing = 2131167055;
        public static int music_player_spotify_space_after_icon_horizontal = 2131167056;
        public static int music_player_spotify_space_after_icon_vertical = 2131167057;
        public static int music_player_spotify_space_after_progress_vertical = 2131167058;
        public static int music_player_spotify_space_between_button = 2131167059;
        public static int music_player_spotify_title_size = 2131167060;
        public static int music_player_spotify_title_spacing = 2131167061;
        public static int need_help_height = 2131167062;
        public static int need_help_margin_bottom = 2131167063;
        public static int need_help_margin_top = 2131167064;
        public static int need_help_padding_end = 2131167065;
        public static int need_help_padding_start = 2131167066;
        /**
         * The three needle_* guideline entries, and outer_ring_* below, end in "percent". Whatever
         * the resource holds is read as a fraction for a guideline, not as a pixel size. Reading
         * it with a pixel-size getter would treat it as the wrong kind of value.
         */
        public static int needle_bottom_guideline_percent = 2131167067;
        public static int needle_tach_top_guideline_percent = 2131167068;
        public static int needle_top_guideline_percent = 2131167069;
        public static int new_tag_radius = 2131167070;
        public static int new_tag_text_letter_spacing = 2131167071;
        public static int new_tag_text_size = 2131167072;
        /**
         * weight_sum, like baseline_factor and button_scale further down, names a plain ratio
         * rather than a measured length. The ID form is the same, but the reader must use a getter
         * that matches how the value is stored.
         */
        public static int no_connection2_buttons_weight_sum = 2131167073;
        public static int no_connection2_icon_size = 2131167074;
        public static int no_connection2_icon_vertical_margin = 2131167075;
        public static int no_connection_message_top_margin = 2131167076;
        public static int no_connection_message_width = 2131167077;
        public static int no_connection_side_padding = 2131167078;
        public static int no_connection_top_margin = 2131167079;
        public static int no_connection_vertical_padding = 2131167080;
        public static int no_internet_connection_label_margin_top = 2131167081;
        public static int no_internet_connection_recommendations_label_margin_bottom = 2131167082;
        public static int no_internet_connection_recommendations_label_margin_horizontal = 2131167083;
        public static int no_internet_connection_recommendations_label_margin_top = 2131167084;
        public static int no_machine_image_height = 2131167085;
        public static int no_machine_image_width = 2131167086;
        public static int no_machine_letter_spacing = 2131167087;
        public static int no_machine_message_text_letter_spacing = 2131167088;
        public static int no_machine_message_text_line_spacing_extra = 2131167089;
        public static int no_machine_message_text_margin_top = 2131167090;
        public static int no_machine_message_text_padding = 2131167091;
        public static int no_machine_message_text_size = 2131167092;
        public static int no_machine_message_title_line_spacing_extra = 2131167093;
        public static int no_machine_padding_bottom = 2131167094;
        public static int no_machine_padding_end = 2131167095;
        public static int no_machine_padding_start = 2131167096;
        public static int no_machine_text_margin_top = 2131167097;
        public static int no_machine_text_size = 2131167098;
        public static int no_wifi_icon_top_margin = 2131167099;
        /**
         * Numbering jumps again, from 2131167099 to 2131167115.
         */
        public static int option_item_add_profile_padding = 2131167115;
        public static int option_item_initials_label_letter_spacing = 2131167116;
        public static int option_item_initials_label_text_size = 2131167117;
        public static int option_item_label_line_spacing_extra = 2131167118;
        public static int option_item_label_margin = 2131167119;
        public static int option_item_label_text_size = 2131167120;
        public static int option_item_size = 2131167121;
        public static int ota_installing_text_top_margin = 2131167122;
        public static int outer_ring_bottom_guideline_percent = 2131167123;
        public static int outer_ring_left_guideline_percent = 2131167124;
        public static int outer_ring_right_guideline_percent = 2131167125;
        public static int outer_ring_top_guideline_percent = 2131167126;
        public static int overlay_error_modal_button_margin_bottom = 2131167127;
        public static int overlay_error_modal_button_margin_top = 2131167128;
        public static int overlay_error_modal_button_padding_horizontal = 2131167129;
        public static int overlay_error_modal_description_margin_horizontal = 2131167130;
        public static int overlay_error_modal_description_margin_top = 2131167131;
        public static int overlay_error_modal_icon_height = 2131167132;
        public static int overlay_error_modal_icon_margin_top = 2131167133;
        public static int overlay_error_modal_icon_width = 2131167134;
        public static int overlay_error_modal_international_description_margin_top = 2131167135;
        public static int overlay_error_modal_title_margin_top = 2131167136;
        public static int overlay_error_modal_width = 2131167137;
        public static int overlay_volume_arrow_height = 2131167138;
        public static int overlay_volume_arrow_margin = 2131167139;
        public static int overlay_volume_arrow_width = 2131167140;
        public static int pair_user_background_circle_container_dia = 2131167141;
        public static int pair_user_background_circle_dia = 2131167142;
        public static int pair_user_disconnect_machine_top_margin = 2131167143;
        public static int pair_user_mobile_two_top_margin = 2131167144;
        public static int pair_user_one_top_margin = 2131167145;
        public static int pair_user_skip_margin_end = 2131167146;
        public static int pair_user_skip_margin_top = 2131167147;
        public static int pair_user_title_width = 2131167148;
        public static int pair_user_to_machine_margin_top = 2131167149;
        public static int pair_user_two_top_margin = 2131167150;
        public static int passive_bike_pause_instruction_margin_top = 2131167151;
        public static int passive_bike_pause_instruction_text_size = 2131167152;
        public static int passive_bike_pause_stop_button_top_margin = 2131167153;
        public static int passive_bike_play_image_margin_top = 2131167154;
        public static int past_workout_title_max_width = 2131167155;
        public static int permission_container_margin_bottom = 2131167156;
        public static int permission_container_text_bottom_margin = 2131167157;
        public static int permission_container_text_line_height = 2131167158;
        public static int permission_container_text_top_margin = 2131167159;
        public static int permission_location_icon_margin_top = 2131167160;
        public static int permission_location_text_margin_top = 2131167161;
        public static int permission_sub_title_font_size = 2131167162;
        public static int permission_title_font_size = 2131167163;
        public static int permissions_container_height = 2131167164;
        public static int permissions_icon_padding = 2131167165;
        public static int permissions_icon_top_margin = 2131167166;
        public static int permissions_text_letter_spacing = 2131167167;
        public static int personal_consent_accept_margin_bottom = 2131167168;
        public static int popup_workout_menu_margin_end = 2131167169;
        /**
         * Numbering jumps again, from 2131167169 to 2131167177.
         */
        public static int preview_animation_height = 2131167177;
        public static int preview_brickyard_height = 2131167178;
        public static int preview_brickyard_label_margin_bottom = 2131167179;
        public static int preview_brickyard_label_margin_start = 2131167180;
        public static int preview_brickyard_letter_spacing = 2131167181;
        public static int preview_brickyard_line = 2131167182;
        public static int preview_brickyard_margin_top = 2131167183;
        public static int preview_brickyard_text_size = 2131167184;
        public static int preview_brickyard_width = 2131167185;
        public static int preview_button_margin_bottom = 2131167186;
        public static int preview_button_margin_horizontal = 2131167187;
        public static int preview_button_max_size = 2131167188;
        public static int preview_button_space_horizontal = 2131167189;
        public static int preview_center_main_view_height = 2131167190;
        public static int preview_center_main_view_margin = 2131167191;
        public static int preview_center_main_view_max_height = 2131167192;
        public static int preview_center_main_view_width = 2131167193;
        public static int preview_change_button_size = 2131167194;
        public static int preview_description_margin_top = 2131167195;
        public static int preview_difficulty_button_margin = 2131167196;
        public static int preview_difficulty_button_size = 2131167197;
        public static int preview_difficulty_description_margin = 2131167198;
        public static int preview_difficulty_item_margin = 2131167199;
        public static int preview_divider_height = 2131167200;
        public static int preview_effort_description_margin_top = 2131167201;
        public static int preview_effort_item_duration_margin_start = 2131167202;
        public static int preview_effort_item_loading_height = 2131167203;
        public static int preview_effort_item_loading_width = 2131167204;
        public static int preview_effort_item_margin_top = 2131167205;
        public static int preview_effort_item_mph_margin_top = 2131167206;
        public static int preview_effort_spinner_margin = 2131167207;
        public static int preview_effort_spinner_size = 2131167208;
        public static int preview_entertainment_icon_size = 2131167209;
        public static int preview_entertainment_space_horizontal = 2131167210;
        public static int preview_entertainment_space_vertical = 2131167211;
        public static int preview_equipment_margin_top = 2131167212;
        public static int preview_error_icon_padding = 2131167213;
        public static int preview_error_icon_size = 2131167214;
        public static int preview_error_space_between = 2131167215;
        public static int preview_error_space_end = 2131167216;
        public static int preview_error_space_start = 2131167217;
        public static int preview_etw_space = 2131167218;
        public static int preview_etw_space_small = 2131167219;
        public static int preview_feature_description_margin_top = 2131167220;
        public static int preview_feature_info_icon_margin = 2131167221;
        public static int preview_feature_info_icon_size = 2131167222;
        public static int preview_feature_info_text_margin_start = 2131167223;
        public static int preview_feature_space_vertical = 2131167224;
        public static int preview_feature_tag_extra_spacing = 2131167225;
        public static int preview_feature_tag_height = 2131167226;
        public static int preview_feature_tag_letter_spacing = 2131167227;
        public static int preview_feature_tag_padding = 2131167228;
        public static int preview_feature_tag_text_size = 2131167229;
        public static int preview_header_button_margin = 2131167230;
        public static int preview_header_button_size = 2131167231;
        public static int preview_header_elevation = 2131167232;
        public static int preview_image_height = 2131167233;
        public static int preview_image_height_small = 2131167234;
        public static int preview_muscle_system_height = 2131167235;
        public static int preview_new_elevation = 2131167236;
        public static int preview_new_height = 2131167237;
        public static int preview_new_letter_spacing = 2131167238;
        public static int preview_new_margin = 2131167239;
        public static int preview_new_padding = 2131167240;
        public static int preview_new_spacing_extra = 2131167241;
        public static int preview_new_text_size = 2131167242;
        public static int preview_new_width = 2131167243;
        public static int preview_new_z = 2131167244;
        public static int preview_plan_duration_baseline_factor = 2131167245;
        public static int preview_plan_item_margin_bottom = 2131167246;
        public static int preview_plan_muscles_height = 2131167247;
        public static int preview_plan_muscles_margin_end = 2131167248;
        public static int preview_plan_muscles_margin_top = 2131167249;
        public static int preview_plan_muscles_width = 2131167250;
        public static int preview_plan_subitem_margin_top = 2131167251;
        public static int preview_plan_tag_space = 2131167252;
        public static int preview_plan_title_margin_end = 2131167253;
        public static int preview_plan_title_margin_start = 2131167254;
        public static int preview_radius = 2131167255;
        public static int preview_recycler_gradient_bottom = 2131167256;
        public static int preview_recycler_padding_bottom = 2131167257;
        public static int preview_sections_horizontal_margin = 2131167258;
        public static int preview_sections_vertical_margin = 2131167259;
        public static int preview_spinner_size = 2131167260;
        public static int preview_subtitle_margin_top = 2131167261;
        public static int preview_title_margin_top = 2131167262;
        public static int preview_trainer_icon_margin = 2131167263;
        public static int preview_trainer_icon_size = 2131167264;
        public static int preview_watched_margin_end = 2131167265;
        public static int preview_watched_size = 2131167266;
        public static int primary_button_horizontal_padding = 2131167267;
        public static int primary_button_min_width = 2131167268;
        public static int primary_button_radius = 2131167269;
        public static int privacy_center_back_arrow_top_margin = 2131167270;
        public static int privacy_center_back_arrow_touch_target = 2131167271;
        public static int privacy_center_container_margin_horizontal = 2131167272;
        public static int privacy_center_menu_vertical_spacing = 2131167273;
        public static int privacy_center_permission_container_margin = 2131167274;
        public static int privacy_center_start_margin = 2131167275;
        public static int privacy_center_start_margin_back_arrow = 2131167276;
        public static int privacy_center_title_margin_bottom = 2131167277;
        public static int privacy_center_top_margin = 2131167278;
        public static int profile_about_back_button_margin_start = 2131167279;
        public static int profile_about_back_button_padding = 2131167280;
        public static int profile_about_list_padding = 2131167281;
        public static int profile_about_list_padding_start = 2131167282;
        public static int profile_about_list_spacing = 2131167283;
        public static int profile_about_margin_top = 2131167284;
        public static int profile_about_text_size = 2131167285;
        public static int profile_avatar_border_size = 2131167286;
        public static int profile_avatar_details_text_size = 2131167287;
        public static int profile_avatar_size = 2131167288;
        public static int profile_avatar_start_margin = 2131167289;
        public static int profile_avatar_text_size = 2131167290;
        public static int profile_avatar_top_margin = 2131167291;
        public static int profile_icon_border_size = 2131167292;
        public static int profile_icon_list_size = 2131167293;
        public static int profile_icon_list_text_size = 2131167294;
        public static int profile_icon_size = 2131167295;
        public static int profile_icon_text_height = 2131167296;
        public static int profile_icon_text_letter_spacing = 2131167297;
        public static int profile_icon_text_margin_end = 2131167298;
        public static int profile_icon_text_size = 2131167299;
        public static int profile_menu_card_height = 2131167300;
        public static int profile_menu_horizontal_padding = 2131167301;
        public static int profile_menu_icon_margin = 2131167302;
        public static int profile_menu_popup_item_height = 2131167303;
        public static int profile_menu_top_margin = 2131167304;
        public static int profile_menu_vertical_spacing = 2131167305;
        public static int profile_name_top_margin = 2131167306;
        public static int profile_page_margin = 2131167307;
        public static int profile_pop_menu_width = 2131167308;
        public static int profile_user_name_line_height = 2131167309;
        public static int profile_user_slot_line_height = 2131167310;
        public static int profile_user_slot_text_size = 2131167311;
        public static int progress_bar_height = 2131167312;
        public static int progress_bar_radius = 2131167313;
        public static int qr_code_width_and_height = 2131167314;
        public static int radio_margin_bottom = 2131167315;
        public static int radio_popup_cover_edge_size = 2131167316;
        public static int radio_popup_default_cover_padding = 2131167317;
        public static int radio_popup_height = 2131167318;
        public static int radio_popup_song_title_text_size = 2131167319;
        public static int radio_popup_titles_start_margin = 2131167320;
        public static int radio_popup_top_margin = 2131167321;
        public static int radio_popup_width = 2131167322;
        public static int radio_popup_width_internal = 2131167323;
        public static int radio_station_bar_powered_by_text_margin_horizontal = 2131167324;
        public static int radio_station_bar_powered_by_text_size = 2131167325;
        public static int radio_station_selection = 2131167326;
        public static int rate_app_modal_text_width = 2131167327;
        public static int rate_workout_button_scale = 2131167328;
        public static int rate_workout_divider_height = 2131167329;
        public static int rate_workout_divider_margin = 2131167330;
        public static int rate_workout_divider_width = 2131167331;
        public static int rate_workout_dot_container_height = 2131167332;
        public static int rate_workout_modal_button_margin_bottom = 2131167333;
        public static int rate_workout_modal_button_margin_horizontal = 2131167334;
        public static int rate_workout_modal_close_button_margin = 2131167335;
        public static int rate_workout_modal_close_button_padding = 2131167336;
        public static int rate_workout_modal_description_letter_spacing = 2131167337;
        public static int rate_workout_modal_description_line_spacing_extra = 2131167338;
        public static int rate_workout_modal_description_margin_top = 2131167339;
        public static int rate_workout_modal_height = 2131167340;
        /**
         * Two height IDs exist for the rate-workout modal. Which one applies depends on whether
         * the intensity section is shown; picking the wrong one sizes the modal for the other
         * layout.
         */
        public static int rate_workout_modal_height_with_intensity = 2131167341;
        public static int rate_workout_modal_intensity_section_margin_top = 2131167342;
        public static int rate_workout_modal_intensity_section_title_margin_top = 2131167343;
        public static int rate_workout_modal_label_text_letter_spacing = 2131167344;
        public static int rate_workout_modal_label_text_line_spacing_extra = 2131167345;
        public static int rate_workout_modal_label_text_size = 2131167346;
        public static int rate_workout_modal_max_width = 2131167347;
        public static int rate_workout_modal_rating_gone_margin_top = 2131167348;
        public static int rate_workout_modal_rating_icon_height = 2131167349;
        public static int rate_workout_modal_rating_icon_margin_bottom = 2131167350;
        public static int rate_workout_modal_rating_icon_size = 2131167351;
    }
}
