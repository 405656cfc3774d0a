package com.quamelia.evritix;

/**
 * Constants mapping resource names to the integer IDs passed to the Android resource APIs. The
 * name is the stable key and the number is what lookups use at runtime, so each value must match
 * the ID that the packaged resource table assigns to that name. A value that matches no entry
 * fails at lookup time, not at compile time.
 */
public final class ResourceIds {

  /**
   * Dimension IDs only. Pass them to dimension lookups such as Resources.getDimension or
   * getDimensionPixelSize. Another resource type with the same numeric layout would not be
   * interchangeable at lookup, even though the compiler accepts any int.
   */
  public static final class dimen {
    /**
     * Every value here shares one upper 16-bit prefix and differs only in the low 16 bits. For
     * example, 2131165547 is 0x7F07016B: prefix 0x7F07, entry 0x016B (363). Keep new entries
     * inside that prefix so they stay in the same type block.
     */
    public static int connect_your_machine_label_top_margin = 2131165547;
    public static int connect_your_machine_lottie_width_height = 2131165548;
    public static int connections_list_shadow_height = 2131165549;
    public static int console_update_cancel_margin_start = 2131165550;
    public static int console_update_cancel_margin_top = 2131165551;
    public static int console_update_container_margin = 2131165552;
    public static int console_update_download_icon_margin_top = 2131165553;
    public static int console_update_download_stay_close_margin = 2131165554;
    public static int console_update_download_stay_closing_margin_top = 2131165555;
    public static int console_update_downloading_icon_size = 2131165556;
    public static int console_update_install_stay_close_margin = 2131165557;
    public static int console_update_install_stay_close_margin_top = 2131165558;
    public static int console_update_install_stay_close_text_size = 2131165559;
    public static int console_update_installing_text_size = 2131165560;
    public static int console_update_installing_time_margin_top = 2131165561;
    public static int console_update_installing_time_size = 2131165562;
    public static int console_update_last_step_width = 2131165563;
    public static int console_update_progress_bar_height = 2131165564;
    public static int console_update_progress_bar_margin_top = 2131165565;
    public static int console_update_progress_text_size = 2131165566;
    public static int console_update_stay_close_text_width = 2131165567;
    public static int console_update_title_margin = 2131165568;
    public static int console_update_title_top_margin = 2131165569;
    public static int constraint_layout_padding = 2131165570;
    public static int constraint_layout_padding_start = 2131165571;
    public static int continue_bottom_margin = 2131165572;
    public static int continue_button_bottom_margin = 2131165573;
    public static int continue_button_width = 2131165574;
    public static int countdown_letter_spacing = 2131165575;
    public static int countdown_line_spacing_extra = 2131165576;
    public static int countdown_number_margin_top = 2131165577;
    public static int countdown_number_text_size = 2131165578;
    public static int countdown_title_margin_top = 2131165579;
    public static int countdown_title_text_size = 2131165580;
    public static int create_profile_fields_top_margin = 2131165581;
    public static int currently_offline_text_width = 2131165582;
    /**
     * IDs rise with the alphabetical order of the names but are not always consecutive. This one
     * is 2131165583 and the next is 2131165585. Never compute a neighbour's ID by adding or
     * subtracting 1; always reference the field by name.
     */
    public static int custom_picker_height = 2131165583;


    /**
     * A one-step gap in value follows, as above. Each field stands alone, and nothing may depend
     * on IDs being dense.
     */
    public static int delete_button_radius = 2131165585;

    /**
     * The design_bottom_navigation_* entries step by 2 (…587, …589, …591). Ordering code that
     * assumes a step of 1 between neighbouring names would pick the wrong dimension.
     */
    public static int design_bottom_navigation_active_item_max_width = 2131165587;

    public static int design_bottom_navigation_active_text_size = 2131165589;

    public static int design_bottom_navigation_height = 2131165591;

    public static int design_bottom_navigation_item_max_width = 2131165593;

    public static int design_bottom_navigation_label_padding = 2131165595;
    /**
     * Here the step is 1 again (2131165595 to 2131165596). This shows the spacing depends on the
     * full name table, not on any fixed pattern.
     */
    public static int design_bottom_navigation_margin = 2131165596;

    public static int design_bottom_navigation_text_size = 2131165598;

