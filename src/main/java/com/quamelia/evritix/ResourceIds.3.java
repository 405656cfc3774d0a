package com.quamelia.evritix;

/**
 * Holder for integer resource IDs, grouped by resource type in nested classes. The class is final
 * and has no members of its own, so it is only a namespace for the nested constants.
 */
public final class ResourceIds {
  /* Dimension resource ID constants for layout sizes and spacing. */
  public static final class dimen {
    /**
     * These fields are public static but not final, so any code can reassign them at runtime. A
     * switch statement cannot use them as case labels because they are not compile-time constants;
     * compare them with if/else instead. Each value is meant to be passed to a resource lookup,
     * not used as a size itself.
     */
    public static int global_header_2_padding_bottom = 2131165984;

    /**
     * Most neighbouring entries differ by one (2131165984, then 2131165985), but no code here
     * relies on that. Look up each dimension through its own field rather than computing it from a
     * base ID plus an offset.
     */
    public static int global_header_2_padding_top = 2131165985;

    public static int global_header_2_spacing_extra = 2131165986;

    public static int global_header_2_text_size = 2131165987;

    public static int global_header_3_letter_spacing = 2131165988;

    public static int global_header_3_padding_bottom = 2131165989;

    public static int global_header_3_padding_top = 2131165990;

    public static int global_header_3_spacing_extra = 2131165991;

    public static int global_header_3_text_size = 2131165992;

    public static int global_header_4_letter_spacing = 2131165993;

    public static int global_header_4_padding_bottom = 2131165994;

    public static int global_header_4_padding_top = 2131165995;

    public static int global_header_4_spacing_extra = 2131165996;

    public static int global_header_4_text_size = 2131165997;

    public static int global_header_5_letter_spacing = 2131165998;

    public static int global_header_5_padding_bottom = 2131165999;

    public static int global_header_5_padding_top = 2131166000;

    public static int global_header_5_spacing_extra = 2131166001;

    public static int global_header_5_text_size = 2131166002;

    public static int global_label_error_letter_spacing = 2131166003;

    public static int global_label_error_padding_bottom = 2131166004;

    public static int global_label_error_padding_top = 2131166005;

    public static int global_label_error_spacing_extra = 2131166006;

    public static int global_label_error_text_size = 2131166007;

    public static int global_label_large_letter_spacing = 2131166008;

    public static int global_label_large_padding_bottom = 2131166009;

    public static int global_label_large_padding_top = 2131166010;

    public static int global_label_large_spacing_extra = 2131166011;

    public static int global_label_large_text_size = 2131166012;

    public static int global_label_medium_letter_spacing = 2131166013;

    public static int global_label_medium_padding_bottom = 2131166014;

    public static int global_label_medium_padding_top = 2131166015;

    public static int global_label_medium_spacing_extra = 2131166016;

    public static int global_label_medium_text_size = 2131166017;

    public static int global_label_nav_letter_spacing = 2131166018;

    public static int global_label_nav_padding_bottom = 2131166019;

    public static int global_label_nav_padding_top = 2131166020;

    public static int global_label_nav_spacing_extra = 2131166021;

    public static int global_label_nav_text_size = 2131166022;

    public static int global_label_small_bold_letter_spacing = 2131166023;

    public static int global_label_small_letter_spacing = 2131166024;

    public static int global_label_small_padding_bottom = 2131166025;

    public static int global_label_small_padding_top = 2131166026;

    public static int global_label_small_spacing_extra = 2131166027;

    public static int global_label_small_text_size = 2131166028;

    public static int global_metrics_letter_spacing = 2131166029;

    public static int global_metrics_padding_bottom = 2131166030;

    public static int global_metrics_padding_top = 2131166031;

    public static int global_metrics_spacing_extra = 2131166032;

    public static int global_metrics_text_size = 2131166033;

    public static int global_timer_big_letter_spacing = 2131166034;

    public static int global_timer_big_padding_bottom = 2131166035;

    public static int global_timer_big_padding_top = 2131166036;

    public static int global_timer_big_spacing_extra = 2131166037;

    public static int global_timer_big_text_size = 2131166038;

    public static int global_timer_countdown_letter_spacing = 2131166039;

    public static int global_timer_countdown_padding_bottom = 2131166040;

    public static int global_timer_countdown_padding_top = 2131166041;

