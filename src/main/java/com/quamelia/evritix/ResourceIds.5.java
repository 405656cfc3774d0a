package com.quamelia.evritix;

// Resource ids; the nested dimen class declares dimension resource ids.
public final class ResourceIds {

    /**
     * Each field holds an Android resource id, not a size. Resolve it through Resources, for
     * example getDimensionPixelSize(id), before using it as a length. Passing the raw int where
     * pixels are expected gives nonsense layouts.
     */
    public static final class dimen {
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot serve as case labels in a switch and must be compared at runtime, for example
         * with if (id == ResourceIds.dimen.rate_workout_modal_width). Any assignment to one of
         * them changes the id every later reader sees.
         */
        public static int rate_workout_modal_rating_icon_width = 2131167352;

        public static int rate_workout_modal_rating_margin_top = 2131167353;

        public static int rate_workout_modal_rating_width = 2131167354;

        public static int rate_workout_modal_section_title_letter_spacing = 2131167355;

        public static int rate_workout_modal_section_title_line_extra = 2131167356;

        public static int rate_workout_modal_section_title_margin_top = 2131167357;

        public static int rate_workout_modal_title_margin_top = 2131167358;

        public static int rate_workout_modal_width = 2131167359;

        public static int rate_workout_nps_button_margin_top = 2131167360;

        public static int rate_workout_nps_label_letter_spacing = 2131167361;

        public static int rate_workout_nps_label_margin_top = 2131167362;

        public static int rate_workout_nps_label_spacing_extra = 2131167363;

        public static int rate_workout_nps_label_text_size = 2131167364;

        public static int rate_workout_nps_na_margin_top = 2131167365;

        public static int rate_workout_second_lottie_container_margin_top = 2131167366;

        public static int rate_workout_skip_margin_end = 2131167367;

        public static int rate_workout_skip_margin_top = 2131167368;

        public static int rate_workout_skip_textsize = 2131167369;

        public static int rate_workout_sub_question_textsize = 2131167370;

        public static int rate_workout_title_nps_margin_top = 2131167371;

        public static int rate_workout_title_textsize = 2131167372;

        public static int rate_workout_title_width = 2131167373;

        public static int registration_back_button_drawable_padding = 2131167374;

        public static int registration_back_button_text_size = 2131167375;

        public static int registration_back_height = 2131167376;

        public static int registration_content_bottom_margin = 2131167377;

        public static int registration_content_top_margin = 2131167378;

        public static int registration_content_width = 2131167379;

        public static int registration_error_vertical_margin = 2131167380;

        public static int registration_font_1 = 2131167381;

        public static int registration_font_2 = 2131167382;

        public static int registration_next_button_top_margin = 2131167383;

        public static int registration_side_margin = 2131167384;

        public static int registration_sub_title_top_margin = 2131167385;

        public static int registration_title_bottom_margin = 2131167386;

        public static int registration_title_margin_top = 2131167387;

        public static int resend_layout_padding = 2131167388;

        public static int right_drawer_width = 2131167389;

        public static int sbc_emergency_stop_alert_icon_size = 2131167390;

        public static int scaleX_video_player_buttons = 2131167391;

        public static int scaleY_video_player_buttons = 2131167392;

        public static int screen_lock_code_dialog_height = 2131167393;

        public static int screen_lock_code_dialog_padding_bottom = 2131167394;

        public static int screen_lock_code_dialog_padding_start_end = 2131167395;

        public static int screen_lock_code_dialog_padding_top = 2131167396;

        public static int screen_lock_code_dialog_width = 2131167397;

        public static int screen_lock_code_input_code_cell_padding = 2131167398;

        public static int screen_lock_code_input_code_height = 2131167399;

        public static int screen_lock_code_input_code_margin_top = 2131167400;

        public static int screen_lock_code_input_code_text_size = 2131167401;

        public static int screen_lock_code_input_code_width = 2131167402;

        public static int screen_lock_dialog_buttons_margintop = 2131167403;

        public static int screen_lock_dialog_description_code_margintop = 2131167404;

        public static int screen_lock_dialog_description_margintop = 2131167405;