    /**
     * The value jumps from 2131165598 to 2131165634, a step of 36. Sorting or range checks over
     * these IDs must use the actual values, not positions in this list.
     */
    public static int detail_type_padding = 2131165634;
    public static int detail_value_padding = 2131165635;

    public static int disconnect_button_text_height = 2131165638;
    public static int disconnect_button_text_margin_bottom = 2131165639;
    public static int disconnect_button_text_margin_top = 2131165640;
    public static int disconnect_button_text_padding_end = 2131165641;
    public static int disconnect_button_text_padding_start = 2131165642;
    public static int download_vi_message_horizontal_margin = 2131165643;
    public static int download_vi_progress_width = 2131165644;
    public static int drawer_icon_width = 2131165645;
    public static int entertainment_card_radius = 2131165646;
    /**
     * The names suggest X and Y scale factors. A dimension lookup still returns a float in the
     * resource's units, so the caller decides how to turn it into a scale. The ID only selects the
     * entry.
     */
    public static int entertainment_choice_radio_button_scalex = 2131165647;
    public static int entertainment_choice_radio_button_scaley = 2131165648;
    public static int entertainment_choice_text_size = 2131165649;
    public static int entertainment_etw_card_edge_spacing = 2131165650;
    public static int entertainment_etw_card_height = 2131165651;
    public static int entertainment_etw_card_image_height = 2131165652;
    public static int entertainment_etw_card_item_spacing = 2131165653;
    public static int entertainment_etw_card_width = 2131165654;
    public static int entertainment_etw_category_title_letter_spacing = 2131165655;
    /**
     * This declaration is wrapped over two lines only for width. The value belongs to the field
     * named on the line above, like every single-line entry.
     */
    public static int entertainment_etw_category_title_margin_bottom =
        2131165656;
    public static int entertainment_etw_category_title_margin_top = 2131165657;
    public static int entertainment_etw_category_title_text_extra = 2131165658;
    public static int entertainment_etw_category_title_text_line_height =
        2131165659;
    public static int entertainment_etw_category_title_text_size = 2131165660;
    public static int entertainment_etw_height = 2131165661;
    public static int entertainment_etw_see_all_arrow_height = 2131165662;
    public static int entertainment_etw_see_all_arrow_margin_end = 2131165663;
    public static int entertainment_etw_see_all_arrow_width = 2131165664;
    public static int entertainment_etw_see_all_height = 2131165665;
    public static int entertainment_etw_see_all_width = 2131165666;
    public static int entertainment_etw_title_margin_top = 2131165667;
    public static int entertainment_filter_card_filtered_row_spacing = 2131165668;
    public static int entertainment_filter_card_height = 2131165669;
    public static int entertainment_filter_card_image_height = 2131165670;
    public static int entertainment_filter_card_width = 2131165671;
    public static int entertainment_filter_hint_icon_size = 2131165672;
    public static int entertainment_filter_hint_margin = 2131165673;
    public static int entertainment_filter_hint_start_margin = 2131165674;
    public static int entertainment_filter_hint_text_size = 2131165675;
    public static int entertainment_filter_icon_margin = 2131165676;
    public static int entertainment_filter_icon_size = 2131165677;
    public static int entertainment_filter_last_item_spacing = 2131165678;
    public static int entertainment_filter_padding = 2131165679;
    public static int entertainment_filter_padding_vertical = 2131165680;
    /**
     * letter_space and line_spacing entries are dimensions like the rest. Whether a caller reads
     * them as pixels or as a plain float depends on the lookup method chosen, not on this ID.
     */
    public static int entertainment_filter_reset_text_letter_space = 2131165681;
    public static int entertainment_filter_reset_text_line_spacing =
        2131165682;
    public static int entertainment_filter_reset_text_size = 2131165683;
    public static int entertainment_filter_results_panel_bottom_padding =
        2131165684;
    public static int entertainment_filter_results_text_letter_space =
        2131165685;
    public static int entertainment_filter_results_text_line_spacing =
        2131165686;
    public static int entertainment_filter_results_text_margin_bottom =
        2131165687;
    public static int entertainment_filter_results_text_margin_start =
        2131165688;
    public static int entertainment_filter_results_text_size = 2131165689;
    public static int entertainment_filter_selection_margin_bottom = 2131165690;
    public static int entertainment_filter_selection_margin_end = 2131165691;
    public static int entertainment_filter_selection_margin_start = 2131165692;
    public static int entertainment_filter_selection_text_letter_space =
        2131165693;
    public static int entertainment_filter_selection_text_line_spacing =
        2131165694;
    public static int entertainment_filter_selection_text_size = 2131165695;
    public static int entertainment_filter_text_letter_space = 2131165696;
    public static int entertainment_filter_text_line_spacing = 2131165697;
    public static int entertainment_filter_width = 2131165698;
    public static int entertainment_info_margin = 2131165699;
    public static int entertainment_info_size = 2131165700;
    public static int entertainment_info_tapping_padding = 2131165701;
    public static int entertainment_item_space_edge = 2131165702;
    public static int entertainment_item_space_horizontal = 2131165703;
    public static int entertainment_item_thumbnail_height = 2131165704;
    public static int entertainment_members_font_size = 2131165705;
    public static int entertainment_options_constraint_padding = 2131165706;
    public static int entertainment_radio_constraint_guide_begin = 2131165707;
    public static int entertainment_radio_height = 2131165708;
    public static int entertainment_radio_width = 2131165709;
    public static int entertainment_selection_content_start_guideline_size =
        2131165710;
    public static int entertainment_selection_end_padding = 2131165711;
    public static int entertainment_selection_label_text_size = 2131165712;
    public static int entertainment_selection_margin_bottom = 2131165713;
    public static int entertainment_selection_radio_label_margin_bottom =
        2131165714;
    public static int entertainment_selection_radio_label_margin_top =
        2131165715;
    public static int entertainment_selection_radio_recycler_view_margin_top =
        2131165716;
    public static int entertainment_selection_see_all_margin_top = 2131165717;
    public static int entertainment_selection_skip_button_height = 2131165718;
    public static int entertainment_selection_skip_button_width = 2131165719;
    public static int entertainment_selection_skip_text_size = 2131165720;
    public static int entertainment_selection_title_height = 2131165721;
    public static int entertainment_selection_title_letterspacing = 2131165722;
    public static int entertainment_selection_title_text_size = 2131165723;
    public static int entertainment_station_text_size = 2131165724;
    public static int entertainment_streaming_grid_text_extra = 2131165725;
    public static int entertainment_streaming_grid_text_margin = 2131165726;
    public static int entertainment_streaming_grid_text_size = 2131165727;
    public static int entertainment_streaming_grid_text_spacing = 2131165728;
    public static int entertainment_streaming_height = 2131165729;
    public static int entertainment_streaming_new_text_margin = 2131165730;
    public static int entertainment_streaming_padding = 2131165731;
    public static int entertainment_streaming_title_box_height = 2131165732;
    public static int entertainment_streaming_width = 2131165733;
    public static int error_message_field_padding = 2131165734;
    public static int error_message_label_width = 2131165735;
    public static int etw_choice_margin_top = 2131165736;
    public static int etw_info_card_button_margin_bottom = 2131165737;
    public static int etw_info_card_close_margin_end = 2131165738;
    public static int etw_info_card_close_margin_vertical = 2131165739;
    public static int etw_info_card_description_margin_horizontal = 2131165740;
    public static int etw_info_card_description_margin_top = 2131165741;
    public static int etw_info_card_height = 2131165742;
    public static int etw_info_card_image_height = 2131165743;
    public static int etw_info_card_music_option_margin_top = 2131165744;
    public static int etw_info_card_options_margin_top = 2131165745;
    public static int etw_info_card_subtitle_margin_top = 2131165746;
    public static int etw_info_card_title_margin_top = 2131165747;
    public static int etw_info_card_width = 2131165748;
    public static int eula_action_button_margin = 2131165749;
    public static int eula_action_button_width = 2131165750;
    public static int eula_buttons_bottom_margin = 2131165751;
    /**
     * The eula_* block ends at 2131165752 and feedfm_* begins at 2131165791, a gap of 39. As
     * before, do not derive one block's IDs from another's.
     */
    public static int eula_message_width = 2131165752;