    public static int global_timer_countdown_spacing_extra = 2131166042;

    public static int global_timer_countdown_text_size = 2131166043;

    public static int global_timer_medium_letter_spacing = 2131166044;

    public static int global_timer_medium_padding_bottom = 2131166045;

    public static int global_timer_medium_padding_top = 2131166046;

    public static int global_timer_medium_spacing_extra = 2131166047;

    public static int global_timer_medium_text_size = 2131166048;

    public static int guest_mode_imperial_units_back_button_margin_start = 2131166049;

    public static int guest_mode_imperial_units_back_button_margin_tb = 2131166050;

    public static int guest_mode_imperial_units_back_button_min_height = 2131166051;

    public static int guest_mode_imperial_units_back_button_min_width = 2131166052;

    public static int guest_mode_imperial_units_hal_margin_tb = 2131166053;

    public static int guest_mode_imperial_units_primary_button_margin_bottom = 2131166054;

    public static int guest_mode_imperial_units_primary_button_margin_top = 2131166055;

    public static int guest_mode_imperial_units_primary_button_width = 2131166056;

    public static int guest_mode_imperial_units_radio_button_font_size = 2131166057;

    public static int guest_mode_imperial_units_radio_button_margin_start = 2131166058;

    public static int guest_mode_imperial_units_radio_button_padding_left = 2131166059;

    public static int guest_mode_imperial_units_radio_button_size = 2131166060;

    public static int guest_mode_imperial_units_radio_button_text_line_spacing_extra = 2131166061;

    public static int guest_mode_imperial_units_subtitle_text_line_spacing_extra = 2131166062;

    public static int guest_mode_imperial_units_subtitle_text_margin_top = 2131166063;

    public static int guest_mode_imperial_units_title_letter_spacing = 2131166064;

    public static int guest_mode_imperial_units_title_text_line_spacing_extra = 2131166065;

    public static int guest_mode_imperial_units_title_text_margin_top = 2131166066;

    /**
     * The name is spelled differently from the surrounding guest_mode_imperial_units entries. Any
     * reference must use this exact spelling, or it will not compile.
     */
    public static int guest_mode_imperil_units_radio_group_margin_top = 2131166067;

    /**
     * The h-series skips h5, so h4_font_size is followed directly by h6_font_size. Code that
     * builds a name like "h" + n + "_font_size" for a reflective or identifier-based lookup will
     * find nothing for n = 5.
     */
    public static int h1_font_size = 2131166068;

    public static int h1_letter_spacing = 2131166069;

    public static int h2_font_size = 2131166070;

    public static int h3_font_size = 2131166071;

    public static int h4_font_size = 2131166072;

    public static int h6_font_size = 2131166073;

    public static int h7_font_size = 2131166074;

    public static int h8_font_size = 2131166075;

    public static int h9_font_size = 2131166076;

    public static int hal_circle_size = 2131166077;

    public static int hal_container_top_margin = 2131166078;

    public static int hal_ring_stroke_width = 2131166079;

    public static int header1_text_style_line_height = 2131166080;

    public static int header1_text_style_text_size = 2131166081;

    public static int header2_text_style_line_height = 2131166082;

    public static int header2_text_style_text_size = 2131166083;

    /**
     * header3 has a line height but no text size in this group, unlike header1, header2 and
     * header4. Code that expects both values for every header level cannot rely on that pattern
     * here.
     */
    public static int header3_text_style_line_height = 2131166084;

    public static int header4_text_style_line_height = 2131166085;

    public static int header4_text_style_text_size = 2131166086;

    /**
     * header5 also has only a line height in this group.
     */
    public static int header5_text_style_line_height = 2131166087;

    public static int header_text_style_letter_spacing = 2131166088;

    public static int headphone_forget_dialog_buttons_margintop = 2131166089;

    public static int headphone_forget_dialog_icon_size = 2131166090;

    public static int headphone_forget_dialog_padding_bottom = 2131166091;

    public static int headphone_forget_dialog_padding_end = 2131166092;

    public static int headphone_forget_dialog_padding_start = 2131166093;

    public static int headphone_forget_dialog_padding_top = 2131166094;

    public static int headphone_forget_dialog_text_margintop = 2131166095;

    public static int headphone_forget_dialog_text_size = 2131166096;

    public static int headphone_forget_dialog_text_spacing = 2131166097;