        public static int screen_lock_dialog_description_spacing = 2131167406;

        public static int screen_lock_dialog_description_spacing_extra = 2131167407;

        public static int screen_lock_dialog_description_text_size = 2131167408;

        public static int screen_lock_dialog_icon_size = 2131167409;

        public static int screen_lock_dialog_info_text_margintop = 2131167410;

        public static int screen_lock_dialog_info_text_spacing = 2131167411;

        public static int screen_lock_dialog_info_text_spacing_extra = 2131167412;

        public static int screen_lock_dialog_info_text_text_size = 2131167413;

        public static int screen_lock_dialog_padding = 2131167414;

        public static int screen_lock_dialog_padding_bottom = 2131167415;

        public static int screen_lock_dialog_padding_top = 2131167416;

        public static int screen_lock_dialog_title_code_margintop = 2131167417;

        public static int screen_lock_dialog_title_margintop = 2131167418;

        public static int screen_lock_dialog_title_spacing = 2131167419;

        public static int screen_lock_dialog_title_spacing_extra = 2131167420;

        public static int screen_lock_dialog_title_text_size = 2131167421;

        public static int secret_factory_click_size = 2131167422;

        public static int see_all_button_text_size = 2131167423;

        public static int see_all_text_spacing = 2131167424;

        public static int select_video_modal_preview_button_drawable_padding = 2131167425;

        public static int select_video_modal_preview_button_height = 2131167426;

        public static int select_video_modal_preview_button_padding = 2131167427;

        public static int select_video_modal_preview_button_textsize = 2131167428;

        public static int select_video_modal_preview_button_width = 2131167429;

        public static int select_video_modal_start_button_textsize = 2131167430;

        public static int selection_arrow_down_padding_bottom = 2131167431;

        public static int selection_arrow_down_padding_left = 2131167432;

        public static int selection_arrow_down_padding_right = 2131167433;

        public static int selection_arrow_down_padding_top = 2131167434;

        public static int selection_arrow_up_padding_bottom = 2131167435;

        public static int selection_arrow_up_padding_left = 2131167436;

        public static int selection_arrow_up_padding_right = 2131167437;

        public static int selection_arrow_up_padding_top = 2131167438;

        public static int share_workout_message_letter_spacing = 2131167439;

        public static int share_workout_message_line_spacing_extra = 2131167440;

        public static int share_workout_message_margin = 2131167441;

        public static int share_workout_message_text = 2131167442;

        public static int side_margin_workout_detail = 2131167443;

        public static int side_margin_workout_summary_detail = 2131167444;

        /**
         * The sequence skips 2131167445 here. Never compute one id from another by adding an
         * offset, because the step is not always one.
         */
        public static int slide_new_tag_height = 2131167446;

        public static int slide_new_tag_radius = 2131167447;

        public static int slide_new_tag_text_letter_spacing = 2131167448;

        public static int slide_new_tag_text_size = 2131167449;

        public static int slide_new_tag_width = 2131167450;

        /**
         * 2131167451 is skipped, so slide_new_tag_width plus one is not sorting_margin_end.
         */
        public static int sorting_margin_end = 2131167452;

        public static int sorting_margin_top = 2131167453;

        public static int sorting_popup_margin_top = 2131167454;

        public static int sorting_spacing = 2131167455;

        public static int sorting_title = 2131167456;

        public static int sorting_title_margin_end = 2131167457;

        public static int splash_screen_width = 2131167458;

        public static int spotify_connect_modal_alert_drawable_padding = 2131167459;

        public static int spotify_connect_modal_alert_margin_end = 2131167460;

        public static int spotify_connect_modal_alert_margin_start = 2131167461;

        public static int spotify_connect_modal_alert_margin_top = 2131167462;

        public static int spotify_connect_modal_close_button_margin_end = 2131167463;

        public static int spotify_connect_modal_close_button_margin_top = 2131167464;

        public static int spotify_connect_modal_close_button_padding = 2131167465;

        public static int spotify_connect_modal_description_margin_top = 2131167466;

        public static int spotify_connect_modal_icon_margin_top = 2131167467;