    /**
     * feedfm_* entries run consecutively from 2131165791 to 2131165824, one per name in
     * alphabetical order. Inserting a new name in the middle would shift the values of every later
     * name in a regenerated table.
     */
    public static int feedfm_artist_text_margin_top = 2131165791;
    public static int feedfm_artist_text_size = 2131165792;
    public static int feedfm_bottom_container_margin_bottom = 2131165793;
    public static int feedfm_bottom_container_margin_top = 2131165794;
    public static int feedfm_container_elements_side_general_margin = 2131165795;
    public static int feedfm_large_channel_button_padding = 2131165796;
    public static int feedfm_large_channel_button_padding_opposite = 2131165797;
    public static int feedfm_large_channel_width = 2131165798;
    public static int feedfm_play_spinner_size = 2131165799;
    public static int feedfm_player_change_music_service_bottom = 2131165800;
    public static int feedfm_player_control_height = 2131165801;
    public static int feedfm_player_control_width = 2131165802;
    public static int feedfm_player_controls_margin_horizontal = 2131165803;
    public static int feedfm_player_controls_margin_top = 2131165804;
    public static int feedfm_player_max_height = 2131165805;
    public static int feedfm_player_max_width = 2131165806;
    public static int feedfm_player_powered_by_margin_bottom = 2131165807;
    public static int feedfm_player_powered_by_text_size = 2131165808;
    public static int feedfm_player_song_artist_text_size = 2131165809;
    public static int feedfm_player_song_title_margin_bottom = 2131165810;
    public static int feedfm_player_song_title_margin_horizontal = 2131165811;
    public static int feedfm_player_song_title_margin_top = 2131165812;
    public static int feedfm_player_song_title_text_size = 2131165813;
    public static int feedfm_playlist_scroll_size = 2131165814;
    public static int feedfm_playlist_side_margin = 2131165815;
    public static int feedfm_playlist_title_text_size = 2131165816;
    public static int feedfm_song_progress_labels_text_size = 2131165817;
    public static int feedfm_song_title_margin_top = 2131165818;
    public static int feedfm_song_title_text_size = 2131165819;
    public static int feedfm_station_container_height = 2131165820;
    public static int feedfm_station_container_margin_bottom = 2131165821;
    public static int feedfm_station_container_radius = 2131165822;
    public static int feedfm_station_label_margin = 2131165823;
    public static int feedfm_station_text_size = 2131165824;


