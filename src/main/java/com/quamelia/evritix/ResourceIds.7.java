package com.quamelia.evritix;

// Resource id constants for the dimen and drawable resource types.
public final class ResourceIds {

/**
 * Every value in this class shares the 0x7f07 prefix. In the Android resource id layout
 * 0xPPTTEEEE, 0x7f is the application package and 0x07 is the type slot these constants occupy.
 * The low 16 bits are the entry index within that type.
 */
public static final class dimen {
    /**
     * These fields are public static but not final. That means they are not compile-time
     * constants: they cannot be used as switch case labels or annotation values, and every read
     * loads the field at runtime instead of inlining the number. Any code may reassign them, so a
     * lookup is only as correct as the value held at the moment of the call.
     */
    public static int workout_entertainment_filters_width=0x7f070b2f;
    public static int workout_filter_card_decoration_horizontal=0x7f070b30;
    public static int workout_filter_entertainment_decoration_horizontal=0x7f070b31;
    public static int workout_filters_main_letter_spacing=0x7f070b32;
    public static int workout_filters_main_spacing_extra=0x7f070b33;
    public static int workout_filters_main_text_height=0x7f070b34;
    public static int workout_filters_main_text_size=0x7f070b35;
    public static int workout_filters_padding_bottom=0x7f070b36;
    public static int workout_filters_padding_top=0x7f070b37;
    public static int workout_filters_sort_margin=0x7f070b38;
    public static int workout_filters_sort_size=0x7f070b39;
    public static int workout_filters_spacing=0x7f070b3a;
    public static int workout_filters_sub_letter_spacing=0x7f070b3b;
    public static int workout_filters_sub_spacing_extra=0x7f070b3c;
    public static int workout_filters_sub_text_height=0x7f070b3d;
    public static int workout_filters_sub_text_size=0x7f070b3e;
    public static int workout_filters_width=0x7f070b3f;
    public static int workout_history_details_subtitle_text_size=0x7f070b40;
    public static int workout_history_item_selected_shift=0x7f070b41;
    public static int workout_history_modality_cal_text_margin_end=0x7f070b42;
    public static int workout_history_modality_cal_text_size=0x7f070b43;
    public static int workout_history_modality_calories_margin_end=0x7f070b44;
    public static int workout_history_modality_calories_min_width=0x7f070b45;
    public static int workout_history_modality_duration_margin_end=0x7f070b46;
    public static int workout_history_modality_icon_height=0x7f070b47;
    public static int workout_history_modality_icon_margin_start=0x7f070b48;
    public static int workout_history_modality_icon_width=0x7f070b49;
    public static int workout_history_navigation_text_size=0x7f070b4a;
    public static int workout_list_item_card_corner_radius=0x7f070b4b;
    public static int workout_list_item_card_elevation=0x7f070b4c;
    public static int workout_list_item_height=0x7f070b4d;
    public static int workout_list_item_margin_bottom=0x7f070b4e;
    public static int workout_list_item_margin_end=0x7f070b4f;
    public static int workout_list_item_width=0x7f070b50;
    public static int workout_list_side_margin=0x7f070b51;
    public static int workout_list_vertical_spacing=0x7f070b52;
    public static int workout_overview_awards_goals_section_height=0x7f070b53;
    public static int workout_overview_awards_goals_separator_margin_top=0x7f070b54;
    public static int workout_overview_goals_section_height=0x7f070b55;
    public static int workout_overview_goals_separator_margin_top=0x7f070b56;
    public static int workout_play_pause_button_size=0x7f070b57;
    public static int workout_profile_height=0x7f070b58;
    public static int workout_profile_text_letter_spacing=0x7f070b59;
    public static int workout_profile_top_margin=0x7f070b5a;
    public static int workout_submenu_extra_space=0x7f070b5b;
    public static int workout_submenu_height=0x7f070b5c;
    public static int workout_submenu_letter_spacing=0x7f070b5d;
    public static int workout_summary_action_button_drawable_padding=0x7f070b5e;
    public static int workout_summary_action_button_margin=0x7f070b5f;
    public static int workout_summary_action_button_padding_horizontal=0x7f070b60;
    public static int workout_summary_action_button_padding_vertical=0x7f070b61;
    public static int workout_summary_action_container_bottom_margin=0x7f070b62;
    public static int workout_summary_action_container_margin_to_border=0x7f070b63;
    public static int workout_summary_action_container_size=0x7f070b64;
    public static int workout_summary_action_container_top_margin=0x7f070b65;
    public static int workout_summary_action_icon_size=0x7f070b66;
    public static int workout_summary_action_text_letter_spacing=0x7f070b67;
    public static int workout_summary_action_text_line_spacing_extra=0x7f070b68;
    public static int workout_summary_action_text_size=0x7f070b69;
    public static int workout_summary_app_bar_elevation=0x7f070b6a;
    public static int workout_summary_bottom_gradient_height=0x7f070b6b;
    public static int workout_summary_completed_exercises_margin_top=0x7f070b6c;
    public static int workout_summary_content_bottom_padding=0x7f070b6d;
    public static int workout_summary_continue_constraint_layout_bottom_margin=0x7f070b6e;
    public static int workout_summary_continue_constraint_layout_padding_horizontal=0x7f070b6f;
    public static int workout_summary_detail_type_padding=0x7f070b70;
    public static int workout_summary_detail_value_padding=0x7f070b71;
    public static int workout_summary_detail_value_unit_padding=0x7f070b72;
    public static int workout_summary_details_letter_spacing=0x7f070b73;
    public static int workout_summary_details_text_size=0x7f070b74;
    public static int workout_summary_digit_size=0x7f070b75;
    public static int workout_summary_favorite_button_layout_bottom_margin=0x7f070b76;
    public static int workout_summary_favorite_button_layout_end_margin=0x7f070b77;
    public static int workout_summary_favorite_button_layout_height=0x7f070b78;
    public static int workout_summary_favorite_button_layout_start_margin=0x7f070b79;
    public static int workout_summary_favorite_button_layout_top_margin=0x7f070b7a;
    public static int workout_summary_share_button_layout_end_margin=0x7f070b7b;
    public static int workout_summary_share_button_layout_start_margin=0x7f070b7c;
    public static int workout_summary_share_image_bottom_layout_height=0x7f070b7d;
    public static int workout_summary_tab_text_size=0x7f070b7e;
    public static int workout_summary_title_and_datetime_letter_spacing=0x7f070b7f;
    public static int workout_summary_title_and_datetime_line_spacing_extra=0x7f070b80;
    public static int workout_summary_title_and_datetime_text_size=0x7f070b81;
    public static int workout_summary_title_and_datetime_top_margin=0x7f070b82;
    public static int workout_summary_top_gradient_height=0x7f070b83;
    public static int workout_summary_trophy_size=0x7f070b84;
    public static int workout_summary_weights_bottom_margin=0x7f070b85;
    public static int workout_video_burn_rate_cal_min_margin_top=0x7f070b86;
    public static int workout_video_burn_rate_cal_min_padding=0x7f070b87;
    public static int workout_video_burn_rate_cal_min_text_size=0x7f070b88;
    public static int workout_video_burn_rate_container_height=0x7f070b89;
    public static int workout_video_burn_rate_container_width=0x7f070b8a;
    public static int workout_video_burn_rate_height=0x7f070b8b;
    public static int workout_video_burn_rate_padding=0x7f070b8c;
    public static int workout_video_burn_rate_width=0x7f070b8d;
    public static int workout_video_container_burn_rate_line_margin_end=0x7f070b8e;
    public static int workout_video_indicator_container_height=0x7f070b8f;
    public static int workout_video_indicator_container_wight=0x7f070b90;
    public static int workout_video_metric_container_height=0x7f070b91;
    public static int workout_video_peak_indicator_layout_height=0x7f070b92;
    public static int workout_video_peak_indicator_layout_width=0x7f070b93;
    public static int workout_video_peak_indicator_size=0x7f070b94;
    public static int workout_video_player_burn_ratel_bias=0x7f070b95;
    public static int workout_video_player_container_height=0x7f070b96;
    public static int workout_video_player_container_width=0x7f070b97;
    public static int workout_video_player_tachometer_margins=0x7f070b98;
    public static int workout_video_player_tachometer_starting_bias=0x7f070b99;
    public static int workout_video_tach_container_width=0x7f070b9a;
    public static int workout_video_tach_needle_height=0x7f070b9b;
    public static int workout_video_tach_needle_width=0x7f070b9c;
    public static int workout_video_tach_numbers_height=0x7f070b9d;
    public static int workout_video_tach_numbers_margin_top=0x7f070b9e;
    public static int workout_video_tach_numbers_padding_start=0x7f070b9f;
    public static int workout_video_tach_numbers_padding_top=0x7f070ba0;
    public static int workout_video_tach_numbers_width=0x7f070ba1;
    public static int workout_video_workout_video_burn_rate_cal_min_text_size=0x7f070ba2;
    /**
     * This is the last dimen entry, at index 0xba3. Moving a constant to another resource, or
     * sharing one value between two fields, breaks the one-id-per-resource lookup that callers
     * rely on.
     */
    public static int wrap_content=0x7f070ba3;