    public static int headphone_forget_dialog_text_spacing_extra = 2131166098;

    public static int headphone_forget_dialog_title_margintop = 2131166099;

    public static int headphone_forget_dialog_title_spacing = 2131166100;

    public static int headphone_forget_dialog_title_spacing_extra = 2131166101;

    public static int headphone_forget_dialog_title_text_size = 2131166102;

    public static int health_consent_body_horizontal_margin = 2131166103;

    public static int health_consent_bottom_margin = 2131166104;

    public static int hi_max_subtitles_h3_font_size = 2131166105;

    /**
     * The ID sequence is not contiguous here. The previous entry is 2131166105 and this one is
     * 2131166113, a jump of 8. Iterating from one ID to the next by adding one would land on
     * values that are not dimension fields of this class.
     */
    public static int ic_no_wifi_margin_top = 2131166113;

    public static int ic_no_wifi_size = 2131166114;

    public static int initial_profile_bar_bottom_margin = 2131166115;

    public static int instruction_treadmill_note_view_width = 2131166116;

    public static int instructions_box_height = 2131166117;

    /**
     * The name describes a scale, not a distance. Reading it as a pixel dimension may give a
     * result the caller does not expect, so confirm the resource type before choosing an accessor.
     */
    public static int instructions_console_scale = 2131166118;

    public static int instructions_horizontal_border_margin = 2131166119;

    public static int instructions_horizontal_margin = 2131166120;

    public static int instructions_number_top_margin = 2131166121;

    public static int instructions_top_margin = 2131166122;

    public static int intensity_button_text_size = 2131166123;

    public static int internet_lost_action_button_margin_bottom = 2131166124;

    public static int internet_lost_action_button_margin_horizontal = 2131166125;

    public static int internet_lost_dialog_width = 2131166126;

    public static int internet_lost_message_bullet_additional_padding = 2131166127;

    public static int internet_lost_message_bullet_padding = 2131166128;

    public static int internet_lost_message_bullet_size = 2131166129;

    public static int internet_lost_message_line_spacing = 2131166130;

    public static int internet_lost_message_paragraph_margin = 2131166131;

    public static int internet_lost_message_text_size = 2131166132;

    public static int internet_lost_okay_button_margin_bottom = 2131166133;

    public static int internet_lost_recommendations_line_height = 2131166134;

    public static int internet_lost_workout_dialog_height = 2131166135;

    public static int internet_lost_workout_label_margin_top = 2131166136;

    public static int internet_lost_workout_message_margin_bottom = 2131166137;

    public static int internet_lost_workout_message_margin_top = 2131166138;

    /**
     * The sequence jumps again, from 2131166138 to 2131166142, so the range between entries is not
     * uniform.
     */
    public static int iup_continue_button_margin_bottom = 2131166142;

    /**
     * The name ends in "percentage", which suggests it is not a plain length. Check how the
     * resource is defined before reading it with a pixel-size accessor.
     */
    public static int iup_metric_bar_guideline_percentage = 2131166143;

    public static int iup_skip_button_margin_bottom = 2131166144;

    public static int jfy_adjust_workout_dialog_margin = 2131166145;

    public static int jfy_adjust_workout_dialog_picker_container_height = 2131166146;

    public static int jfy_adjust_workout_dialog_picker_text_size = 2131166147;

    public static int jfy_adjust_workout_dialog_save_button_margin_bottom = 2131166148;

    public static int jfy_adjust_workout_dialog_save_button_width = 2131166149;

    public static int jfy_adjust_workout_dialog_text_size = 2131166150;

    public static int jfy_adjust_workout_dialog_title_margin_top = 2131166151;

    public static int jfy_adjust_workout_dialog_title_text_size = 2131166152;

    public static int jfy_adjust_workout_dialog_width = 2131166153;

    public static int jfy_guest_tooltip_height = 2131166154;

    public static int jfy_guest_tooltip_horizontal_padding = 2131166155;

    public static int jfy_guest_tooltip_text_size = 2131166156;

    public static int jfy_guest_tooltip_width = 2131166157;

    public static int journal_calorie_chart_height = 2131166158;

    public static int journal_calorie_chart_margin_end = 2131166159;

    public static int journal_calorie_chart_margin_start = 2131166160;

    /**
     * The name describes a weight rather than a length. The caller must decide how to read it;
     * this class only supplies the ID.
     */
    public static int journal_calorie_chart_weight = 2131166161;