        public static int spotify_connect_modal_line_spacing = 2131167468;

        public static int spotify_connect_modal_padding_bottom = 2131167469;

        public static int spotify_connect_modal_padding_end = 2131167470;

        public static int spotify_connect_modal_padding_start = 2131167471;

        public static int spotify_connect_modal_title_margin_top = 2131167472;

        public static int spotify_connect_modal_width = 2131167473;

        public static int sprint_start_button_bottom_margin = 2131167474;

        public static int sprint_text_size = 2131167475;

        public static int sprint_timer_padding = 2131167476;

        public static int sprint_timer_text_extra_spacing = 2131167477;

        public static int sprint_timer_text_letter_spacing = 2131167478;

        public static int sprint_timer_text_size = 2131167479;

        public static int standard_material_spacing_large = 2131167480;

        public static int standard_material_spacing_mini = 2131167481;

        public static int standard_material_spacing_regular = 2131167482;

        public static int standard_material_spacing_small = 2131167483;

        public static int station_name_text_margin = 2131167484;

        public static int station_name_text_spacing = 2131167485;

        public static int summary_details_top_margin = 2131167486;

        public static int support_description_large_margin = 2131167487;

        public static int support_description_margin = 2131167488;

        public static int support_layout_width = 2131167489;

        public static int support_margin_bottom = 2131167490;

        public static int support_margin_top = 2131167491;

        public static int support_padding_margin_end = 2131167492;

        public static int support_qr_code_height = 2131167493;

        public static int switch_user_popup_add_profile_icon_padding = 2131167494;

        public static int switch_user_popup_add_profile_icon_size = 2131167495;

        public static int switch_user_popup_add_profile_margins_bottom = 2131167496;

        public static int switch_user_popup_add_profile_margins_start = 2131167497;

        public static int switch_user_popup_add_profile_margins_top = 2131167498;

        public static int switch_user_popup_add_profile_plus_icon_size = 2131167499;

        public static int switch_user_popup_add_profile_text_size = 2131167500;

        public static int switch_user_popup_buttons_space = 2131167501;

        public static int switch_user_popup_manage_profile_button_height = 2131167502;

        /**
         * "star_end" is spelt this way in the resource name itself. Keep it unchanged so
         * name-based lookups still match.
         */
        public static int switch_user_popup_manage_profile_padding_star_end = 2131167503;

        public static int switch_user_popup_manage_profile_padding_top_bottom = 2131167504;

        public static int switch_user_popup_padding_end = 2131167505;

        public static int switch_user_popup_padding_start = 2131167506;

        public static int switch_user_popup_popup_manage_popup_arrow = 2131167507;

        public static int switch_user_popup_popup_manage_popup_arrow_height = 2131167508;

        public static int switch_user_popup_popup_manage_popup_arrow_width = 2131167509;

        public static int switch_user_popup_popup_manage_profiles_margin = 2131167510;

        public static int switch_user_popup_profile_list_container_margin_end = 2131167511;

        public static int switch_user_popup_profile_list_container_margin_start = 2131167512;

        public static int switch_user_popup_profile_list_container_margin_top = 2131167513;

        public static int switch_user_popup_subtitle_size = 2131167514;

        public static int switch_user_popup_title_size = 2131167515;

        public static int switch_user_popup_width = 2131167516;

        public static int system_alert_dialog_padding = 2131167517;

        public static int tab_item_letter_spacing = 2131167518;

        public static int tab_item_text_size = 2131167519;

        public static int tab_navigation_size = 2131167520;

        public static int tach_brickyard_bottom_margin = 2131167521;

        public static int tach_brickyard_top_margin = 2131167522;

        /**
         * Names ending in vertical_bias or percent are looked up by id like any other entry here.
         * How the stored value is read, as a size or a fraction, depends on the caller, not on
         * this id.
         */
        public static int tach_burn_rate_chart_vertical_bias = 2131167523;

        public static int tach_dash = 2131167524;

        public static int tach_gap = 2131167525;

        public static int tach_inner_container_margin = 2131167526;

        public static int tach_needle_container_margin = 2131167527;

        public static int tach_needle_offset = 2131167528;