    /**
     * filter_block_height (2131165825) directly follows feedfm_station_text_size (2131165824). The
     * blank lines above separate the source text only and mean nothing for the numbering.
     */
    public static int filter_block_height = 2131165825;
    public static int filter_buttons_block_height = 2131165826;
    public static int filter_buttons_container_padding_top_bottom = 2131165827;
    public static int filter_card_decoration_horizontal = 2131165828;
    public static int filter_chip_button_spacing = 2131165829;
    public static int filter_chip_button_spacing_extra = 2131165830;
    public static int filter_chip_cross_padding = 2131165831;
    public static int filter_chip_dlg_height = 2131165832;
    public static int filter_chip_filter_spacing = 2131165833;
    public static int filter_chip_filter_spacing_extra = 2131165834;
    public static int filter_chip_group_margin = 2131165835;
    public static int filter_chip_group_margin_vertical = 2131165836;
    public static int filter_chip_height = 2131165837;
    public static int filter_chip_icon_size = 2131165838;

    /**
     * The values stay consecutive across the blank line: 2131165838 above, 2131165839 here.
     */
    public static int filter_chip_margin_start_end = 2131165839;
    public static int filter_chip_margin_top_bottom = 2131165840;
    public static int filter_chip_padding_horizontal = 2131165841;
    public static int filter_chip_radius = 2131165842;
    public static int filter_chip_text_size = 2131165843;
    public static int filter_chip_width = 2131165844;
    public static int filter_close_padding = 2131165845;
    public static int filter_dialog_item_chip_spacing = 2131165846;
    public static int filter_dialog_item_chip_spacing_extra = 2131165847;
    public static int filter_dialog_item_selected_spacing = 2131165848;
    public static int filter_dialog_item_selected_spacing_extra = 2131165849;
    public static int filter_dialog_item_text_spacing = 2131165850;
    public static int filter_dialog_item_text_spacing_extra = 2131165851;
    public static int filter_dialog_item_title_spacing = 2131165852;
    public static int filter_dialog_item_title_spacing_extra = 2131165853;
    public static int filter_dialog_line_height = 2131165854;
    public static int filter_dialog_link_spacing = 2131165855;
    public static int filter_dialog_title_spacing = 2131165856;
    public static int filter_dialog_title_spacing_extra = 2131165857;
    public static int filter_dialog_width = 2131165858;
    public static int filter_filtered_video_vertical_space = 2131165859;
    public static int filter_group_top_margin = 2131165860;
    public static int filter_item_padding_start_end = 2131165861;
    public static int filter_item_title_text_size = 2131165862;
    public static int filter_line_delta = 2131165863;
    public static int filter_photo_cell_photo_margin_end = 2131165864;
    public static int filter_photo_cell_photo_margin_start = 2131165865;
    public static int filter_photo_cell_photo_size = 2131165866;
    public static int filter_photo_cell_text_size = 2131165867;
    public static int filter_reset_button_margin_end = 2131165868;
    public static int filter_reset_button_margin_start = 2131165869;
    public static int filter_save_button_margin_end = 2131165870;
    public static int filter_title_text_size = 2131165871;
    public static int fitness_list_item_bottom_margin = 2131165872;
    public static int fitness_list_item_checkbox_end_margin = 2131165873;
    public static int fitness_list_item_checkbox_size = 2131165874;
    public static int fitness_list_item_checkbox_start_margin = 2131165875;
    public static int fitness_list_item_text_size = 2131165876;
    public static int fitness_list_item_vertical_padding = 2131165877;
    public static int floating_channel_volume_seekbar_bottom_margin = 2131165878;
    public static int floating_metric_bar_close_icon_padding = 2131165879;
    public static int floating_metric_bar_top_label_bottom_padding = 2131165880;
    public static int floating_metric_message_horizontal_padding = 2131165881;
    public static int floating_metric_message_popup_padding = 2131165882;
    public static int floating_metric_message_vertical_padding = 2131165883;
    public static int floating_metric_static_text_size = 2131165884;
    public static int floating_metric_unit_text_line_spacing_extra = 2131165885;
    public static int floating_metric_unit_text_margin_start = 2131165886;
    public static int floating_metric_unit_text_size = 2131165887;
    public static int floating_metric_workout_text_size = 2131165888;
    public static int floating_metrics_bar_control_font_size = 2131165889;
    public static int floating_metrics_bar_control_icon_padding = 2131165890;
    public static int floating_metrics_bar_control_icon_size = 2131165891;
    public static int floating_metrics_bar_control_min_width = 2131165892;
    public static int floating_metrics_bar_drag_icon_height = 2131165893;
    /**
     * This name uses camelCase (marginLeft) while its neighbours use snake_case. Code must use it
     * exactly as written, because the field name must match the resource name one-to-one.
     */
    public static int floating_metrics_bar_drag_icon_marginLeft = 2131165894;
    public static int floating_metrics_bar_drag_icon_marginRight = 2131165895;
    public static int floating_metrics_bar_drag_icon_width = 2131165896;
    public static int floating_metrics_bar_exit_button_end_margin = 2131165897;
    public static int floating_metrics_bar_exit_button_left_margin = 2131165898;
    public static int floating_metrics_bar_height = 2131165899;
    public static int floating_metrics_bar_hint_font_size = 2131165900;
    public static int floating_metrics_bar_hint_margin = 2131165901;
    public static int floating_metrics_bar_metric_end_margin = 2131165902;
    public static int floating_metrics_bar_metric_start_margin = 2131165903;
    public static int floating_metrics_bar_metric_vertical_margin = 2131165904;
    public static int floating_metrics_bar_metric_width = 2131165905;
    public static int floating_metrics_bar_start_button_end_margin = 2131165906;
    public static int floating_metrics_bar_start_button_left_margin = 2131165907;
    public static int floating_metrics_bar_startup_bottom_margin = 2131165908;
    public static int floating_metrics_bar_startup_left_margin = 2131165909;
    public static int floating_metrics_container_width = 2131165910;
    public static int floating_metrics_menu_end_margin = 2131165911;
    public static int floating_metrics_menu_margin_above_bar = 2131165912;
    public static int floating_metrics_menu_min_height = 2131165913;
    public static int floating_metrics_settings_tab_height = 2131165914;
    public static int floating_static_text_bottom_padding = 2131165915;
    public static int floating_workout_chart_width = 2131165916;
    public static int floating_workout_container_bottom_padding = 2131165917;
    public static int floating_workout_text_bottom_padding = 2131165918;
    public static int forgot_pass_form_field_top_margin = 2131165919;
    public static int forgot_pass_subtitle_top_margin = 2131165920;
    public static int forgot_pass_title_top_margin = 2131165921;
    public static int forgot_password_screen_text_subtitle = 2131165922;
    public static int form_coaching_continue_button_margin = 2131165923;
    /**
     * Long names wrap onto a second line. The wrapped value still follows the consecutive sequence
     * (2131165923, then 2131165924).
     */
    public static int form_coaching_microphone_permission_container_margin_top =
        2131165924;
    public static int form_coaching_permission_container_horizontal_margin =
        2131165925;
    public static int form_coaching_permission_container_margin_end =
        2131165926;
    public static int form_coaching_permission_container_text_horizontal_margin =
        2131165927;
    public static int form_coaching_permission_container_width = 2131165928;
    public static int form_coaching_permission_session_quality_height =
        2131165929;
    public static int form_coaching_permissions_instructions_text_horizontal_margin =
        2131165930;
    public static int form_coaching_permissions_instructions_text_letter_spacing =
        2131165931;
    public static int form_coaching_session_quality_width = 2131165932;
    public static int form_field_edit_text_top_margin = 2131165933;
    public static int form_field_input_bottom_padding = 2131165934;
    public static int form_field_label_height = 2131165935;
    public static int form_field_start_padding = 2131165936;
    public static int form_field_width = 2131165937;
    public static int fragment_gradient_height = 2131165938;
    public static int generic_error_code_top_margin = 2131165939;
    public static int generic_error_description_text_size = 2131165940;
    public static int generic_error_international_email_margin_top = 2131165941;
    public static int generic_error_screen_description_margin_top = 2131165942;
    public static int generic_error_screen_icon_size = 2131165943;
    public static int generic_error_screen_icon_top_margin = 2131165944;
    public static int generic_error_screen_margin_end = 2131165945;
    public static int generic_error_screen_margin_start = 2131165946;
    public static int generic_error_screen_something_went_wrong_text_size =
        2131165947;
    public static int generic_error_screen_try_again_text_size = 2131165948;
    public static int generic_error_screen_try_again_top_margin = 2131165949;
    /**
     * global_* entries group sizes and spacings by text style. Each style has its own ID for
     * letter spacing, padding and size, so changing one style's dimension never affects another
     * style that shares a suffix.
     */
    public static int global_body_large_bold_letter_spacing = 2131165950;
    public static int global_body_large_letter_spacing = 2131165951;
    public static int global_body_large_light_letter_spacing = 2131165952;
    public static int global_body_large_padding_bottom = 2131165953;
    public static int global_body_large_padding_top = 2131165954;
    public static int global_body_large_spacing_extra = 2131165955;
    public static int global_body_large_text_size = 2131165956;
    public static int global_body_medium_bold_letter_spacing = 2131165957;
    public static int global_body_medium_letter_spacing = 2131165958;
    public static int global_body_medium_padding_bottom = 2131165959;
    public static int global_body_medium_padding_top = 2131165960;
    public static int global_body_medium_spacing_extra = 2131165961;
    public static int global_body_medium_text_size = 2131165962;
    public static int global_body_small_letter_spacing = 2131165963;
    public static int global_body_small_padding_bottom = 2131165964;
    public static int global_body_small_padding_top = 2131165965;
    public static int global_body_small_spacing_extra = 2131165966;
    public static int global_body_small_text_size = 2131165967;
    public static int global_button_primary_letter_spacing = 2131165968;
    public static int global_button_primary_padding_bottom = 2131165969;
    public static int global_button_primary_padding_top = 2131165970;
    public static int global_button_primary_spacing_extra = 2131165971;
    public static int global_button_primary_text_size = 2131165972;
    public static int global_button_secondary_letter_spacing = 2131165973;
    public static int global_button_secondary_padding_bottom = 2131165974;
    public static int global_button_secondary_padding_top = 2131165975;
    public static int global_button_secondary_spacing_extra = 2131165976;
    public static int global_button_secondary_text_size = 2131165977;
    public static int global_header_1_letter_spacing = 2131165978;
    public static int global_header_1_padding_bottom = 2131165979;
    public static int global_header_1_padding_top = 2131165980;
    public static int global_header_1_spacing_extra = 2131165981;
    public static int global_header_1_text_size = 2131165982;
    /**
     * This is the last field in the class. Adding fields after it needs values that the resource
     * table actually assigns, not the next integer in sequence.
     */
    public static int global_header_2_letter_spacing = 2131165983;
  }

}