    /**
     * The name is spelled as shown ("x_axi"). Reference it exactly as written.
     */
    public static int journal_calorie_chart_x_axi_height = 2131166162;

    public static int journal_goals_achieved = 2131166163;

    public static int journal_goals_achievements_margin = 2131166164;

    public static int journal_goals_layout_height = 2131166165;

    public static int journal_goals_layout_margin_bottom = 2131166166;

    public static int journal_goals_layout_margin_top = 2131166167;

    public static int journal_goals_progress_bar_dimen = 2131166168;

    public static int journal_goals_progress_text_size = 2131166169;

    public static int journal_overview_detail_card_height = 2131166170;

    public static int journal_tab_menu_width = 2131166171;

    public static int journal_workout_actions_items_interval = 2131166172;

    public static int journal_workout_actions_letter_spacing = 2131166173;

    public static int journal_workout_actions_line_space_extra = 2131166174;

    public static int journal_workout_actions_padding = 2131166175;

    public static int journal_workout_actions_padding_horizontal = 2131166176;

    public static int journal_workout_actions_padding_vertical = 2131166177;

    public static int journal_workout_actions_popup_padding = 2131166178;

    public static int just_for_you_card_between_space = 2131166179;

    public static int just_for_you_card_horizontal_space = 2131166180;

    public static int just_for_you_card_info_arrow_margin = 2131166181;

    public static int just_for_you_card_info_button_height = 2131166182;

    public static int just_for_you_card_info_button_margin = 2131166183;

    public static int just_for_you_card_info_button_width = 2131166184;

    public static int just_for_you_card_info_padding_bottom = 2131166185;

    public static int just_for_you_card_info_padding_horizontal = 2131166186;

    public static int just_for_you_card_info_padding_top = 2131166187;

    public static int just_for_you_card_info_radius = 2131166188;

    public static int just_for_you_card_info_text_letter_spacing = 2131166189;

    public static int just_for_you_card_info_text_spacing_extra = 2131166190;

    public static int just_for_you_card_info_text_text_size = 2131166191;

    public static int just_for_you_card_label_height = 2131166192;

    public static int just_for_you_card_label_letter_spacing = 2131166193;

    public static int just_for_you_card_label_padding = 2131166194;

    public static int just_for_you_card_label_spacing_extra = 2131166195;

    public static int just_for_you_card_label_text_size = 2131166196;

    public static int just_for_you_card_tooltip_label_spacing_extra = 2131166197;

    public static int just_for_you_card_tooltip_margin_bottom = 2131166198;

    public static int just_for_you_card_tooltip_margin_top = 2131166199;

    public static int just_for_you_card_tooltip_radius = 2131166200;

    public static int just_for_you_card_tooltip_text_padding = 2131166201;

    public static int just_for_you_card_width = 2131166202;

    public static int just_for_you_content_recycler_view_bottom_padding = 2131166203;

    public static int just_for_you_content_recycler_view_margin_top = 2131166204;

    public static int just_for_you_content_recycler_view_margin_top_additional = 2131166205;

    public static int just_for_you_image_height = 2131166206;

    public static int just_for_you_no_content_description_letterspacing = 2131166207;

    public static int just_for_you_no_content_description_margin_top = 2131166208;

    public static int just_for_you_no_content_description_padding_bottom = 2131166209;

    public static int just_for_you_no_content_description_padding_top = 2131166210;

    public static int just_for_you_no_content_description_spacing_extra = 2131166211;

    public static int just_for_you_no_content_description_text_size = 2131166212;

    public static int just_for_you_no_content_padding = 2131166213;

    public static int just_for_you_no_content_title_letterspacing = 2131166214;

    public static int just_for_you_no_content_title_margin_top = 2131166215;

    public static int just_for_you_no_content_title_padding_bottom = 2131166216;

    public static int just_for_you_no_content_title_padding_top = 2131166217;

    public static int just_for_you_no_content_title_spacing_extra = 2131166218;

    public static int just_for_you_no_content_title_text_size = 2131166219;

    public static int just_for_you_seekbar_height = 2131166220;

    public static int just_for_you_seekbar_margin_top = 2131166221;

    public static int just_for_you_setting_button_margin_top = 2131166222;

    public static int just_for_you_setting_button_min_width = 2131166223;