        public static int tach_outer_ring_container_margin = 2131167529;

        public static int tach_outer_ring_stroke_size = 2131167530;

        public static int tach_outer_top_margin = 2131167531;

        public static int tach_ring_bottom_guideline_percent = 2131167532;

        public static int tach_ring_left_guideline_percent = 2131167533;

        public static int tach_ring_right_guideline_percent = 2131167534;

        public static int tach_ring_top_guideline_percent = 2131167535;

        public static int tach_sprint_timer_container_vertical_bias = 2131167536;

        public static int targets_explanation_button_width = 2131167537;

        public static int targets_explanation_cancel_button_padding_horizontal = 2131167538;

        public static int targets_explanation_cancel_button_padding_vertical = 2131167539;

        public static int targets_explanation_cancel_extra_spacing = 2131167540;

        public static int targets_explanation_cancel_height = 2131167541;

        public static int targets_explanation_cancel_letter_spacing = 2131167542;

        public static int targets_explanation_cancel_padding_start = 2131167543;

        public static int targets_explanation_cancel_size = 2131167544;

        public static int targets_explanation_cancel_width = 2131167545;

        public static int targets_explanation_continue_button_margin_vertical = 2131167546;

        public static int targets_explanation_controls_margin_horizontal = 2131167547;

        public static int targets_explanation_description_extra_spacing = 2131167548;

        public static int targets_explanation_description_font_size = 2131167549;

        public static int targets_explanation_description_letter_spacing = 2131167550;

        public static int targets_explanation_description_margin_horizontal = 2131167551;

        public static int targets_explanation_description_margin_vertical = 2131167552;

        public static int targets_explanation_description_width = 2131167553;

        public static int targets_explanation_hint_button_font_size = 2131167554;

        public static int targets_explanation_hint_button_margin_vertical = 2131167555;

        /**
         * A name such as "zero_padding" says nothing certain about the stored value. Read the
         * value through Resources rather than assuming it is 0.
         */
        public static int targets_explanation_hint_button_zero_padding = 2131167556;

        public static int targets_explanation_hint_extra_spacing = 2131167557;

        public static int targets_explanation_hint_letter_spacing = 2131167558;

        public static int targets_explanation_ifa_button_height = 2131167559;

        public static int targets_explanation_screen_bottom_space = 2131167560;

        public static int targets_explanation_title_extra_spacing = 2131167561;

        public static int targets_explanation_title_letter_spacing = 2131167562;

        public static int targets_explanation_title_margin_horizontal = 2131167563;

        public static int targets_explanation_title_margin_top = 2131167564;

        public static int ticks_tach_height = 2131167565;

        public static int ticks_tach_needle_height = 2131167566;

        public static int ticks_tach_needle_width = 2131167567;

        /**
         * The gap here is larger: ticks_tach_needle_width is 2131167567 and
         * top_nav_bar_button_height is 2131167576. Loops that walk ids numerically would land on
         * ids that no field here names.
         */
        public static int top_nav_bar_button_height = 2131167576;

        public static int top_nav_bar_button_margin_horizontal = 2131167577;

        public static int top_nav_bar_button_width = 2131167578;

        public static int top_nav_bar_view_close_button_margin_start = 2131167579;

        public static int top_nav_bar_view_header_height = 2131167580;

        public static int top_nav_bar_view_icon_size = 2131167581;

        public static int treadmill_overlay_cancel_button_size = 2131167582;

        public static int treadmill_overlay_cancel_letter_spacing = 2131167583;

        public static int treadmill_overlay_cancel_line_spacing_extra = 2131167584;

        public static int treadmill_overlay_cancel_padding_horizontal = 2131167585;

        public static int treadmill_overlay_cancel_padding_vertical = 2131167586;

        /**
         * The misspelt prefix "tredmill" is part of the resource name. Lookups by name must use it
         * exactly as written, or they will not find this entry.
         */
        public static int tredmill_instruction_display_icon_height = 2131167587;

        public static int tredmill_instruction_display_icon_width = 2131167588;

        public static int trophy_top_margin = 2131167589;