    /**
     * The private constructor stops instances from being created, so the class serves only as a
     * namespace for the static ids.
     */
    private dimen() {}
}

/**
 * Drawable ids use type byte 0x08 under the same 0x7f package byte. Unlike the dimen block, their
 * entry indices are not contiguous. For example, 0x7f080092 is followed by 0x7f080095, and
 * 0x7f0800b1 comes after 0x7f0800a8. Callers must not derive one drawable id from another by
 * adding offsets.
 */
public static final class drawable {
    /**
     * Each id here is a key to pass to resource lookup, such as a context or resources drawable
     * getter. The int itself is not a dimension or an image, and its numeric size says nothing
     * about the asset.
     */
    public static int available_devices_circle=0x7f080091;
    public static int available_devices_circle_connected=0x7f080092;
    public static int background_button_skip=0x7f080095;
    public static int background_circle=0x7f080096;
    public static int background_code_cell=0x7f080097;
    public static int background_image_no_wifi=0x7f080098;
    public static int background_number_picker=0x7f080099;
    public static int background_screen_lock_code_dialog_round_corners=0x7f08009a;
    public static int baseline_usb_black_18dp=0x7f08009b;
    public static int bg_expanding_checklist=0x7f08009c;
    public static int bg_popup_metric_view=0x7f08009d;
    public static int bg_video_seekbar_thumb_selector=0x7f08009e;
    public static int bg_video_seekbar_timestamp=0x7f08009f;
    public static int bike_icon_workout_history_color_state_list=0x7f0800a0;
    public static int biometric_consent_modal_img=0x7f0800a1;
    public static int blue_button=0x7f0800a2;
    public static int border_light_blue=0x7f0800a3;
    public static int bottom_navigation_cell_color_state_list=0x7f0800a4;
    public static int bottom_navigation_icon_color_state_list=0x7f0800a5;
    public static int bottom_shadow=0x7f0800a6;
    public static int box_unchecked=0x7f0800a7;
    public static int brickyard_gradient_background=0x7f0800a8;
    /**
     * The index jumps from 0xa8 to 0xb1 here. Ids with indices missing from this listing still
     * belong to the same type, so a range check such as "between the first and last constant" does
     * not prove that an id is listed in this class.
     */
    public static int burst=0x7f0800b1;
    public static int circle_filter_count=0x7f0800b2;
    public static int circle_progress_shape=0x7f0800b3;
    public static int circular_progress_bar=0x7f0800b4;
    /**
     * The index jumps from 0xb4 to 0xdd here, which again shows that the entries are in name order
     * but sparse.
     */
    public static int connections_list_shadow=0x7f0800dd;
    public static int console_update_button_background=0x7f0800de;
    public static int content_seek_bar_thumb=0x7f0800df;
    public static int content_seek_bar_tickmark=0x7f0800e0;
    public static int custom_switch_metric_thumb=0x7f0800e1;
    public static int custom_switch_metric_track=0x7f0800e2;
    public static int delete_button=0x7f0800e4;
    public static int disabled_bluetooth_circle=0x7f0800ea;
    public static int disconnect_service_button=0x7f0800eb;
    public static int disney=0x7f0800ec;
    public static int edit_text_field=0x7f0800ed;
    public static int elliptical_icon_workout_history_color_state_list=0x7f0800ee;
    public static int filter_chip_background=0x7f080143;
    public static int filter_photo_background=0x7f080144;
    public static int filter_photo_cell_background=0x7f080145;
    public static int fragment_bottom_gradient=0x7f080146;
    public static int google_fit_connect_button=0x7f080147;
    /**
     * Entry 0x149 and the two before it are absent between 0x147 and 0x14a. Two adjacent constants
     * therefore do not have to differ by one.
     */
    public static int gradient_blue_to_blue=0x7f08014a;
    public static int gradient_blue_to_purple=0x7f08014b;
    public static int gradient_green_to_green=0x7f08014c;
    public static int gradient_header=0x7f08014d;
    public static int gradient_purple_to_purple=0x7f08014e;
    public static int gradient_radio_popup=0x7f08014f;
    public static int gradient_red_to_orange=0x7f080150;
    public static int gradient_red_to_pink=0x7f080151;
    public static int gradient_teal_to_teal=0x7f080152;
    public static int gradient_weights_overview=0x7f080153;
    public static int graphic_human_form_push_up_knees=0x7f080154;
    public static int graphic_human_form_push_up_toes=0x7f080155;
    public static int green_circle_check_button=0x7f080156;
    public static int green_circle_dark_grey_check=0x7f080157;
    public static int guest_mode_metrics_unit_radio_button_state=0x7f080158;
    public static int hal_circle_shape=0x7f080159;
    public static int hulu=0x7f08015a;
    public static int human_body_bike_100_left_lean=0x7f08015b;
    public static int human_body_bike_100_right_lean=0x7f08015c;
    public static int human_body_bike_centered=0x7f08015d;
    public static int human_body_bike_left_lean=0x7f08015e;
    public static int human_body_bike_right_lean=0x7f08015f;
    public static int human_form_lower_handles=0x7f080160;
    public static int human_form_upper_handles=0x7f080161;
    public static int human_muscle_form=0x7f080162;
    public static int ic_add_profile=0x7f080163;
    public static int ic_alert_warning=0x7f080164;
    public static int ic_alerticon=0x7f080165;
    public static int ic_android_share=0x7f080166;
    public static int ic_app_update=0x7f080167;
    public static int ic_apple_health=0x7f080168;
    public static int ic_arrow_right=0x7f08016b;
    public static int ic_audio_player=0x7f08016c;
    public static int ic_awesome=0x7f08016d;
    public static int ic_awesome_selected=0x7f08016e;
    public static int ic_awesome_unselected=0x7f08016f;
    public static int ic_back_arrow=0x7f080170;
    public static int ic_bike=0x7f080171;
    public static int ic_bike_connected=0x7f080172;
    public static int ic_bike_not_connected=0x7f080173;
    public static int ic_bike_not_selected=0x7f080174;
    public static int ic_bike_selected=0x7f080175;
    public static int ic_ble_nothing_connected=0x7f080176;
    public static int ic_bluetooth_device=0x7f080177;
    public static int ic_bluetooth_icon=0x7f080178;
    public static int ic_bluetooth_large=0x7f080179;
    public static int ic_bluetooth_noconnection=0x7f08017a;
    public static int ic_bluetooth_privacy_center=0x7f08017b;
    public static int ic_bullet=0x7f08017c;
    /**
     * The indices skip from 0x17c to 0x183, and then again to 0x186 and 0x188, so neighbouring
     * icon ids cannot be computed from one another.
     */
    public static int ic_checked=0x7f080183;
    public static int ic_close=0x7f080186;
    public static int ic_close_x=0x7f080188;
    public static int ic_confirmationicon=0x7f080189;
    public static int ic_console_treadmill_bxt_8j=0x7f08018a;
    public static int ic_console_update_battery=0x7f08018b;
    public static int ic_console_update_display=0x7f08018c;
    public static int ic_console_update_distance=0x7f08018d;
    public static int ic_console_update_workout_summary=0x7f08018e;
    public static int ic_dark_grey_check=0x7f08018f;
    public static int ic_default_cover_large=0x7f080190;
    public static int ic_disliked=0x7f080191;
    public static int ic_disliked_selected=0x7f080192;
    public static int ic_disliked_unselected=0x7f080193;
    public static int ic_dot_menu=0x7f080194;
    public static int ic_drag_bar=0x7f080195;
    public static int ic_edit_pencil=0x7f080196;
    public static int ic_elliptical=0x7f080197;
    public static int ic_elliptical_connected=0x7f080198;
    public static int ic_elliptical_selected=0x7f080199;
    public static int ic_entertainment_icon=0x7f08019a;
    public static int ic_entertainment_option_etw=0x7f08019b;
    public static int ic_entertainment_option_radio=0x7f08019c;
    public static int ic_entertainment_option_streaming=0x7f08019d;
    public static int ic_expand_down=0x7f08019e;
    public static int ic_expand_up=0x7f08019f;
    public static int ic_feedfm_default_large=0x7f0801a0;
    public static int ic_filters=0x7f0801a1;
    public static int ic_firmware_update_available=0x7f0801a2;
    public static int ic_fitbit=0x7f0801a3;
    public static int ic_fmb_volume=0x7f0801a4;
    public static int ic_gauge_labels_frame=0x7f0801a5;
    public static int ic_gauge_upperbody_level00=0x7f0801a6;
    public static int ic_gauge_upperbody_level01=0x7f0801a7;
    public static int ic_gauge_upperbody_level02=0x7f0801a8;
    public static int ic_gauge_upperbody_level03=0x7f0801a9;
    public static int ic_gauge_upperbody_level04=0x7f0801aa;
    public static int ic_gear=0x7f0801ab;
    public static int ic_general_arrow_dropdown_down=0x7f0801ac;
    public static int ic_general_arrow_dropdown_up=0x7f0801ad;
    public static int ic_goldtrophy=0x7f0801ae;
    public static int ic_google=0x7f0801af;
    public static int ic_google_fit=0x7f0801b0;
    public static int ic_guest_mode_metrics_unit_radio_button_checked=0x7f0801b1;
    public static int ic_guest_mode_metrics_unit_radio_button_unchecked=0x7f0801b2;
    public static int ic_header_warning=0x7f0801b3;
    public static int ic_heart_rate_chest_connected=0x7f0801b4;
    public static int ic_heart_rate_chest_not_connected=0x7f0801b5;
    public static int ic_heart_rate_ear_connected=0x7f0801b6;
    public static int ic_heart_rate_ear_not_connected=0x7f0801b7;
    public static int ic_heart_rate_generic_connected=0x7f0801b8;
    public static int ic_heart_rate_generic_not_connected=0x7f0801b9;
    public static int ic_heart_rate_watch_connected=0x7f0801ba;
    public static int ic_heart_rate_watch_not_connected=0x7f0801bb;
    public static int ic_icon_bug=0x7f0801bc;
    public static int ic_icon_bug_red_background=0x7f0801bd;
    public static int ic_icon_camera_header=0x7f0801be;
    public static int ic_icon_checkmark_box_unchecked=0x7f0801bf;
    public static int ic_icon_device_alert=0x7f0801c0;
    public static int ic_icon_device_landscape_tablet_big=0x7f0801c1;
    public static int ic_icon_explore_the_world_off_white=0x7f0801c2;
    public static int ic_icon_header_not_enabled=0x7f0801c3;
    public static int ic_icon_header_success=0x7f0801c4;
    public static int ic_icon_headphone_connected=0x7f0801c5;
    public static int ic_icon_headphone_not_connected=0x7f0801c6;
    public static int ic_icon_machine_elliptical_connected=0x7f0801c7;
    public static int ic_icon_machine_elliptical_disconnected=0x7f0801c8;
    public static int ic_icon_machine_elliptical_not_selected=0x7f0801c9;
    public static int ic_icon_machine_elliptical_selected=0x7f0801ca;
    public static int ic_icon_machine_recumbent_connected=0x7f0801cb;
    public static int ic_icon_machine_recumbent_not_connected=0x7f0801cc;
    public static int ic_icon_machine_recumbent_not_selected=0x7f0801cd;
    public static int ic_icon_machine_recumbent_selected=0x7f0801ce;
    public static int ic_icon_machine_recumbent_unselected=0x7f0801cf;
    public static int ic_icon_machine_upright_connected=0x7f0801d0;
    public static int ic_icon_machine_upright_not_connected=0x7f0801d1;
    public static int ic_icon_machine_upright_not_selected=0x7f0801d2;
    public static int ic_icon_machine_upright_selected=0x7f0801d3;
    public static int ic_icon_machine_upright_unselected=0x7f0801d4;
    public static int ic_icon_machine_weights_not_selected=0x7f0801d5;
    public static int ic_icon_machine_weights_selected=0x7f0801d6;
    public static int ic_icon_microphone_header=0x7f0801d7;
    public static int ic_info=0x7f0801d8;
    public static int ic_inputarrow_down=0x7f0801d9;
    public static int ic_iup_tab_pose_laying_active=0x7f0801da;
    public static int ic_iup_tab_pose_laying_inactive=0x7f0801db;
    public static int ic_iup_tab_pose_standing_active=0x7f0801dc;
    /**
     * The indices skip 0x1dd here. The launcher background and foreground that follow are separate
     * entries at 0x1df and 0x1e0.
     */
    public static int ic_launch=0x7f0801de;
    public static int ic_launcher_background=0x7f0801df;
    public static int ic_launcher_foreground=0x7f0801e0;
    public static int ic_liked=0x7f0801e1;
    public static int ic_liked_selected=0x7f0801e2;
    public static int ic_liked_unselected=0x7f0801e3;
    public static int ic_loading_runner=0x7f0801e4;
    public static int ic_login=0x7f0801e5;
    public static int ic_max_trainer=0x7f0801e9;
    public static int ic_max_trainer_connected=0x7f0801ea;
    public static int ic_max_trainer_not_connected=0x7f0801eb;
    public static int ic_max_trainer_not_selected=0x7f0801ec;
    public static int ic_max_trainer_selected=0x7f0801ed;
    public static int ic_microphone=0x7f0801ee;
    public static int ic_minus=0x7f0801ef;
    /**
     * Index 0x1f0 is not among the listed constants, so 0x1ef for ic_minus is followed directly by
     * 0x1f1.
     */
    public static int ic_modality_bike_off_white=0x7f0801f1;
    public static int ic_modality_max_off_white=0x7f0801f2;
    public static int ic_modality_weights_off_white=0x7f0801f3;
    public static int ic_modality_whole_body_off_white=0x7f0801f4;
    public static int ic_music=0x7f0801f9;
    public static int ic_music_apps_spotify_small=0x7f0801fa;
    public static int ic_music_dislike=0x7f0801fb;
    public static int ic_music_dislike_active=0x7f0801fc;
    public static int ic_music_like=0x7f0801fd;
    public static int ic_music_like_active=0x7f0801fe;
    public static int ic_music_pause=0x7f0801ff;
    public static int ic_music_play=0x7f080200;
    public static int ic_music_skip=0x7f080201;
    public static int ic_music_video=0x7f080202;
    public static int ic_navigation_journal_active=0x7f080203;
    public static int ic_navigation_journal_inactive=0x7f080204;
    public static int ic_navigation_profile_active=0x7f080205;
    public static int ic_navigation_profile_inactive=0x7f080206;
    public static int ic_navigation_workouts=0x7f080207;
    public static int ic_needle_horizontal_tach=0x7f080208;
    public static int ic_no_bluetooth=0x7f080209;
    public static int ic_no_photo=0x7f08020a;
    public static int ic_no_wifi_full_screen_blocker=0x7f08020b;
    public static int ic_no_wifi_small_modal=0x7f08020c;
    public static int ic_noload=0x7f08020d;
    public static int ic_nowifi=0x7f08020e;
    public static int ic_pause_large=0x7f08020f;
    public static int ic_play_arrow_small=0x7f080210;
    public static int ic_play_large=0x7f080211;
    public static int ic_playlist_circle=0x7f080212;
    public static int ic_playlist_icon=0x7f080213;
    public static int ic_playlist_pause=0x7f080214;
    public static int ic_playlist_play=0x7f080215;
    public static int ic_playlist_preview=0x7f080216;
    public static int ic_plus=0x7f080217;
    public static int ic_plus_add_profile=0x7f080218;
    public static int ic_plus_pair_user=0x7f080219;
    public static int ic_plus_pair_user_new=0x7f08021a;
    public static int ic_popup_arrow=0x7f08021b;
    public static int ic_preview_arrow_right=0x7f08021c;
    public static int ic_preview_change_left=0x7f08021d;
    public static int ic_preview_change_right=0x7f08021e;
    public static int ic_preview_close=0x7f08021f;
    public static int ic_preview_entertainment_etw=0x7f080220;
    public static int ic_preview_entertainment_music=0x7f080221;
    public static int ic_preview_entertainment_video=0x7f080222;
    public static int ic_preview_equipment_dumbbells=0x7f080223;
    public static int ic_preview_radio_selected=0x7f080224;
    public static int ic_preview_radio_unselected=0x7f080225;
    public static int ic_preview_watched=0x7f080226;
    public static int ic_qr_code_support=0x7f080227;
    public static int ic_rate_workout=0x7f080228;
    public static int ic_rate_workout_white=0x7f080229;
    public static int ic_recumbent=0x7f08022a;
    public static int ic_recumbent_connected=0x7f08022b;
    public static int ic_recumbent_selected=0x7f08022c;
    public static int ic_rerate_workout_awesome=0x7f08022d;
    public static int ic_rerate_workout_dislike=0x7f08022e;
    public static int ic_rerate_workout_good=0x7f08022f;
    public static int ic_restart=0x7f080230;
    public static int ic_saved=0x7f080231;
    public static int ic_see_all_arrow=0x7f080233;
    public static int ic_settings=0x7f080234;
    public static int ic_settings_icon=0x7f080235;
    public static int ic_skip=0x7f080236;
    public static int ic_small_plus_minus=0x7f080237;
    public static int ic_spotify=0x7f080238;
    public static int ic_spotify_like=0x7f080239;
    public static int ic_spotify_like_active=0x7f08023a;
    /**
     * This is the last drawable entry shown, at 0x23b. Because the class has no final or ordered
     * container, adding an id means adding another field with its own unique value; there is no
     * array or count to keep in step.
     */
    public static int ic_spotify_logo=0x7f08023b;
}


}