    public static int just_for_you_setting_button_padding = 2131166224;

    public static int just_for_you_setting_button_text_size = 2131166225;

    public static int label_large_letter_spacing = 2131166226;

    public static int label_large_line_height = 2131166227;

    public static int label_large_text_size = 2131166228;

    public static int label_medium_letter_spacing = 2131166229;

    public static int label_medium_line_height = 2131166230;

    public static int label_medium_line_spacing_extra = 2131166231;

    public static int label_medium_text_size = 2131166232;

    public static int label_small_letter_spacing = 2131166233;

    public static int label_small_line_height = 2131166234;

    public static int label_small_line_spacing_extra = 2131166235;

    public static int label_small_text_size = 2131166236;

    public static int label_strength_letter_spacing = 2131166237;

    public static int label_strength_line_height = 2131166238;

    public static int label_strength_text_size = 2131166239;

    public static int landing_action_button_top_margin = 2131166240;

    public static int landing_activity_background_circle_size = 2131166241;

    public static int landing_activity_circle_dia = 2131166242;

    public static int landing_page_title_text_margin_top = 2131166243;

    public static int large_hal_circle_spacing = 2131166244;

    public static int large_hal_height = 2131166245;

    public static int large_hal_width = 2131166246;

    public static int latest_workout_detail_text_size = 2131166247;

    public static int latest_workout_detail_type_padding = 2131166248;

    public static int latest_workout_detail_value_padding = 2131166249;

    /**
     * Several latest_workout entries use camelCase suffixes (marginBottom, marginTop, textSize,
     * leftMargin), while others use snake_case. The field name must match exactly, so check the
     * spelling before referring to one of these.
     */
    public static int latest_workout_details_marginBottom = 2131166250;

    public static int latest_workout_no_data_padding = 2131166251;

    public static int latest_workout_no_data_width = 2131166252;

    public static int latest_workout_overview_chart_marginBottom = 2131166253;

    public static int latest_workout_overview_chart_marginTop = 2131166254;

    public static int latest_workout_overview_container_leftMargin = 2131166255;

    public static int latest_workout_overview_container_margin_bottom = 2131166256;

    public static int latest_workout_overview_container_margin_top = 2131166257;

    public static int latest_workout_overview_container_width = 2131166258;

    public static int latest_workout_overview_date_margin = 2131166259;

    public static int latest_workout_overview_graph_height = 2131166260;

    public static int latest_workout_overview_margin = 2131166261;

    public static int latest_workout_overview_scroll_view_fading_edge_length = 2131166262;

    public static int latest_workout_overview_title_marginBottom = 2131166263;

    public static int latest_workout_overview_title_marginTop = 2131166264;

    public static int latest_workout_overview_title_textSize = 2131166265;

    public static int list_item_no_ble_device_icon_canvas_size = 2131166266;

    public static int list_item_no_ble_device_icon_margin_start = 2131166267;

    public static int list_item_no_ble_device_icon_margin_tb = 2131166268;

    public static int list_item_no_ble_device_icon_size = 2131166269;

    public static int list_item_no_ble_device_letter_spacing = 2131166270;

    public static int list_item_no_ble_device_line_spacing_extra = 2131166271;

    public static int list_item_no_ble_device_text_margin_end = 2131166272;

    public static int list_item_no_ble_device_text_margin_start = 2131166273;

    public static int list_item_no_ble_device_text_margin_tb = 2131166274;

    public static int list_item_no_ble_device_text_size = 2131166275;

    public static int log_exercise_title_margin_bottom = 2131166276;

    public static int log_exercise_title_margin_top = 2131166277;

    public static int login_inputs_padding_bottom = 2131166278;

    public static int login_inputs_padding_top = 2131166279;

    /**
     * The sequence jumps from 2131166279 to 2131166661 here. Any code that maps IDs back to
     * fields, such as a reverse lookup table, must use the declared fields rather than assume a
     * continuous range.
     */
    public static int machine_drawer_action_button_margin_top = 2131166661;

    public static int machine_drawer_error_container_padding_end = 2131166662;

    public static int machine_drawer_error_container_padding_start = 2131166663;

    public static int machine_drawer_error_message_letter_spacing = 2131166664;

    public static int machine_drawer_error_message_line_height = 2131166665;

    public static int machine_drawer_error_message_line_spacing = 2131166666;