        public static int troubleshooting_bullet_padding_horizontal = 2131167590;

        public static int troubleshooting_description_padding_bottom = 2131167591;

        public static int troubleshooting_list_horizontal_padding = 2131167592;

        public static int troubleshooting_list_item_margin_top = 2131167593;

        public static int troubleshooting_list_width = 2131167594;

        public static int troubleshooting_section_padding_bottom = 2131167595;

        public static int troubleshooting_tip_close_padding = 2131167596;

        public static int troubleshooting_tip_close_size = 2131167597;

        public static int troubleshooting_tip_divider_margin_bottom = 2131167598;

        public static int troubleshooting_tip_divider_margin_top = 2131167599;

        public static int troubleshooting_tip_machines_vertical_padding = 2131167600;

        public static int troubleshooting_tips_section_image_size = 2131167601;

        public static int troubleshooting_tips_section_with_image_textview_starting_margin = 2131167602;

        /**
         * As with the other ids, "margin_zero" names an entry; its size comes from the resource
         * table, not from the name.
         */
        public static int troubleshooting_title_bottom_margin_zero = 2131167603;

        public static int troubleshooting_title_margin_bottom = 2131167604;

        public static int troubleshooting_title_margin_top = 2131167605;

        public static int troubleshooting_toolbar_padding_horizontal = 2131167606;

        public static int troubleshooting_toolbar_padding_vertical = 2131167607;

        public static int two_button_modal_button_margin = 2131167608;

        public static int ui_update_modal_button_margin_bottom = 2131167609;

        public static int ui_update_modal_close_button_padding = 2131167610;

        public static int ui_update_modal_close_button_size = 2131167611;

        public static int ui_update_modal_height = 2131167612;

        public static int ui_update_modal_image_height = 2131167613;

        public static int ui_update_modal_layout_height = 2131167614;

        public static int ui_update_modal_layout_width = 2131167615;

        public static int ui_update_modal_margin_start = 2131167616;

        public static int ui_update_modal_margin_top = 2131167617;

        public static int ui_update_modal_navigation_margin_bottom = 2131167618;

        public static int ui_update_modal_tab_layout_height = 2131167619;

        public static int ui_update_modal_text_padding_horizontal = 2131167620;

        public static int ui_update_modal_title_padding_bottom = 2131167621;

        public static int ui_update_modal_title_padding_top = 2131167622;

        public static int ui_update_modal_title_text_size = 2131167623;

        public static int ui_update_modal_width = 2131167624;

        public static int update_completion_description_line_spacing = 2131167625;

        public static int update_completion_description_margin = 2131167626;

        public static int update_completion_description_margin_top = 2131167627;

        public static int update_completion_finish_button_margin_bottom = 2131167628;

        public static int update_completion_icon_height = 2131167629;

        public static int update_completion_icon_margin_top = 2131167630;

        public static int update_completion_icon_width = 2131167631;

        public static int update_completion_skip_button_margin_top = 2131167632;

        public static int update_install_text_margin_top = 2131167633;

        public static int update_installing_progress_bar_margin = 2131167634;

        public static int update_profile_avatar_border_size = 2131167635;

        public static int update_profile_avatar_size = 2131167636;

        public static int update_profile_avatar_text_size = 2131167637;

        public static int update_profile_top_margin_fields = 2131167638;

        /**
         * Another gap: update_profile_top_margin_fields is 2131167638 and this id is 2131167644.
         */
        public static int user_positioning_button_margin_bottom = 2131167644;

        public static int user_positioning_card_elevation = 2131167645;

        public static int user_positioning_checkmark_height = 2131167646;

        public static int user_positioning_checkmark_height_large = 2131167647;

        public static int user_positioning_checkmark_width = 2131167648;

        public static int user_positioning_checkmark_width_large = 2131167649;

        public static int user_positioning_low_connection_alert_height = 2131167650;

        public static int user_positioning_low_connection_alert_margin = 2131167651;

        public static int user_positioning_low_connection_alert_width = 2131167652;

        public static int user_positioning_spinning_border_corner_radius = 2131167653;

        public static int user_positioning_spinning_border_corner_radius_large = 2131167654;