    public static int machine_drawer_error_message_margin_top = 2131166667;

    public static int machine_drawer_error_message_text_size = 2131166668;

    public static int machine_drawer_error_title_letter_spacing = 2131166669;

    public static int machine_drawer_error_title_line_height = 2131166670;

    public static int machine_drawer_error_title_margin_top = 2131166671;

    public static int machine_drawer_error_title_text_size = 2131166672;

    public static int machine_name_top_margin = 2131166673;

    public static int maintenance_reminder_description_letter_spacing = 2131166674;

    public static int maintenance_reminder_description_line_spacing_extra = 2131166675;

    public static int maintenance_reminder_description_margin_end = 2131166676;

    public static int maintenance_reminder_description_text_size = 2131166677;

    public static int maintenance_reminder_description_top_margin = 2131166678;

    public static int maintenance_reminder_dialog_height = 2131166679;

    public static int maintenance_reminder_dialog_radius = 2131166680;

    public static int maintenance_reminder_dialog_width = 2131166681;

    public static int maintenance_reminder_gear_size = 2131166682;

    public static int maintenance_reminder_gear_top_margin = 2131166683;

    public static int maintenance_reminder_okay_top_margin = 2131166684;

    public static int maintenance_reminder_title_letter_spacing = 2131166685;

    public static int maintenance_reminder_title_line_spacing_extra = 2131166686;

    public static int maintenance_reminder_title_text_size = 2131166687;

    public static int maintenance_reminder_title_top_margin = 2131166688;

    public static int manage_change_value_button_margin = 2131166689;

    public static int manage_change_value_text_size = 2131166690;

    public static int manage_goal_back_arrow_container_start_margin = 2131166691;

    public static int manage_goal_back_arrow_start_margin = 2131166692;

    public static int manage_goal_label_text_size_modal = 2131166693;

    public static int manage_goal_value_text_size_modal = 2131166694;

    public static int manage_goals_card_bottom_margin = 2131166695;

    public static int manage_goals_card_height = 2131166696;

    public static int manage_goals_card_right_margin = 2131166697;

    public static int manage_goals_card_width = 2131166698;

    public static int manage_goals_label_bottom_margin = 2131166699;

    public static int manage_goals_label_top_margin = 2131166700;

    public static int manage_goals_plus_minus_left_margin = 2131166701;

    public static int manage_goals_plus_minus_top_margin = 2131166702;

    public static int manage_goals_value_bottom_margin = 2131166703;

    public static int manage_profile_item_height = 2131166704;

    public static int manage_profile_list_spacing = 2131166705;

    public static int manage_profiles_cancel_margin_bottom = 2131166706;

    /**
     * The name describes a bias, not a size. Read it with an accessor that suits its resource
     * type.
     */
    public static int manage_profiles_horizontal_bias = 2131166707;

    public static int manage_profiles_line_spacing_extra = 2131166708;

    public static int manage_profiles_margin = 2131166709;

    public static int manage_profiles_margin_top = 2131166710;

    public static int manage_profiles_recycler_layout_height = 2131166711;

    public static int manage_profiles_recycler_margin_top = 2131166712;

    public static int manage_profiles_text_letter_spacing = 2131166713;

    /**
     * The name is spelled as shown ("wight"). Reference it exactly as written.
     */
    public static int manage_profiles_title_wight = 2131166714;

    public static int manage_subscription_side_margin = 2131166715;

    public static int manage_wifi_text_height = 2131166716;

    public static int manage_wifi_text_margin_bottom = 2131166717;

    public static int manage_wifi_text_margin_top = 2131166718;

    public static int manage_wifi_text_padding_end = 2131166719;

    public static int manage_wifi_text_padding_start = 2131166720;

    /**
     * This entry breaks the prefix grouping of its neighbours: the name starts with "margin"
     * rather than a screen or component name. Searching by a screen prefix such as "manage_goals"
     * will not find it.
     */
    public static int margin_list_goals = 2131166721;

    public static int master_volume_icon_height = 2131166722;

    /**
     * This is the last dimension constant in the class. The entries are ordered alphabetically by
     * name, and the IDs rise in the same order. New names placed alphabetically among them would
     * not fit that numbering unless every ID is reassigned together, so do not edit individual
     * values by hand.
     */
    public static int master_volume_name_margin_end = 2131166723;
  }
}