        public static int user_positioning_spinning_border_margin_bottom = 2131167655;

        public static int user_positioning_spinning_border_size = 2131167656;

        public static int user_positioning_spinning_border_size_large = 2131167657;

        public static int user_positioning_spinning_border_thickness = 2131167658;

        public static int user_positioning_spinning_margin_end = 2131167659;

        public static int user_positioning_text_line_height = 2131167660;

        public static int user_positioning_text_margin_horizontal = 2131167661;

        public static int user_positioning_text_size = 2131167662;

        public static int user_positioning_title_bottom_margin = 2131167663;

        public static int user_selection_appbar_height = 2131167664;

        public static int user_selection_hal_container_height = 2131167665;

        public static int user_selection_hal_container_width = 2131167666;

        /**
         * Like every id in this class, this value is fixed to its name. Reordering or renaming
         * fields here does not rename the resource, and the two must stay in step.
         */
        public static int user_selection_options_recycler_driver_half = 2131167667;

        public static int user_selection_options_recycler_margin_top = 2131167668;

        public static int user_selection_options_recycler_padding = 2131167669;

        public static int user_selection_working_out_label_margin_top = 2131167670;

        public static int user_selection_working_out_label_text_size = 2131167671;

        public static int vi_instructions_height = 2131167672;

        public static int vi_instructions_line_height = 2131167673;

        public static int vi_instructions_padding_horizontal = 2131167674;

        public static int vi_instructions_text_size = 2131167675;

        public static int vi_instructions_treadmill_screen_line_spacing_extra = 2131167676;

        public static int vi_margin_instructions = 2131167677;

        public static int vi_margin_standard = 2131167678;

        public static int video_app_bar_container_height = 2131167679;

        public static int video_app_bar_container_width = 2131167680;

        public static int video_app_bar_icon_height = 2131167681;

        public static int video_app_bar_icon_sound_height = 2131167682;

        public static int video_app_bar_icon_sound_width = 2131167683;

        public static int video_app_bar_icon_vertical_padding = 2131167684;

        public static int video_app_bar_icon_width = 2131167685;

        public static int video_player_seekbar_inner_progress_height = 2131167686;

        public static int video_player_skip_button_margin_bottom = 2131167687;

        public static int video_player_skip_button_margin_end = 2131167688;

        public static int video_seekbar_side_padding = 2131167689;

        public static int video_seekbar_thumb_drag_size = 2131167690;

        public static int video_seekbar_thumb_height = 2131167691;

        public static int video_seekbar_thumb_height_without_dot = 2131167692;

        public static int video_seekbar_timestamp_margin_bottom = 2131167693;

        public static int video_seekbar_timestamp_text_letter_spacing_extra = 2131167694;

        public static int video_seekbar_timestamp_text_padding_horizontal = 2131167695;

        public static int video_seekbar_timestamp_text_padding_vertical = 2131167696;

        public static int video_seekbar_timestamp_text_size = 2131167697;

        public static int video_volume_play_pause_button_size = 2131167698;

        public static int video_volume_play_stop_button_margin_top = 2131167699;

        public static int volume_seekbar_height = 2131167700;

        public static int volume_seekbar_vertical_padding = 2131167701;

        public static int warning_screen_description_text_margin = 2131167702;

        public static int warning_screen_description_text_margin_bottom = 2131167703;

        public static int warning_screen_icon_height = 2131167704;

        public static int warning_screen_icon_margin = 2131167705;

        public static int warning_screen_icon_width = 2131167706;

        public static int warning_screen_scroll_view_fading_edge_length = 2131167707;

        public static int warning_screen_section_margin = 2131167708;

        public static int warning_screen_section_margin_top = 2131167709;

        public static int warning_screen_text_width = 2131167710;

        public static int warning_screen_update_margin_bottom = 2131167711;

        public static int warning_screen_update_margin_top = 2131167712;

        public static int web_view_close = 2131167713;

        public static int web_view_close_padding = 2131167714;

        public static int weights_checklist_animation_height = 2131167715;

        public static int weights_checklist_animation_margin_start = 2131167716;

    }
}
