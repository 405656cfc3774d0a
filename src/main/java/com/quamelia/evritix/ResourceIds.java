package com.quamelia.evritix;

// Resource ids grouped by type: animations, animators, arrays, attributes, booleans, colors
// and dimensions.
public final class ResourceIds {
    /**
     * The private constructor keeps this holder from being instantiated. It only groups the nested
     * classes and is never meant to have instances.
     */
    private ResourceIds() {}

    /**
     * Animation ids, referenced by the names below. The fields are plain public static ints rather
     * than finals, so any code can reassign them at runtime. They are also not compile-time
     * constants, so they cannot serve as case labels in a switch. Callers read the current value
     * at each use instead of having it inlined.
     */
    public static final class anim {
        /**
         * Ids in this group rise with the alphabetical order of the names, but they are not
         * contiguous. For example, fade_out_activity is 2130771999 and in_workout_award is
         * 2130772001, skipping one value. No code should compute an id by adding an offset to a
         * neighbour.
         */
        public static int fade_in = 2130771996;
        public static int fade_in_activity = 2130771997;
        public static int fade_out = 2130771998;
        public static int fade_out_activity = 2130771999;
        public static int in_workout_award = 2130772001;
        public static int in_workout_award_fade_out = 2130772002;
        public static int shake_animation = 2130772022;
        public static int slide_in = 2130772023;
        public static int slide_out = 2130772024;
        public static int stay = 2130772025;

        /**
         * Private so the group stays a namespace of ids only.
         */
        private anim() {}
    }

    /**
     * Animator ids are a separate group from the anim ids above. A value from one group is not
     * interchangeable with a value from the other, even where the names look alike, as with
     * fade_in and fade_in_metric.
     */
    public static final class animator {
        /**
         * The gaps here are wide. For example, blink_new_target_metric is 2130837504 and
         * fade_in_metric is 2130837508. Neighbouring entries do not imply neighbouring ids.
         */
        public static int blink_new_target_metric = 2130837504;
        public static int fade_in_metric = 2130837508;
        public static int fade_out_metric = 2130837509;
        public static int green_target_metric = 2130837516;
        public static int slide_in_right_drawer = 2130837546;
        public static int slide_out_right_drawer = 2130837547;
        public static int white_target_metric = 2130837548;

        private animator() {}
    }

    /**
     * Array ids. Only two entries exist here, and their values are not adjacent: 2130903041 and
     * 2130903043.
     */
    public static final class array {
        public static int gender_array = 2130903041;
        public static int no_internet_connection_recommendations = 2130903043;

        private array() {}
    }

    /**
     * Attribute ids. The names follow the casing they are declared with, camelCase here and
     * snake_case elsewhere. Renaming a field changes every reference to it, so references must use
     * the name as it stands.
     */
    public static final class attr {
        public static int backgroundDrawable = 2130968662;
        public static int borderSize = 2130968710;
        public static int borderWidth = 2130968711;
        public static int burnRate = 2130968734;
        public static int cellBottomPadding = 2130968771;
        public static int characterSpacing = 2130968774;
        public static int circleSize = 2130968813;
        /**
         * The attribute named color shares its simple name with the nested class color below.
         * Inside this file an unqualified reference can therefore be ambiguous to the reader.
         * Qualify it as attr.color or as the color class when it matters.
         */
        public static int color = 2130968850;
        public static int columns = 2130968912;
        public static int compactMode = 2130968914;
        public static int cornerRadius = 2130968949;
        public static int count = 2130968955;
        public static int disabled = 2130969005;
        public static int dotInterval = 2130969015;
        public static int dotSize = 2130969016;
        public static int fadeColor = 2130969104;
        public static int iconSize = 2130969198;
        public static int lapDuration = 2130969272;
        public static int maxBurnRate = 2130969447;
        /**
         * The name position is generic. Look it up through this class rather than assuming a
         * meaning from the word.
         */
        public static int position = 2130969629;
        public static int searching = 2130969695;
        public static int shouldTrim = 2130969721;
        public static int showOverlay = 2130969727;
        public static int targetBurnRateColor = 2130969856;
        public static int targetBurnRateMax = 2130969857;
        public static int targetBurnRateMin = 2130969858;
        public static int useThinLine = 2130970016;

        private attr() {}
    }

    /**
     * Boolean resource ids. Each field holds the id of the value, not the boolean itself. The
     * actual true or false has to be resolved from the id at runtime.
     */
    public static final class bool {
        /**
         * is600, is720 and is940 take consecutive ids, 2131034118 through 2131034120. The
         * consecutive values are an outcome of ordering, not something to rely on.
         */
        public static int is600 = 2131034118;
        public static int is720 = 2131034119;
        public static int is940 = 2131034120;
        public static int isMultiPaneLayout = 2131034121;
        public static int isPhoneLayout = 2131034122;
        public static int isPortraitLayout = 2131034123;
        /**
         * landscape_only and portrait_only are two separate ids, 2131034126 and 2131034128.
         * Nothing here forces them to be mutually exclusive. Whatever they resolve to is decided
         * outside this class.
         */
        public static int landscape_only = 2131034126;
        public static int portrait_only = 2131034128;

        private bool() {}
    }

    /**
     * Color ids. Many names carry a numeric suffix, such as black_25 or white_70. The suffix is
     * part of the name only. The field value is an id, not a color or an alpha level, so
     * arithmetic on the suffix means nothing to the code.
     */
    public static final class color {
        public static int antiwhite = 2131099683;
        public static int antiwhite_50 = 2131099684;
        public static int antiwhite_90 = 2131099685;
        public static int background = 2131099686;
        /**
         * background_0 and background share a base name but have distinct ids, 2131099687 and
         * 2131099686. Passing one where the other is expected still compiles.
         */
        public static int background_0 = 2131099687;
        public static int background_30 = 2131099688;
        public static int background_40 = 2131099689;
        public static int background_50 = 2131099690;
        public static int background_80 = 2131099691;
        public static int background_90 = 2131099692;
        public static int biometric_radio_button = 2131099697;
        public static int black = 2131099698;
        public static int black_0 = 2131099699;
        public static int black_25 = 2131099700;
        public static int black_27 = 2131099701;
        public static int black_30 = 2131099702;
        public static int black_90 = 2131099703;
        public static int blue = 2131099704;
        public static int blue_0 = 2131099705;
        public static int blue_25 = 2131099706;
        public static int blue_40 = 2131099707;
        public static int blue_50 = 2131099708;
        public static int blue_60 = 2131099709;
        public static int charcoal_gray = 2131099728;
        public static int charcoal_gray_0 = 2131099729;
        public static int charcoal_gray_50 = 2131099730;
        public static int chart_gray = 2131099731;
        public static int create_profile_button_background = 2131099783;
        public static int dark_blue = 2131099784;
        public static int dark_blue_30 = 2131099785;
        public static int dark_blue_50 = 2131099786;
        public static int dark_blue_60 = 2131099787;
        public static int dark_blue_80 = 2131099788;
        public static int dark_blue_85 = 2131099789;
        public static int dark_blue_90 = 2131099790;
        /**
         * Names ending in _two or _three, such as dark_blue_two and gray_three, are separate
         * entries with their own ids. They are not indices into a sequence.
         */
        public static int dark_blue_two = 2131099791;
        public static int dark_gray = 2131099792;
        public static int dark_gray_two = 2131099793;
        public static int display_unit_radio_button = 2131099836;
        public static int faded_orange = 2131099847;
        public static int faded_orange_0 = 2131099848;
        public static int filter_blue = 2131099849;
        public static int filter_blue_50 = 2131099850;
        public static int filter_chip_text_tint = 2131099851;
        public static int filter_line = 2131099852;
        public static int filter_photo_text_tint = 2131099853;
        public static int filter_text = 2131099854;
        public static int garnet_stone_blue = 2131099857;
        public static int graph_gray = 2131099858;
        public static int gray = 2131099859;
        public static int gray_20 = 2131099860;
        public static int gray_three = 2131099861;
        public static int green = 2131099862;
        public static int green_bright = 2131099863;
        public static int green_bright_20 = 2131099864;
        public static int green_bright_30 = 2131099865;
        public static int inactive_green_button_above_bg = 2131099868;
        /**
         * Several color entries are selectors by name, for example
         * intensity_button_text_color_selector. They are still just int ids here, with the same
         * type as plain colors. The type system will not tell them apart.
         */
        public static int intensity_button_text_color_selector = 2131099869;
        public static int light_blue = 2131099870;
        public static int light_blue_two = 2131099871;
        public static int light_blue_two_0 = 2131099872;
        public static int light_blue_two_10 = 2131099873;
        public static int light_blue_two_30 = 2131099874;
        public static int light_blue_two_50 = 2131099875;
        public static int light_blue_two_60 = 2131099876;
        public static int light_blue_two_70 = 2131099877;
        public static int light_blue_two_90 = 2131099878;
        public static int light_blue_two_93 = 2131099879;
        public static int light_gray = 2131099880;
        public static int light_gray_50 = 2131099881;
        public static int light_green = 2131099882;
        public static int light_green_20 = 2131099883;
        public static int light_purple = 2131099884;
        /**
         * The ids jump here from 2131099884 (light_purple) to 2131100454 (medium_blue). This
         * confirms that ids within one group are not dense.
         */
        public static int medium_blue = 2131100454;
        public static int medium_blue_0 = 2131100455;
        public static int medium_blue_17 = 2131100456;
        public static int medium_blue_70 = 2131100457;
        public static int metric_element_background = 2131100458;
        public static int metrics_settings_tab_text_color = 2131100459;
        public static int orange = 2131100518;
        public static int orange_80 = 2131100519;
        public static int peach = 2131100520;
        public static int preview_background = 2131100522;
        public static int primary_text = 2131100527;
        public static int primary_text_disabled = 2131100530;
        public static int progress_bar_blue = 2131100533;
        public static int progress_bar_blue_0 = 2131100534;
        public static int progress_bar_blue_99 = 2131100535;
        public static int purple = 2131100536;
        public static int radio_icon_color_selector = 2131100549;
        public static int rating_label_color_selector = 2131100550;
        public static int red = 2131100551;
        public static int red_25 = 2131100552;
        public static int red_two = 2131100553;
        public static int red_zone = 2131100554;
        public static int right_drawer_device_icon = 2131100555;
        public static int right_drawer_device_name = 2131100556;
        public static int russet_potato = 2131100559;
        public static int selector_intensity_rating_button_text = 2131100564;
        public static int selector_modality_picker_text = 2131100565;
        public static int selector_primary_button_text = 2131100566;
        public static int selector_program_list_item_background_color = 2131100567;
        public static int sorting_item_text_color = 2131100568;
        public static int sorting_text_color = 2131100569;
        public static int white = 2131100583;
        public static int white_18 = 2131100584;
        public static int white_20 = 2131100585;
        public static int white_28 = 2131100586;
        public static int white_30 = 2131100587;
        public static int white_33 = 2131100588;
        public static int white_50 = 2131100589;
        public static int white_70 = 2131100590;
        public static int white_80 = 2131100591;
        public static int workout_menu_item_text_color = 2131100592;

        private color() {}
    }

    /**
     * Dimension ids. Unlike the other groups, this class declares no private constructor, so it
     * carries Java's implicit public no-argument constructor.
     */
    public static final class dimen {
        /**
         * As elsewhere, each value is an id, not a size. Names ending in _size, _width, _height or
         * _letter_spacing still hold ids that must be resolved before use.
         */
        public static int account_horizontal_margin = 2131165265;
        public static int account_landing_button_label_height = 2131165266;
        public static int account_landing_button_label_margin = 2131165267;
        public static int account_landing_button_label_text = 2131165268;
        public static int account_landing_guest_label_margin = 2131165269;
        public static int account_landing_login_text_min_width = 2131165270;
        public static int action_button_height = 2131165271;
        public static int action_button_min_width = 2131165272;
        public static int action_button_min_width_small = 2131165273;
        public static int action_button_modal_width = 2131165274;
        public static int activity_horizontal_margin = 2131165275;
        public static int activity_margin = 2131165276;
        public static int anchored_metric_unit_text_line_spacing_extra = 2131165277;
        public static int anchored_metric_unit_text_margin_start = 2131165278;
        public static int anchored_setting_btn_paddings = 2131165279;
        public static int anchored_static_text_bottom_padding = 2131165280;
        public static int anchored_workout_container_bottom_padding = 2131165281;
        public static int anchored_workout_text_bottom_padding = 2131165282;
        public static int app_bar_get_membership_height = 2131165283;
        public static int app_bar_get_membership_margin_end = 2131165284;
        public static int app_bar_get_membership_width = 2131165285;
        public static int app_bar_hal_circle_spacing = 2131165286;
        public static int app_bar_hal_height = 2131165287;
        public static int app_bar_hal_width = 2131165288;
        public static int app_bar_height = 2131165289;
        public static int app_bar_icon_container_margin_end = 2131165290;
        public static int app_bar_icon_width = 2131165291;
        public static int app_bar_membership_button_letter_spacing = 2131165292;
        public static int app_bar_membership_button_text_size = 2131165293;
        public static int app_bar_no_network_size = 2131165294;
        public static int app_bar_profile_name_margin_start = 2131165295;
        public static int app_icon_height = 2131165296;
        public static int app_icon_margin = 2131165297;
        public static int app_icon_width = 2131165298;
        public static int app_services_back_margin_left = 2131165299;
        public static int app_services_button_margin_top = 2131165300;
        public static int app_services_icon_margin_top = 2131165301;
        public static int app_services_icon_size = 2131165302;
        public static int app_services_list_margin_start_end = 2131165303;
        public static int app_services_list_margin_top = 2131165304;
        public static int app_services_list_space_horizontal = 2131165305;
        public static int app_services_list_space_vertical = 2131165306;
        public static int app_services_text_extra_space = 2131165307;
        public static int app_services_text_letter_spacing = 2131165308;
        public static int app_services_text_margin_horizontal = 2131165309;
        public static int app_services_text_margin_top = 2131165310;
        public static int app_services_text_size = 2131165311;
        public static int app_services_text_width = 2131165312;
        public static int app_services_title_margin_top = 2131165313;
        public static int app_update_button_margin_top = 2131165314;
        public static int app_update_button_separation = 2131165315;
        public static int app_update_forced_button_margin_top = 2131165316;
        public static int app_update_modal_close_button_margin_end = 2131165317;
        public static int app_update_modal_close_button_margin_top = 2131165318;
        public static int app_update_modal_close_button_padding = 2131165319;
        public static int app_update_modal_description_margin_horizontal = 2131165320;
        public static int app_update_modal_description_margin_top = 2131165321;
        public static int app_update_modal_icon_margin_top = 2131165322;
        public static int app_update_modal_padding_bottom = 2131165323;
        public static int app_update_modal_padding_end = 2131165324;
        public static int app_update_modal_padding_start = 2131165325;
        public static int app_update_modal_title_margin_top = 2131165326;
        public static int app_update_modal_width = 2131165327;
        public static int audio_player_letter_spacing = 2131165329;
        public static int audio_player_margin_bottom = 2131165330;
        public static int audio_player_margin_end = 2131165331;
        public static int audio_player_margin_start = 2131165332;
        public static int audio_player_margin_top = 2131165333;
        public static int audio_player_text_size = 2131165334;
        public static int audio_player_title_height = 2131165335;
        public static int auto_resistance_instruction_tooltip_dismiss_height = 2131165336;
        public static int auto_resistance_instruction_tooltip_dismiss_margin = 2131165337;
        public static int auto_resistance_instruction_tooltip_dismiss_margin_bottom = 2131165338;
        public static int auto_resistance_instruction_tooltip_dismiss_margin_top = 2131165339;
        public static int auto_resistance_instruction_tooltip_dismiss_width = 2131165340;
        public static int auto_resistance_instruction_tooltip_text_margin_end = 2131165341;
        public static int auto_resistance_instruction_tooltip_text_margin_start = 2131165342;
        public static int auto_resistance_instruction_tooltip_text_margin_top = 2131165343;
        public static int auto_resistance_metric_height = 2131165344;
        public static int auto_resistance_metric_width = 2131165345;
        public static int auto_resistance_small_label_letter_spacing = 2131165346;
        public static int auto_resistance_small_label_text_size = 2131165347;
        public static int auto_resistance_tooltip_elevation = 2131165348;
        public static int auto_resistance_tooltip_margin = 2131165349;
        public static int auto_resistance_tooltip_padding = 2131165350;
        public static int auto_resistance_tooltip_start_message_padding = 2131165351;
        public static int auto_resistance_tooltip_text_padding = 2131165352;
        public static int auto_resistance_tooltip_text_padding_bottom = 2131165353;
        public static int auto_resistance_tooltip_text_padding_top = 2131165354;
        public static int auto_resistance_tooltip_triangle_height = 2131165355;
        public static int auto_resistance_tooltip_triangle_margin_end = 2131165356;
        public static int auto_resistance_tooltip_triangle_width = 2131165357;
        public static int available_device_circle_dia = 2131165358;
        public static int available_devices_text_size = 2131165359;
        public static int back_arrow_size = 2131165360;
        public static int back_button_text_size = 2131165361;
        public static int backarrow_button_size = 2131165362;
        public static int background_circle_dia = 2131165363;
        public static int biometric_consent_bottom_padding = 2131165364;
        public static int biometric_margin_horizontal = 2131165365;
        public static int biometric_next_button_bottom_margin = 2131165366;
        public static int biometric_radio_button_letter_spacing = 2131165367;
        public static int biometric_radio_button_margin = 2131165368;
        public static int biometric_radio_button_text_size = 2131165369;
        public static int biometric_subtitle_title_margin_top = 2131165370;
        public static int biometric_text_view_width = 2131165371;
        public static int biometric_title_height = 2131165372;
        public static int biometric_title_margin_top = 2131165373;
        public static int biometric_video_policy_title_margin_top = 2131165374;
        public static int bluetooth_circle_dia = 2131165375;
        public static int bluetooth_headphones_alert_button_margin_bottom = 2131165376;
        public static int bluetooth_headphones_alert_button_margin_top = 2131165377;
        public static int bluetooth_headphones_alert_button_padding_horizontal = 2131165378;
        public static int bluetooth_headphones_alert_description_letter_spacing = 2131165379;
        public static int bluetooth_headphones_alert_description_line_height_extra = 2131165380;
        public static int bluetooth_headphones_alert_description_margin_horizontal = 2131165381;
        public static int bluetooth_headphones_alert_description_margin_top = 2131165382;
        public static int bluetooth_headphones_alert_description_text_size = 2131165383;
        public static int bluetooth_headphones_alert_height = 2131165384;
        public static int bluetooth_headphones_alert_icon_margin_top = 2131165385;
        public static int bluetooth_headphones_alert_icon_size = 2131165386;
        public static int bluetooth_headphones_alert_title_letter_spacing = 2131165387;
        public static int bluetooth_headphones_alert_title_margin_horizontal = 2131165388;
        public static int bluetooth_headphones_alert_title_margin_top = 2131165389;
        public static int bluetooth_headphones_alert_title_text_size = 2131165390;
        public static int bluetooth_headphones_alert_width = 2131165391;
        public static int bluetooth_message_width_onboarding_screen = 2131165392;
        public static int body_large_text_style_line_height = 2131165393;
        public static int body_medium_text_padding_bottom = 2131165394;
        public static int body_medium_text_padding_top = 2131165395;
        public static int body_medium_text_style_line_height = 2131165396;
        public static int body_small_text_style_line_height = 2131165397;
        public static int body_small_text_style_text_size = 2131165398;
        public static int body_text_style_letter_spacing = 2131165399;
        public static int body_text_style_line_spacing_extra = 2131165400;
        public static int bottom_navigation_height = 2131165401;
        public static int bottom_navigation_icon_size = 2131165402;
        /**
         * The ids skip from 2131165402 (bottom_navigation_icon_size) to 2131165405
         * (btc_connections_list_min_height). Gaps occur inside this group as well.
         */
        public static int btc_connections_list_min_height = 2131165405;
        public static int btc_container_height = 2131165406;
        public static int btc_disconnect_margin_end = 2131165407;
        public static int btc_disconnect_margin_start = 2131165408;
        public static int btc_disconnect_text_size = 2131165409;
        public static int btc_icon_height = 2131165410;
        public static int btc_icon_margin = 2131165411;
        public static int btc_icon_width = 2131165412;
        public static int btc_msg_text_size = 2131165413;
        public static int btc_name_text_size = 2131165414;
        public static int btc_pair_animation_margin_end = 2131165415;
        public static int btc_pair_animation_margin_start = 2131165416;
        public static int btc_pair_animation_width = 2131165417;
        public static int btc_text_letter_spacing = 2131165418;
        public static int btc_text_line_spacing_extra = 2131165419;
        public static int btx_general_instruction_subtitle_line_spacing = 2131165420;
        public static int btx_general_instruction_subtitle_size = 2131165421;
        public static int btx_general_instruction_title_line_spacing = 2131165422;
        public static int btx_general_instruction_title_size = 2131165423;
        public static int btx_instruction_border_height = 2131165424;
        public static int btx_instruction_border_width = 2131165425;
        public static int btx_instruction_subtitle_line_spacing = 2131165426;
        public static int btx_instruction_subtitle_size = 2131165427;
        public static int btx_instruction_title_line_spacing = 2131165428;
        public static int btx_instruction_title_size = 2131165429;
        public static int btx_machine_image_height = 2131165430;
        public static int btx_machine_image_width = 2131165431;
        public static int burn_rate_chart_container_height = 2131165432;
        /**
         * burn_rate_chart_container_width_percent is named as a percentage but holds a resource id
         * like every other field here. Its stored value is 2131165433, not a percent.
         */
        public static int burn_rate_chart_container_width_percent = 2131165433;
        public static int burn_rate_chart_extra_spacing = 2131165434;
        public static int burn_rate_chart_height = 2131165435;
        public static int burn_rate_chart_letter_spacing = 2131165436;
        public static int burn_rate_chart_text_margin_right = 2131165437;
        public static int burn_rate_chart_text_size = 2131165438;
        public static int burn_rate_chart_width = 2131165439;
        public static int burn_rate_extra_spacing = 2131165440;
        public static int burn_rate_letter_spacing = 2131165441;
        public static int burn_rate_padding = 2131165442;
        public static int burn_rate_text_size = 2131165443;
        public static int button_stuck_modal_description_bottom_to_padding = 2131165444;
        public static int button_stuck_modal_description_top_margin = 2131165445;
        public static int button_stuck_modal_icon_top_to_padding = 2131165446;
        public static int button_stuck_modal_padding = 2131165447;
        public static int button_stuck_modal_title_top_margin = 2131165448;
        public static int byod_treadmill_instructions_text_letter_spacing = 2131165449;
        public static int cal_min_extra_spacing = 2131165450;
        public static int cal_min_letter_spacing = 2131165451;
        public static int cal_min_text_size = 2131165452;
        public static int card_view_workout_complete_summary_details_item_height = 2131165453;
        public static int channel_members_banner_height = 2131165457;
        public static int channel_members_brickyard_height = 2131165458;
        public static int channel_members_brickyard_margin_bottom = 2131165459;
        public static int channel_new_tag_height = 2131165460;
        public static int channel_new_tag_width = 2131165461;
        public static int channel_no_content_padding = 2131165462;
        public static int channel_no_content_text_size = 2131165463;
        public static int channel_page_margin = 2131165464;
        public static int channel_section_item_spacing = 2131165465;
        public static int channel_space_at_the_end = 2131165466;
        public static int channel_volume_icon_height = 2131165467;
        public static int channel_volume_name_margin_end = 2131165468;
        public static int channel_volume_name_margin_start = 2131165469;
        public static int channel_volume_name_margin_top = 2131165470;
        public static int channel_volume_seekbar_horizontal_padding = 2131165471;
        public static int channel_weights_no_content_subtitle_font_size = 2131165472;
        public static int channel_weights_no_content_subtitle_letter_spacing = 2131165473;
        public static int channel_weights_no_content_subtitle_line_spacing_extra = 2131165474;
        public static int channel_weights_no_content_subtitle_margin_top = 2131165475;
        public static int channel_weights_no_content_title_letter_spacing = 2131165476;
        public static int channel_weights_no_content_title_line_spacing_extra = 2131165477;
        public static int channel_weights_no_content_title_margin_top = 2131165478;
        public static int check_mark_height = 2131165479;
        public static int check_mark_width = 2131165480;
        public static int check_wifi_connection_top_margin = 2131165481;
        public static int check_wifi_connection_width = 2131165482;
        public static int check_your_email_text_subtitle_width = 2131165483;
        public static int choose_workout_modal_button_container_margin_bottom = 2131165484;
        public static int choose_workout_modal_button_container_margin_top = 2131165485;
        public static int choose_workout_modal_button_margin_start_end = 2131165486;
        public static int choose_workout_modal_description_margin_top = 2131165487;
        public static int choose_workout_modal_go_to_workout_button_margin_start = 2131165488;
        public static int choose_workout_modal_title_margin_top = 2131165489;
        public static int choose_workout_modal_width = 2131165490;
        /**
         * Another jump, from 2131165490 (choose_workout_modal_width) to 2131165535
         * (confirm_code_description_horizontal_margin). Code must not iterate over ids in a
         * numeric range expecting to hit only these entries.
         */
        public static int confirm_code_description_horizontal_margin = 2131165535;
        public static int confirm_code_description_top_margin = 2131165536;
        public static int confirm_code_field_width = 2131165537;
        public static int confirm_code_label_top_margin = 2131165538;
        public static int connect_drawer_buttons_margin_bottom = 2131165539;
        public static int connect_drawer_buttons_padding_end = 2131165540;
        public static int connect_drawer_buttons_padding_start = 2131165541;
        public static int connect_your_machine_buttons_placement_radius = 2131165542;
        public static int connect_your_machine_device_icon_size = 2131165543;
        public static int connect_your_machine_device_name_text_size = 2131165544;
        public static int connect_your_machine_hal_margin = 2131165545;
        public static int connect_your_machine_label_padding = 2131165546;
        /**
         * Constants mapping resource names to the integer IDs passed to the Android resource APIs. The
         * name is the stable key and the number is what lookups use at runtime, so each value must match
         * the ID that the packaged resource table assigns to that name. A value that matches no entry
         * fails at lookup time, not at compile time.
         */

  /**
   * Dimension IDs only. Pass them to dimension lookups such as Resources.getDimension or
   * getDimensionPixelSize. Another resource type with the same numeric layout would not be
   * interchangeable at lookup, even though the compiler accepts any int.
   */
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
        /**
         * Holder for integer resource IDs, grouped by resource type in nested classes. The class is final
         * and has no members of its own, so it is only a namespace for the nested constants.
         */
  /* Dimension resource ID constants for layout sizes and spacing. */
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
        /**
         * Holds integer IDs for dimension values. Each field is passed where the platform expects a
         * dimension resource ID. A lookup only works if the number equals the ID that the built resource
         * table gives that name. Changing a value by hand makes the lookup return a different entry, or
         * throw Resources.NotFoundException if nothing has that ID.
         */
    /**
     * Nested lowercase class, so call sites read as ResourceIds.dimen.name, in the style of a
     * generated R class. Renaming it changes every reference.
     */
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
        // Resource ids; the nested dimen class declares dimension resource ids.

    /**
     * Each field holds an Android resource id, not a size. Resolve it through Resources, for
     * example getDimensionPixelSize(id), before using it as a length. Passing the raw int where
     * pixels are expected gives nonsense layouts.
     */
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

        /**
         * Holds integer handles for resources, grouped by resource type in nested classes. Each field maps
         * one resource name to one int. A caller passes the int to a resource lookup rather than holding
         * the resource itself.
         */
    /**
     * Handles for dimension resources. The names are in alphabetical order, and each value is
     * exactly one greater than the one before it. For example,
     * weights_checklist_animation_view_guideline_percentage is 2131167717 and the next name is
     * 2131167718. Adding, removing or renaming a name in the middle shifts every later value. Code
     * should therefore refer to these by field name and never store the raw numbers.
     */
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
        // Resource id constants for the dimen and drawable resource types.

/**
 * Every value in this class shares the 0x7f07 prefix. In the Android resource id layout
 * 0xPPTTEEEE, 0x7f is the application package and 0x07 is the type slot these constants occupy.
 * The low 16 bits are the entry index within that type.
 */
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
        /**
         * Holds integer handles for app resources, grouped by resource type in nested classes. Each value
         * follows the Android packing 0xPPTTEEEE: package byte 0x7F, then a type byte, then a 16-bit entry
         * index. For example, 2131231292 is 0x7F08023C: type 0x08 and entry 0x023C. Lookups must pass
         * these values unchanged to the platform resource APIs.
         */

    /**
     * Every value here shares the type byte 0x08, so the values run from 0x7F08023C to 0x7F080310.
     * The numbers are ascending but not contiguous: ic_spotify_next..list_scroll_thumb_shape run
     * 2131231292..2131231361, and the next field jumps to 2131231384. Never derive one drawable's
     * id by adding an offset to another.
     */
        /**
         * The fields are static but not final, so they are not compile-time constants. javac will
         * not inline them into callers, and they cannot appear as switch case labels; use if/else
         * comparisons instead. Any code that assigns to one changes the handle for every later
         * reader in the process.
         */
        public static int ic_spotify_next = 2131231292;
        public static int ic_spotify_prev = 2131231293;
        public static int ic_spotify_prev_active = 2131231294;
        public static int ic_spotify_shuffle = 2131231295;
        public static int ic_spotify_shuffle_active = 2131231296;
        public static int ic_station_back = 2131231297;
        public static int ic_station_next = 2131231298;
        public static int ic_strava = 2131231299;
        public static int ic_summary_trophysmall = 2131231300;
        public static int ic_tach_peak_indicator = 2131231301;
        public static int ic_ticks_tach_range_0_60 = 2131231302;
        public static int ic_tooltip_info = 2131231303;
        public static int ic_tooltip_triangle = 2131231304;
        public static int ic_trash_icon = 2131231305;
        public static int ic_trash_icon_light_blue_two = 2131231306;
        public static int ic_trash_icon_white = 2131231307;
        public static int ic_treadmill = 2131231308;
        public static int ic_treadmill_connected = 2131231309;
        public static int ic_treadmill_not_connected = 2131231310;
        public static int ic_treadmill_selected = 2131231311;
        public static int ic_update_complete = 2131231312;
        public static int ic_upright = 2131231313;
        public static int ic_upright_connected = 2131231314;
        public static int ic_upright_selected = 2131231315;
        public static int ic_video_not_selected = 2131231316;
        public static int ic_video_play_inverted = 2131231317;
        public static int ic_video_play_white = 2131231318;
        public static int ic_video_selected = 2131231319;
        public static int ic_video_thumbnail_edu = 2131231320;
        public static int ic_video_thumbnail_play = 2131231321;
        public static int ic_volume_high = 2131231322;
        public static int ic_volume_low = 2131231323;
        public static int ic_volume_med = 2131231324;
        public static int ic_volume_mute = 2131231325;
        public static int ic_watched = 2131231326;
        public static int ic_weights = 2131231327;
        public static int ic_weights_selected = 2131231328;
        public static int ic_welcome_bgcircle = 2131231329;
        public static int ic_whole_body = 2131231330;
        public static int ic_whole_body_not_selected = 2131231331;
        public static int ic_whole_body_selected = 2131231332;
        public static int ic_workout_rated_awesome = 2131231333;
        public static int ic_workout_rated_disliked = 2131231334;
        public static int ic_workout_rated_liked = 2131231335;
        public static int icon_checkmark_checked = 2131231336;
        public static int icon_lock = 2131231337;
        public static int image_weights_onboarding = 2131231338;
        public static int image_weights_onboarding_no_motion_tracking = 2131231339;
        /**
         * The suffixes _100, _30 and _60 are separate drawables with unrelated ids. Picking one by
         * range has to go through explicit mapping code, not arithmetic on the number.
         */
        public static int in_workout_tach_100 = 2131231340;
        public static int in_workout_tach_30 = 2131231341;
        public static int in_workout_tach_60 = 2131231342;
        public static int instructions = 2131231343;
        public static int instructions_1 = 2131231344;
        public static int instructions_2 = 2131231345;
        public static int instructions_3 = 2131231346;
        public static int instructions_4 = 2131231347;
        public static int instructions_border = 2131231348;
        public static int instructions_border_land = 2131231349;
        public static int instructions_border_tab = 2131231350;
        public static int instructions_border_tab_land = 2131231351;
        public static int intensity_button_not_selected_shape = 2131231352;
        public static int intensity_button_selected_shape = 2131231353;
        public static int journal_button_selector = 2131231354;
        public static int jrny_logo = 2131231355;
        public static int jrny_sharing_icon = 2131231356;
        public static int landing_activity_background_circle = 2131231357;
        public static int landing_activity_dark_circle = 2131231358;
        public static int latest_workout_background = 2131231359;
        public static int lean_progress_bar = 2131231360;
        public static int list_scroll_thumb_shape = 2131231361;
        public static int max_trainer_icon_workout_history_color_state_list = 2131231384;
        public static int metrics_icon = 2131231385;
        public static int metrics_menu_items_divider = 2131231386;
        public static int metrics_menu_scrollbar_thumb = 2131231387;
        public static int modal_background = 2131231388;
        public static int nav_button_text_selector = 2131231426;
        public static int netflix = 2131231430;
        public static int new_tag_background = 2131231431;
        public static int outline_button = 2131231445;
        public static int outline_button_ripple = 2131231446;
        public static int outline_button_white = 2131231447;
        public static int picker_down_arrow = 2131231448;
        public static int picker_up_arrow = 2131231449;
        public static int preview_header_button_background = 2131231451;
        public static int preview_new_background = 2131231452;
        public static int preview_tag_background = 2131231453;
        public static int preview_trainer_background = 2131231454;
        public static int primary_button = 2131231455;
        public static int prime_video = 2131231456;
        public static int profile_button_selector = 2131231457;
        public static int progress_bar = 2131231458;
        public static int progress_bar_custom_drawable = 2131231459;
        public static int progress_bar_left = 2131231460;
        public static int progress_bar_middle = 2131231461;
        public static int progress_bar_right = 2131231462;
        public static int progress_bar_vi = 2131231463;
        public static int progress_bar_vi_background = 2131231464;
        public static int progress_bar_weights_duration = 2131231465;
        public static int radio_button_background = 2131231466;
        public static int radio_button_inset = 2131231467;
        public static int radio_button_knees_background = 2131231468;
        public static int radio_button_selected = 2131231469;
        public static int radio_button_toes_background = 2131231470;
        public static int radio_button_unselected = 2131231471;
        public static int recumbent_icon_workout_history_color_state_list = 2131231472;
        public static int ripple_effect = 2131231473;
        public static int see_more_etw_background = 2131231475;
        public static int selector_border_button = 2131231476;
        public static int selector_ic_music_dislike = 2131231477;
        public static int selector_ic_music_like = 2131231478;
        public static int selector_ic_player_pause = 2131231479;
        public static int selector_ic_spotify_like = 2131231480;
        public static int selector_ic_spotify_prev = 2131231481;
        public static int selector_ic_spotify_shuffle = 2131231482;
        public static int selector_indicator_dot = 2131231483;
        public static int selector_intensity_button_background_color = 2131231484;
        public static int selector_intensity_rating_button = 2131231485;
        public static int selector_modality_picker_bg = 2131231486;
        public static int selector_primary_button = 2131231487;
        public static int selector_primary_button_no_opacity = 2131231488;
        public static int selector_program_list_item_duration_text_color = 2131231489;
        public static int selector_program_list_item_text_color = 2131231490;
        public static int selector_radio_button = 2131231491;
        public static int selector_video_play = 2131231492;
        public static int shadow_new_song_popup = 2131231493;
        public static int shape_clarification_skip_button_unfilled = 2131231494;
        public static int shape_end_button = 2131231495;
        public static int shape_end_button_circle = 2131231496;
        public static int shape_end_button_lets_do_this = 2131231497;
        public static int shape_form_coaching_button_unfilled = 2131231498;
        public static int shape_form_coaching_session_quality_background = 2131231499;
        public static int shape_get_custom_workout_button = 2131231500;
        public static int shape_secondary_light_outline = 2131231501;
        public static int shape_skip_button = 2131231502;
        public static int shape_subs_button_unfilled = 2131231503;
        public static int switch_user_add_profile = 2131231510;
        public static int tab_navigation_selected_border = 2131231511;
        public static int tab_navigation_unselected_border = 2131231512;
        public static int tab_selector_dots = 2131231513;
        public static int thin_blue_empty_circle = 2131231515;
        public static int tooltip_background = 2131231520;
        public static int treadmill_icon_workout_history_color_state_list = 2131231523;
        public static int troubleshooting_machines = 2131231524;
        public static int ui_image_fresh_adaptive_workouts = 2131231525;
        public static int ui_update_image_adaptive_weight = 2131231526;
        public static int ui_update_image_cardio_target_zones = 2131231527;
        public static int ui_update_image_form_guidance = 2131231528;
        public static int ui_update_image_fresh_adaptive_workouts = 2131231529;
        public static int ui_update_image_language_support = 2131231530;
        public static int ui_update_image_meet_our_trainers = 2131231531;
        public static int ui_update_image_motion_tracking_intro = 2131231532;
        public static int ui_update_image_rep_tracking = 2131231533;
        public static int ui_update_image_whats_new_jrny_logo = 2131231534;
        public static int ui_update_meet_our_trainers = 2131231535;
        public static int upright_icon_workout_history_color_state_list = 2131231536;
        public static int user_profile_icon_background = 2131231537;
        public static int user_profile_icon_circuit = 2131231538;
        public static int user_profile_icon_round_background = 2131231539;
        public static int video_icon_workout_history_color_state_list = 2131231540;
        public static int video_new_tag_background = 2131231541;
        public static int video_player_seek_bar_thumb = 2131231542;
        public static int video_player_seek_bar_thumb_big = 2131231543;
        public static int video_player_seek_bar_thumb_without_dot = 2131231544;
        public static int video_volume_icon_background_shape_not_selected = 2131231545;
        public static int volume_drawer_seek_bar_progress = 2131231546;
        public static int volume_drawer_seek_bar_thumb = 2131231547;
        public static int volume_drawer_seek_bar_thumb_normal = 2131231548;
        public static int volume_drawer_seek_bar_thumb_pressed = 2131231549;
        public static int weights_icon_workout_history_color_state_list = 2131231550;
        public static int whole_body_icon_workout_history_color_state_list = 2131231551;
        public static int workout_card_brickyard_gradient_background = 2131231552;
        public static int workout_card_new_background = 2131231553;
        public static int workout_card_tag_background = 2131231554;
        public static int workout_history_list_gradient = 2131231555;
        public static int workout_menu_item_background_color = 2131231556;
        public static int workout_menu_items_divider = 2131231557;
        public static int workout_summary_bottom_gradient = 2131231558;
        public static int workout_summary_top_gradient = 2131231559;
        /**
         * The phone variants carry the _port suffix and the tablet variants do not. Each is its
         * own handle, so choosing by device form or orientation has to select the field directly.
         */
        public static int workout_video_phone_tach_numbers_port = 2131231560;
        public static int workout_video_phone_tach_numbers_port_0_30 = 2131231561;
        public static int workout_video_phone_tach_numbers_port_0_60 = 2131231562;
        public static int workout_video_phone_tach_port = 2131231563;
        public static int workout_video_tablet_tach = 2131231564;
        public static int workout_video_tablet_tach_numbers = 2131231565;
        public static int workout_video_tablet_tach_numbers_0_30 = 2131231566;
        public static int workout_video_tablet_tach_numbers_0_60 = 2131231567;
        public static int workout_video_tach_container_background = 2131231568;

        /**
         * The private constructor blocks instantiation; the class exists only as a namespace for
         * the static fields.
         */
        private drawable() {}
    }

    /**
     * Font ids use type byte 0x09. lato_black is 2131296256 = 0x7F090000, entry 0, and the eight
     * entries are contiguous up to 0x7F090007. That contiguity is only what these fields show, not
     * a guarantee to rely on.
     */
    public static final class font {
        public static int lato_black = 2131296256;
        public static int lato_blackitalic = 2131296257;
        public static int lato_bold = 2131296258;
        public static int lato_bolditalic = 2131296259;
        public static int lato_italic = 2131296260;
        public static int lato_light = 2131296261;
        public static int lato_lightitalic = 2131296262;
        public static int lato_regular = 2131296263;

        /**
         * Namespace only; it has no instances, matching drawable.
         */
        private font() {}
    }

    /**
     * View and navigation ids use type byte 0x0A, starting at 2131361806 = 0x7F0A000E. These
     * values identify views in layouts and navigation actions or destinations. A lookup with an id
     * that is not present in the inflated hierarchy finds nothing rather than a different view.
     * Some fields in this class are camelCase and others snake_case; callers must use each name
     * exactly as written.
     */
    public static final class id {
        public static int about_activity_fragment_container = 2131361806;
        public static int about_app = 2131361807;
        public static int about_back = 2131361808;
        /**
         * accountLanding and account_landing_* are distinct ids with different values, 2131361843
         * vs 2131361844 onward. They are not aliases, so referencing the wrong spelling targets a
         * different element.
         */
        public static int accountLanding = 2131361843;
        public static int account_landing_circle = 2131361844;
        public static int account_landing_container = 2131361845;
        public static int account_landing_enable_simulation_button = 2131361846;
        public static int account_landing_no_connection_container = 2131361847;
        public static int account_landing_secret_factory_click_view = 2131361848;
        public static int account_landing_shifted_up_center = 2131361849;
        public static int achievements_container = 2131361850;
        public static int active_source_title = 2131361873;
        public static int additional_details = 2131361876;
        public static int additional_info_group = 2131361877;
        public static int additional_info_icon = 2131361878;
        public static int additional_info_text = 2131361879;
        public static int adjust_picker_container = 2131361881;
        public static int adjust_workout_container = 2131361883;
        public static int adjust_workout_title_tv = 2131361884;
        public static int age_label = 2131361885;
        public static int age_value = 2131361886;
        public static int anchorView = 2131361897;
        public static int appForcedUpdateScreen = 2131361903;
        public static int appUpdateScreen = 2131361904;
        public static int app_bar = 2131361905;
        public static int app_bar_entertainment_icon_container = 2131361906;
        public static int app_bar_get_membership = 2131361907;
        public static int app_bar_icon_container = 2131361908;
        public static int app_bar_music_icon_container = 2131361909;
        public static int app_bar_tachometer = 2131361910;
        public static int app_bar_usb_icon = 2131361911;
        public static int app_bar_usb_icon_container = 2131361912;
        public static int app_bar_volume_icon_container = 2131361913;
        public static int app_update_icon = 2131361914;
        public static int appbar_offline_image = 2131361915;
        public static int appbar_offline_layout = 2131361916;
        public static int appsAndServicesFragment = 2131361917;
        /**
         * Each appsAndServicesTo* field is an id of its own, as consecutive values
         * 2131361918..2131361921 show. Whatever consumes them must match on the exact field.
         */
        public static int appsAndServicesToFitbitConnect = 2131361918;
        public static int appsAndServicesToGoogleFit = 2131361919;
        public static int appsAndServicesToServiceInstruction = 2131361920;
        public static int appsAndServicesToStravaConnect = 2131361921;
        public static int arrow = 2131361923;
        public static int artist = 2131361924;
        public static int artists_cover = 2131361925;
        public static int artists_title = 2131361926;
        public static int audio_accept = 2131361930;
        public static int audio_decline = 2131361931;
        public static int audio_player_container = 2131361932;
        public static int audio_player_title_container_ll = 2131361933;
        public static int audio_policy_title = 2131361934;
        public static int audio_radio_group = 2131361935;
        public static int auto_resistance_label = 2131361940;
        public static int auto_resistance_label_text = 2131361941;
        public static int auto_resistance_tooltip = 2131361942;
        public static int auto_resistance_tooltip_instruction = 2131361943;
        public static int available_profile = 2131361945;
        public static int awesome_title = 2131361946;
        /**
         * back, back_btn_tv, back_button and back_button_icon each hold a different value. Code
         * must reference the id used by the specific layout, not a similarly named one.
         */
        public static int back = 2131361947;
        public static int back_btn_tv = 2131361948;
        public static int back_button = 2131361949;
        public static int back_button_icon = 2131361950;
        public static int back_button_manage_goals = 2131361951;
        public static int back_button_text = 2131361952;
        public static int background = 2131361953;
        public static int background_circle = 2131361954;
        public static int barContainer = 2131361955;
        public static int barContent = 2131361956;
        public static int barrier = 2131361957;
        public static int baseCategoriesContainer = 2131361958;
        public static int base_metric_bar_container = 2131361959;
        public static int benefit_time = 2131361963;
        public static int bike_modality_iv = 2131361965;
        public static int bike_modality_ll = 2131361966;
        public static int bike_modality_ll_upright_ll = 2131361967;
        public static int bike_modality_recumbent_iv = 2131361968;
        public static int bike_modality_recumbent_ll = 2131361969;
        public static int bike_modality_recumbent_tv = 2131361970;
        public static int bike_modality_tv = 2131361971;
        public static int bike_modality_upright_iv = 2131361972;
        public static int bike_modality_upright_tv = 2131361973;
        public static int biometricConsent = 2131361974;
        public static int biometric_data_consent_back = 2131361975;
        public static int biometric_data_consent_next = 2131361976;
        public static int biometric_data_consent_no_connection_container = 2131361977;
        public static int biometric_image = 2131361978;
        public static int biometric_modal_container = 2131361979;
        public static int biometric_modal_subtext = 2131361980;
        public static int biometric_modal_title = 2131361981;
        public static int biometric_sub_title = 2131361982;
        public static int biometric_title = 2131361983;
        public static int birthday_update_profile = 2131361984;
        public static int ble_connections_list = 2131361985;
        public static int ble_devices_container = 2131361986;
        public static int ble_headphones_list = 2131361987;
        public static int bluetooth_container = 2131361989;
        public static int bluetooth_error_action_button = 2131361990;
        public static int bluetooth_icon = 2131361991;
        public static int bluetooth_icon_container = 2131361992;
        public static int bluetooth_permission_container = 2131361993;
        public static int bluetooth_permissions_text_denied = 2131361994;
        public static int bluetooth_permissions_text_enabled = 2131361995;
        public static int bluetooth_text_title = 2131361996;
        public static int bottom = 2131361997;
        public static int bottom_buttons = 2131361998;
        public static int bottom_divider = 2131361999;
        public static int bottom_divider_2 = 2131362000;
        public static int bottom_gradient = 2131362001;
        public static int bottom_navigation = 2131362002;
        public static int brickyard = 2131362009;
        public static int brickyard_background = 2131362010;
        public static int brickyard_calorie_label = 2131362011;
        public static int brickyard_layout = 2131362012;
        public static int brickyard_right_y_axis_label = 2131362013;
        public static int browse_playlist = 2131362014;
        public static int btc_connected_container_rl = 2131362020;
        public static int btc_container_ll = 2131362021;
        public static int btc_content_divider = 2131362022;
        public static int btc_disconnect_tv = 2131362023;
        public static int btc_enabled_lav = 2131362024;
        public static int btc_icon_iv = 2131362025;
        public static int btc_msg_tv = 2131362026;
        public static int btc_name_tv = 2131362027;
        public static int btc_not_connected_container_rl = 2131362028;
        public static int btc_title_divider = 2131362029;
        public static int btnSkip = 2131362030;
        public static int btn_accept = 2131362031;
        public static int btn_decline = 2131362032;
        public static int btn_dismiss = 2131362033;
        /**
         * btn_first_imperial and btn_second_metric encode order in their names. Only their values,
         * 2131362034 and 2131362035, distinguish them at runtime.
         */
        public static int btn_first_imperial = 2131362034;
        public static int btn_second_metric = 2131362035;
        public static int bullet_list = 2131362036;
        public static int burnRateInCalPerMin = 2131362037;
        public static int burn_rate = 2131362038;
        public static int burn_rate_calorie_or_watts_update_profile = 2131362039;
        public static int burn_rate_chart = 2131362040;
        public static int burn_rate_chart_container = 2131362041;
        public static int burn_rate_label_metric_bar = 2131362042;
        public static int burn_rate_layout = 2131362043;
        public static int burn_rate_max = 2131362044;
        public static int burn_rate_min = 2131362045;
        public static int burn_rate_target = 2131362046;
        public static int burn_rate_top = 2131362047;
        public static int button = 2131362048;
        public static int button_cancel = 2131362050;
        public static int button_container = 2131362051;
        public static int button_dislike = 2131362052;
        public static int button_go_to_workout = 2131362053;
        public static int button_layout = 2131362054;
        public static int button_like = 2131362055;
        public static int button_next = 2131362056;
        public static int button_pause = 2131362057;
        public static int button_prev = 2131362058;
        public static int button_previous = 2131362059;
        public static int button_shuffle = 2131362060;
        public static int button_skip = 2131362061;
        public static int buttons = 2131362062;
        public static int byod_instructions_border_guide_left = 2131362063;
        public static int byod_instructions_border_guide_right = 2131362064;
        public static int cal_min = 2131362066;
        public static int cal_min_text_view = 2131362067;
        public static int cal_text = 2131362068;
        public static int calorieBurnt = 2131362070;
        public static int calories_chart = 2131362071;
        public static int calories_container = 2131362072;
        public static int calories_label_metric_bar = 2131362073;
        public static int calories_layout = 2131362074;
        public static int calories_metric_bar = 2131362075;
        public static int camera_container = 2131362076;
        public static int camera_dimen_guide = 2131362077;
        public static int camera_icon = 2131362078;
        public static int camera_overlay = 2131362079;
        public static int camera_permission = 2131362080;
        public static int camera_permission_container = 2131362081;
        public static int camera_preview = 2131362082;
        public static int camera_preview_guideline = 2131362083;
        public static int camera_text_title = 2131362084;
        public static int cancel = 2131362085;
        public static int cancel_button = 2131362087;
        public static int cancel_change_password = 2131362088;
        public static int cancel_create_profile = 2131362089;
        public static int cancel_update_profile = 2131362090;
        public static int card = 2131362091;
        public static int categories_list = 2131362093;
        public static int centerChip = 2131362095;
        public static int centimeter_picker = 2131362100;
        /**
         * The *To* fields of changePasswordTo* are separate ids from changeUserPasswordFragment,
         * 2131362106. They cannot be swapped for one another.
         */
        public static int changePasswordToErrorModal = 2131362104;
        public static int changePasswordToSuccessModal = 2131362105;
        public static int changeUserPasswordFragment = 2131362106;
        public static int change_service = 2131362107;
        public static int channel_explore_the_world = 2131362108;
        public static int channel_explore_the_world_layout = 2131362109;
        public static int channel_favorites = 2131362110;
        public static int channel_hamburger_menu_container = 2131362111;
        public static int channel_hamburger_view = 2131362112;
        public static int channel_learn = 2131362113;
        public static int channel_library = 2131362114;
        public static int channel_navigation_bar = 2131362115;
        public static int channel_no_content_container = 2131362116;
        public static int channel_selected_tab = 2131362117;
        public static int channel_tab_phone = 2131362118;
        public static int chart_axis = 2131362119;
        public static int checked_imageview = 2131362122;
        public static int checklist_animation_view_guideline = 2131362123;
        public static int checklist_button_skip = 2131362124;
        public static int checklist_items_title = 2131362125;
        public static int checklist_mirroring_text = 2131362126;
        public static int checklist_position_phone_text = 2131362127;
        public static int checklist_setup_animation = 2131362128;
        public static int checklist_setup_form_coach_button = 2131362129;
        public static int checklist_standing_position_text = 2131362130;
        public static int checklist_warning_text = 2131362131;
        /**
         * circle_1..circle_5 are consecutive here (2131362133..2131362137). Code that indexes them
         * should still list the fields explicitly, since the ordering is not guaranteed.
         */
        public static int circle_1 = 2131362133;
        public static int circle_2 = 2131362134;
        public static int circle_3 = 2131362135;
        public static int circle_4 = 2131362136;
        public static int circle_5 = 2131362137;
        public static int clearFiltersTitle = 2131362139;
        public static int clear_filters = 2131362140;
        public static int close = 2131362145;
        public static int closeBtn = 2131362146;
        public static int close_button = 2131362147;
        public static int close_button_container = 2131362148;
        public static int close_playlist = 2131362149;
        public static int codeConfirmationScreen = 2131362151;
        public static int code_confirmation_form = 2131362152;
        public static int code_confirmation_header_bar = 2131362153;
        public static int collect_internal_files = 2131362155;
        public static int collect_preferences = 2131362156;
        public static int collect_realm_data = 2131362157;
        public static int collect_vi_files = 2131362158;
        public static int collect_workout_analytics = 2131362159;
        /**
         * The values jump from 2131362159 to 2131362270, so the ids in this class are sparse. Do
         * not compute ranges or counts from the first and last values.
         */
        public static int complete_check_mark = 2131362270;
        public static int complete_marker = 2131362271;
        public static int complete_view = 2131362272;
        public static int completed_consistency_goal_time_label = 2131362273;
        /**
         * Holds integer identifiers for views, layouts, navigation destinations and actions, grouped by
         * resource type in nested classes. The class is final and has no instance members, so it only
         * serves as a namespace.
         */

    /**
     * Each field maps one name to one int. Within this class the values rise in the same order as
     * the names, but they are not consecutive: some numbers are skipped, such as between
     * 2131362279 and 2131362284. Code must therefore never compute one id from another by adding
     * an offset. Each id must be looked up by its own field.
     */
        /**
         * These fields are static but not final. That means they are not compile-time constants
         * and cannot be used as case labels in a switch statement; compare them with if/else
         * instead. Any code can also assign to them, and every reader sees the new value.
         */
        public static int completed_distance_goal_time_label = 2131362274;
        public static int completed_time_goal_time_label = 2131362275;
        public static int completed_workout_title_and_datetime = 2131362276;
        public static int completed_workout_title_secondaryContentName_and_datetime = 2131362277;
        public static int completion_icon = 2131362278;
        public static int confirm_new_password = 2131362285;
        public static int confirm_password = 2131362286;
        public static int confirmation_code = 2131362287;
        public static int connect_button = 2131362288;
        public static int connect_drawer_buttons_layout = 2131362289;
        public static int connect_manage_wifi_layout = 2131362290;
        public static int connect_your_machine = 2131362291;
        public static int connect_your_machine_disabled_screen = 2131362292;
        public static int connected_device = 2131362293;
        public static int connection_header_layout = 2131362294;
        public static int connection_header_name = 2131362295;
        public static int connection_header_spinner = 2131362296;
        public static int connections_list = 2131362297;
        public static int connections_list_shadow = 2131362298;
        public static int consistency_goal_container = 2131362299;
        public static int consistency_goal_outer_container = 2131362300;
        public static int consistency_goal_progress = 2131362301;
        public static int consistency_goal_this_week_label = 2131362302;
        public static int consistency_goal_time_label = 2131362303;
        public static int consistency_goal_trophy = 2131362304;
        public static int consistency_goal_value = 2131362305;
        /**
         * Names in camelCase, like this one and the eulaTo... and installTo... entries below, sit
         * in the same table as the snake_case view ids. Callers cannot tell from a name's style
         * which kind of resource it refers to.
         */
        public static int consoleUpdateCompletionFragment = 2131362306;
        public static int consoleUpdateConfirmationModal = 2131362307;
        public static int consoleUpdateDownloadFragment = 2131362308;
        public static int consoleUpdateFragment = 2131362309;
        public static int consoleUpdateInstallFragment = 2131362310;
        public static int consoleUpdateWarningFragment = 2131362311;
        public static int console_icon = 2131362312;
        public static int console_icon_instructions_1 = 2131362313;
        public static int console_icon_instructions_2 = 2131362314;
        public static int console_icon_instructions_3 = 2131362315;
        public static int console_icon_instructions_4 = 2131362316;
        public static int console_update_button = 2131362317;
        public static int console_update_container = 2131362318;
        /**
         * The value here is 2131362320, and 2131362319 is not used. Code that loops over a numeric
         * range of ids would reach values that have no field.
         */
        public static int constraintLayout = 2131362320;
        public static int constraint_layout_emergency_stop_removed_modal = 2131362321;
        public static int constraint_layout_just_for_you = 2131362322;
        public static int container = 2131362323;
        public static int container_burn_rate_line = 2131362324;
        public static int container_cl = 2131362325;
        public static int content = 2131362326;
        public static int content_container = 2131362328;
        public static int content_data = 2131362329;
        public static int content_layout = 2131362330;
        public static int content_panel = 2131362331;
        public static int content_wv = 2131362332;
        public static int continue_button = 2131362334;
        public static int continue_constraint_layout = 2131362335;
        public static int continue_layout = 2131362336;
        public static int controls_container = 2131362338;
        public static int coordinator_layout = 2131362340;
        public static int core_engagement_label = 2131362341;
        public static int countdown = 2131362343;
        public static int countdown_title = 2131362344;
        public static int countdown_view = 2131362345;
        public static int countryTitle = 2131362347;
        public static int countryValue = 2131362348;
        public static int cover_titles_separator = 2131362349;
        public static int createProfileStepOne = 2131362351;
        public static int createProfileStepTwoScreen = 2131362352;
        public static int create_profile = 2131362353;
        public static int create_profile_form = 2131362354;
        public static int create_profile_form_step_two = 2131362355;
        public static int create_profile_one_next = 2131362356;
        public static int create_profile_step_two_next = 2131362357;
        public static int create_profile_text = 2131362358;
        public static int create_profile_two_back = 2131362359;
        public static int debug_1x_speed = 2131362369;
        public static int debug_2x_speed = 2131362370;
        public static int debug_3x_speed = 2131362371;
        public static int debug_5x_speed = 2131362372;
        public static int decrement_value = 2131362376;
        public static int delete_button = 2131362378;
        public static int delete_workout_button = 2131362379;
        public static int depend_text_metric_view = 2131362381;
        public static int description = 2131362384;
        public static int description2 = 2131362385;
        public static int descriptionContainer = 2131362386;
        public static int description_label = 2131362387;
        public static int description_texts = 2131362388;
        public static int detail_container = 2131362394;
        public static int detail_message_text_view = 2131362395;
        public static int detail_option = 2131362396;
        public static int detail_type = 2131362397;
        public static int detail_value = 2131362398;
        public static int detail_value_unit = 2131362399;
        public static int details_container = 2131362400;
        public static int device_connection_permission_error_message = 2131362401;
        public static int device_connection_scan_error_message = 2131362402;
        public static int device_no_connection_container = 2131362403;
        public static int devices_list = 2131362404;
        public static int disabled_bluetooth_image = 2131362413;
        public static int disabled_bluetooth_layout = 2131362414;
        public static int disconnect_button = 2131362415;
        public static int dismissBtn = 2131362417;
        public static int dismiss_popup_text = 2131362418;
        public static int dismiss_tooltip_text = 2131362419;
        public static int display_units_layout = 2131362420;
        public static int display_units_update_profile = 2131362421;
        public static int distance = 2131362422;
        public static int distance_goal_container = 2131362423;
        public static int distance_goal_outer_container = 2131362424;
        public static int distance_goal_progress = 2131362425;
        public static int distance_goal_this_week_label = 2131362426;
        public static int distance_goal_time_label = 2131362427;
        public static int distance_goal_trophy = 2131362428;
        public static int distance_goal_value = 2131362429;
        public static int distance_label_metric_bar = 2131362430;
        public static int distance_layout = 2131362431;
        public static int divider = 2131362432;
        public static int divider2 = 2131362433;
        public static int dob = 2131362434;
        public static int done_pair_bluetooth = 2131362435;
        public static int dots_tab_layout = 2131362436;
        public static int down_btn = 2131362437;
        public static int downloadToInstall = 2131362438;
        public static int download_vi_animation = 2131362439;
        public static int download_vi_cancel_button = 2131362440;
        public static int download_vi_center_guide = 2131362441;
        public static int download_vi_container = 2131362442;
        public static int download_vi_info = 2131362443;
        public static int download_vi_left_margin = 2131362444;
        public static int download_vi_loading_label = 2131362445;
        public static int download_vi_loading_percent = 2131362446;
        public static int download_vi_progress = 2131362447;
        public static int download_vi_right_margin = 2131362448;
        public static int download_vi_static_runner = 2131362449;
        public static int downloading_text = 2131362450;
        public static int dumbbells_selection_radio_input = 2131362460;
        public static int dump_logs = 2131362461;
        public static int duration = 2131362462;
        public static int duration_label = 2131362463;
        public static int effortSpinner = 2131362471;
        public static int elapsed_time_label = 2131362472;
        public static int elliptical_modality_iv = 2131362474;
        public static int elliptical_modality_ll = 2131362475;
        public static int elliptical_modality_tv = 2131362476;
        public static int email = 2131362477;
        public static int emailField = 2131362478;
        public static int email_create_profile = 2131362479;
        public static int email_label = 2131362480;
        public static int email_login_form = 2131362481;
        public static int email_sign_in_button = 2131362482;
        public static int email_update_profile = 2131362483;
        public static int email_value = 2131362484;
        public static int emptyModal = 2131362489;
        public static int enabled_bluetooth_layout = 2131362490;
        public static int end_button = 2131362493;
        public static int entertainment_back_button = 2131362497;
        public static int entertainment_back_button_arrow = 2131362498;
        public static int entertainment_cancel_button = 2131362499;
        public static int entertainment_card_layout = 2131362500;
        public static int entertainment_choice_card = 2131362501;
        public static int entertainment_choice_image = 2131362502;
        public static int entertainment_choice_image_from_url = 2131362503;
        public static int entertainment_choice_new_flag = 2131362504;
        public static int entertainment_choice_secondary_text = 2131362505;
        public static int entertainment_choice_text = 2131362506;
        public static int entertainment_image_card = 2131362507;
        public static int entertainment_info_button = 2131362508;
        public static int entertainment_radio_choice_image_baseline = 2131362509;
        public static int entertainment_see_all_button = 2131362510;
        public static int entertainment_selection_back_button = 2131362511;
        public static int entertainment_selection_constraintLayout = 2131362512;
        public static int entertainment_selection_etw_label = 2131362513;
        public static int entertainment_selection_etw_layout = 2131362514;
        public static int entertainment_selection_etw_recycler_view = 2131362515;
        public static int entertainment_selection_radio_and_etw_layout = 2131362516;
        public static int entertainment_selection_radio_label = 2131362517;
        public static int entertainment_selection_radio_recycler_view = 2131362518;
        public static int entertainment_selection_skip_button = 2131362519;
        public static int entertainment_selection_streaming_label = 2131362520;
        public static int entertainment_selection_streaming_recycler_view = 2131362521;
        public static int entertainment_selection_title = 2131362522;
        public static int entry_secret_factory_click_view = 2131362523;
        public static int equipment_icon = 2131362524;
        public static int equipment_text = 2131362525;
        public static int errorIcon = 2131362526;
        public static int errorModalFragment = 2131362527;
        public static int errorText = 2131362528;
        public static int errorTitle = 2131362529;
        public static int error_bar = 2131362530;
        public static int error_bar_create_profile_one = 2131362531;
        public static int error_bar_create_profile_two = 2131362532;
        public static int error_bar_password_change = 2131362533;
        public static int error_code = 2131362534;
        public static int error_icon = 2131362535;
        public static int error_label = 2131362536;
        public static int errors_container = 2131362537;
        public static int etw_entertainment_section_container = 2131362538;
        public static int etw_icon = 2131362539;
        public static int etw_text = 2131362540;
        public static int eula = 2131362541;
        public static int eulaToAccountLanding = 2131362542;
        public static int eulaToBiometricConsent = 2131362543;
        public static int eula_acceptance_message = 2131362544;
        public static int exercise_card_view = 2131362545;
        public static int exercise_name = 2131362546;
        public static int exercise_reps_actual = 2131362547;
        public static int exercise_reps_label = 2131362548;
        public static int exercise_tab_weights_list = 2131362549;
        public static int exercise_weight_label = 2131362550;
        public static int exercise_weights_actual = 2131362551;
        public static int exitBtn = 2131362552;
        public static int extra_wrapper = 2131362605;
        public static int favoriteTextView = 2131362609;
        public static int favorite_animation_view = 2131362610;
        public static int favorite_button = 2131362611;
        public static int favorite_button_layout = 2131362612;
        public static int favorite_image_button = 2131362613;
        public static int featureFlagFragment = 2131362614;
        public static int feet_picker = 2131362615;
        public static int field_container = 2131362616;
        public static int filter_count = 2131362624;
        public static int filtersHeader = 2131362625;
        public static int filtersTitle = 2131362626;
        public static int filtersTitleResult = 2131362627;
        /**
         * This identifier contains a non-Latin capital letter in place of the C in "Container".
         * Source that refers to it must use that exact character. A name typed with a Latin C is a
         * different identifier and will not compile.
         */
        public static int filtersTitleСontainer = 2131362628;
        public static int filters_button = 2131362629;
        public static int filters_button_title = 2131362630;
        public static int finish_button = 2131362631;
        public static int first_name = 2131362632;
        public static int first_name_update_profile = 2131362633;
        public static int fitbitConnectFragment = 2131362640;
        public static int fitbitConnectFragmentToServiceDisconnectModalFragment = 2131362641;
        public static int fitness_assessment_sprint_start_button = 2131362642;
        public static int fitness_assessment_stop_button = 2131362643;
        public static int fitness_goal_item_long_description = 2131362644;
        public static int fitness_goal_text = 2131362645;
        public static int fitness_goals = 2131362646;
        public static int fitness_goals_back = 2131362647;
        public static int fitness_goals_container = 2131362648;
        public static int fitness_goals_long_textview = 2131362649;
        public static int fitness_goals_max_textview = 2131362650;
        public static int fitness_goals_next = 2131362651;
        public static int fitness_goals_recycler_view = 2131362652;
        public static int fitness_goals_recycler_view_container = 2131362653;
        public static int fitness_goals_short_textview = 2131362654;
        public static int fitness_goals_text_container = 2131362655;
        public static int fitness_level_title = 2131362656;
        public static int floatingBar = 2131362662;
        public static int floating_message_container = 2131362663;
        public static int floating_metrics_bar_volume_include = 2131362664;
        public static int floating_metrics_needle_view = 2131362665;
        public static int forgot_cancel = 2131362673;
        public static int forgot_code = 2131362674;
        public static int forgot_email_form = 2131362675;
        public static int forgot_error_bar = 2131362676;
        public static int forgot_header_bar = 2131362677;
        public static int forgot_password = 2131362678;
        public static int forgot_password_confirm = 2131362680;
        public static int forgot_password_new = 2131362683;
        public static int forgot_password_no_connection_container = 2131362684;
        public static int forgot_screen_hal_container = 2131362687;
        public static int form_coach_permissions_container = 2131362688;
        public static int form_coach_summary_list = 2131362689;
        public static int form_coach_view = 2131362690;
        public static int form_coaching_button_continue = 2131362691;
        public static int form_coaching_positioning_cancel = 2131362692;
        public static int form_code_confirmation = 2131362693;
        public static int form_field_edit_text = 2131362694;
        public static int form_subtitle = 2131362695;
        public static int found_devices_group = 2131362696;
        public static int fragment_journal_calorie_chart = 2131362698;
        public static int fragment_metrics_settings_menu_dialog_layout = 2131362699;
        public static int fragment_metrics_settings_menu_dialog_tabLayout = 2131362700;
        public static int fragment_metrics_settings_menu_dialog_viewPager = 2131362701;
        public static int fragment_modal_view = 2131362702;
        public static int fragment_video_player = 2131362703;
        public static int fragment_video_player_controls = 2131362704;
        public static int full_name = 2131362706;
        public static int gauge_level_frame = 2131362708;
        public static int gauge_upperbody = 2131362709;
        public static int gear_iv = 2131362710;
        public static int genderPickerDialog = 2131362711;
        public static int gender_label = 2131362712;
        public static int gender_layout = 2131362713;
        public static int gender_update_profile = 2131362714;
        public static int gender_value = 2131362715;
        public static int generic_error_description = 2131362716;
        public static int generic_error_include = 2131362717;
        public static int generic_error_screen = 2131362718;
        public static int get_confirmation_code_text = 2131362719;
        public static int get_started_button = 2131362720;
        public static int gl_cover_titles_separator = 2131362723;
        /**
         * The numeric suffixes 33 and 66 are part of the names. Nothing in this table sets any
         * position or percentage.
         */
        public static int gl_h_33 = 2131362724;
        public static int gl_h_66 = 2131362725;
        public static int gl_title_song_separator = 2131362726;
        public static int gl_v_33 = 2131362727;
        public static int gl_v_66 = 2131362728;
        public static int globalScroll = 2131362730;
        public static int goal_label = 2131362731;
        public static int goal_modal_close_container = 2131362732;
        public static int goal_modal_primary = 2131362733;
        public static int goal_modal_secondary = 2131362734;
        public static int goal_modal_title = 2131362735;
        public static int goal_setting_control = 2131362736;
        public static int goal_value = 2131362737;
        public static int good_title = 2131362739;
        public static int googleFitConnectFragment = 2131362740;
        public static int gradient = 2131362741;
        public static int gradient_divider = 2131362742;
        public static int grid_chart = 2131362745;
        public static int guestModeImperialUnitsScreen = 2131362749;
        public static int guest_text = 2131362750;
        public static int guideline = 2131362751;
        public static int guidelineBottom = 2131362752;
        public static int guidelineBottomOuterRing = 2131362753;
        public static int guidelineCenter = 2131362754;
        public static int guidelineLeft = 2131362755;
        public static int guidelineLeftOuterRing = 2131362756;
        public static int guidelineNeedleBottom = 2131362757;
        public static int guidelineNeedleTop = 2131362758;
        public static int guidelineRight = 2131362759;
        public static int guidelineRightOuterRing = 2131362760;
        public static int guidelineTop = 2131362761;
        public static int guidelineTopNeedleTach = 2131362762;
        public static int guidelineTopOuterRing = 2131362763;
        public static int hal_container = 2131362764;
        public static int hamburger_menu_container = 2131362765;
        public static int hamburger_view = 2131362766;
        public static int header = 2131362768;
        public static int header_container_view = 2131362769;
        public static int headphones_connecting = 2131362771;
        public static int headphones_icon = 2131362772;
        public static int headphones_name = 2131362773;
        public static int headphones_state = 2131362774;
        public static int health_consent_back = 2131362775;
        public static int health_consent_buttons_layout = 2131362776;
        public static int health_consent_hal_container = 2131362777;
        public static int health_consent_top_section = 2131362778;
        public static int health_consent_wv = 2131362779;
        public static int heartRateInBpm = 2131362780;
        public static int heart_rate = 2131362781;
        public static int heart_rate_label_metric_bar = 2131362782;
        public static int heart_rate_unit_metric_bar = 2131362783;
        public static int height = 2131362784;
        public static int heightPickerDialog = 2131362785;
        public static int height_label = 2131362786;
        public static int height_update_profile = 2131362787;
        public static int height_value = 2131362788;
        public static int hint = 2131362791;
        public static int host = 2131362797;
        public static int human_body_image = 2131362798;
        public static int human_form = 2131362799;
        public static int human_position1 = 2131362800;
        public static int human_position2 = 2131362801;
        public static int ic_ble_nothing_connected = 2131362802;
        public static int ic_launcher = 2131362803;
        public static int ic_no_wifi = 2131362804;
        public static int icon = 2131362805;
        public static int icon_awesome = 2131362806;
        public static int icon_awesome_container = 2131362807;
        public static int icon_container = 2131362808;
        public static int icon_good = 2131362810;
        public static int icon_good_container = 2131362811;
        public static int icon_not_great = 2131362813;
        public static int icon_not_great_container = 2131362814;
        public static int icon_title_container = 2131362816;
        public static int image_triangle = 2131362822;
        public static int image_triangle_bottom = 2131362823;
        public static int image_triangle_top = 2131362824;
        public static int image_view_alert_icon = 2131362825;
        public static int image_view_player_dislike = 2131362826;
        public static int image_view_player_like = 2131362827;
        public static int image_view_player_play_pause = 2131362828;
        public static int image_view_player_skip = 2131362829;
        public static int image_view_player_station = 2131362830;
        public static int image_view_player_track = 2131362831;
        public static int image_view_player_track_layout = 2131362832;
        public static int image_view_station_back = 2131362833;
        public static int image_view_station_next = 2131362834;
        public static int imperial_layout = 2131362836;
        public static int inch_picker = 2131362837;
        public static int incline = 2131362838;
        public static int incline_label_metric_bar = 2131362839;
        public static int incline_layout = 2131362840;
        public static int increment_value = 2131362842;
        public static int info = 2131362844;
        public static int infoPanel = 2131362845;
        public static int infoText = 2131362846;
        public static int info_text = 2131362847;
        public static int initials = 2131362848;
        public static int inner_gesture_view = 2131362849;
        public static int inner_guideline = 2131362850;
        public static int inner_layout = 2131362851;
        public static int input = 2131362852;
        public static int input_code = 2131362853;
        public static int input_layout = 2131362854;
        public static int installToCodeConfirmation = 2131362855;
        public static int installToCompletion = 2131362856;
        public static int installing_text = 2131362857;
        public static int installing_time = 2131362858;
        public static int instruction_text = 2131362859;
        public static int intensity_rating = 2131362860;
        public static int intensity_section_title = 2131362861;
        public static int internalSpinner = 2131362862;
        public static int international_description = 2131362863;
        public static int internetRequiredScreen = 2131362864;
        public static int internet_connection_lost_button_modal_container = 2131362865;
        public static int internet_connection_lost_overlay = 2131362866;
        public static int interval = 2131362867;
        public static int interval_description_text = 2131362868;
        public static int interval_incline_layout = 2131362869;
        public static int interval_label_metric_bar = 2131362870;
        public static int interval_layout = 2131362871;
        public static int interval_name_text_label = 2131362872;
        public static int interval_resistance_layout = 2131362873;
        public static int interval_state_text_label = 2131362874;
        public static int interval_text_barrier = 2131362875;
        public static int interval_time = 2131362876;
        public static int interval_time_elapsed = 2131362877;
        public static int item_container = 2131362882;
        public static int item_description = 2131362883;
        public static int items = 2131362885;
        public static int iu_kilometers_radio_button = 2131362886;
        public static int iu_miles_radio_button = 2131362887;
        public static int iu_next_button = 2131362888;
        public static int iu_subtitle = 2131362889;
        public static int iu_title = 2131362890;
        public static int iu_units_radio_buttons = 2131362891;
        public static int iup_laying_card = 2131362892;
        public static int iup_laying_checkmark = 2131362893;
        public static int iup_skip_button = 2131362894;
        public static int iup_standing_card = 2131362895;
        public static int iup_standing_checkmark = 2131362896;
        public static int jfy_generic_error_container = 2131362897;
        public static int jfy_no_connection_container = 2131362898;
        public static int jfy_no_content_container = 2131362899;
        public static int journal_chart_y_bottom = 2131362900;
        public static int journal_chart_y_maximum = 2131362901;
        public static int journal_chart_y_middle = 2131362902;
        public static int journal_completed_consistency_goal_container = 2131362903;
        public static int journal_completed_distance_goal_container = 2131362904;
        public static int journal_completed_time_goal_container = 2131362905;
        public static int journal_consistency_goal_load_error_layout = 2131362906;
        public static int journal_distance_goal_load_error_layout = 2131362907;
        public static int journal_history_details = 2131362908;
        public static int journal_history_list = 2131362909;
        public static int journal_latest_workout = 2131362910;
        public static int journal_muscle_form = 2131362911;
        public static int journal_nav_host_fragment_container = 2131362912;
        public static int journal_navigation_bar = 2131362913;
        public static int journal_no_calories_error = 2131362914;
        public static int journal_no_connection_container = 2131362915;
        public static int journal_no_workouts_text = 2131362916;
        public static int journal_overview = 2131362917;
        public static int journal_overview_container = 2131362918;
        public static int journal_overview_details = 2131362919;
        /**
         * This is the last entry shown. Any new field would have to keep its value distinct from
         * every existing value, because two names sharing one int would resolve to the same
         * resource.
         */
        public static int journal_overview_fragrment = 2131362920;
        // Generated resource identifier constants.

    /**
     * Identifiers for views, fragments and navigation entries all share this one int space. Values
     * rise in declaration order but with gaps (2131362932 is followed by 2131362935, for example),
     * so no code should compute one identifier from another or assume neighbours differ by one.
     */
        /**
         * These fields are static but not final, so they are not compile-time constants. They
         * cannot be used as switch case labels, javac reads them at run time instead of inlining
         * them, and any code can reassign them.
         */
        public static int journal_overview_latest_info_layout  = 2131362921;
        public static int journal_overview_latest_info_list  = 2131362922;
        public static int journal_overview_latest_info_no_data_layout  = 2131362923;
        public static int journal_overview_latest_load_error_layout  = 2131362924;
        public static int journal_past  = 2131362925;
        public static int journal_past_container  = 2131362926;
        /**
         * The name is used exactly as spelled. Any lookup has to match this spelling, not the
         * corrected word.
         */
        public static int journal_past_workouts_fragrment  = 2131362927;
        public static int journal_time_goal_load_error_layout  = 2131362928;
        public static int jrny_seekbar_max_label  = 2131362929;
        public static int jrny_seekbar_mid_label  = 2131362930;
        public static int jrny_seekbar_min_label  = 2131362931;
        public static int jrny_seekbar_selected_label  = 2131362932;
        public static int just_for_you_change_time_btn  = 2131362935;
        public static int just_for_you_content_recycler_view  = 2131362936;
        public static int just_for_you_time_label  = 2131362937;
        public static int just_for_you_time_seekbar  = 2131362938;
        public static int label     = 2131362939;
        public static int labelContainer     = 2131362940;
        public static int large_iup_positioning_card  = 2131362943;
        public static int large_iup_positioning_checkmark  = 2131362944;
        public static int large_positioning_image  = 2131362945;
        public static int large_positioning_spinning_border  = 2131362946;
        public static int large_profile_image  = 2131362947;
        public static int last_name  = 2131362948;
        public static int last_name_update_profile  = 2131362949;
        public static int last_step_icon  = 2131362950;
        public static int last_week_calories  = 2131362951;
        public static int latest_workout_chart  = 2131362952;
        public static int latest_workout_details_container  = 2131362953;
        public static int laying_spinning_border  = 2131362954;
        public static int layout_code_confirmation_bottom_buttons  = 2131362956;
        public static int layout_fragment_no_connection2  = 2131362957;
        public static int layout_list_goals  = 2131362958;
        public static int layout_passive_workout_paused_overlay  = 2131362959;
        public static int layout_paused_overlay  = 2131362960;
        public static int lean_layout  = 2131362961;
        public static int lean_left_progress_bar  = 2131362962;
        public static int lean_metrics  = 2131362963;
        public static int lean_right_progress_bar  = 2131362964;
        public static int lean_text_left  = 2131362965;
        public static int lean_text_right  = 2131362966;
        /**
         * leftChip and left_container follow different naming styles but are unrelated identifiers
         * with distinct values.
         */
        public static int leftChip     = 2131362968;
        /**
         * leftProgressBar (2131362969) and left_progress_bar_bike (2131362973) are separate
         * identifiers. A lookup by one will never find a view tagged with the other.
         */
        public static int leftProgressBar  = 2131362969;
        public static int leftProgressLabel  = 2131362970;
        public static int left_container  = 2131362972;
        public static int left_progress_bar_bike  = 2131362973;
        public static int left_progress_label  = 2131362974;
        public static int left_progress_percentage  = 2131362975;
        /**
         * Very short names such as line, list, lock and label still have unique values within this
         * class. Reusing a short name elsewhere does not share its value.
         */
        public static int line      = 2131362978;
        public static int lineChips  = 2131362981;
        public static int linePhotoCell  = 2131362982;
        public static int lineTitle  = 2131362983;
        public static int linearLayout3  = 2131362985;
        public static int list      = 2131362986;
        public static int loading   = 2131362989;
        public static int local_spinner  = 2131362990;
        public static int location_icon  = 2131362992;
        public static int lock      = 2131362993;
        public static int login     = 2131362994;
        public static int login_form  = 2131362995;
        public static int login_no_connection_container  = 2131362996;
        public static int login_secret_factory_click_view  = 2131362997;
        public static int login_text  = 2131362998;
        public static int logoutFragment  = 2131362999;
        public static int looking_for_machines  = 2131363000;
        public static int lottie    = 2131363001;
        public static int lottie_checkbox  = 2131363002;
        public static int lottie_container  = 2131363003;
        public static int lottie_downloading  = 2131363004;
        public static int low_connectivity_alert  = 2131363006;
        public static int lower_left  = 2131363007;
        public static int lower_right  = 2131363008;
        public static int machine_connecting_anim  = 2131363011;
        public static int machine_drawer_error_container  = 2131363012;
        public static int machine_drawer_error_message  = 2131363013;
        public static int machine_drawer_error_title  = 2131363014;
        public static int machine_icon  = 2131363015;
        public static int machine_list_container  = 2131363016;
        public static int machine_list_top_anchor  = 2131363017;
        public static int machine_name  = 2131363018;
        public static int machine_state  = 2131363019;
        public static int main_container  = 2131363020;
        public static int maintenance_description_tv  = 2131363021;
        public static int maintenance_title_tv  = 2131363022;
        public static int manageGoalDialog  = 2131363023;
        public static int manageGoalsFragment  = 2131363024;
        public static int manageGoalsToGoalDialog  = 2131363025;
        public static int manageWifiBtn  = 2131363026;
        public static int manage_bluetooth_permissions  = 2131363027;
        public static int manage_camera_permissions  = 2131363028;
        public static int manage_goals  = 2131363029;
        public static int manage_profiles  = 2131363030;
        public static int manage_profiles_cancel  = 2131363031;
        public static int manage_profiles_description  = 2131363032;
        public static int manage_profiles_recycler_view  = 2131363033;
        public static int manage_profiles_unPair  = 2131363034;
        public static int manage_wifi  = 2131363035;
        public static int mask_tachometer_layout  = 2131363037;
        public static int max_indicator_view  = 2131363062;
        public static int max_trainer_modality_iv  = 2131363063;
        public static int max_trainer_modality_ll  = 2131363064;
        public static int max_trainer_modality_tv  = 2131363065;
        public static int members_banner  = 2131363068;
        public static int menu_item_bottom_nav_journal  = 2131363069;
        public static int menu_item_bottom_nav_profile  = 2131363070;
        public static int menu_item_bottom_nav_workouts  = 2131363071;
        public static int menu_list  = 2131363072;
        public static int message   = 2131363073;
        public static int message_label  = 2131363074;
        public static int metric_bar_container  = 2131363075;
        /**
         * The nine metric cells happen to be numbered row by row: metric_cell_r_c equals
         * 2131363076 + 3*(r-1) + (c-1). For example, metric_cell_2_3 is 2131363076 + 3 + 2 =
         * 2131363081. Nothing enforces this pattern, so look up each cell by its own field rather
         * than by arithmetic.
         */
        public static int metric_cell_1_1  = 2131363076;
        public static int metric_cell_1_2  = 2131363077;
        public static int metric_cell_1_3  = 2131363078;
        public static int metric_cell_2_1  = 2131363079;
        public static int metric_cell_2_2  = 2131363080;
        public static int metric_cell_2_3  = 2131363081;
        public static int metric_cell_3_1  = 2131363082;
        public static int metric_cell_3_2  = 2131363083;
        public static int metric_cell_3_3  = 2131363084;
        public static int metric_container  = 2131363085;
        public static int metric_layout  = 2131363086;
        public static int metric_name  = 2131363087;
        public static int metric_switch  = 2131363088;
        public static int metric_tab  = 2131363089;
        public static int metric_tab_icon  = 2131363090;
        public static int metric_tab_title  = 2131363091;
        public static int metricsContainer  = 2131363092;
        public static int metrics_settings  = 2131363095;
        public static int metrics_settings_menu_recycler_view  = 2131363096;
        public static int middle_left  = 2131363103;
        public static int middle_right  = 2131363104;
        public static int mirror    = 2131363106;
        public static int mock_treadmill_start_button  = 2131363107;
        public static int mock_treadmill_start_stop_button  = 2131363108;
        public static int mock_treadmill_stop_button  = 2131363109;
        public static int modal_button  = 2131363110;
        public static int modal_close_button  = 2131363111;
        public static int modal_description  = 2131363112;
        public static int modal_error_code  = 2131363113;
        public static int modal_icon  = 2131363114;
        public static int modal_international_description  = 2131363115;
        public static int modal_no_spotify_app_installed_instruction  = 2131363116;
        public static int modal_primary  = 2131363117;
        public static int modal_secondary  = 2131363118;
        public static int modal_title  = 2131363119;
        public static int modal_title_text_view  = 2131363120;
        public static int modality_bar_scroll_view  = 2131363121;
        public static int modality_center_icon  = 2131363122;
        public static int modality_icon  = 2131363123;
        public static int modality_left_icon  = 2131363124;
        public static int modality_picker_bar_fragment  = 2131363125;
        public static int modality_picker_filters_count  = 2131363126;
        public static int modality_picker_filters_divider  = 2131363127;
        public static int modality_picker_filters_icon  = 2131363128;
        public static int modality_picker_filters_label  = 2131363129;
        public static int modality_picker_filters_layout  = 2131363130;
        public static int modality_right_icon  = 2131363131;
        public static int modals_container  = 2131363132;
        public static int modular_tach_metric_bar  = 2131363133;
        public static int modular_video_player_tach_metric_bar  = 2131363134;
        public static int mph       = 2131363143;
        public static int muscleDemoFragment  = 2131363181;
        public static int muscleSystem  = 2131363182;
        public static int muscle_barrier  = 2131363183;
        public static int muscle_demo_back_button  = 2131363184;
        public static int muscle_engagement_list  = 2131363185;
        public static int muscle_group_list_container  = 2131363186;
        public static int muscle_group_name  = 2131363187;
        public static int muscle_guide_line  = 2131363188;
        public static int muscle_person  = 2131363189;
        public static int muscle_system_view  = 2131363190;
        public static int muscle_title  = 2131363191;
        public static int music_container  = 2131363192;
        public static int music_icon  = 2131363193;
        public static int music_sources_list  = 2131363194;
        public static int music_sources_list_wrapper  = 2131363195;
        public static int music_sources_top_divider  = 2131363196;
        public static int name      = 2131363197;
        /**
         * The navigation_* identifiers sit in the same value space as plain view identifiers, so a
         * value alone does not tell which kind of entry it names.
         */
        public static int navigation_journal  = 2131363207;
        public static int navigation_modals  = 2131363208;
        public static int navigation_ota_update  = 2131363209;
        public static int navigation_profile  = 2131363210;
        public static int navigation_profile_creation  = 2131363211;
        public static int navigation_splash  = 2131363212;
        public static int need_help  = 2131363213;
        public static int needle_view  = 2131363214;
        /**
         * nestedScroll (2131363216) and nested_scroll (2131363217) differ only in naming style,
         * yet they are distinct identifiers. Use the one the layout actually declares.
         */
        public static int nestedScroll  = 2131363216;
        public static int nested_scroll  = 2131363217;
        public static int network_error  = 2131363218;
        public static int new_flag  = 2131363222;
        public static int new_label  = 2131363223;
        public static int new_password  = 2131363224;
        public static int new_tag   = 2131363225;
        /**
         * nextButton and next_button are two different identifiers (2131363226 and 2131363227).
         * Swapping one for the other resolves to nothing or to a different view.
         */
        public static int nextButton     = 2131363226;
        public static int next_button  = 2131363227;
        public static int no_ble_device_text  = 2131363230;
        public static int no_connection2_dismiss_button  = 2131363232;
        public static int no_connection2_title  = 2131363233;
        public static int no_connection2_wifi_button  = 2131363234;
        public static int no_connection_container  = 2131363235;
        public static int no_connection_image  = 2131363236;
        public static int no_connection_layout  = 2131363237;
        public static int no_connection_modal  = 2131363238;
        public static int no_content_alert  = 2131363239;
        public static int no_internet_connection  = 2131363240;
        public static int no_internet_connection_bullet_points  = 2131363241;
        public static int no_internet_connection_label  = 2131363242;
        public static int no_internet_msg_point1  = 2131363243;
        public static int no_internet_msg_point2  = 2131363244;
        public static int no_internet_msg_point3  = 2131363245;
        public static int no_machine_found_container  = 2131363246;
        public static int no_machine_found_message  = 2131363247;
        public static int no_network_connection_msg  = 2131363248;
        public static int not_great_title  = 2131363252;
        public static int np_weight_picker_spinner  = 2131363257;
        public static int nps_best  = 2131363258;
        public static int nps_neutral  = 2131363259;
        public static int nps_title  = 2131363260;
        public static int nps_worst  = 2131363261;
        public static int okayBtn  = 2131363264;
        public static int old_password  = 2131363265;
        /**
         * Fields whose names read like openXFromLogin or profileDetailsToY are ordinary int
         * identifiers, like the view entries. Their values say nothing about source or target.
         */
        public static int openAbilityFromLogin  = 2131363271;
        public static int openBiometricsFromLogin  = 2131363272;
        public static int openCodeConfirmationFromLogin  = 2131363273;
        public static int openConfirmationScreen  = 2131363274;
        public static int openConsoleUpdateModal  = 2131363275;
        public static int openDetailsFromLogin  = 2131363276;
        public static int openErrorFromLogin  = 2131363277;
        public static int openEula  = 2131363278;
        public static int openEulaFromLogin  = 2131363279;
        public static int openGoalsScreen  = 2131363280;
        public static int openGuestModeImperialUnitsScreen  = 2131363281;
        public static int openLandingFromLogin  = 2131363282;
        public static int openLogin  = 2131363283;
        public static int openPastWorkouts  = 2131363284;
        public static int openRegistrationStepOne  = 2131363285;
        public static int openRegistrationStepTwo  = 2131363286;
        public static int openRunningAbility  = 2131363287;
        public static int openWorkoutDetails  = 2131363288;
        public static int optionsList  = 2131363304;
        public static int ota_title  = 2131363305;
        public static int outer_gesture_view  = 2131363307;
        public static int outer_layout  = 2131363308;
        /**
         * This name is kept exactly as declared. Code referring to it must use the identical
         * character sequence, or it names a different, nonexistent field.
         */
        public static int outsideСontainer  = 2131363310;
        public static int overlay_volume_bottom_arrow  = 2131363312;
        public static int overlay_volume_layout  = 2131363313;
        public static int overlay_volume_recycler_view  = 2131363314;
        public static int overlay_volume_top_arrow  = 2131363315;
        public static int overlay_volume_top_close_button  = 2131363316;
        public static int overlay_volume_top_label_layout  = 2131363317;
        public static int overview_info_container  = 2131363319;
        public static int overview_tab_content  = 2131363320;
        public static int pace_layout  = 2131363321;
        public static int page_description  = 2131363323;
        public static int page_description_bullet_points  = 2131363324;
        public static int page_indicator  = 2131363325;
        public static int page_title  = 2131363326;
        public static int pair_user_skip  = 2131363327;
        public static int pair_user_to_machine  = 2131363328;
        public static int passive_workout_instructions_guide  = 2131363334;
        public static int passive_workout_instructions_layout  = 2131363335;
        public static int passive_workout_instructions_layout_btx  = 2131363336;
        public static int passive_workout_paused_linear_layout  = 2131363337;
        public static int passive_workout_paused_linear_layout_btx  = 2131363338;
        public static int passive_workout_paused_view_btx_subtitle  = 2131363339;
        public static int passive_workout_paused_view_btx_title  = 2131363340;
        public static int passive_workout_paused_view_subtitle  = 2131363341;
        public static int passive_workout_paused_view_title  = 2131363342;
        public static int passive_workout_start_title  = 2131363343;
        public static int password  = 2131363344;
        public static int password_create_profile  = 2131363345;
        public static int past_workout_no_workouts_text  = 2131363347;
        public static int past_workout_secondary_title  = 2131363348;
        public static int past_workout_start_time  = 2131363349;
        public static int past_workout_subtitle_description  = 2131363350;
        public static int past_workout_subtitle_secondary_description  = 2131363351;
        public static int past_workout_title  = 2131363352;
        public static int permissionCloseBtn  = 2131363358;
        public static int permission_title  = 2131363359;
        public static int phone_entertainment_selection_skip_button  = 2131363360;
        public static int phone_metric_container  = 2131363361;
        public static int photoIcon  = 2131363362;
        public static int photoTitle  = 2131363363;
        public static int picker    = 2131363364;
        public static int placeholder_image  = 2131363366;
        public static int play_pause_button  = 2131363367;
        public static int playlist_back  = 2131363368;
        public static int playlist_header_panel  = 2131363369;
        public static int playlist_mode_title  = 2131363370;
        public static int playlist_nav_icon  = 2131363371;
        public static int playlist_title  = 2131363372;
        public static int playlist_topbar  = 2131363373;
        /**
         * popupArrow (2131363380) and popup_arrow (2131363381) are distinct identifiers despite
         * the similar names.
         */
        public static int popupArrow     = 2131363380;
        public static int popup_arrow  = 2131363381;
        public static int popup_log_out  = 2131363382;
        public static int popup_machine_profiles_btn_add_profile  = 2131363383;
        public static int popup_manage_profiles  = 2131363384;
        public static int popup_menu_available_machine  = 2131363385;
        public static int popup_menu_available_profile  = 2131363386;
        public static int position_clarification  = 2131363388;
        public static int positioning_clarification_button_continue  = 2131363389;
        public static int positioning_clarification_button_skip  = 2131363390;
        public static int previewLaunch  = 2131363396;
        public static int previewLaunchText  = 2131363397;
        public static int preview_change_left_button  = 2131363398;
        public static int preview_change_right_button  = 2131363399;
        public static int preview_close_button  = 2131363400;
        public static int preview_close_button_second  = 2131363401;
        public static int preview_description  = 2131363402;
        public static int preview_details_list_view  = 2131363403;
        public static int preview_favorite_button  = 2131363404;
        public static int preview_favorite_button_second  = 2131363405;
        public static int preview_image  = 2131363406;
        public static int preview_main_layout  = 2131363407;
        public static int preview_preview_button  = 2131363408;
        public static int preview_start_or_go_button  = 2131363409;
        public static int preview_subtitle  = 2131363410;
        public static int preview_title  = 2131363411;
        public static int preview_unlock_membership  = 2131363412;
        /**
         * primary_btn and primary_button are separate identifiers (2131363413 and 2131363414) and
         * are not interchangeable.
         */
        public static int primary_btn  = 2131363413;
        public static int primary_button  = 2131363414;
        public static int primary_text  = 2131363415;
        public static int privacyCenterFragment  = 2131363416;
        public static int privacyCenterPermissionsFragment  = 2131363417;
        public static int privacyPolicyToPermissionsFragment  = 2131363418;
        public static int privacy_center_back_arrow  = 2131363419;
        public static int privacy_center_title  = 2131363420;
        public static int profile1_header_layout  = 2131363421;
        public static int profile2_header_layout  = 2131363422;
        public static int profileAboutFragment  = 2131363423;
        public static int profileDetailsFragment  = 2131363424;
        public static int profileDetailsToAbout  = 2131363425;
        public static int profileDetailsToAppsAndServices  = 2131363426;
        public static int profileDetailsToChangePassword  = 2131363427;
        public static int profileDetailsToConsoleUpdate  = 2131363428;
        public static int profileDetailsToFeatureFlags  = 2131363429;
        public static int profileDetailsToLogout  = 2131363430;
        public static int profileDetailsToManageGoals  = 2131363431;
        public static int profileDetailsToMuscleDemo  = 2131363432;
        public static int profileDetailsToPrivacyCenter  = 2131363433;
        public static int profileDetailsToScreenLock  = 2131363434;
        public static int profileDetailsToTextStyles  = 2131363435;
        public static int profileDetailsToUpdateProfile  = 2131363436;
        public static int profileMenu  = 2131363437;
        public static int profile_container  = 2131363438;
        public static int profile_icon_container  = 2131363439;
        public static int profile_image  = 2131363440;
        public static int profile_list  = 2131363441;
        public static int profile_list_container  = 2131363442;
        public static int profile_name  = 2131363443;
        public static int profile_no_connection_container  = 2131363444;
        public static int profile_round_icon_background  = 2131363445;
        public static int profile_round_icon_circuit  = 2131363446;
        public static int profile_round_icon_text  = 2131363447;
        public static int profile_spinner  = 2131363448;
        public static int profile_update_image_profile  = 2131363449;
        public static int programs_no_content_container  = 2131363450;
        public static int progress_bar  = 2131363451;
        public static int progress_bar_divider  = 2131363452;
        public static int progress_bar_feedfm  = 2131363453;
        public static int progress_bar_play  = 2131363454;
        public static int progress_text  = 2131363457;
        public static int pushup_radio_buttons_layout  = 2131363458;
        public static int qr_code   = 2131363459;
        public static int qr_code_container  = 2131363460;
        /**
         * The digits inside radio_1090_selection and radio_552_selection are part of the names
         * only. They are unrelated to the identifier values.
         */
        public static int radio_1090_selection  = 2131363463;
        public static int radio_552_selection  = 2131363464;
        public static int radio_controls  = 2131363465;
        public static int radio_descr  = 2131363466;
        public static int radio_icon  = 2131363467;
        public static int radio_input  = 2131363468;
        public static int radio_other_selection  = 2131363469;
        public static int radio_player  = 2131363470;
        public static int radio_player_controls  = 2131363471;
        public static int radio_popup_container  = 2131363472;
        public static int radio_popup_gradient  = 2131363473;
        public static int radio_text  = 2131363474;
        public static int random_code  = 2131363475;
        public static int rate_workout_button  = 2131363476;
        public static int rating    = 2131363477;
        public static int rating_button  = 2131363478;
        public static int rating_container  = 2131363479;
        public static int rating_group  = 2131363480;
        public static int rating_label  = 2131363481;
        public static int ratings_container  = 2131363482;
        /**
         * recycler_view is a separate identifier from each recycler_view_* entry below it. A
         * lookup by the short name matches none of them.
         */
        public static int recycler_view  = 2131363485;
        public static int recycler_view_completed_workout_details  = 2131363486;
        public static int recycler_view_latest_workout_details  = 2131363487;
        public static int recycler_view_muscle_engagement  = 2131363488;
        public static int recycler_view_privacy_center  = 2131363489;
        public static int recycler_view_profile_about  = 2131363490;
        public static int recycler_view_profile_menu  = 2131363491;
        public static int recycler_view_workout_history_details  = 2131363492;
        public static int regionTitle    = 2131363493;
        public static int regionValue    = 2131363494;
        public static int reps       = 2131363496;
        public static int reps_count  = 2131363497;
        public static int reps_guideline  = 2131363498;
        public static int reps_label  = 2131363499;
        public static int reps_label_metric_bar  = 2131363500;
        public static int reps_target  = 2131363501;
        public static int resend_confirmation_btn_request_new_code  = 2131363502;
        public static int resend_confirmation_chronometer  = 2131363503;
        public static int resend_confirmation_layout  = 2131363504;
        public static int resend_confirmation_layout_wrapper  = 2131363505;
        public static int resend_confirmation_txt_time_remaining  = 2131363506;
        public static int resetBtn   = 2131363507;
        public static int resistance  = 2131363508;
        public static int resistance_label_metric_bar  = 2131363509;
        public static int resultBracketsTitle  = 2131363511;
        public static int results_count  = 2131363512;
        public static int results_summary  = 2131363513;
        public static int returnToLoginScreen  = 2131363514;
        /**
         * rightChip through rightProgressLabel mirror the left-side entries, but their values are
         * not at a fixed offset from the left ones. For example, leftChip is 2131362968 and
         * rightChip is 2131363518, so left and right values cannot be converted into each other.
         */
        public static int rightChip     = 2131363518;
        public static int rightProgressBar  = 2131363519;
        public static int rightProgressLabel  = 2131363520;
        public static int right_arrow  = 2131363522;
        public static int right_drawer_layout  = 2131363523;
        public static int right_drawer_left_side_overlay_layout  = 2131363524;
        public static int right_drawer_metrics_layout  = 2131363525;
        public static int right_drawer_metrics_left_side_overlay_layout  = 2131363526;
        public static int right_drawer_metrics_tabLayout  = 2131363527;
        public static int right_drawer_metrics_viewPager  = 2131363528;
        public static int right_drawer_tabLayout  = 2131363529;
        public static int right_drawer_viewPager  = 2131363530;
        public static int right_drawer_volume_recycler_view  = 2131363531;
        public static int right_progress_bar_bike  = 2131363533;
        public static int right_progress_label  = 2131363534;
        public static int right_progress_percentage  = 2131363535;
        public static int ring_background_image  = 2131363537;
        public static int rings_attempting_animation  = 2131363538;
        public static int rings_connected_animation  = 2131363539;
        public static int rings_connected_big_animation  = 2131363540;
        public static int rings_looking_animation  = 2131363541;
        public static int rings_not_connected_animation  = 2131363542;
        /**
         * root, rootContainer and root_list_view are three distinct identifiers. Each resolves
         * only to the element declared with that exact name.
         */
        public static int root      = 2131363543;
        public static int rootContainer     = 2131363544;
        public static int rootMetricsDialogLayout  = 2131363545;
        public static int root_list_view  = 2131363546;
        public static int root_switch_popup  = 2131363547;
        public static int root_video_player_overlay  = 2131363548;
        public static int round_header_divider  = 2131363549;
        public static int rounds     = 2131363551;
        public static int rounds_title_text_view  = 2131363552;
        /**
         * rpm (2131363554) and rpmData (2131363555) are adjacent here only by declaration order,
         * and nothing relies on that adjacency.
         */
        public static int rpm       = 2131363554;
        public static int rpmData     = 2131363555;
        public static int rpm_label_metric_bar  = 2131363556;
        public static int rpm_layout  = 2131363557;
        /**
         * Holds named integer identifiers as static members so callers can read them without creating an
         * instance. The class is final, so it cannot be subclassed to add or shadow names.
         */

    /**
     * The nested class is static, so each identifier is read as ResourceIds.id.name with no
     * enclosing instance. Its name is lowercase, so it must be written exactly as "id" wherever it
     * is referenced.
     */
        /**
         * Every field is public static but not final. The values are therefore not compile-time
         * constants: they cannot be used as switch case labels, they are read at run time rather
         * than inlined into callers, and any code with access can reassign them. Values rise in
         * declaration order but with gaps. For example, running_ability_next is 2131363561 and
         * running_ability_recycler_view is 2131363562, but save_button at 2131363567 is followed
         * by sceneryTitle at 2131363572. Never derive one identifier from another by adding an
         * offset.
         */
        public static int runningAbilityScreen = 2131363559;
        public static int running_ability_back = 2131363560;
        public static int running_ability_next = 2131363561;
        public static int running_ability_recycler_view = 2131363562;
        public static int running_ability_title_container = 2131363563;
        /**
         * save, saveBtn, save_btn and save_button are four separate fields with four distinct
         * values, 2131363564 through 2131363567. A lookup that uses the wrong spelling gets a
         * different number, not the same target.
         */
        public static int save = 2131363564;
        public static int saveBtn = 2131363565;
        public static int save_btn = 2131363566;
        public static int save_button = 2131363567;
        /**
         * There is a jump of 5 here, from 2131363567 to 2131363572. A range check that assumes
         * contiguous values across this class would include numbers that no field here holds.
         */
        public static int sceneryTitle = 2131363572;
        public static int sceneryValue = 2131363573;
        public static int screen = 2131363574;
        public static int screenLockModalFragment = 2131363575;
        public static int scroll_view_set_running = 2131363581;
        public static int seasonTitle = 2131363593;
        public static int seasonValue = 2131363594;
        public static int secondary_btn = 2131363595;
        public static int secondary_text = 2131363596;
        public static int section_title = 2131363597;
        public static int seekbar = 2131363598;
        public static int seekbar_real_height = 2131363599;
        public static int seekbar_timebar = 2131363600;
        public static int seekbar_timestamp = 2131363601;
        public static int select_button = 2131363603;
        public static int selected_filters = 2131363609;
        public static int selected_label_guideline = 2131363610;
        public static int selection_line = 2131363611;
        public static int send_button = 2131363613;
        public static int serviceDisconnectModalFragment = 2131363614;
        public static int serviceInstructionFragment = 2131363615;
        public static int setFitnessGoalsScreen = 2131363616;
        public static int set_bluetooth_permissions_text = 2131363617;
        public static int set_camera_permissions = 2131363618;
        public static int set_camera_permissions_text_denied = 2131363619;
        public static int set_camera_permissions_text_enabled = 2131363620;
        public static int set_camera_permissions_text_undetermined = 2131363621;
        public static int set_title = 2131363622;
        public static int settingsBtn = 2131363623;
        public static int settings_container = 2131363624;
        public static int settings_list = 2131363625;
        public static int settings_overlay = 2131363626;
        public static int shadow = 2131363627;
        public static int share_button = 2131363628;
        /**
         * showError, showErrorModal and showErrorModalFromLanding are consecutive at 2131363633 to
         * 2131363635. 2131363636 is not assigned in this class, and showNoConnection follows at
         * 2131363637.
         */
        public static int showError = 2131363633;
        public static int showErrorModal = 2131363634;
        public static int showErrorModalFromLanding = 2131363635;
        public static int showNoConnection = 2131363637;
        public static int skip = 2131363648;
        public static int skip_button = 2131363650;
        public static int skip_warning_text = 2131363651;
        public static int skipped = 2131363652;
        public static int slots_container = 2131363656;
        public static int song = 2131363665;
        public static int song_duration = 2131363666;
        public static int song_progress = 2131363667;
        public static int song_title = 2131363668;
        public static int sortingHeaderTitle = 2131363669;
        public static int sortingIcon = 2131363670;
        public static int sortsList = 2131363671;
        public static int soundBtn = 2131363672;
        public static int sources = 2131363673;
        public static int speed = 2131363677;
        public static int speedData = 2131363678;
        public static int speedUnit = 2131363679;
        public static int speed_control_layout = 2131363680;
        public static int speed_label_metric_bar = 2131363681;
        public static int speed_layout = 2131363682;
        public static int spinner = 2131363684;
        public static int spinner_animation = 2131363685;
        public static int spinner_tachometer = 2131363686;
        public static int spinner_tachometer_container = 2131363687;
        public static int spinning_border = 2131363688;
        public static int splash = 2131363689;
        public static int splashToAppForcedUpdate = 2131363690;
        public static int splashToAppUpdate = 2131363691;
        public static int splashToNoWiFiScreen = 2131363692;
        public static int splashToWelcome = 2131363693;
        public static int spotify_icon = 2131363696;
        public static int spotify_label = 2131363697;
        public static int spotify_player = 2131363698;
        public static int spotify_player_controls = 2131363699;
        public static int sprint_label = 2131363703;
        public static int sprint_timer_container = 2131363704;
        public static int standing_spinning_border = 2131363710;
        public static int startBtn = 2131363712;
        public static int startIFA = 2131363714;
        public static int startWorkout = 2131363717;
        public static int static_circles = 2131363720;
        public static int station_image = 2131363721;
        public static int station_item_layout = 2131363722;
        public static int station_name = 2131363723;
        public static int station_name_text = 2131363724;
        public static int station_preview_icon = 2131363725;
        public static int station_preview_layout = 2131363726;
        public static int stations_container = 2131363727;
        public static int status_section = 2131363729;
        public static int status_text = 2131363730;
        public static int stop_workout_button = 2131363732;
        public static int stravaConnectFragment = 2131363733;
        /**
         * This is one of the longest names in the class. It is distinct from stravaConnectFragment
         * (2131363733) and serviceDisconnectModalFragment (2131363614), even though it combines
         * both names.
         */
        public static int stravaConnectFragmentToServiceDisconnectModalFragment = 2131363734;
        public static int streaming_icon = 2131363735;
        public static int streaming_text = 2131363736;
        public static int stuck_modal_description = 2131363738;
        public static int stuck_modal_icon = 2131363739;
        public static int stuck_modal_title = 2131363740;
        public static int subTitle = 2131363741;
        public static int successModalFragment = 2131363745;
        public static int support_modal_description = 2131363747;
        public static int support_modal_title = 2131363748;
        public static int support_title_container = 2131363749;
        public static int switch_profile_buttons = 2131363752;
        public static int tab_bluetooth = 2131363754;
        public static int tab_layout = 2131363755;
        public static int tab_menu_item = 2131363756;
        public static int tab_metrics = 2131363757;
        public static int tab_name = 2131363758;
        public static int tach_burn_rate_label = 2131363759;
        public static int tach_inner_container = 2131363760;
        public static int tach_layout = 2131363761;
        public static int tach_metric_bar_bottom = 2131363762;
        public static int tach_metric_bar_middle = 2131363763;
        public static int tach_metric_bar_top = 2131363764;
        public static int tach_needle_container = 2131363765;
        public static int tach_numbers = 2131363766;
        public static int tach_outer = 2131363767;
        public static int tach_outer_container = 2131363768;
        public static int tach_outer_ring_container = 2131363769;
        public static int tach_outer_ring_view = 2131363770;
        public static int tach_screen_hal_container = 2131363771;
        public static int tach_startup_view = 2131363772;
        public static int tach_view = 2131363773;
        public static int tag = 2131363774;
        public static int tagsList = 2131363788;
        public static int targetContainer = 2131363789;
        /**
         * text, textView and the text_view_* fields are all different values. Matching on a name
         * prefix would select more than one field.
         */
        public static int text = 2131363790;
        public static int textStylesFragment = 2131363799;
        public static int textView = 2131363801;
        public static int text_burn_rate = 2131363803;
        public static int text_view_artist = 2131363807;
        public static int text_view_change_service = 2131363808;
        public static int text_view_player_powered_by = 2131363809;
        public static int text_view_player_song_artist = 2131363810;
        public static int text_view_player_song_title = 2131363811;
        public static int text_view_song = 2131363812;
        public static int text_view_song_duration = 2131363813;
        public static int text_view_song_progress = 2131363814;
        /**
         * The spotify_* and text_view_spotify_* fields are separate entries. Changing one of them
         * does not affect the others.
         */
        public static int text_view_spotify_song_artist = 2131363815;
        public static int text_view_spotify_song_title = 2131363816;
        public static int text_view_station_name = 2131363817;
        public static int this_week_calories = 2131363826;
        public static int thumbnail = 2131363827;
        public static int ticks_tack_range = 2131363830;
        public static int ticks_tack_range_container = 2131363831;
        public static int timeElapsed = 2131363833;
        public static int timeElapsed_bottom = 2131363834;
        public static int time_goal_outer_container = 2131363835;
        public static int time_goal_progress = 2131363836;
        public static int time_goal_this_week_label = 2131363837;
        public static int time_goal_time_label = 2131363838;
        public static int time_goal_trophy = 2131363839;
        public static int time_goal_value = 2131363840;
        public static int time_label_metric_bar = 2131363841;
        public static int time_label_metric_bar_bottom = 2131363842;
        public static int time_picker = 2131363843;
        public static int time_title_tv = 2131363844;
        public static int timer_text_view = 2131363845;
        public static int title = 2131363846;
        public static int title_guideline = 2131363848;
        public static int toolbar = 2131363851;
        public static int tooltipIcon = 2131363852;
        public static int tooltipLabel = 2131363853;
        public static int tooltip_content_layout = 2131363854;
        public static int tooltip_text = 2131363855;
        public static int tooltip_triangle = 2131363856;
        public static int topBar = 2131363858;
        public static int top_bar_bluetooth_icon = 2131363860;
        public static int top_bar_music_icon = 2131363861;
        public static int top_bar_volume_icon = 2131363862;
        public static int top_divider = 2131363863;
        public static int top_gradient = 2131363864;
        public static int top_hal_container = 2131363865;
        public static int top_nav_bar = 2131363866;
        public static int top_tab_navigation_relative_layout = 2131363867;
        public static int top_tab_navigation_selected_tab = 2131363868;
        public static int transparent_overlay_fl = 2131363877;
        public static int treadmill_instruction_label = 2131363878;
        public static int treadmill_modality_iv = 2131363879;
        public static int treadmill_modality_ll = 2131363880;
        public static int treadmill_modality_tv = 2131363881;
        public static int troubleshootingList = 2131363883;
        public static int troubleshooting_close_button = 2131363884;
        public static int troubleshooting_close_button_layout = 2131363885;
        public static int troubleshooting_section_divider = 2131363886;
        public static int troubleshooting_section_with_image_divider = 2131363887;
        public static int troubleshooting_tip_bullet = 2131363888;
        public static int troubleshooting_tip_indent = 2131363889;
        public static int troubleshooting_tip_text = 2131363890;
        public static int troubleshooting_tips_description = 2131363891;
        public static int troubleshooting_tips_machines_imageview = 2131363892;
        public static int troubleshooting_tips_section_header = 2131363893;
        public static int troubleshooting_tips_section_image = 2131363894;
        public static int troubleshooting_tips_section_with_image_textview = 2131363895;
        public static int troubleshooting_tips_title = 2131363896;
        public static int try_again_button = 2131363897;
        public static int tvHRConnection = 2131363898;
        public static int tvHeartRate = 2131363899;
        public static int tvResistance = 2131363900;
        public static int tv_weight_units = 2131363901;
        public static int two_button_button_container = 2131363902;
        public static int two_button_icon_title_container = 2131363903;
        public static int two_button_international_description = 2131363904;
        public static int two_button_modal_container = 2131363905;
        public static int two_button_modal_description = 2131363906;
        public static int two_button_modal_icon = 2131363907;
        public static int two_button_modal_primary = 2131363908;
        public static int two_button_modal_secondary = 2131363909;
        public static int two_button_modal_title = 2131363910;
        public static int ui_update_pager = 2131363911;
        public static int unchecked_imageview = 2131363913;
        public static int unit = 2131363916;
        public static int units = 2131363917;
        public static int up_btn = 2131363921;
        public static int updateUserProfileFragment = 2131363922;
        public static int update_description = 2131363923;
        public static int update_download_stay_close = 2131363924;
        public static int update_install_stay_close = 2131363925;
        public static int update_page_image = 2131363926;
        public static int update_password_form = 2131363927;
        public static int upper_body_container = 2131363928;
        public static int upper_body_container_bike = 2131363929;
        public static int upperbody_label = 2131363930;
        public static int upperbody_position_label = 2131363931;
        /**
         * The per-user fields come in sets of button, initials, label and name, but the sets are
         * not spaced evenly. user_one_button is 2131363939 and user_two_button is 2131363955, a
         * gap of 16. user_three_button is 2131363951 and user_four_button is 2131363933, so
         * declaration order here is not numeric order by user number. Look each value up by its
         * full name rather than computing it from a user index.
         */
        public static int user_four_button = 2131363933;
        public static int user_four_initials = 2131363934;
        public static int user_four_label = 2131363935;
        public static int user_four_name = 2131363936;
        public static int user_initial = 2131363937;
        public static int user_name = 2131363938;
        public static int user_one_button = 2131363939;
        public static int user_one_initials = 2131363940;
        public static int user_one_label = 2131363941;
        public static int user_one_name = 2131363942;
        public static int user_positioning_bar = 2131363944;
        public static int user_positioning_bar_divider = 2131363945;
        public static int user_positioning_camera_preview = 2131363946;
        public static int user_positioning_session_environment = 2131363947;
        public static int user_positioning_session_latency = 2131363948;
        public static int user_slot = 2131363949;
        public static int user_status = 2131363950;
        public static int user_three_button = 2131363951;
        public static int user_three_initials = 2131363952;
        public static int user_three_label = 2131363953;
        public static int user_three_name = 2131363954;
        public static int user_two_button = 2131363955;
        public static int user_two_initials = 2131363956;
        public static int user_two_label = 2131363957;
        public static int user_two_name = 2131363958;
        public static int validate_code = 2131363959;
        /**
         * value and the *_value fields (sceneryValue, weight_value and others) are unrelated
         * numbers despite the shared word.
         */
        public static int value = 2131363960;
        public static int vay_debug_environment = 2131363961;
        public static int vay_debug_exercise_id = 2131363962;
        public static int vay_debug_exercise_key = 2131363963;
        public static int vay_debug_feedback = 2131363964;
        public static int vay_debug_icon = 2131363965;
        public static int vay_debug_latency = 2131363966;
        public static int vay_debug_menu_view = 2131363967;
        /**
         * The field name is spelled "postitioning". Any reference must use that exact spelling, or
         * it will not compile against this class.
         */
        public static int vay_debug_postitioning = 2131363968;
        public static int vay_debug_session_id = 2131363969;
        public static int vay_debug_user_id = 2131363970;
        public static int vertical_center_guideline = 2131363972;
        /**
         * vi_instructions_1 to _4 happen to be consecutive (2131363974 to 2131363977), and the
         * vi_instructions_number_* fields follow at 2131363979 after vi_instructions_label. Code
         * that loops over these by adding an index still depends on that spacing, which is not
         * guaranteed anywhere else in this class.
         */
        public static int vi_instructions_1 = 2131363974;
        public static int vi_instructions_2 = 2131363975;
        public static int vi_instructions_3 = 2131363976;
        public static int vi_instructions_4 = 2131363977;
        public static int vi_instructions_label = 2131363978;
        public static int vi_instructions_number_1 = 2131363979;
        public static int vi_instructions_number_2 = 2131363980;
        public static int vi_instructions_number_3 = 2131363981;
        public static int vi_instructions_number_4 = 2131363982;
        public static int video_accept = 2131363983;
        public static int video_decline = 2131363984;
        public static int video_list = 2131363986;
        public static int video_player_metric_bar = 2131363987;
        public static int video_player_metrics_spacer = 2131363988;
        public static int video_player_overlay = 2131363989;
        public static int video_player_overlay_layout = 2131363990;
        public static int video_player_seek_bar = 2131363991;
        public static int video_player_tach_metric_bar = 2131363992;
        public static int video_player_view = 2131363993;
        public static int video_player_workout_video_tach_container = 2131363994;
        public static int video_policy_title = 2131363995;
        public static int video_progress_bar = 2131363996;
        public static int video_radio_group = 2131363997;
        public static int view = 2131363998;
        public static int viewGarden = 2131363999;
        public static int view_edit_profile = 2131364000;
        public static int voice_assistant_lottie = 2131364009;
        public static int voice_assistant_view = 2131364010;
        public static int volume_container = 2131364011;
        public static int volume_dividing_line = 2131364012;
        public static int volume_icon = 2131364013;
        public static int volume_layout = 2131364014;
        public static int volume_name = 2131364015;
        public static int volume_seekBar = 2131364016;
        public static int warningToDownload = 2131364017;
        public static int watched_ic = 2131364018;
        public static int webView = 2131364019;
        public static int webview_no_connection_container = 2131364020;
        public static int weight = 2131364021;
        public static int weight_guideline = 2131364022;
        public static int weight_label = 2131364023;
        public static int weight_label_metric_bar = 2131364024;
        public static int weight_layout = 2131364025;
        public static int weight_target = 2131364026;
        public static int weight_update_profile = 2131364027;
        public static int weight_value = 2131364028;
        public static int weights_container = 2131364029;
        public static int weights_countdown_view = 2131364030;
        public static int weights_exercise_chart_layout = 2131364031;
        public static int weights_exercise_list = 2131364032;
        public static int weights_metric_bar_divider = 2131364033;
        public static int weights_metric_bar_guideline = 2131364034;
        public static int weights_modality_iv = 2131364035;
        public static int weights_modality_ll = 2131364036;
        public static int weights_modality_tv = 2131364037;
        public static int weights_onboarding_back_button = 2131364038;
        public static int weights_onboarding_container = 2131364039;
        public static int weights_onboarding_exercise_title = 2131364040;
        public static int weights_onboarding_exercise_video_player = 2131364041;
        public static int weights_onboarding_final_continue_button = 2131364042;
        public static int weights_onboarding_final_title = 2131364043;
        public static int weights_onboarding_knees_radio_button = 2131364044;
        public static int weights_onboarding_pushup_group = 2131364045;
        public static int weights_onboarding_pushup_knees_toes = 2131364046;
        public static int weights_onboarding_pushup_radio_group = 2131364047;
        /**
         * The reps radio buttons 1 to 4 run from 2131364048 to 2131364051, and the weight radio
         * buttons 1 to 5 run from 2131364063 to 2131364067. The two groups have different counts,
         * so a loop written for one would miss a button or overrun on the other.
         */
        public static int weights_onboarding_reps_radio_button_1 = 2131364048;
        public static int weights_onboarding_reps_radio_button_2 = 2131364049;
        public static int weights_onboarding_reps_radio_button_3 = 2131364050;
        public static int weights_onboarding_reps_radio_button_4 = 2131364051;
        public static int weights_onboarding_reps_radio_group = 2131364052;
        public static int weights_onboarding_reps_title = 2131364053;
        public static int weights_onboarding_skip_button = 2131364054;
        public static int weights_onboarding_title = 2131364055;
        public static int weights_onboarding_toes_radio_button = 2131364056;
        public static int weights_onboarding_values_button_container = 2131364057;
        public static int weights_onboarding_values_next_button = 2131364058;
        public static int weights_onboarding_video_pause_overlay = 2131364059;
        public static int weights_onboarding_video_pause_play_button = 2131364060;
        public static int weights_onboarding_video_player_view = 2131364061;
        public static int weights_onboarding_weight_group = 2131364062;
        public static int weights_onboarding_weight_radio_button_1 = 2131364063;
        public static int weights_onboarding_weight_radio_button_2 = 2131364064;
        public static int weights_onboarding_weight_radio_button_3 = 2131364065;
        public static int weights_onboarding_weight_radio_button_4 = 2131364066;
        public static int weights_onboarding_weight_radio_button_5 = 2131364067;
        public static int weights_onboarding_weight_radio_group = 2131364068;
        public static int weights_onboarding_weight_title = 2131364069;
        public static int weights_pause_overlay = 2131364070;
        public static int weights_pause_overlay_bluetooth_icon = 2131364071;
        public static int weights_pause_overlay_end_button = 2131364072;
        public static int weights_pause_overlay_interval_name_text_view = 2131364073;
        public static int weights_pause_overlay_music_icon = 2131364074;
        public static int weights_pause_overlay_play_button = 2131364075;
        public static int weights_pause_overlay_restart_button = 2131364076;
        public static int weights_pause_overlay_round_text_view = 2131364077;
        public static int weights_pause_overlay_skip_button = 2131364078;
        public static int weights_pause_overlay_touch_view = 2131364079;
        public static int weights_pause_overlay_volume_icon = 2131364080;
        /**
         * weights_progress_bar_1 to _5 are consecutive, 2131364081 to 2131364085.
         * weights_summary_view_pager comes right after at 2131364086, so an off-by-one loop over
         * these bars would reach that unrelated field.
         */
        public static int weights_progress_bar_1 = 2131364081;
        public static int weights_progress_bar_2 = 2131364082;
        public static int weights_progress_bar_3 = 2131364083;
        public static int weights_progress_bar_4 = 2131364084;
        public static int weights_progress_bar_5 = 2131364085;
        public static int weights_summary_view_pager = 2131364086;
        public static int weights_video_workout_cancel_button = 2131364087;
        public static int weights_video_workout_exercise_input = 2131364088;
        public static int weights_video_workout_knees_radio_button = 2131364089;
        public static int weights_video_workout_log_exercise_title = 2131364090;
        public static int weights_video_workout_log_exercises_button = 2131364091;
        public static int weights_video_workout_log_exercises_button_container = 2131364092;
        public static int weights_video_workout_log_exercises_container = 2131364093;
        public static int weights_video_workout_log_exercises_group = 2131364094;
        public static int weights_video_workout_log_exercises_info_bar = 2131364095;
        public static int weights_video_workout_log_exercises_recycler_view = 2131364096;
        public static int weights_video_workout_microphone_icon = 2131364097;
        public static int weights_video_workout_push_up_label = 2131364098;
        public static int weights_video_workout_pushup_radio_group = 2131364099;
        public static int weights_video_workout_reps_picker = 2131364100;
        public static int weights_video_workout_save_button = 2131364101;
        public static int weights_video_workout_toes_radio_button = 2131364102;
        public static int weights_video_workout_va_text = 2131364103;
        public static int weights_video_workout_va_text_group = 2131364104;
        public static int weights_video_workout_weight_picker = 2131364105;
        public static int weights_voice_assistant_view = 2131364106;
        public static int weights_welcome_header_view = 2131364107;
        public static int weights_welcome_image = 2131364108;
        public static int weights_welcome_message = 2131364109;
        public static int weights_welcome_start_button = 2131364110;
        public static int weights_welcome_text_container = 2131364111;
        public static int weights_welcome_title = 2131364112;
        public static int weights_workout_chart_title = 2131364113;
        public static int weights_workout_checklist_main_container = 2131364114;
        public static int weights_workout_container = 2131364115;
        public static int weights_workout_container_constraint_layout = 2131364116;
        public static int weights_workout_reminder_start_button = 2131364117;
        public static int weights_workout_reminder_text = 2131364118;
        public static int weights_workout_selection_text = 2131364119;
        public static int welcomeNoWiFiScreen = 2131364120;
        public static int welcomeScreen = 2131364121;
        public static int welcomeToNoWiFiScreen = 2131364122;
        public static int welcome_no_connection_container = 2131364123;
        public static int welcome_no_wifi_detail = 2131364124;
        /**
         * welcome_no_wifi_secret_factory_click_view and welcome_secret_factory_click_view are two
         * separate values, 2131364125 and 2131364134. Handling one of them does not cover the
         * other.
         */
        public static int welcome_no_wifi_secret_factory_click_view = 2131364125;
        public static int welcome_no_wifi_settings_button = 2131364126;
        public static int welcome_no_wifi_sub_title = 2131364127;
        public static int welcome_no_wifi_title = 2131364128;
        public static int welcome_no_wifi_vertical_center_guideline = 2131364129;
        public static int welcome_screen_ash_circle = 2131364130;
        public static int welcome_screen_hal_container = 2131364131;
        public static int welcome_screen_sub_title = 2131364132;
        public static int welcome_screen_title = 2131364133;
        public static int welcome_secret_factory_click_view = 2131364134;
        public static int which_machine = 2131364137;
        public static int whole_body_modality_iv = 2131364138;
        public static int whole_body_modality_ll = 2131364139;
        public static int whole_body_modality_tv = 2131364140;
        public static int workout_chart = 2131364145;
        public static int workout_chart_title = 2131364146;
        public static int workout_complete_burst = 2131364147;
        public static int workout_complete_chart = 2131364148;
        public static int workout_complete_footer_message = 2131364149;
        public static int workout_complete_profile_text = 2131364150;
        public static int workout_complete_rating_message = 2131364151;
        public static int workout_complete_title = 2131364152;
        public static int workout_complete_trophy = 2131364153;
        /**
         * This is the highest value in the class, 2131364154. It is still below Integer.MAX_VALUE
         * (2147483647) by 16329493, so every field fits in a signed int without overflow. All
         * values are positive, so a check for 0 or a negative number can tell "no identifier"
         * apart from any field here.
         */
        public static int workout_complete_trophy_layout = 2131364154;
        /**
         * Resource identifier constants for the id, integer, layout and menu resource types.
         */

    /**
     * Each field name has to match its resource name exactly, since code looks values up by these
     * names. Renaming a field without renaming the resource breaks every reference to it.
     */
        /**
         * Within this class the values rise in name order, mostly one apart. For example,
         * workout_controls is 2131364155 and workout_controls_overlay is 2131364156. Code should
         * still treat each value as opaque and never compute one from another.
         */
        public static int workout_controls = 2131364155;
        public static int workout_controls_overlay = 2131364156;
        public static int workout_date = 2131364157;
        public static int workout_detail_menu_button = 2131364158;
        public static int workout_distance = 2131364159;
        public static int workout_distance_bottom_label = 2131364160;
        public static int workout_distance_value = 2131364161;
        public static int workout_goals = 2131364162;
        public static int workout_history_calories = 2131364163;
        public static int workout_history_container = 2131364164;
        public static int workout_history_details_container = 2131364165;
        public static int workout_history_duration = 2131364166;
        public static int workout_history_layout = 2131364167;
        public static int workout_history_list = 2131364168;
        public static int workout_history_navigation_bar = 2131364169;
        public static int workout_history_program_name = 2131364170;
        public static int workout_history_program_primary_name = 2131364171;
        public static int workout_history_program_secondary_name = 2131364172;
        public static int workout_inner_gesture_view = 2131364173;
        public static int workout_layout = 2131364174;
        public static int workout_outer_gesture_view = 2131364175;
        public static int workout_overlay = 2131364176;
        public static int workout_overlay_layout = 2131364177;
        public static int workout_programs_generic_error_container = 2131364178;
        public static int workout_programs_main_layout = 2131364179;
        public static int workout_programs_no_connection_container = 2131364180;
        public static int workout_rating = 2131364181;
        public static int workout_section_title = 2131364182;
        public static int workout_speed_control_buttons = 2131364183;
        public static int workout_submenu = 2131364184;
        public static int workout_submenu_underline = 2131364185;
        public static int workout_summary_info_layout = 2131364186;
        public static int workout_summary_scrollview = 2131364187;
        public static int workout_tach_layout = 2131364188;
        public static int workout_time_consistency = 2131364189;
        public static int workout_time_consistency_bottom_label = 2131364190;
        public static int workout_time_consistency_value = 2131364191;
        public static int workout_time_goal_bottom_label = 2131364192;
        public static int workout_time_goal_container = 2131364193;
        public static int workout_time_goal_label = 2131364194;
        public static int workout_time_goal_value = 2131364195;
        public static int workout_video_burn_rate = 2131364196;
        public static int workout_video_burn_rate_cal_min_label_text = 2131364197;
        public static int workout_video_burn_rate_cal_min_text = 2131364198;
        public static int workout_video_burn_rate_container = 2131364199;
        public static int workout_video_burn_rate_layout = 2131364200;
        public static int workout_video_peak_indicator = 2131364201;
        public static int workout_video_peak_indicator_container = 2131364202;
        public static int workout_video_peak_indicator_layout = 2131364203;
        public static int workout_video_player_container = 2131364204;
        public static int workout_video_tach_container = 2131364205;
        public static int workout_video_tach_needle = 2131364206;
        public static int workout_video_tach_needle_layout = 2131364207;
        public static int workout_video_tach_numbers = 2131364208;
        /**
         * The numbering is not gap-free. workouts_no_content_title is 2131364211 but
         * xAxisContainer is 2131364215, so no value between two listed fields is guaranteed to
         * exist here.
         */
        public static int workouts_navigation_bar = 2131364209;
        public static int workouts_no_content_subtitle = 2131364210;
        public static int workouts_no_content_title = 2131364211;
        /**
         * These names use a different casing style from the rest. They are kept as they are
         * because the field must mirror the resource name.
         */
        public static int xAxisContainer = 2131364215;
        public static int xAxisLabels = 2131364216;
        public static int y_axis_label = 2131364219;
        public static int your_average_calories = 2131364222;

        /**
         * The private constructor means this holder is never instantiated. It only groups static
         * fields.
         */
        private id() {}
    }

    /**
     * These values identify integer resources; they are not the integers themselves. Reading the
     * configured number takes a separate resource lookup with this id.
     */
    public static final class integer {
        public static int burn_rate_chart_x_offset = 2131427332;
        public static int cardio_workout_complete_summary_num_columns = 2131427334;
        /**
         * The gravity entries are ids of integer resources like every other field in this class.
         * The gravity value is whatever that resource holds, not the field's own number.
         */
        public static int gravity_bottom = 2131427342;
        public static int gravity_center = 2131427343;
        public static int gravity_center_horizontal = 2131427344;
        public static int gravity_center_vertical = 2131427345;
        public static int gravity_end = 2131427346;
        public static int gravity_left = 2131427347;
        public static int gravity_none = 2131427348;
        public static int gravity_right = 2131427349;
        public static int gravity_start = 2131427350;
        public static int gravity_top = 2131427351;
        public static int journal_tab_num_columns = 2131427353;
        public static int latest_workout_detail_num_columns = 2131427354;
        public static int manage_profile_num_columns = 2131427384;
        public static int preview_brickyard_text_delta = 2131427415;
        public static int preview_brickyard_x_margin_top = 2131427416;
        public static int preview_brickyard_y_margin = 2131427417;
        public static int preview_brickyard_y_min_width = 2131427418;
        public static int preview_brickyard_y_right = 2131427419;
        public static int profile_about_num_columns = 2131427420;
        public static int profile_avatar_name_gravity = 2131427421;
        public static int profile_menu_num_columns = 2131427422;
        public static int select_video_modal_description_max_lines = 2131427423;
        public static int select_video_modal_description_min_lines = 2131427424;
        public static int weights_metric_bar_duration_radius_ratio = 2131427427;
        public static int weights_metric_bar_duration_thickness_ratio = 2131427428;
        public static int weights_pip_border_duration = 2131427429;
        public static int weights_workout_history_detail_num_columns = 2131427430;
        public static int workout_complete_summary_num_columns = 2131427431;
        public static int workout_history_detail_num_columns = 2131427432;
        public static int workout_history_limit = 2131427433;

        /**
         * The private constructor means this holder is never instantiated.
         */
        private integer() {}
    }

    /**
     * The values in this class also rise in name order but skip some numbers. For example,
     * activity_entry is 2131558435 and activity_forgot_password is 2131558438.
     */
    public static final class layout {
        /**
         * The spelling of this name has to stay as written, since it must match the layout
         * resource name.
         */
        public static int acivity_about = 2131558428;
        public static int activity_biometric_data_consent = 2131558429;
        public static int activity_console_update = 2131558430;
        public static int activity_create_profile = 2131558431;
        public static int activity_device_connection = 2131558432;
        public static int activity_device_connection_lottie_container = 2131558433;
        public static int activity_empty_nav_host = 2131558434;
        public static int activity_entry = 2131558435;
        public static int activity_fitbit_auth = 2131558436;
        public static int activity_forgot_password = 2131558438;
        public static int activity_home = 2131558439;
        public static int activity_pair_user_four = 2131558441;
        public static int activity_pair_user_two = 2131558442;
        public static int activity_web_view = 2131558445;
        public static int app_forced_update_modal = 2131558448;
        public static int app_update_modal = 2131558449;
        public static int appbar_menu = 2131558450;
        public static int auto_resistance_tooltip_container = 2131558451;
        public static int biometric_consent_modal = 2131558452;
        public static int bluetooth_headphones_alert = 2131558453;
        public static int byod_bxt8_instructions_layout = 2131558456;
        public static int byod_tread_instructions_layout = 2131558457;
        public static int card_view_list_item = 2131558458;
        public static int card_view_workout_history_details_item = 2131558459;
        public static int card_view_workout_history_list_item = 2131558460;
        public static int channel_tab_navigation = 2131558461;
        public static int chip_filter_btn = 2131558462;
        public static int chip_filter_item = 2131558463;
        public static int emergency_stop_removed_modal = 2131558519;
        public static int error_bar = 2131558520;
        public static int etw_category = 2131558521;
        public static int exercise_chart_list_item = 2131558522;
        public static int exercise_info_bar = 2131558523;
        public static int feedfm_player_controls = 2131558536;
        public static int floating_metrics_bar_volume = 2131558537;
        public static int form_code_confirmation = 2131558538;
        public static int form_field = 2131558539;
        public static int form_field_password = 2131558540;
        public static int form_radio_select = 2131558541;
        public static int fragment_account_landing = 2131558542;
        public static int fragment_adjust_recommendation_dialog = 2131558543;
        public static int fragment_apps_and_services = 2131558544;
        public static int fragment_base_service_connect = 2131558545;
        public static int fragment_change_user_password = 2131558546;
        public static int fragment_channel = 2131558547;
        public static int fragment_choose_workout = 2131558548;
        public static int fragment_code_confirmation = 2131558549;
        public static int fragment_console_update_completion = 2131558550;
        public static int fragment_console_update_download = 2131558551;
        public static int fragment_console_update_install = 2131558552;
        public static int fragment_console_update_warning = 2131558553;
        public static int fragment_create_profile_one = 2131558554;
        public static int fragment_create_profile_two = 2131558555;
        public static int fragment_download_vi_files = 2131558556;
        public static int fragment_entertainment_info = 2131558557;
        public static int fragment_entertainment_selection = 2131558558;
        public static int fragment_etw = 2131558559;
        public static int fragment_eula_acceptance = 2131558560;
        public static int fragment_filter_dialog = 2131558561;
        public static int fragment_form_coach_summary = 2131558562;
        public static int fragment_guest_mode_imperial_units = 2131558563;
        public static int fragment_headphone_forget = 2131558564;
        public static int fragment_health_data_consent = 2131558565;
        public static int fragment_info_tooltip = 2131558566;
        public static int fragment_internet_lost = 2131558567;
        public static int fragment_internet_required = 2131558568;
        public static int fragment_journal = 2131558569;
        public static int fragment_journal_calorie_chart = 2131558570;
        public static int fragment_journal_overview = 2131558571;
        public static int fragment_journal_overview_details = 2131558572;
        public static int fragment_journal_overview_latest_workout = 2131558573;
        public static int fragment_journal_past_workouts = 2131558574;
        public static int fragment_just_for_you = 2131558575;
        public static int fragment_login = 2131558576;
        public static int fragment_maintenance_reminder_modal = 2131558577;
        public static int fragment_manage_profiles = 2131558578;
        public static int fragment_manage_your_goals = 2131558579;
        public static int fragment_membership_webview = 2131558580;
        public static int fragment_metric_message = 2131558581;
        public static int fragment_metrics_settings_menu_bluetooth = 2131558582;
        public static int fragment_metrics_settings_menu_dialog = 2131558583;
        public static int fragment_metrics_settings_menu_list = 2131558584;
        public static int fragment_muscle_demo = 2131558585;
        public static int fragment_music_player = 2131558586;
        public static int fragment_navigation_host = 2131558587;
        public static int fragment_no_connection = 2131558588;
        public static int fragment_no_connection2 = 2131558589;
        public static int fragment_positioning_clarification = 2131558590;
        public static int fragment_preview = 2131558591;
        public static int fragment_privacy_center = 2131558592;
        public static int fragment_privacy_center_permissions = 2131558593;
        public static int fragment_profile = 2131558594;
        public static int fragment_profile_about = 2131558595;
        public static int fragment_profile_details = 2131558596;
        public static int fragment_programs_tab = 2131558597;
        public static int fragment_right_drawer = 2131558598;
        public static int fragment_right_drawer_machines = 2131558599;
        public static int fragment_right_drawer_metrics = 2131558600;
        public static int fragment_right_drawer_volume_list = 2131558601;
        public static int fragment_screen_lock_code_dialog = 2131558602;
        public static int fragment_screen_lock_dialog = 2131558603;
        public static int fragment_send_app_data = 2131558604;
        public static int fragment_service_instruction = 2131558605;
        public static int fragment_set_fitness_goals = 2131558606;
        public static int fragment_set_running_ability = 2131558607;
        public static int fragment_splash = 2131558608;
        public static int fragment_spotify_player = 2131558609;
        public static int fragment_tachometer = 2131558610;
        public static int fragment_tachometer_bike = 2131558611;
        public static int fragment_targets_explanation = 2131558612;
        public static int fragment_text_styles = 2131558613;
        public static int fragment_top_tab_navigation = 2131558614;
        public static int fragment_troubleshooting = 2131558615;
        public static int fragment_update_user_profile = 2131558616;
        public static int fragment_user_positioning = 2131558617;
        public static int fragment_user_selection = 2131558618;
        public static int fragment_video_player = 2131558619;
        public static int fragment_weights_onboarding_container = 2131558620;
        public static int fragment_weights_onboarding_final = 2131558621;
        public static int fragment_weights_onboarding_recommendations = 2131558622;
        public static int fragment_weights_onboarding_video = 2131558623;
        public static int fragment_weights_onboarding_welcome = 2131558624;
        public static int fragment_weights_video_workout = 2131558625;
        public static int fragment_weights_workout_checklist = 2131558626;
        public static int fragment_weights_workout_container = 2131558627;
        public static int fragment_weights_workout_permissions = 2131558628;
        public static int fragment_weights_workout_reminder = 2131558629;
        public static int fragment_weights_workout_summary = 2131558630;
        public static int fragment_weights_workout_summary_exercises = 2131558631;
        public static int fragment_weights_workout_summary_overview = 2131558632;
        public static int fragment_welcome_no_wifi = 2131558633;
        public static int fragment_welcome_screen = 2131558634;
        public static int fragment_workout_complete = 2131558635;
        public static int fragment_workout_history_details = 2131558636;
        public static int fragment_workout_history_list = 2131558637;
        public static int fragment_workout_internet_lost = 2131558638;
        public static int fragment_workout_nps = 2131558639;
        public static int fragment_workout_summary = 2131558640;
        public static int fragment_workout_video = 2131558641;
        public static int fragment_workout_video_tachometer = 2131558642;
        public static int generic_error_screen = 2131558643;
        public static int generic_modal = 2131558644;
        public static int hal_circles = 2131558645;
        public static int height_picker = 2131558646;
        public static int item_top_menu_bar_workout = 2131558650;
        public static int item_user_selection_option = 2131558651;
        public static int item_user_selection_option_add_profile = 2131558652;
        public static int journal_workout_muscle_name_list_item = 2131558653;
        public static int jrny_custom_seekbar = 2131558654;
        public static int layout_code_confirmation_bottom_buttons = 2131558655;
        public static int layout_custom_picker = 2131558656;
        public static int layout_debug_tools = 2131558657;
        public static int layout_eula_buttons = 2131558658;
        public static int layout_modality_picker_bar = 2131558659;
        public static int layout_seekbar = 2131558660;
        public static int layout_transparent_overlay = 2131558661;
        public static int list_headphones = 2131558662;
        public static int list_item_available_machine = 2131558663;
        public static int list_item_available_profile = 2131558664;
        public static int list_item_connection_header = 2131558665;
        public static int list_item_entertainment_etw = 2131558666;
        public static int list_item_entertainment_music = 2131558667;
        public static int list_item_entertainment_phone_filtered = 2131558668;
        public static int list_item_entertainment_streaming = 2131558669;
        public static int list_item_filter_photo_cell = 2131558670;
        public static int list_item_filter_three_chip = 2131558671;
        public static int list_item_filter_title = 2131558672;
        public static int list_item_filter_two_chip = 2131558673;
        public static int list_item_fitness_goal = 2131558674;
        public static int list_item_floating_channel_volume = 2131558675;
        public static int list_item_floating_master_volume = 2131558676;
        public static int list_item_log_exercises = 2131558677;
        public static int list_item_metrics_settings_menu = 2131558678;
        public static int list_item_no_ble_device = 2131558679;
        public static int list_item_preview_details_difficulty = 2131558680;
        public static int list_item_preview_details_difficulty_item = 2131558681;
        public static int list_item_preview_details_divider = 2131558682;
        public static int list_item_preview_details_effort = 2131558683;
        public static int list_item_preview_details_effort_item = 2131558684;
        public static int list_item_preview_details_entertainment = 2131558685;
        public static int list_item_preview_details_equipment = 2131558686;
        public static int list_item_preview_details_etw = 2131558687;
        public static int list_item_preview_details_features = 2131558688;
        public static int list_item_preview_details_features_tag = 2131558689;
        public static int list_item_preview_details_overview = 2131558690;
        public static int list_item_preview_details_overview_blank = 2131558691;
        public static int list_item_preview_details_plan = 2131558692;
        public static int list_item_preview_details_plan_item = 2131558693;
        public static int list_item_preview_details_plan_tag = 2131558694;
        public static int list_item_preview_details_title = 2131558695;
        public static int list_item_preview_details_trainer = 2131558696;
        public static int list_item_recommendation_card = 2131558697;
        public static int list_item_right_drawer_channel_volume = 2131558698;
        public static int list_item_right_drawer_master_volume = 2131558699;
        public static int list_item_running_ability = 2131558700;
        public static int list_item_settings_table = 2131558701;
        public static int list_item_sorting_value = 2131558702;
        public static int list_item_troubleshooting_description = 2131558703;
        public static int list_item_troubleshooting_machines_image = 2131558704;
        public static int list_item_troubleshooting_section = 2131558705;
        public static int list_item_troubleshooting_section_with_image = 2131558706;
        public static int list_item_troubleshooting_tip = 2131558707;
        public static int list_item_troubleshooting_title = 2131558708;
        public static int list_item_workout_card = 2131558709;
        public static int list_item_workout_card_category = 2131558710;
        public static int list_item_workout_history = 2131558711;
        public static int list_journal_overview_latest_workout = 2131558712;
        public static int list_profile_menu = 2131558713;
        public static int list_tab_menu_item = 2131558714;
        public static int list_workout_complete_summary_details = 2131558715;
        public static int list_workout_history_details = 2131558716;
        public static int manage_fitness_goal_item = 2131558722;
        public static int manage_goal_modal = 2131558723;
        public static int manage_profiles_recycler_view_items = 2131558724;
        public static int metric_burn_rate = 2131558739;
        public static int metric_burn_rate_cal_min = 2131558740;
        public static int metric_burn_rate_cal_min_floating = 2131558741;
        public static int metric_burn_rate_floating = 2131558742;
        public static int metric_cadence = 2131558743;
        public static int metric_cadence_floating = 2131558744;
        public static int metric_calories = 2131558745;
        public static int metric_calories_floating = 2131558746;
        public static int metric_distance = 2131558747;
        public static int metric_distance_floating = 2131558748;
        public static int metric_heart_rate = 2131558749;
        public static int metric_heart_rate_floating = 2131558750;
        public static int metric_incline = 2131558751;
        public static int metric_incline_floating = 2131558752;
        public static int metric_lean = 2131558753;
        public static int metric_lean_floating = 2131558754;
        public static int metric_pace = 2131558755;
        public static int metric_pace_floating = 2131558756;
        public static int metric_resistance = 2131558757;
        public static int metric_resistance_floating = 2131558758;
        public static int metric_rpm = 2131558759;
        public static int metric_rpm_floating = 2131558760;
        public static int metric_speed = 2131558761;
        public static int metric_speed_floating = 2131558762;
        public static int metric_tab = 2131558763;
        public static int metric_time = 2131558764;
        public static int metric_time_floating = 2131558765;
        public static int metric_watts = 2131558766;
        public static int metric_watts_floating = 2131558767;
        public static int metric_workout = 2131558768;
        public static int metric_workout_floating = 2131558769;
        public static int metric_zone_timer = 2131558770;
        public static int metric_zone_timer_floating = 2131558771;
        public static int modal_stuck_button = 2131558772;
        public static int music_player_error = 2131558805;
        public static int overlay_error_modal = 2131558824;
        public static int overlay_floating_metrics_bar = 2131558825;
        public static int overlay_floating_metrics_bar_placeholder = 2131558826;
        public static int overlay_floating_metrics_menu = 2131558827;
        public static int overlay_internet_connection_lost_modal = 2131558828;
        public static int overlay_metric_message = 2131558829;
        public static int overlay_modal = 2131558830;
        public static int overlay_volume_list = 2131558831;
        public static int popup_jrny_tooltip = 2131558832;
        public static int popup_machine_profiles = 2131558833;
        public static int popup_player_workout = 2131558834;
        public static int popup_sorting = 2131558835;
        public static int popup_workout_detail_menu = 2131558836;
        public static int radio_station_item = 2131558853;
        public static int rate_workout_modal = 2131558854;
        public static int share_bottom_layout = 2131558858;
        public static int spinner = 2131558859;
        public static int spotify_connection_modal = 2131558860;
        public static int spotify_player_controls = 2131558861;
        public static int summary_workout_muscle_name_list_item = 2131558862;
        public static int support_and_feedback_modal = 2131558863;
        public static int tab_menu = 2131558865;
        public static int tach_metric_bar = 2131558866;
        public static int tooltip_auto_resistance = 2131558867;
        public static int tooltip_auto_resistance_instruction = 2131558868;
        public static int treadmill_passive_workout_paused_overlay = 2131558869;
        public static int two_button_form_modal = 2131558870;
        public static int two_button_modal = 2131558871;
        public static int ui_update_modal = 2131558872;
        public static int ui_update_modal_item = 2131558873;
        public static int user_profile_icon_round_custom_view = 2131558874;
        public static int view_bar_filter_button = 2131558875;
        public static int view_bluetooth_connections = 2131558876;
        public static int view_camera_preview = 2131558877;
        public static int view_change_service = 2131558878;
        public static int view_countdown = 2131558879;
        public static int view_filterable_content = 2131558880;
        public static int view_filtered_content = 2131558881;
        public static int view_floating_metrics_bar = 2131558882;
        public static int view_intensity_rating_animated = 2131558883;
        public static int view_jfy_no_content = 2131558884;
        public static int view_machine_button = 2131558885;
        public static int view_metrics_bar = 2131558886;
        public static int view_metrics_settings_tab = 2131558887;
        public static int view_new_song_popup = 2131558888;
        public static int view_player_controls = 2131558889;
        public static int view_resend_code = 2131558890;
        public static int view_top_nav_bar = 2131558891;
        public static int view_user_positioning_bar = 2131558892;
        public static int view_vay_debugger_menu = 2131558893;
        public static int view_voice_assistant = 2131558894;
        public static int view_weights_pause_overlay = 2131558895;
        public static int view_workout_controls_overlay = 2131558896;
        public static int view_workout_player_radio = 2131558897;
        public static int view_workout_player_spotify = 2131558898;
        public static int view_workout_rating = 2131558899;
        public static int view_workout_rating_animated = 2131558900;
        public static int view_workouts_no_content = 2131558901;
        public static int weight_picker = 2131558902;
        public static int weights_metric_bar = 2131558903;
        public static int weights_overview_exercise_buttons_layout = 2131558904;
        public static int weights_video_workout_log_exercise_modal = 2131558905;
        /**
         * The spelling "raiting" has to stay as written, for the same reason. The neighbouring
         * entry uses a different spelling and is a separate resource.
         */
        public static int workout_nps_raiting_item = 2131558906;
        public static int workout_nps_rating_divider = 2131558907;
        public static int workout_submenu_tab_disabled = 2131558908;
        public static int workout_submenu_tab_fake_button = 2131558909;

        /**
         * The private constructor means this holder is never instantiated.
         */
        private layout() {}
    }

    /**
     * This class holds one menu entry. Its value sits in a separate numeric block from the layout
     * and id values, so values from different classes are never interchangeable.
     */
    public static final class menu {
        public static int bottom_navigation = 2131689472;

        /**
         * The private constructor means this holder is never instantiated.
         */
        private menu() {}
    }
    // Nested resource-id classes for mipmap, navigation, plurals, raw and string.
    /**
     * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f, type byte, then a 16-bit entry
     * index. All mipmap ids share type byte 0x10, so ic_launcher_round at 0x7f100002 is entry 2 of
     * that type.
     */
    public static final class mipmap {
        /**
         * These fields are static but not final, so javac cannot inline them as compile-time
         * constants. Every read goes through the field, and the ids cannot serve as switch case
         * labels; compare with if/else instead.
         */
        public static int ic_launcher=0x7f100000;
        public static int ic_launcher_foreground=0x7f100001;
        public static int ic_launcher_round=0x7f100002;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private mipmap() {}
    }
    /**
     * Navigation ids all carry type byte 0x11, numbered from entry 0 in the same order as the
     * names are listed.
     */
    public static final class navigation {
        public static int navigation_journal=0x7f110000;
        public static int navigation_modals=0x7f110001;
        public static int navigation_ota_update=0x7f110002;
        public static int navigation_profile=0x7f110003;
        public static int navigation_profile_creation=0x7f110004;
        public static int navigation_splash=0x7f110005;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private navigation() {}
    }
    /**
     * Plurals ids carry type byte 0x12. Entries jump from 0x0001 to 0x0018, so an id cannot be
     * found by adding an offset to a neighbour. Always reference the named field.
     */
    public static final class plurals {
        public static int burn_rate_unit_watts_metric_bar=0x7f120000;
        public static int console_update_installing_minutes_remaining=0x7f120001;
        /**
         * Entry index 0x0018 is 24, so reps_label sits far past burn_rate_unit_watts_metric_bar at
         * entry 0 despite being listed near it.
         */
        public static int reps_label=0x7f120018;
        public static int seconds=0x7f120019;
        /**
         * The trailing underscore is part of the field name and must be kept when referencing it.
         */
        public static int tag_circuit_=0x7f12001a;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private plurals() {}
    }
    /**
     * Raw ids carry type byte 0x13. Some entries are skipped (0x001e, 0x0020, and everything from
     * 0x0034 to 0x0219), so the listed ids are not a contiguous range. Iterating by incrementing
     * an id would land on entries with no field here.
     */
    public static final class raw {
        public static int battery_animation=0x7f130000;
        public static int btc_enabled=0x7f130001;
        public static int canned_program_content_bike=0x7f130002;
        public static int canned_program_content_max=0x7f130003;
        public static int canned_program_content_tread=0x7f130004;
        public static int card_get_entertainment=0x7f130005;
        public static int checkbox=0x7f130006;
        public static int coaching_sample_greetings=0x7f130007;
        public static int coaching_workout_paused=0x7f130008;
        public static int coaching_workout_resumed=0x7f130009;
        public static int connecting_animation=0x7f13000a;
        public static int console_update_downloading=0x7f13000b;
        public static int console_update_progress_bar_phone=0x7f13000c;
        public static int console_update_progress_bar_tablet=0x7f13000d;
        public static int current_jrny_vay_config=0x7f13000e;
        public static int downloading_vi_files=0x7f13000f;
        public static int earcon_achievement=0x7f130010;
        public static int earcon_end_of_round=0x7f130011;
        public static int earcon_found=0x7f130012;
        public static int earcon_looking=0x7f130013;
        public static int earcon_proactive_notification=0x7f130014;
        public static int earcon_skip=0x7f130015;
        public static int favorite_select=0x7f130016;
        public static int favorite_select_blue=0x7f130017;
        public static int favorite_select_bold=0x7f130018;
        public static int favorite_select_preview=0x7f130019;
        public static int favorite_unselect=0x7f13001a;
        public static int favorite_unselect_blue=0x7f13001b;
        public static int favorite_unselect_bold=0x7f13001c;
        public static int favorite_unselect_preview=0x7f13001d;
        /**
         * The index jumps from 0x001d to 0x001f here, skipping 0x001e.
         */
        public static int form_coach_repetition_ding=0x7f13001f;
        /**
         * The index jumps from 0x001f to 0x0021 here, skipping 0x0020.
         */
        public static int guest_recommendations_c7_bike=0x7f130021;
        public static int guest_recommendations_c9_c10_bike=0x7f130022;
        public static int guest_recommendations_m11_m16=0x7f130023;
        public static int guest_recommendations_m9=0x7f130024;
        public static int guest_recommendations_t10_tread=0x7f130025;
        public static int guest_recommendations_t22_tread=0x7f130026;
        public static int guest_recommendations_t7_tread=0x7f130027;
        public static int hal_intro=0x7f130028;
        public static int hal_waiting_1=0x7f130029;
        public static int hal_waiting_2=0x7f13002a;
        public static int hal_waiting_3=0x7f13002b;
        public static int hal_waiting_4=0x7f13002c;
        public static int hal_waiting_5=0x7f13002d;
        public static int hal_waiting_6=0x7f13002e;
        public static int hal_waiting_7=0x7f13002f;
        public static int hal_workout=0x7f130030;
        public static int hamburger_animation=0x7f130031;
        public static int iup_check=0x7f130032;
        public static int iup_check_inactive=0x7f130033;
        /**
         * Entry 0x021a is 538, a jump of 486 entries past iup_check_inactive at 0x0033 (51).
         * Ordering by name still matches ordering by id.
         */
        public static int jrny_vay_updated_config=0x7f13021a;
        public static int low_connectivity_alert=0x7f13021b;
        /**
         * The index jumps from 0x021b to 0x021d here, skipping 0x021c.
         */
        public static int ota_update_animation=0x7f13021d;
        public static int radio_button=0x7f13021e;
        public static int recover=0x7f13021f;
        public static int rings_attempting_connection=0x7f130220;
        public static int rings_connected=0x7f130221;
        public static int rings_connected_big_echo=0x7f130222;
        public static int rings_looking=0x7f130223;
        public static int rings_not_connected=0x7f130224;
        public static int s002v2=0x7f130225;
        public static int s003v2=0x7f130226;
        public static int s004v2=0x7f130227;
        public static int s015_ding=0x7f130228;
        public static int s015v2=0x7f130229;
        public static int screen_mirror_setup_phone_imperial_animation=0x7f13022a;
        public static int screen_mirror_setup_phone_metric_animation=0x7f13022b;
        public static int screen_mirror_setup_tablet_imperial_animation=0x7f13022c;
        public static int screen_mirror_setup_tablet_metric_animation=0x7f13022d;
        public static int spinner=0x7f13022e;
        public static int sprint=0x7f13022f;
        public static int start_sprint=0x7f130230;
        public static int start_workout_audio=0x7f130231;
        public static int va_state_00_static_resting=0x7f130232;
        public static int va_state_05_speaking=0x7f130233;
        public static int va_state_08_back_to_static_resting=0x7f130234;
        public static int va_state_09_disabled=0x7f130235;
        public static int vay_exercise_keys=0x7f130236;
        public static int workout_complete_trophy=0x7f130237;

        /**
         * The private constructor keeps this holder of ids from being instantiated.
         */
        private raw() {}
    }
    /**
     * String ids carry type byte 0x14, and the first listed entry is 0x0020 (32), not 0. Like the
     * other groups, indices rise with the alphabetical order of names but have gaps. Two strings
     * should never be assumed adjacent in id.
     */
    public static final class string {
        public static int about_available_screen_size=0x7f140020;
        public static int about_dp_size=0x7f140021;
        public static int about_px_size_value=0x7f140022;
        public static int about_screen_size=0x7f140023;
        public static int about_screen_size_value=0x7f140024;
        public static int about_sp_size=0x7f140025;
        public static int about_vay_client_version=0x7f140026;
        public static int about_vup_version=0x7f140027;
        public static int accept=0x7f140028;
        public static int account_authorization_issue_text=0x7f140029;
        public static int account_authorization_issue_title=0x7f14002a;
        /**
         * The index jumps from 0x002a to 0x002c here, skipping 0x002b.
         */
        public static int activity_bodywork=0x7f14002c;
        public static int activity_cardio=0x7f14002d;
        public static int activity_core=0x7f14002e;
        public static int activity_hiit=0x7f14002f;
        public static int activity_mobility=0x7f140030;
        public static int activity_pilates=0x7f140031;
        public static int activity_strength=0x7f140032;
        public static int activity_stretching=0x7f140033;
        public static int activity_yoga=0x7f140034;
        public static int adaptive_videos=0x7f140035;
        public static int add_profile=0x7f140036;
        public static int additional_details=0x7f140037;
        public static int additional_entertainment_option=0x7f140038;
        public static int additional_entertainment_option_music=0x7f140039;
        public static int adjust_workout=0x7f14003a;
        public static int adjust_workout_reset=0x7f14003b;
        public static int adjust_workout_save=0x7f14003c;
        public static int adjust_workout_time=0x7f14003d;
        public static int age_label=0x7f14003e;
        public static int alert_workouts_saved_description=0x7f14003f;
        public static int alert_workouts_saved_title=0x7f140040;
        public static int already_registered_user=0x7f140041;
        public static int amazon_prime_video=0x7f140042;
        /**
         * The index jumps from 0x0042 to 0x004a here, skipping seven entries.
         */
        public static int app=0x7f14004a;
        public static int app_bar_name_visibility=0x7f14004b;
        public static int app_bar_profile_name=0x7f14004c;
        public static int app_name=0x7f14004d;
        public static int app_production_version=0x7f14004e;
        public static int app_update_text=0x7f14004f;
        public static int app_update_text_t16=0x7f140050;
        public static int app_update_title=0x7f140051;
        /**
         * The index jumps from 0x0051 to 0x0053 here, skipping 0x0052.
         */
        public static int apple_health=0x7f140053;
        public static int apps_and_services_apple_health_instruction=0x7f140054;
        public static int apps_and_services_connect_button=0x7f140055;
        public static int apps_and_services_disconnect_button=0x7f140056;
        public static int apps_and_services_fitbit_instruction=0x7f140057;
        public static int apps_and_services_google_fit_instruction=0x7f140058;
        public static int apps_and_services_strava_instruction=0x7f140059;
        public static int are_you_sure=0x7f14005a;
        public static int assembly_app=0x7f14005b;
        public static int audio_player=0x7f14005c;
        public static int auto_resistance_label=0x7f14005d;
        public static int auto_resistance_off_tooltip_text=0x7f14005e;
        public static int auto_resistance_on_tooltip_text=0x7f14005f;
        public static int auto_resistance_tooltip_instruction_text=0x7f140060;
        public static int avg_burn_rate=0x7f140061;
        public static int avg_cadence=0x7f140062;
        public static int avg_heart_rate=0x7f140063;
        public static int avg_incline=0x7f140064;
        public static int avg_pace=0x7f140065;
        public static int avg_resistance=0x7f140066;
        public static int avg_rpm=0x7f140067;
        public static int avg_speed=0x7f140068;
        public static int avg_sprint_burn_rate=0x7f140069;
        public static int avg_watts=0x7f14006a;
        public static int back=0x7f14006b;
        public static int base_serial_number=0x7f14006c;
        public static int benefit_zone_percent=0x7f14006d;
        public static int bike_trademarked=0x7f14006e;
        public static int biometric_accept=0x7f14006f;
        public static int biometric_audio_policy=0x7f140070;
        public static int biometric_decline=0x7f140071;
        public static int biometric_error=0x7f140072;
        public static int biometric_modal_not_now=0x7f140073;
        public static int biometric_modal_sub_text=0x7f140074;
        public static int biometric_modal_tell_me_more=0x7f140075;
        public static int biometric_modal_title=0x7f140076;
        public static int biometric_sub_title=0x7f140077;
        public static int biometric_title=0x7f140078;
        public static int biometric_video_policy=0x7f140079;
        public static int birthday_update_profile_tag=0x7f14007a;
        public static int blank=0x7f14007b;
        public static int bluetooth_access_denied=0x7f14007c;
        public static int bluetooth_access_enabled=0x7f14007d;
        public static int bluetooth_disabled_message_onboarding_screen=0x7f14007e;
        public static int bluetooth_is_off_title=0x7f14007f;
        public static int bluetooth_no_permissions_title=0x7f140080;
        public static int bluetooth_permission_android_10_explanation=0x7f140081;
        public static int bluetooth_permission_android_12_explanation=0x7f140082;
        public static int bluetooth_permission_explanation=0x7f140083;
        public static int bluetooth_permission_explanation_after_do_not_ask_again=0x7f140084;
        public static int bluetooth_setup=0x7f140085;
        public static int body_region_core=0x7f140086;
        public static int body_region_lower=0x7f140087;
        public static int body_region_upper=0x7f140088;
        public static int bottom_bar_fields=0x7f140089;
        /**
         * The index jumps from 0x0089 to 0x0090 here, skipping six entries.
         */
        public static int evritix=0x7f140090;
        public static int branch_name=0x7f140091;
        public static int build=0x7f140092;
        public static int bullet=0x7f140093;
        public static int burn_rate_cal_min=0x7f140094;
        public static int burn_rate_cal_min_metric_settings_menu=0x7f140095;
        public static int burn_rate_label=0x7f140096;
        public static int burn_rate_metric_bar_label=0x7f140097;
        public static int burn_rate_scale_range_type=0x7f140098;
        public static int burn_rate_tach_metric_settings_menu=0x7f140099;
        public static int burn_rate_targets=0x7f14009a;
        public static int burn_rate_unit_calories_metric_bar=0x7f14009b;
        public static int button_stuck_message=0x7f14009c;
        public static int button_stuck_title=0x7f14009d;
        public static int cadence_metric_bar_label=0x7f14009e;
        public static int cadence_rpm_metric_settings_menu=0x7f14009f;
        public static int cal_min=0x7f1400a0;
        public static int cal_min_label=0x7f1400a1;
        public static int calibration_app=0x7f1400a2;
        /**
         * The index jumps from 0x00a2 to 0x00aa here, skipping seven entries.
         */
        public static int calorie_burn_rate=0x7f1400aa;
        public static int calories_metric_bar_label=0x7f1400ab;
        public static int calories_metric_settings_menu=0x7f1400ac;
        public static int cancel=0x7f1400ad;
        public static int cannot_be_undone=0x7f1400ae;
        public static int centimeter_abbreviation=0x7f1400af;
        public static int challenge_me=0x7f1400b0;
        public static int change_password=0x7f1400b1;
        public static int change_password_save=0x7f1400b2;
        /**
         * The index jumps from 0x00b2 to 0x00b6 here, skipping three entries.
         */
        public static int check_runtime_permissions=0x7f1400b6;
        public static int check_wifi_connection=0x7f1400b7;
        public static int choose_a_workout=0x7f1400b8;
        public static int choose_a_workout_msg=0x7f1400b9;
        public static int clear_preferences=0x7f1400ba;
        /**
         * The index jumps from 0x00ba to 0x00bc here, skipping 0x00bb.
         */
        public static int close=0x7f1400bc;
        public static int com_google_firebase_crashlytics_mapping_file_id=0x7f1400bd;
        /**
         * The index jumps from 0x00bd to 0x00db (189 to 219) here, skipping 29 entries.
         */
        public static int complete_button=0x7f1400db;
        public static int complete_workout_first=0x7f1400dc;
        public static int confirm_button=0x7f1400dd;
        public static int confirm_new_password_tag=0x7f1400de;
        public static int confirm_password_hint=0x7f1400df;
        public static int confirm_password_label=0x7f1400e0;
        public static int confirm_password_tag=0x7f1400e1;
        public static int confirmation_code_text=0x7f1400e2;
        public static int connect=0x7f1400e3;
        public static int connect_info_modal_message_connect_to_your_product=0x7f1400e4;
        public static int connect_to_spotify=0x7f1400e5;
        public static int connect_to_spotify_description=0x7f1400e6;
        public static int connect_to_spotify_not_installed_link_text=0x7f1400e7;
        public static int connect_to_spotify_not_installed_static=0x7f1400e8;
        public static int connect_to_spotify_not_now=0x7f1400e9;
        public static int connect_your_machine=0x7f1400ea;
        public static int connected=0x7f1400eb;
        public static int connecting_string=0x7f1400ec;
        public static int connection_lost=0x7f1400ed;
        public static int consdk_prefix=0x7f1400ee;
        public static int consistency_goal=0x7f1400ef;
        public static int consistency_goal_label=0x7f1400f0;
        public static int consistency_goal_metric=0x7f1400f1;
        public static int consistency_goal_modal_title=0x7f1400f2;
        public static int console_api_version=0x7f1400f3;
        public static int console_serial_number=0x7f1400f4;
        public static int console_update_app_required_message=0x7f1400f5;
        public static int console_update_app_required_title=0x7f1400f6;
        public static int console_update_auto_confirm_last_step=0x7f1400f7;
        public static int console_update_battery_description=0x7f1400f8;
        public static int console_update_battery_instruction=0x7f1400f9;
        public static int console_update_button_not_now=0x7f1400fa;
        public static int console_update_button_update=0x7f1400fb;
        public static int console_update_complete=0x7f1400fc;
        public static int console_update_confirmation_message=0x7f1400fd;
        public static int console_update_confirmation_title=0x7f1400fe;
        public static int console_update_display_description=0x7f1400ff;
        public static int console_update_display_instruction=0x7f140100;
        public static int console_update_distance_description=0x7f140101;
        public static int console_update_distance_instruction=0x7f140102;
        public static int console_update_downloading=0x7f140103;
        public static int console_update_error_battery_button=0x7f140104;
        public static int console_update_error_battery_message=0x7f140105;
        public static int console_update_error_battery_title=0x7f140106;
        public static int console_update_error_bluetooth_message=0x7f140107;
        public static int console_update_error_bluetooth_title=0x7f140108;
        public static int console_update_error_cancel_button=0x7f140109;
        public static int console_update_error_confirmation_rejected_message=0x7f14010a;
        public static int console_update_error_confirmation_rejected_title=0x7f14010b;
        public static int console_update_error_confirmation_timeout_message=0x7f14010c;
        public static int console_update_error_confirmation_timeout_title=0x7f14010d;
        public static int console_update_error_general_message=0x7f14010e;
        public static int console_update_error_general_title=0x7f14010f;
        public static int console_update_error_retry_button=0x7f140110;
        public static int console_update_finish=0x7f140111;
        public static int console_update_firmware_optional_message=0x7f140112;
        public static int console_update_firmware_optional_title=0x7f140113;
        public static int console_update_firmware_required_message=0x7f140114;
        public static int console_update_firmware_required_title=0x7f140115;
        public static int console_update_installing=0x7f140116;
        public static int console_update_installing_bluetooth=0x7f140117;
        public static int console_update_installing_sensor=0x7f140118;
        public static int console_update_installing_text=0x7f140119;
        public static int console_update_one_last_step=0x7f14011a;
        public static int console_update_skip=0x7f14011b;
        public static int console_update_start_update=0x7f14011c;
        public static int console_update_stay_close=0x7f14011d;
        public static int console_update_title=0x7f14011e;
        public static int console_update_workout_summary_description=0x7f14011f;
        public static int console_update_workout_summary_instruction=0x7f140120;
        public static int continue_button=0x7f140121;
        public static int continue_workout_tab=0x7f140122;
        public static int cool_down=0x7f140123;
        /**
         * The index jumps from 0x0123 to 0x0126 here, skipping two entries.
         */
        public static int countdown_title=0x7f140126;
        public static int countdown_treadmill_starts=0x7f140127;
        public static int create_a_new_profile=0x7f140128;
        public static int create_new_profile=0x7f140129;
        public static int create_profile=0x7f14012a;
        public static int current_password_label=0x7f14012b;
        public static int currently_offline=0x7f14012c;
        public static int currently_offline_msg=0x7f14012d;
        public static int currently_offline_msg_no_workouts_possible=0x7f14012e;
        public static int currently_offline_msg_required=0x7f14012f;
        public static int custom_workout=0x7f140130;
        /**
         * The suffix numbers sort as text, not as numbers: category_10 (0x0132) comes before
         * category_5 (0x013a). Code choosing a category by minutes must map each value to its
         * named field rather than rely on id order.
         */
        public static int db_workout_category_1=0x7f140131;
        public static int db_workout_category_10=0x7f140132;
        public static int db_workout_category_15=0x7f140133;
        public static int db_workout_category_20=0x7f140134;
        public static int db_workout_category_25=0x7f140135;
        public static int db_workout_category_30=0x7f140136;
        public static int db_workout_category_35=0x7f140137;
        public static int db_workout_category_40=0x7f140138;
        public static int db_workout_category_45=0x7f140139;
        /**
         * category_5 takes entry 0x013a, after category_45 at 0x0139, because names sort character
         * by character.
         */
        public static int db_workout_category_5=0x7f14013a;
        public static int db_workout_category_50=0x7f14013b;
        public static int db_workout_category_55=0x7f14013c;
        public static int db_workout_category_60=0x7f14013d;
        public static int debug_playback_speed=0x7f14013e;
        public static int debug_playback_speed_1x=0x7f14013f;
        public static int debug_playback_speed_2x=0x7f140140;
        public static int debug_playback_speed_3x=0x7f140141;
        public static int debug_playback_speed_5x=0x7f140142;
        public static int decline=0x7f140143;
        public static int default_web_client_id=0x7f140144;
        public static int delete=0x7f140145;
        public static int delete_this_workout=0x7f140146;
        public static int demo_mode_app=0x7f140147;
        /**
         * The index jumps from 0x0147 to 0x0149 here, skipping 0x0148.
         */
        public static int device=0x7f140149;
        public static int device_connection_no_machines_found=0x7f14014a;
        public static int device_connection_no_machines_found_title=0x7f14014b;
        public static int device_manufacturer=0x7f14014c;
        public static int disconnect_device=0x7f14014d;
        public static int dismiss=0x7f14014e;
        public static int disneyplus=0x7f14014f;
        public static int display_name_adaptive=0x7f140150;
        public static int display_support_info_page=0x7f140151;
        public static int display_units_imperial=0x7f140152;
        public static int display_units_label=0x7f140153;
        public static int display_units_metric=0x7f140154;
        public static int distance_caps=0x7f140155;
        public static int distance_goal=0x7f140156;
        public static int distance_goal_bottom_text=0x7f140157;
        public static int distance_goal_label=0x7f140158;
        public static int distance_goal_modal_title=0x7f140159;
        public static int distance_metric_bar_label=0x7f14015a;
        public static int distance_metric_settings_menu=0x7f14015b;
        public static int dob_hint=0x7f14015c;
        public static int dob_label=0x7f14015d;
        public static int dob_tag=0x7f14015e;
        public static int drawer_connect=0x7f14015f;
        public static int drawer_connect_manage_wifi=0x7f140160;
        public static int drawer_connect_tap_to_enable_location=0x7f140161;
        public static int drawer_connect_tap_to_grant_permission=0x7f140162;
        public static int drawer_machine_in_workout=0x7f140163;
        public static int drawer_machine_unavailable=0x7f140164;
        public static int drawer_volume=0x7f140165;
        public static int drawer_volume_master=0x7f140166;
        public static int drawer_volume_max=0x7f140167;
        public static int drawer_volume_max_app=0x7f140168;
        public static int drawer_volume_radio=0x7f140169;
        public static int drawer_volume_tones=0x7f14016a;
        public static int drawer_volume_video=0x7f14016b;
        public static int dump_logs=0x7f14016c;
        public static int duration_hold_label=0x7f14016d;
        /**
         * The capital S in eStop is part of the field name. Java identifiers are case-sensitive,
         * so it must be referenced exactly as written.
         */
        public static int eStop_detail_message=0x7f14016e;
        public static int eStop_headline=0x7f14016f;
        public static int edu_skip=0x7f140170;
        public static int edu_skip_exercise=0x7f140171;
        public static int edu_skip_intro=0x7f140172;
        public static int educational=0x7f140173;
        public static int effort_high=0x7f140174;
        public static int effort_low=0x7f140175;
        public static int effort_medium=0x7f140176;
        public static int effort_very_high=0x7f140177;
        public static int effort_very_low=0x7f140178;
        /**
         * The index jumps from 0x0178 to 0x017a here, skipping 0x0179.
         */
        public static int email_error_emoji=0x7f14017a;
        public static int email_hint=0x7f14017b;
        public static int email_label=0x7f14017c;
        public static int email_tag=0x7f14017d;
        public static int empty=0x7f14017e;
        public static int empty_name_error=0x7f14017f;
        public static int enable_bluetooth=0x7f140180;
        public static int enable_bluetooth_message=0x7f140181;
        public static int enable_bluetooth_message_wired=0x7f140182;
        public static int enable_bluetooth_title=0x7f140183;
        public static int enter_additional_details=0x7f140184;
        public static int enter_code=0x7f140185;
        public static int enter_code_confirm=0x7f140186;
        public static int enter_confirmation_code_hint_text=0x7f140187;
        public static int enter_email=0x7f140188;
        public static int enter_user_info=0x7f140189;
        public static int entertainment_options=0x7f14018a;
        public static int entertainment_options_all_etw=0x7f14018b;
        public static int entertainment_options_all_etw_phone=0x7f14018c;
        public static int error=0x7f14018d;
        /**
         * The index jumps from 0x018d to 0x018f here, skipping 0x018e.
         */
        public static int error_code_message=0x7f14018f;
        public static int error_connecting=0x7f140190;
        public static int error_generic=0x7f140191;
        public static int error_generic_ok=0x7f140192;
        public static int error_generic_slotless=0x7f140193;
        public static int error_generic_with_code=0x7f140194;
        /**
         * The index jumps from 0x0194 to 0x0196 here, skipping 0x0195.
         */
        public static int error_invalid_code=0x7f140196;
        public static int error_invalid_credential=0x7f140197;
        public static int error_login_invalid_credential=0x7f140198;
        public static int error_select_at_least_one_category=0x7f140199;
        public static int error_workouts_not_saved_no_activity_description=0x7f14019a;
        public static int error_workouts_not_saved_no_activity_title=0x7f14019b;
        public static int error_workouts_not_saved_too_short_description=0x7f14019c;
        public static int error_workouts_not_saved_too_short_title=0x7f14019d;
        public static int etw_adaptive_workouts_title=0x7f14019e;
        public static int etw_card_get_premium_features=0x7f14019f;
        public static int etw_card_see_all=0x7f1401a0;
        /**
         * The field is spelled favorties, and references must use that spelling to compile.
         */
        public static int etw_favorties_section_header=0x7f1401a1;
        public static int exercises=0x7f1401a2;
        public static int exit_alert=0x7f1401a3;
        public static int exit_description=0x7f1401a4;
        /**
         * The index jumps from 0x01a4 to 0x01db (420 to 475) here, skipping 54 entries.
         */
        public static int explore_the_world=0x7f1401db;
        public static int explore_the_world_region_new=0x7f1401dc;
        /**
         * The index jumps from 0x01dc to 0x01e5 here, skipping eight entries.
         */
        public static int favorite_this_workout=0x7f1401e5;
        /**
         * The index jumps from 0x01e5 to 0x01e7 here, skipping 0x01e6.
         */
        public static int feature=0x7f1401e7;
        public static int feature_flags_title=0x7f1401e8;
        public static int feature_name=0x7f1401e9;
        public static int feedback_and_support_modal_title=0x7f1401ea;
        public static int feedfm_error_unavailable=0x7f1401eb;
        public static int feedfm_playlist_skip_limited_dialog_message=0x7f1401ec;
        public static int feedfm_playlist_skip_limited_dialog_title=0x7f1401ed;
        public static int feedfm_playlist_skip_play_to_start=0x7f1401ee;
        public static int feedfm_powered_by=0x7f1401ef;
        public static int feedfm_state_error_offline_only=0x7f1401f0;
        /**
         * Holder for integer identifiers, one per named text entry. It is final, and it declares no
         * instance state, so only its static members are meant to be used.
         */

    /**
     * Every field here is a mutable static int. None is final, so none is a compile-time constant.
     * Callers read the current value at run time instead of having it inlined into their own class
     * files, and an assignment anywhere in the program changes what every later reader sees.
     */
        /**
         * Entries are listed in alphabetical order of name, and their values rise strictly down
         * the list. Some numbers are skipped, for example 2132017669 to 2132017673 and 2132017892
         * to 2132017909. Each value appears once, so each name maps to a distinct identifier.
         * Giving two names the same number would make them indistinguishable to any code that
         * looks an entry up by value.
         */
        public static int feedfm_state_error_unavailable                                      = 2132017649;
        public static int feedfm_state_error_uninitialized                                    = 2132017650;
        public static int feet_abbreviation                                                   = 2132017651;
        public static int firebase_database_url                                               = 2132017652;
        public static int firmware_model                                                      = 2132017653;
        public static int first_name_hint                                                     = 2132017654;
        public static int first_name_label                                                    = 2132017655;
        public static int first_name_tag                                                      = 2132017656;
        public static int fitbit                                                              = 2132017657;
        public static int fitbit_connect_instruction                                          = 2132017658;
        public static int fitbit_disconnect_instruction                                       = 2132017659;
        public static int fitbit_is_connected_instruction                                     = 2132017660;
        public static int fitness_apps                                                        = 2132017661;
        public static int fitness_goal_next                                                   = 2132017662;
        public static int fitness_goal_save                                                   = 2132017663;
        public static int fitness_goals_header                                                = 2132017664;
        public static int fitness_goals_long                                                  = 2132017665;
        public static int fitness_goals_max                                                    = 2132017666;
        public static int fitness_goals_short                                                 = 2132017667;
        public static int fitness_machine_api_version                                         = 2132017668;
        public static int fmsdk_prefix                                                        = 2132017669;
        /**
         * Jumps from 2132017669 to 2132017673, so three values in between belong to no name in
         * this class.
         */
        public static int forced_update_text                                                  = 2132017673;
        public static int forced_update_text_t16                                              = 2132017674;
        public static int forced_update_title                                                 = 2132017675;
        public static int forgot_password                                                     = 2132017676;
        public static int forgot_password_change_button                                       = 2132017679;
        public static int form_coach_camera_permissions_title                                 = 2132017682;
        public static int form_coach_microphone_permissions_title                             = 2132017683;
        public static int form_coach_positioning_feedback_default                             = 2132017684;
        public static int form_coach_positioning_front                                        = 2132017685;
        public static int form_coach_positioning_success                                      = 2132017686;
        public static int form_coach_session_quality_environment                              = 2132017687;
        public static int form_coach_session_quality_latency                                  = 2132017688;
        public static int form_coaching_camera_not_enabled                                    = 2132017689;
        public static int form_coaching_change_permissions_text                               = 2132017690;
        public static int form_coaching_device_button_continue                                = 2132017691;
        public static int form_coaching_device_camera                                         = 2132017692;
        public static int form_coaching_device_camera_explanation                             = 2132017693;
        public static int form_coaching_device_microphone                                     = 2132017694;
        public static int form_coaching_device_permissions_title                              = 2132017695;
        public static int form_coaching_microphone_not_enabled                                = 2132017696;
        public static int form_coaching_permissions_camera_enabled                            = 2132017697;
        public static int form_coaching_permissions_default_camera                            = 2132017698;
        public static int form_coaching_permissions_default_microphone                        = 2132017699;
        public static int form_coaching_permissions_microphone_enabled                        = 2132017700;
        public static int formatted_user_slot                                                 = 2132017701;
        public static int full_product_name_bxt101                                            = 2132017702;
        public static int full_product_name_bxt116                                            = 2132017703;
        public static int full_product_name_bxt118                                            = 2132017704;
        public static int full_product_name_bxt128                                            = 2132017705;
        public static int full_product_name_bxt16                                             = 2132017706;
        public static int full_product_name_bxt216                                            = 2132017707;
        public static int full_product_name_bxt218                                            = 2132017708;
        public static int full_product_name_bxt318                                            = 2132017709;
        public static int full_product_name_bxt6                                              = 2132017710;
        public static int full_product_name_bxt8                                              = 2132017711;
        public static int full_product_name_bxt9                                              = 2132017712;
        public static int full_product_name_c10                                               = 2132017713;
        public static int full_product_name_c6                                                = 2132017714;
        public static int full_product_name_c7                                                = 2132017715;
        public static int full_product_name_c9                                                 = 2132017716;
        public static int full_product_name_coach_console                                      = 2132017717;
        public static int full_product_name_human_body                                        = 2132017718;
        public static int full_product_name_ic_bike_se                                        = 2132017719;
        public static int full_product_name_lateral_x                                         = 2132017720;
        public static int full_product_name_max_11                                            = 2132017721;
        public static int full_product_name_max_6                                             = 2132017722;
        public static int full_product_name_max_8                                             = 2132017723;
        public static int full_product_name_max_9                                             = 2132017724;
        public static int full_product_name_max_se                                            = 2132017725;
        public static int full_product_name_other_barbell                                     = 2132017726;
        public static int full_product_name_other_curlbar                                     = 2132017727;
        public static int full_product_name_other_dumbbells                                   = 2132017728;
        public static int full_product_name_other_kettlebell                                  = 2132017729;
        public static int full_product_name_sch190                                            = 2132017730;
        public static int full_product_name_sch290                                            = 2132017731;
        public static int full_product_name_sch490                                            = 2132017732;
        public static int full_product_name_select_1090                                       = 2132017733;
        public static int full_product_name_select_2080                                       = 2132017734;
        public static int full_product_name_select_552                                        = 2132017735;
        public static int full_product_name_select_840                                        = 2132017736;
        public static int game_view_content_description                                       = 2132017737;
        public static int gcm_defaultSenderId                                                 = 2132017738;
        public static int gender_female                                                       = 2132017739;
        public static int gender_hint                                                         = 2132017740;
        public static int gender_label                                                        = 2132017741;
        public static int gender_male                                                         = 2132017742;
        public static int gender_non_conforming                                               = 2132017743;
        public static int gender_other                                                        = 2132017744;
        public static int gender_picker_title                                                 = 2132017745;
        public static int gender_tag                                                          = 2132017746;
        public static int gender_update_profile_tag                                           = 2132017747;
        public static int generic_error_title                                                 = 2132017748;
        public static int generic_error_try_again_button                                      = 2132017749;
        public static int generic_modal_error_message                                         = 2132017750;
        public static int get_confirmation_code                                               = 2132017751;
        public static int get_free_trial                                                      = 2132017752;
        /**
         * Skips 2132017753. Code that walks the range by incrementing from one value to the next
         * will hit an identifier with no field here.
         */
        public static int go                                                                  = 2132017754;
        public static int go_to_workouts                                                      = 2132017755;
        public static int go_to_your_device_bluetooth_settings_msg                            = 2132017756;
        public static int google_api_key                                                      = 2132017757;
        public static int google_app_id                                                       = 2132017758;
        public static int google_crash_reporting_api_key                                      = 2132017759;
        public static int google_fit                                                          = 2132017760;
        public static int google_fit_connect_button                                           = 2132017761;
        public static int google_fit_connect_instruction                                      = 2132017762;
        public static int google_fit_is_connected_instruction                                 = 2132017763;
        public static int google_storage_bucket                                               = 2132017764;
        public static int guest_mode_button                                                   = 2132017765;
        public static int guest_mode_user_first_name                                          = 2132017766;
        public static int hal_permission_explanation                                          = 2132017767;
        public static int headphone_forget_negative_button                                    = 2132017768;
        public static int headphone_forget_positive_button                                    = 2132017769;
        public static int headphone_forget_text                                               = 2132017770;
        public static int headphone_forget_title                                              = 2132017771;
        public static int headphone_header                                                    = 2132017772;
        public static int headphones_connection_error_missing_name                            = 2132017773;
        public static int headphones_error_connecting                                         = 2132017774;
        public static int headphones_no_devices                                               = 2132017775;
        public static int heart_rate_bpm_metric_settings_menu                                 = 2132017776;
        public static int heart_rate_connection_error_missing_name                            = 2132017777;
        public static int heart_rate_connection_error_msg                                     = 2132017778;
        public static int heart_rate_metric_bar_label                                         = 2132017779;
        public static int heart_rate_monitor_name                                             = 2132017780;
        public static int heart_rate_monitors                                                 = 2132017781;
        public static int heart_rate_unit_metric_bar                                          = 2132017782;
        public static int height_hint                                                         = 2132017783;
        public static int height_label                                                        = 2132017784;
        public static int height_picker_title                                                 = 2132017785;
        public static int height_tag                                                          = 2132017786;
        public static int height_update_profile_tag                                           = 2132017787;
        public static int horizon                                                             = 2132017789;
        public static int hulu                                                                = 2132017790;
        public static int hyphen_with_space                                                   = 2132017791;
        public static int inch_abbreviation                                                   = 2132017793;
        public static int incline_brickyard_label                                             = 2132017794;
        public static int incline_metric_bar_label                                            = 2132017795;
        public static int incline_settings_menu                                               = 2132017796;
        public static int intermediate                                                        = 2132017798;
        public static int internal_files                                                      = 2132017799;
        public static int interval_metric_bar_label                                           = 2132017800;
        public static int invalid_birthdate                                                   = 2132017801;
        public static int invalid_confirm_password                                            = 2132017802;
        public static int invalid_email_address                                               = 2132017803;
        public static int invalid_fields_not_correct                                          = 2132017804;
        public static int invalid_fields_on_click_next                                        = 2132017805;
        public static int invalid_first_name                                                  = 2132017806;
        public static int invalid_gender                                                      = 2132017807;
        public static int invalid_height                                                      = 2132017808;
        public static int invalid_last_name                                                   = 2132017809;
        public static int invalid_length_first_name                                           = 2132017810;
        public static int invalid_length_last_name                                            = 2132017811;
        public static int invalid_limit_exceeded                                              = 2132017812;
        public static int invalid_password_format                                             = 2132017813;
        public static int invalid_password_input_has_whitespace                                = 2132017814;
        public static int invalid_weight                                                      = 2132017815;
        public static int is_byod_treadmill                                                   = 2132017816;
        public static int iu_kilometers                                                       = 2132017818;
        public static int iu_miles                                                            = 2132017819;
        public static int iu_subtitle                                                         = 2132017820;
        public static int iu_title                                                            = 2132017821;
        public static int iup_modal_primary_button                                            = 2132017822;
        public static int iup_modal_title                                                     = 2132017823;
        public static int jfy_tooltip_description                                             = 2132017824;
        public static int jht                                                                 = 2132017825;
        public static int journal_achievements                                                = 2132017830;
        public static int journal_calories_burned                                             = 2132017831;
        public static int journal_chart_today                                                 = 2132017832;
        public static int journal_goal_consistency_goal_text                                  = 2132017833;
        public static int journal_goal_consistency_progress                                   = 2132017834;
        public static int journal_goal_couldnt_load                                           = 2132017835;
        public static int journal_goal_distance_goal_progress_imperial                        = 2132017836;
        public static int journal_goal_distance_goal_progress_metric                          = 2132017837;
        public static int journal_goal_distance_goal_text_imperial                            = 2132017838;
        public static int journal_goal_distance_goal_text_metric                              = 2132017839;
        public static int journal_goal_distance_goal_text_not_set                             = 2132017840;
        public static int journal_goal_loading_text                                           = 2132017841;
        public static int journal_goal_time_goal_text                                         = 2132017842;
        public static int journal_goals_no_past_workouts                                      = 2132017843;
        public static int journal_goals_no_recent_workouts                                    = 2132017844;
        public static int journal_last_week                                                   = 2132017845;
        public static int journal_this_week                                                   = 2132017846;
        public static int journal_workout_display_name_adaptive                               = 2132017847;
        public static int journal_workout_display_name_adaptive_program                       = 2132017848;
        public static int journal_workout_display_name_explore_the_world                      = 2132017849;
        public static int journal_workout_display_name_standard                               = 2132017850;
        public static int journal_workout_display_name_trainer_video                          = 2132017851;
        public static int journal_workout_display_name_video                                  = 2132017852;
        public static int journal_workout_display_name_whole_body                             = 2132017853;
        public static int journal_workout_subtitle_display_name_standard                      = 2132017854;
        public static int journal_your_average                                                = 2132017855;
        public static int just_for_you_difficulty_tooltip                                     = 2132017856;
        public static int just_for_you_time_tooltip                                           = 2132017857;
        public static int km                                                                  = 2132017858;
        public static int km_caps                                                             = 2132017859;
        public static int kph_caps                                                            = 2132017860;
        public static int large_burn_rate_tach_metric_settings_menu                           = 2132017861;
        public static int last_connection_status_failed                                       = 2132017862;
        public static int last_connection_status_success                                      = 2132017863;
        public static int last_machine_connection_attempt                                     = 2132017864;
        public static int last_machine_connection_status                                      = 2132017865;
        public static int last_machine_not_paired_to                                          = 2132017866;
        public static int last_name_hint                                                      = 2132017867;
        public static int last_name_label                                                     = 2132017868;
        public static int last_name_tag                                                       = 2132017869;
        public static int latest_workout_no_data                                              = 2132017870;
        public static int latest_workout_title                                                = 2132017871;
        public static int launch                                                              = 2132017872;
        public static int leak_canary_test_class_name                                         = 2132017873;
        public static int lean_bike_core_engagement                                           = 2132017874;
        public static int lean_bike_left                                                      = 2132017875;
        public static int lean_bike_right                                                     = 2132017876;
        public static int lean_bike_trademarked                                               = 2132017877;
        public static int lean_progress_percentage                                            = 2132017878;
        public static int learn_favorites_section_header                                      = 2132017879;
        public static int learn_left_right_metric_settings_menu                               = 2132017880;
        public static int loading                                                             = 2132017881;
        public static int location_access_denied                                              = 2132017882;
        public static int location_access_enabled                                             = 2132017883;
        public static int location_services_explanation                                       = 2132017884;
        public static int log_in_with_existing_profile                                        = 2132017885;
        public static int log_out                                                             = 2132017886;
        public static int login                                                               = 2132017887;
        public static int logout_alert                                                        = 2132017889;
        public static int logout_no                                                           = 2132017890;
        public static int logout_yes                                                          = 2132017891;
        public static int looking_for_machines                                                = 2132017892;
        /**
         * Gap of sixteen: 2132017892 is followed by 2132017909. Inserting a new name
         * alphabetically between these two would need a value inside that gap to keep the
         * ascending order.
         */
        public static int mac_address                                                         = 2132017909;
        public static int machine_connection_error_cancel                                     = 2132017910;
        public static int machine_connection_error_connection_lost_message                    = 2132017911;
        public static int machine_connection_error_connection_lost_title                      = 2132017912;
        public static int machine_connection_error_connection_lost_workout_message            = 2132017913;
        public static int machine_connection_error_connection_lost_workout_message_etw        = 2132017914;
        /**
         * This name is longer than the padding column, so its '=' sits further right. The value
         * still follows the ordering rule: 2132017915 lies between its neighbours.
         */
        public static int machine_connection_error_connection_lost_workout_message_when_too_short = 2132017915;
        public static int machine_connection_error_connection_lost_workout_title             = 2132017916;
        public static int machine_connection_error_connection_reconnect_button                = 2132017917;
        public static int machine_connection_error_connection_reconnect_message               = 2132017918;
        public static int machine_connection_error_connection_reconnect_title                 = 2132017919;
        public static int machine_connection_error_message                                   = 2132017920;
        public static int machine_connection_error_okay                                       = 2132017921;
        public static int machine_connection_error_title                                      = 2132017922;
        public static int machine_connection_error_troubleshooting_link_text                  = 2132017923;
        public static int machine_connection_error_try_again                                   = 2132017924;
        public static int machine_connection_error_unknown_user_placeholder                    = 2132017925;
        public static int machine_connection_error_user_connected_message                     = 2132017926;
        public static int machine_connection_error_user_connected_title                       = 2132017927;
        public static int machine_connection_error_user_workout_message                       = 2132017928;
        public static int machine_connection_error_user_workout_title                         = 2132017929;
        public static int machines                                                             = 2132017930;
        public static int maintenance_description                                              = 2132017931;
        public static int maintenance_title                                                    = 2132017932;
        public static int make_sure_your_app                                                  = 2132017933;
        public static int manage_goals_card_container_orientation                              = 2132017934;
        public static int manage_goals_header                                                  = 2132017935;
        public static int manage_goals_set_fitness                                             = 2132017936;
        public static int manage_machine_connections                                           = 2132017937;
        public static int manage_profile_error_general_message                                 = 2132017938;
        public static int manage_profile_error_general_title                                   = 2132017939;
        public static int manage_profile_error_no_machine_message                              = 2132017940;
        public static int manage_profile_no_machine_title                                      = 2132017941;
        public static int manage_profiles                                                      = 2132017942;
        public static int manage_profiles_active                                               = 2132017943;
        public static int manage_profiles_cancel                                               = 2132017944;
        public static int manage_profiles_connect                                              = 2132017945;
        public static int manage_profiles_description                                          = 2132017946;
        public static int manage_profiles_description_no_machine_connected                     = 2132017947;
        public static int manage_profiles_not_now                                              = 2132017948;
        public static int manage_profiles_skip                                                 = 2132017949;
        public static int manage_profiles_unPair                                               = 2132017950;
        public static int manage_wifi                                                          = 2132017951;
        public static int manufacturer                                                        = 2132017952;
        /**
         * Gap of twenty-two after 2132017952. Numbering resumes at 2132017975.
         */
        public static int max_trainer_trademarked                                              = 2132017975;
        public static int membership_logout_modal_button                                       = 2132017976;
        public static int membership_logout_modal_message                                      = 2132017977;
        public static int membership_logout_modal_title                                        = 2132017978;
        public static int membership_status                                                    = 2132017979;
        public static int menu_item_about                                                     = 2132017980;
        public static int menu_item_apps_and_services                                         = 2132017981;
        public static int menu_item_biometric_data_consent                                    = 2132017982;
        public static int menu_item_ca_privacy_notice                                         = 2132017983;
        public static int menu_item_change_language                                           = 2132017984;
        public static int menu_item_change_password                                           = 2132017985;
        public static int menu_item_clear_coaching_cache                                      = 2132017986;
        public static int menu_item_consent_declaration                                       = 2132017987;
        public static int menu_item_date_and_time                                             = 2132017988;
        public static int menu_item_disable_simulation                                        = 2132017989;
        public static int menu_item_enable_simulation                                         = 2132017990;
        public static int menu_item_explore_the_world                                         = 2132017991;
        public static int menu_item_favorites                                                 = 2132017992;
        public static int menu_item_feature_flag_statuses                                     = 2132017993;
        public static int menu_item_feature_text_styles                                       = 2132017994;
        public static int menu_item_feedback_support                                          = 2132017995;
        public static int menu_item_force_crash                                               = 2132017996;
        public static int menu_item_learn                                                     = 2132017997;
        public static int menu_item_library                                                   = 2132017998;
        public static int menu_item_log_out                                                   = 2132017999;
        public static int menu_item_manage_device_permissions                                 = 2132018000;
        public static int menu_item_manage_goals                                              = 2132018001;
        public static int menu_item_membership                                                = 2132018002;
        public static int menu_item_muscle_demo                                               = 2132018003;
        public static int menu_item_overview                                                  = 2132018004;
        public static int menu_item_past_workouts                                             = 2132018005;
        public static int menu_item_privacy_center                                            = 2132018006;
        public static int menu_item_privacy_do_not_sell_info                                  = 2132018007;
        public static int menu_item_privacy_policy                                            = 2132018008;
        public static int menu_item_restart_tablet                                            = 2132018009;
        public static int menu_item_terms_of_use                                              = 2132018010;
        public static int menu_item_time_format                                               = 2132018011;
        public static int menu_item_treadmill_screen_lock                                     = 2132018012;
        public static int message                                                             = 2132018013;
        public static int metric_heart_rate_default_disconnect_value                          = 2132018014;
        public static int metrics_setting_menu_bluetooth_title                                 = 2132018015;
        public static int metrics_setting_menu_metric_title                                   = 2132018016;
        public static int mi                                                                  = 2132018021;
        public static int mi_caps                                                             = 2132018022;
        public static int modality_bike                                                        = 2132018023;
        public static int modality_elliptical                                                  = 2132018024;
        public static int modality_max_trainer                                                 = 2132018025;
        public static int modality_picker_bike                                                 = 2132018026;
        public static int modality_picker_dumbbells                                            = 2132018027;
        public static int modality_picker_elliptical                                           = 2132018028;
        public static int modality_picker_filter_label                                         = 2132018029;
        public static int modality_picker_max_trainer                                          = 2132018030;
        public static int modality_picker_recumbent                                            = 2132018031;
        public static int modality_picker_treadmill                                            = 2132018032;
        public static int modality_picker_upright                                              = 2132018033;
        public static int modality_picker_whole_body                                           = 2132018034;
        public static int modality_recumbent                                                   = 2132018035;
        public static int modality_treadmill                                                   = 2132018036;
        public static int modality_upright                                                     = 2132018037;
        public static int modality_weights                                                     = 2132018038;
        public static int modality_whole_body                                                  = 2132018039;
        public static int motion_tracking_error_modal_message                                  = 2132018040;
        public static int motion_tracking_error_modal_title                                    = 2132018041;
        public static int mph_caps                                                             = 2132018042;
        /**
         * Largest gap in the list: 2132018042 is followed by 2132018105, a difference of
         * sixty-three.
         */
        public static int muscle_engagement_title                                              = 2132018105;
        public static int muscles_engaged_title                                                = 2132018106;
        public static int music                                                               = 2132018107;
        public static int music_browse_playlists                                              = 2132018108;
        public static int music_player_change_service                                         = 2132018109;
        public static int nautilus                                                            = 2132018110;
        public static int need_help                                                           = 2132018113;
        public static int netflix                                                             = 2132018115;
        public static int new_password_label                                                 = 2132018116;
        public static int new_password_tag                                                    = 2132018117;
        public static int new_target_incline                                                  = 2132018118;
        public static int new_target_speed                                                    = 2132018119;
        public static int newbie                                                              = 2132018120;
        public static int next_button                                                         = 2132018121;
        public static int no                                                                  = 2132018122;
        public static int no_connection_connect                                               = 2132018123;
        public static int no_connection_details                                               = 2132018124;
        public static int no_connection_error_modal_okay                                      = 2132018125;
        public static int no_connection_error_modal_title                                     = 2132018126;
        public static int no_connection_messgae                                               = 2132018127;
        public static int no_connection_text                                                  = 2132018128;
        public static int no_connection_title                                                 = 2132018129;
        public static int no_connection_video_workout_error_modal_description                 = 2132018130;
        public static int no_connection_workout_error_modal_description                       = 2132018131;
        public static int no_content_yet                                                      = 2132018132;
        public static int no_favorites_yet                                                    = 2132018133;
        public static int no_files_found                                                      = 2132018134;
        public static int no_fitness_goal_error                                               = 2132018135;
        public static int no_internet_connection                                              = 2132018136;
        public static int no_internet_msg_point1                                              = 2132018137;
        public static int no_internet_msg_point2                                              = 2132018138;
        public static int no_internet_msg_point3                                              = 2132018139;
        public static int no_machine_connected                                                = 2132018140;
        public static int no_machine_connected_modal_message                                  = 2132018141;
        public static int no_machine_connected_modal_title                                    = 2132018142;
        public static int no_settings_app                                                     = 2132018143;
        public static int none                                                                = 2132018144;
        /**
         * Skips 2132018145 and 2132018146 after none at 2132018144.
         */
        public static int notifications_permission_android_13                                 = 2132018147;
        public static int octane                                                              = 2132018148;
        public static int off_product_video_header                                            = 2132018149;
        public static int okay_caps                                                           = 2132018150;
        public static int old_password_tag                                                    = 2132018151;
        public static int open_android_permissions_settings                                   = 2132018152;
        public static int open_android_settings                                               = 2132018153;
        public static int open_settings                                                       = 2132018154;
        public static int open_settings_to_enable_bluetooth_message                           = 2132018155;
        public static int open_settings_to_grant_bluetooth_permissions_message                 = 2132018156;
        public static int or_seperator                                                        = 2132018157;
        public static int orientation_horizontal                                              = 2132018158;
        public static int orientation_vertical                                                = 2132018159;
        public static int os_version                                                          = 2132018160;
        public static int overall                                                             = 2132018161;
        public static int pace_metric_bar_label                                               = 2132018162;
        public static int pace_metric_default_value                                           = 2132018163;
        public static int pace_metric_km_caps                                                 = 2132018164;
        public static int pace_metric_mi_caps                                                 = 2132018165;
        public static int pace_metric_settings_menu                                           = 2132018166;
        /**
         * Skips 2132018167. The pair_user entries follow alphabetical order, not numeric word
         * order: four, manage_profiles, modal entries, one, three, to_machine, too_many, two.
         * Their values therefore do not run one, two, three, four.
         */
        public static int pair_user_four                                                      = 2132018168;
        public static int pair_user_manage_profiles                                           = 2132018169;
        public static int pair_user_modal_cancel                                              = 2132018170;
        public static int pair_user_modal_confirm                                             = 2132018171;
        public static int pair_user_modal_description                                         = 2132018172;
        public static int pair_user_modal_title                                               = 2132018173;
        public static int pair_user_one                                                       = 2132018174;
        public static int pair_user_three                                                     = 2132018175;
        public static int pair_user_to_machine                                                = 2132018176;
        public static int pair_user_too_many_machines_message                                 = 2132018177;
        public static int pair_user_too_many_machines_title                                   = 2132018178;
        public static int pair_user_two                                                       = 2132018179;
        public static int paired_with                                                         = 2132018180;
        public static int passive_workout_instructions_enabled_auto_incline                   = 2132018181;
        public static int passive_workout_not_started                                         = 2132018182;
        public static int passive_workout_not_started_instructions                            = 2132018183;
        public static int passive_workout_not_started_instructions_btx8                       = 2132018184;
        public static int passive_workout_paused                                              = 2132018185;
        public static int passive_workout_paused_bike_instructions                           = 2132018186;
        public static int passive_workout_paused_treadmill_instructions                      = 2132018187;
        /**
         * Skips 2132018188 to 2132018190, and later 2132018195, 2132018196 and 2132018199. Among
         * the password entries only the values shown here have names.
         */
        public static int password_create_profile_hint                                       = 2132018191;
        public static int password_hide                                                      = 2132018192;
        public static int password_hint                                                      = 2132018193;
        public static int password_label                                                     = 2132018194;
        public static int password_show                                                      = 2132018197;
        public static int password_tag                                                       = 2132018198;
        public static int password_updated_message                                           = 2132018200;
        /**
         * Holds integer ids keyed by field name. Each field here has a distinct value, and values rise in
         * the same order as the names are listed. Keep any new entry unique, or two names would resolve to
         * the same id.
         */
  /**
   * The nested class is named in lower case on purpose, so references read as
   * ResourceIds.string.name. Renaming it changes every such reference.
   */
    /**
     * The fields are public static but not final. They are not compile-time constants, so they
     * cannot be used as switch case labels, and any code can reassign them at run time.
     */
    public static int password_updated_title=2132018201;
    /**
     * Values are not contiguous. This jumps from ...201 to ...206, so a gap does not mean an entry
     * was removed by mistake.
     */
    public static int permissions_alert_body=2132018206;
    public static int permissions_alert_button=2132018207;
    public static int permissions_alert_title=2132018208;
    public static int picker_cancel_button=2132018210;
    public static int picker_ok_button=2132018211;
    public static int plan_circuit=2132018212;
    /**
     * This field is separate from plan_circuit, with its own id one higher. The trailing
     * underscore is part of the name, so lookups by name must include it.
     */
    public static int plan_circuit_=2132018213;
    public static int platform=2132018214;
    public static int play_video=2132018215;
    public static int playlists=2132018216;
    public static int power_off=2132018218;
    public static int preferences=2132018220;
    public static int press_start_prompt=2132018221;
    public static int preview=2132018222;
    public static int preview_adaptive=2132018223;
    public static int preview_adaptive_targets=2132018224;
    public static int preview_adaptive_targets_description=2132018225;
    public static int preview_auto_adjust=2132018226;
    public static int preview_auto_rep_counting=2132018227;
    public static int preview_difficulty_easy=2132018228;
    public static int preview_difficulty_hard=2132018229;
    public static int preview_difficulty_recommended=2132018230;
    public static int preview_effort_description=2132018231;
    public static int preview_effort_duration_min=2132018232;
    public static int preview_effort_duration_sec=2132018233;
    public static int preview_effort_error=2132018234;
    public static int preview_effort_kph=2132018235;
    public static int preview_effort_loading=2132018236;
    public static int preview_effort_mph=2132018237;
    public static int preview_effort_summary=2132018238;
    public static int preview_entertainment=2132018239;
    public static int preview_entertainment_etw=2132018240;
    public static int preview_entertainment_radio=2132018241;
    public static int preview_entertainment_streaming=2132018242;
    public static int preview_equipment_title=2132018243;
    public static int preview_etw_country=2132018244;
    public static int preview_etw_region=2132018245;
    public static int preview_etw_scenery=2132018246;
    public static int preview_etw_season=2132018247;
    public static int preview_feature_adaptive=2132018248;
    public static int preview_feature_auto_adjust_etw=2132018249;
    public static int preview_feature_auto_adjust_speed=2132018250;
    public static int preview_feature_auto_adjust_speed_and_incline=2132018251;
    public static int preview_feature_auto_adjust_standard=2132018252;
    public static int preview_feature_auto_adjust_treadmill_etw=2132018253;
    public static int preview_feature_auto_adjust_treadmill_info=2132018254;
    public static int preview_feature_auto_adjust_treadmill_standard=2132018255;
    public static int preview_feature_bodywork=2132018256;
    public static int preview_feature_cardio=2132018257;
    public static int preview_feature_climb=2132018258;
    public static int preview_feature_endurance=2132018259;
    public static int preview_feature_hiit=2132018260;
    public static int preview_feature_interval=2132018261;
    public static int preview_feature_lean_coaching=2132018262;
    public static int preview_feature_low_intensity=2132018263;
    public static int preview_feature_mashup=2132018264;
    public static int preview_feature_mobility=2132018265;
    public static int preview_feature_motion_tracking=2132018266;
    public static int preview_feature_pilates=2132018267;
    public static int preview_feature_strength=2132018268;
    public static int preview_feature_stretching=2132018269;
    public static int preview_feature_style_cool_down=2132018270;
    public static int preview_feature_style_cool_down_description=2132018271;
    public static int preview_feature_style_endurance=2132018272;
    public static int preview_feature_style_endurance_description=2132018273;
    public static int preview_feature_style_heavy_weight=2132018274;
    public static int preview_feature_style_heavy_weight_description=2132018275;
    public static int preview_feature_style_hills=2132018276;
    public static int preview_feature_style_hills_description=2132018277;
    public static int preview_feature_style_light_weight=2132018278;
    public static int preview_feature_style_light_weight_description=2132018279;
    public static int preview_feature_style_low_intensity=2132018280;
    public static int preview_feature_style_low_intensity_description=2132018281;
    public static int preview_feature_style_mixed=2132018282;
    public static int preview_feature_style_mixed_description=2132018283;
    public static int preview_feature_style_moderate_weight=2132018284;
    public static int preview_feature_style_moderate_weight_description=2132018285;
    public static int preview_feature_style_short_intervals=2132018286;
    public static int preview_feature_style_short_intervals_description=2132018287;
    public static int preview_feature_style_simplified=2132018288;
    public static int preview_feature_style_simplified_description=2132018289;
    public static int preview_feature_style_stretch=2132018290;
    public static int preview_feature_style_stretch_description=2132018291;
    public static int preview_feature_style_warm_up=2132018292;
    public static int preview_feature_style_warm_up_description=2132018293;
    public static int preview_feature_technique=2132018294;
    public static int preview_feature_virtual_coach=2132018295;
    public static int preview_feature_yoga=2132018296;
    public static int preview_features=2132018297;
    public static int preview_go_at_your_own_pace=2132018298;
    public static int preview_lean_coach=2132018299;
    public static int preview_lean_coaching=2132018300;
    public static int preview_more_entertainment=2132018301;
    public static int preview_overview=2132018302;
    public static int preview_overview_distance=2132018303;
    public static int preview_overview_error=2132018304;
    public static int preview_overview_incline=2132018305;
    public static int preview_overview_km_zero=2132018306;
    public static int preview_overview_mi_zero=2132018307;
    public static int preview_overview_min_zero=2132018308;
    public static int preview_overview_resistance=2132018309;
    public static int preview_subtitle_auto_adjust_spacer=2132018310;
    public static int preview_subtitle_spacer=2132018311;
    public static int preview_title_spacer=2132018312;
    public static int preview_virtual_coach=2132018313;
    public static int preview_virtual_lean_coach=2132018314;
    public static int preview_workout_plan=2132018315;
    public static int privacy_center_camera_permissions_title=2132018316;
    public static int privacy_center_microphone_permissions_title=2132018317;
    public static int privacy_center_permissions_bluetooth_access=2132018318;
    public static int privacy_center_permissions_bluetooth_title=2132018319;
    public static int privacy_center_permissions_location_access=2132018320;
    public static int privacy_center_permissions_location_title=2132018321;
    public static int privacy_center_permissions_manage_access=2132018322;
    public static int privacy_policy=2132018323;
    /**
     * This and support_and_feedback_url hold ids, not the addresses themselves. The text has to be
     * resolved through the id before use.
     */
    public static int privacy_policy_url=2132018324;
    /**
     * Unlike its neighbours, this name uses camelCase "productName_". The treadmill entry is
     * spelled differently from product_name_generic_bfx_bike and
     * product_name_generic_bfx_elliptical, so code that builds names from a prefix must handle
     * this spelling.
     */
    public static int productName_generic_bfx_treadmill=2132018325;
    public static int product_model=2132018326;
    public static int product_name_bxt101=2132018327;
    public static int product_name_bxt116=2132018328;
    public static int product_name_bxt118=2132018329;
    public static int product_name_bxt128=2132018330;
    public static int product_name_bxt16=2132018331;
    public static int product_name_bxt216=2132018332;
    public static int product_name_bxt218=2132018333;
    public static int product_name_bxt318=2132018334;
    public static int product_name_bxt6=2132018335;
    public static int product_name_bxt8=2132018336;
    public static int product_name_bxt9=2132018337;
    public static int product_name_c10=2132018338;
    public static int product_name_c6=2132018339;
    public static int product_name_c7=2132018340;
    public static int product_name_c9=2132018341;
    public static int product_name_coach_console=2132018342;
    public static int product_name_generic_bfx_bike=2132018343;
    public static int product_name_generic_bfx_elliptical=2132018344;
    public static int product_name_generic_hzn_bike=2132018345;
    public static int product_name_generic_hzn_elliptical=2132018346;
    public static int product_name_generic_hzn_treadmill=2132018347;
    public static int product_name_human_body=2132018348;
    public static int product_name_ic_bike_se=2132018349;
    public static int product_name_lateral_x=2132018350;
    public static int product_name_max_11=2132018351;
    public static int product_name_max_6=2132018352;
    public static int product_name_max_8=2132018353;
    public static int product_name_max_9=2132018354;
    public static int product_name_max_se=2132018355;
    public static int product_name_other_barbell=2132018356;
    public static int product_name_other_curlbar=2132018357;
    public static int product_name_other_dumbbells=2132018358;
    public static int product_name_other_kettlebell=2132018359;
    public static int product_name_sch190=2132018360;
    public static int product_name_sch290=2132018361;
    public static int product_name_sch490=2132018362;
    public static int product_name_select_1090=2132018363;
    public static int product_name_select_2080=2132018364;
    public static int product_name_select_552=2132018365;
    public static int product_name_select_840=2132018366;
    public static int profile_about_title=2132018367;
    public static int profile_avatar_name_orientation=2132018368;
    public static int profile_console_update=2132018369;
    public static int profile_updated_message=2132018370;
    public static int profile_user_details_visibility=2132018371;
    /**
     * The order follows character comparison, not numeric order. "10_12" sorts before "1_4"
     * because '0' comes before '_', so 1_4 appears further down at ...379. Do not assume
     * neighbouring fields cover adjacent ranges.
     */
    public static int program_category_adaptive_10_12=2132018372;
    public static int program_category_adaptive_10_14=2132018373;
    public static int program_category_adaptive_10_19=2132018374;
    public static int program_category_adaptive_13_15=2132018375;
    public static int program_category_adaptive_15_19=2132018376;
    public static int program_category_adaptive_16_18=2132018377;
    public static int program_category_adaptive_19_21=2132018378;
    /**
     * This is the lowest range numerically, yet it sits between 19_21 and 20_24 because of the
     * ordering by characters.
     */
    public static int program_category_adaptive_1_4=2132018379;
    public static int program_category_adaptive_20_24=2132018380;
    public static int program_category_adaptive_20_29=2132018381;
    public static int program_category_adaptive_22_24=2132018382;
    public static int program_category_adaptive_25_27=2132018383;
    public static int program_category_adaptive_25_29=2132018384;
    public static int program_category_adaptive_28_30=2132018385;
    public static int program_category_adaptive_30_34=2132018386;
    public static int program_category_adaptive_30_39=2132018387;
    /**
     * The "_plus" entries have no upper bound in the name. 31_plus and 50_plus are separate fields
     * from the numbered ranges.
     */
    public static int program_category_adaptive_31_plus=2132018388;
    public static int program_category_adaptive_35_39=2132018389;
    public static int program_category_adaptive_40_44=2132018390;
    public static int program_category_adaptive_40_49=2132018391;
    public static int program_category_adaptive_45_49=2132018392;
    /**
     * This follows 45_49 because "4_" compares after "45". Ids rise by listing order, not by the
     * numbers in the names.
     */
    public static int program_category_adaptive_4_6=2132018393;
    public static int program_category_adaptive_50_plus=2132018394;
    public static int program_category_adaptive_5_9=2132018395;
    public static int program_category_adaptive_7_9=2132018396;
    public static int program_category_standard=2132018397;
    public static int program_duration_variable=2132018398;
    public static int program_educational_category=2132018399;
    public static int program_favorite_category=2132018400;
    public static int program_features_category=2132018401;
    public static int program_getting_started_category=2132018402;
    public static int program_subtitle_auto_adjust=2132018403;
    public static int program_subtitle_canned=2132018404;
    public static int program_subtitle_canned_sec=2132018405;
    public static int program_subtitle_ifa=2132018406;
    public static int program_subtitle_manual=2132018407;
    public static int program_type_16min_interval=2132018408;
    public static int program_type_8min_interval=2132018409;
    public static int program_type_calorie_burn=2132018410;
    public static int program_type_calorie_goal=2132018411;
    public static int program_type_custom=2132018412;
    public static int program_type_fat_burn=2132018413;
    public static int program_type_fitness_assessment=2132018414;
    public static int program_type_initial_fitness_assessment=2132018415;
    public static int program_type_manual=2132018416;
    public static int program_type_max_fourteen=2132018417;
    public static int program_type_max_seven=2132018418;
    public static int program_type_max_twenty_one=2132018419;
    public static int program_type_stairs=2132018420;
    public static int program_type_strength=2132018421;
    public static int program_type_upper_body=2132018422;
    public static int programs_favorites_section_header=2132018423;
    /**
     * After this, values jump from ...424 to ...430. Nothing in the shown range occupies the
     * skipped ids.
     */
    public static int project_id=2132018424;
    public static int rate_this_workout=2132018430;
    public static int rate_workout=2132018431;
    public static int rate_workout_description=2132018432;
    public static int rate_workout_description_adaptive=2132018433;
    public static int rate_workout_title=2132018434;
    public static int realm_data=2132018435;
    public static int recover=2132018436;
    public static int registered_email=2132018437;
    public static int reps_metric_bar_label=2132018438;
    public static int request_new_code_in=2132018439;
    public static int request_redbend_update=2132018440;
    public static int request_redbend_update_timeout=2132018441;
    public static int resend_code=2132018442;
    public static int resistance_label=2132018443;
    public static int resistance_metric_bar_label=2132018444;
    public static int resistance_metric_settings_menu=2132018445;
    public static int restart=2132018446;
    public static int restart_auth=2132018447;
    public static int right_drawer_connect=2132018448;
    public static int right_drawer_disconnect=2132018449;
    public static int right_drawer_prev_paired=2132018450;
    public static int rpm_metric_bar_label=2132018451;
    public static int rpm_metric_settings_menu=2132018452;
    /**
     * The name is spelled "elit" and must be used as written wherever it is referenced.
     */
    public static int running_ability_elit=2132018453;
    public static int running_ability_error_select_one=2132018454;
    public static int running_ability_high=2132018455;
    public static int running_ability_low=2132018456;
    public static int running_ability_medium=2132018457;
    public static int running_ability_tell_me_about_level=2132018458;
    public static int save=2132018459;
    public static int save_button=2132018460;
    public static int save_goal_button_text=2132018461;
    public static int schwinn=2132018462;
    public static int screen_lock_dialog_description=2132018463;
    public static int screen_lock_dialog_disable_screen_lock=2132018464;
    public static int screen_lock_dialog_enable_screen_lock=2132018465;
    public static int screen_lock_dialog_title=2132018466;
    public static int screen_lock_error_text=2132018467;
    public static int screen_lock_info=2132018468;
    public static int screen_lock_off=2132018469;
    public static int screen_lock_on=2132018470;
    public static int screen_lock_subtitle=2132018471;
    public static int screen_lock_title=2132018472;
    /**
     * The ids between ...472 and ...477 are skipped here. The next entry does not follow
     * screen_lock_title by one.
     */
    public static int secret_dialog_question=2132018477;
    public static int select=2132018478;
    public static int send_app_data=2132018479;
    public static int send_button=2132018480;
    public static int set_date_time=2132018481;
    public static int set_metric_bar_label=2132018482;
    public static int share_bike_message=2132018483;
    public static int share_bike_workout_body=2132018484;
    public static int share_bike_workout_message=2132018485;
    public static int share_body=2132018486;
    public static int share_elliptical_workout_message=2132018487;
    public static int share_maxtrainer_workout_message=2132018488;
    public static int share_message=2132018489;
    public static int share_schwinn_bike_workout_message=2132018490;
    public static int share_schwinn_workout_message=2132018491;
    public static int share_this_workout=2132018492;
    public static int share_treadmill_message=2132018493;
    public static int share_treadmill_workout_body=2132018494;
    public static int share_treadmill_workout_message=2132018495;
    public static int share_via=2132018496;
    public static int share_workout_message=2132018497;
    public static int shows_burn_rate_scale=2132018498;
    public static int shows_byod_treadmill_instructions=2132018499;
    /**
     * This is a larger gap: ...499 to ...523, 24 values, with no entries in between.
     */
    public static int skip=2132018523;
    public static int skip_message_onboarding_screen=2132018524;
    public static int slash=2132018525;
    /**
     * The ids jump from slash at ...525 to ...528 here.
     */
    public static int space_string=2132018528;
    public static int speed_brickyard_label=2132018529;
    public static int speed_label=2132018530;
    public static int speed_metric_bar_label=2132018531;
    public static int speed_metric_settings_menu=2132018532;
    public static int spotify=2132018533;
    public static int sprint=2132018534;
    public static int start=2132018535;
    public static int start_workout=2132018536;
    public static int status=2132018537;
    /**
     * The id ...538 is unused between status and this entry.
     */
    public static int status_collected_for_category=2132018539;
    public static int status_completed=2132018540;
    /**
     * The name reads "coping" and has to be matched exactly by any code that refers to it.
     */
    public static int status_coping_started=2132018541;
    public static int status_failed_to_collect_data=2132018542;
    public static int status_failed_to_copy_data_file=2132018543;
    public static int status_failed_to_create_zip=2132018544;
    public static int status_unexpected_error=2132018545;
    public static int status_working_directory_cleaned=2132018546;
    public static int status_zip_file_created=2132018547;
    public static int stop=2132018548;
    public static int storage_permission_explanation=2132018549;
    public static int strava=2132018550;
    public static int strava_connect_instruction=2132018551;
    public static int strava_disconnect_instruction=2132018552;
    public static int strava_is_connected_instruction=2132018553;
    public static int streaming=2132018554;
    public static int subs_billing_service_unavailable=2132018555;
    public static int subs_purchase_error_message=2132018556;
    public static int subs_purchase_error_title=2132018557;
    public static int subscribe=2132018558;
    public static int success_generic_ok=2132018559;
    public static int support_and_feedback_modal_description=2132018561;
    public static int support_and_feedback_url=2132018562;
    public static int support_page=2132018563;
    /**
     * This is an id, not a list. The tags are read through whatever resolves this id.
     */
    public static int supported_language_tags=2132018564;
    public static int switch_profile_text=2132018565;
    public static int switch_user_popup_user_status_active=2132018566;
    public static int tablet_restart_btn_lbl=2132018567;
    public static int tablet_restart_modal_title=2132018568;
    public static int tap_machine_to_unpair=2132018569;
    /**
     * The name is spelled "assesment" and must be used as written.
     */
    public static int targets_explanation_assesment=2132018570;
    public static int targets_explanation_description=2132018571;
    public static int targets_explanation_description_2=2132018572;
    public static int targets_explanation_hint=2132018573;
    public static int targets_explanation_title=2132018574;
    public static int text_burn_rate=2132018575;
    public static int text_decrease_incline=2132018576;
    public static int text_exit=2132018577;
    public static int text_increase_incline=2132018578;
    public static int text_journal=2132018579;
    public static int text_pause=2132018580;
    public static int text_profile=2132018581;
    public static int text_raise_incline=2132018582;
    public static int text_reduce_incline=2132018583;
    public static int text_resume=2132018584;
    public static int text_start=2132018585;
    public static int text_workout=2132018586;
    public static int third_party_app_launch_failed=2132018587;
    public static int third_party_app_launch_timeout=2132018588;
    public static int this_week=2132018589;
    /**
     * The ids ...590 and ...591 are skipped after this_week.
     */
    public static int time=2132018592;
    public static int time_format_24_hours=2132018593;
    public static int time_format_am_pm=2132018594;
    public static int time_goal=2132018595;
    public static int time_goal_label=2132018596;
    public static int time_goal_metric=2132018597;
    public static int time_goal_modal_min=2132018598;
    public static int time_metric_bar_label=2132018599;
    public static int time_range_selection_tag=2132018600;
    public static int time_remaining_metric_settings_menu=2132018601;
    public static int time_total_metric_settings_menu=2132018602;
    /**
     * The ids between ...602 and ...610 are skipped here.
     */
    public static int toggle_android_debugging=2132018610;
    public static int toggle_auto_logout=2132018611;
    public static int total_calories=2132018612;
    public static int total_distance=2132018613;
    public static int total_reps=2132018614;
    public static int total_time=2132018615;
    public static int total_weight_lifted=2132018616;
    public static int treadmill_button_fan=2132018617;
    /**
     * The incline buttons sort by characters. The order is 0, 1, 12, 15, 20, 3, 6, 9, and then
     * neg_5 last because 'n' follows the digits. Their ids follow that order, not the incline
     * values.
     */
    public static int treadmill_button_incline_0=2132018618;
    public static int treadmill_button_incline_1=2132018619;
    public static int treadmill_button_incline_12=2132018620;
    public static int treadmill_button_incline_15=2132018621;
    public static int treadmill_button_incline_20=2132018622;
    public static int treadmill_button_incline_3=2132018623;
    public static int treadmill_button_incline_6=2132018624;
    public static int treadmill_button_incline_9=2132018625;
    public static int treadmill_button_incline_neg_5=2132018626;
    public static int treadmill_button_left_arm_incline_down=2132018627;
    public static int treadmill_button_left_arm_incline_up=2132018628;
    public static int treadmill_button_left_hand_rail_incline_down=2132018629;
    public static int treadmill_button_left_hand_rail_incline_up=2132018630;
    public static int treadmill_button_right_arm_speed_down=2132018631;
    public static int treadmill_button_right_arm_speed_up=2132018632;
    public static int treadmill_button_right_hand_rail_speed_down=2132018633;
    public static int treadmill_button_right_hand_rail_speed_up=2132018634;
    /**
     * The speed buttons sort the same way, so 12 comes right after 1, and 7 and 9 come last. There
     * is no speed_6, speed_8 or speed_10 entry.
     */
    public static int treadmill_button_speed_1=2132018635;
    public static int treadmill_button_speed_12=2132018636;
    public static int treadmill_button_speed_2=2132018637;
    public static int treadmill_button_speed_3=2132018638;
    public static int treadmill_button_speed_4=2132018639;
    public static int treadmill_button_speed_5=2132018640;
    public static int treadmill_button_speed_7=2132018641;
    public static int treadmill_button_speed_9=2132018642;
    public static int treadmill_button_stop_pause=2132018643;
    public static int treadmill_button_unknown=2132018644;
    public static int treadmill_trademarked=2132018645;
    public static int treadmill_video_complete_subtitle=2132018646;
    public static int treadmill_video_complete_title=2132018647;
    public static int troubleshooting_bluetooth_connection=2132018648;
    public static int troubleshooting_bluetooth_connection_sbc=2132018649;
    public static int troubleshooting_bluetooth_description=2132018650;
    public static int troubleshooting_bluetooth_sbc_desc=2132018651;
    public static int troubleshooting_bluetooth_sbc_tip1=2132018652;
    public static int troubleshooting_bluetooth_sbc_tip2=2132018653;
    public static int troubleshooting_bluetooth_sbc_tip3=2132018654;
    public static int troubleshooting_bluetooth_sbc_tip4=2132018655;
    public static int troubleshooting_bluetooth_tip1=2132018656;
    public static int troubleshooting_bluetooth_tip2=2132018657;
    public static int troubleshooting_bluetooth_tip2_link_match=2132018658;
    public static int troubleshooting_bluetooth_tip3=2132018659;
    public static int troubleshooting_bluetooth_tip4=2132018660;
    public static int troubleshooting_bluetooth_tip5=2132018661;
    public static int troubleshooting_bluetooth_tip6=2132018662;
    public static int troubleshooting_bluetooth_tip7=2132018663;
    /**
     * This is the highest value here, 2132018664. It still fits in a Java int, leaving 2147483647
     * - 2132018664 = 15465983 of headroom before overflow.
     */
    public static int troubleshooting_header=2132018664;
        // Integer resource identifiers for string resources, covering troubleshooting, UI filters and
        // sorting, update prompts, user and video text, visibility states, weights and workout text.

    /**
     * Each field maps a name to one integer identifier, listed in name order with values rising
     * alongside. The fields are not final, so they are not compile-time constants: they cannot
     * serve as switch case labels, and any code that assigns to one changes what every later
     * reader sees.
     */
        /**
         * The identifiers here run from 2132018665 to 2132018988, a span of 324 values holding
         * fewer entries. Some values in that span, such as 2132018745 and 2132018746, belong to no
         * field in this class.
         */
        public static int troubleshooting_heart_rate_connection = 2132018665;
        public static int troubleshooting_heart_rate_connection_sbc = 2132018666;
        public static int troubleshooting_heart_rate_description = 2132018667;
        public static int troubleshooting_heart_rate_description_sbc = 2132018668;
        public static int troubleshooting_heart_rate_tip1 = 2132018669;
        public static int troubleshooting_heart_rate_tip2 = 2132018670;
        public static int troubleshooting_heart_rate_tip2a = 2132018671;
        public static int troubleshooting_heart_rate_tip3 = 2132018672;
        public static int troubleshooting_heart_rate_tip4 = 2132018673;
        public static int troubleshooting_heart_rate_tip4_sbc = 2132018674;
        public static int troubleshooting_permission_link = 2132018675;
        public static int troubleshooting_support = 2132018676;
        public static int troubleshooting_support_sbc = 2132018677;
        public static int troubleshooting_tips_1 = 2132018678;
        public static int troubleshooting_tips_2 = 2132018679;
        public static int troubleshooting_tips_3 = 2132018680;
        public static int troubleshooting_tips_4 = 2132018681;
        public static int troubleshooting_tips_header = 2132018682;
        public static int troubleshooting_tips_list_bullet = 2132018683;
        public static int ui_clear_filters_title = 2132018684;
        public static int ui_filter_activity = 2132018685;
        public static int ui_filter_brackets = 2132018686;
        public static int ui_filter_intensity = 2132018687;
        public static int ui_filter_lean_coaching = 2132018688;
        public static int ui_filter_modality_picker_enable_result = 2132018689;
        public static int ui_filter_more = 2132018690;
        public static int ui_filter_region = 2132018691;
        public static int ui_filter_scenery = 2132018692;
        public static int ui_filter_season = 2132018693;
        public static int ui_filter_season_option_fall = 2132018694;
        public static int ui_filter_season_option_spring = 2132018695;
        public static int ui_filter_season_option_summer = 2132018696;
        public static int ui_filter_season_option_winter = 2132018697;
        /**
         * The trailing underscore is part of the name and is kept as it stands. This is a separate
         * entry from ui_filter_see_all on the next line, with a value one lower.
         */
        public static int ui_filter_see_ = 2132018698;
        public static int ui_filter_see_all = 2132018699;
        public static int ui_filter_style = 2132018700;
        public static int ui_filter_style_climb = 2132018701;
        public static int ui_filter_style_endurance = 2132018702;
        public static int ui_filter_style_internal = 2132018703;
        public static int ui_filter_style_low_intensity = 2132018704;
        public static int ui_filter_style_mashup = 2132018705;
        public static int ui_filter_style_techniques = 2132018706;
        public static int ui_filter_time = 2132018707;
        public static int ui_filter_trainers = 2132018708;
        public static int ui_filter_value_lean_coaching = 2132018709;
        public static int ui_filter_value_no_lean_coaching = 2132018710;
        public static int ui_filter_value_no_vi_coaching = 2132018711;
        public static int ui_filter_value_no_weights = 2132018712;
        public static int ui_filter_value_vi_coaching = 2132018713;
        public static int ui_filter_value_weights = 2132018714;
        public static int ui_filter_vi_coaching = 2132018715;
        public static int ui_filter_weights = 2132018716;
        public static int ui_filters = 2132018717;
        public static int ui_sorted_by = 2132018718;
        public static int ui_sorting_default = 2132018719;
        public static int ui_sorting_difficulty_level = 2132018720;
        public static int ui_sorting_longest = 2132018721;
        public static int ui_sorting_newest = 2132018722;
        public static int ui_sorting_shortest = 2132018723;
        public static int ui_update_button_get_started = 2132018724;
        public static int ui_update_button_learn_more = 2132018725;
        public static int ui_update_description_adaptive_weight = 2132018726;
        public static int ui_update_description_cardio_target_zones = 2132018727;
        public static int ui_update_description_form_guidance = 2132018728;
        public static int ui_update_description_language_support = 2132018729;
        public static int ui_update_description_meet_our_trainers = 2132018730;
        public static int ui_update_description_motion_tracking_intro = 2132018731;
        public static int ui_update_description_refreshed_workouts = 2132018732;
        public static int ui_update_description_rep_tracking = 2132018733;
        public static int ui_update_description_whats_new = 2132018734;
        public static int ui_update_title_adaptive_weight = 2132018735;
        public static int ui_update_title_cardio_target_zones = 2132018736;
        public static int ui_update_title_form_guidance = 2132018737;
        public static int ui_update_title_language_support = 2132018738;
        public static int ui_update_title_meet_our_trainers = 2132018739;
        public static int ui_update_title_motion_tracking_intro = 2132018740;
        public static int ui_update_title_refreshed_workouts = 2132018741;
        public static int ui_update_title_rep_tracking = 2132018742;
        public static int ui_update_title_whats_new = 2132018743;
        /**
         * The next field jumps from 2132018744 to 2132018747, so rising order holds but the values
         * here are not strictly consecutive.
         */
        public static int ui_update_title_whats_new_bullet_points = 2132018744;
        public static int unknown = 2132018747;
        public static int unknown_machine = 2132018748;
        public static int unknown_machine_error = 2132018749;
        public static int unknown_name = 2132018750;
        public static int update_later_button_text = 2132018751;
        public static int update_now_button_text = 2132018752;
        public static int upgrade = 2132018753;
        public static int upper_body_label_calibrating = 2132018754;
        public static int upper_body_label_push_and_pull = 2132018755;
        public static int upper_body_label_slow_down = 2132018756;
        public static int upper_body_power = 2132018757;
        public static int usb_connection_error_msg = 2132018758;
        public static int usb_connection_error_title = 2132018759;
        /**
         * The value skips 2132018760 between usb_connection_error_title and this entry.
         */
        public static int user_id = 2132018761;
        public static int user_info = 2132018762;
        public static int user_slots_full_description = 2132018763;
        public static int user_slots_full_okay = 2132018764;
        public static int user_slots_full_title = 2132018765;
        public static int user_update_failed = 2132018766;
        /**
         * The value skips 2132018767 after user_update_failed.
         */
        public static int uses_metric_system = 2132018768;
        public static int utility_app = 2132018769;
        /**
         * Three values, 2132018770 through 2132018772, are skipped before this entry.
         */
        public static int vi_bxt8_instructions_1 = 2132018773;
        public static int vi_bxt8_instructions_2 = 2132018774;
        public static int vi_downloading_msg = 2132018775;
        public static int vi_files = 2132018776;
        public static int vi_instructions_1 = 2132018777;
        public static int vi_instructions_2 = 2132018778;
        public static int vi_instructions_2_auto_incline = 2132018779;
        public static int vi_instructions_3 = 2132018780;
        public static int vi_instructions_4 = 2132018781;
        public static int vi_instructions_4_bxt9 = 2132018782;
        public static int vi_instructions_label = 2132018783;
        public static int vi_instructions_number_1 = 2132018784;
        public static int vi_instructions_number_2 = 2132018785;
        public static int vi_instructions_number_3 = 2132018786;
        public static int vi_instructions_number_4 = 2132018787;
        public static int vi_sdk = 2132018788;
        public static int vi_workout_label = 2132018789;
        public static int video_category_header_explore_the_world = 2132018790;
        public static int video_info = 2132018791;
        public static int video_new = 2132018792;
        public static int video_url_missing = 2132018793;
        public static int videos_favorites_section_header = 2132018794;
        public static int view_edit_profile = 2132018795;
        /**
         * These three entries are user-facing text for the visibility states. They are not
         * themselves visibility flag values.
         */
        public static int visibility_gone = 2132018796;
        public static int visibility_invisible = 2132018797;
        public static int visibility_visible = 2132018798;
        public static int volume_channels = 2132018799;
        public static int warm_up = 2132018800;
        public static int watch_disneyplus = 2132018801;
        public static int watch_hulu = 2132018802;
        public static int watch_netflix = 2132018803;
        public static int watch_prime_video = 2132018804;
        public static int watched = 2132018805;
        public static int watts = 2132018806;
        public static int watts_metric_bar_label = 2132018807;
        public static int watts_metric_settings_menu = 2132018808;
        public static int webview_communication_error_message = 2132018809;
        public static int webview_communication_error_title = 2132018810;
        public static int webview_timeout_error_message = 2132018811;
        public static int webview_timeout_error_title = 2132018812;
        public static int weight_hint = 2132018813;
        public static int weight_label = 2132018814;
        public static int weight_picker_title = 2132018815;
        public static int weight_tag = 2132018816;
        public static int weight_units_kilograms = 2132018817;
        public static int weight_units_pounds = 2132018818;
        public static int weight_update_profile_tag = 2132018819;
        public static int weights_debug_environment_lighting = 2132018820;
        public static int weights_debug_exercise_id = 2132018821;
        public static int weights_debug_exercise_key = 2132018822;
        public static int weights_debug_exercise_key_unsupported = 2132018823;
        public static int weights_debug_feedback_label = 2132018824;
        public static int weights_debug_network_latency = 2132018825;
        public static int weights_debug_positioning = 2132018826;
        public static int weights_debug_user_id = 2132018827;
        public static int weights_debug_vay_session_id = 2132018828;
        public static int weights_hide_tracking_welcome_message = 2132018829;
        public static int weights_hide_tracking_welcome_title = 2132018830;
        public static int weights_metric_bar_interval_state_cooldown = 2132018831;
        public static int weights_metric_bar_interval_state_recover = 2132018832;
        public static int weights_metric_bar_interval_state_recover_up_next = 2132018833;
        public static int weights_metric_bar_interval_state_warmup = 2132018834;
        public static int weights_metric_bar_interval_state_work = 2132018835;
        public static int weights_metric_bar_placeholder = 2132018836;
        public static int weights_metric_bar_reps_count = 2132018837;
        public static int weights_metric_bar_reps_target_count = 2132018838;
        public static int weights_metric_bar_target_reps_label = 2132018839;
        public static int weights_no_content_link_programs = 2132018840;
        public static int weights_no_content_link_videos = 2132018841;
        public static int weights_no_content_subtitle_1 = 2132018842;
        public static int weights_onboarding_final_title = 2132018843;
        public static int weights_onboarding_header_title = 2132018844;
        public static int weights_onboarding_values_bent_row = 2132018845;
        public static int weights_onboarding_values_dont_know = 2132018846;
        public static int weights_onboarding_values_front_squat = 2132018847;
        public static int weights_onboarding_values_how_many = 2132018848;
        public static int weights_onboarding_values_how_much = 2132018849;
        public static int weights_onboarding_values_how_much_exercise = 2132018850;
        public static int weights_onboarding_values_knees_or_toes = 2132018851;
        public static int weights_onboarding_values_push_up = 2132018852;
        public static int weights_onboarding_values_reps_9_20 = 2132018853;
        public static int weights_onboarding_values_reps_less_than_9 = 2132018854;
        public static int weights_onboarding_values_reps_more_than_20 = 2132018855;
        public static int weights_onboarding_values_reverse_lunge = 2132018856;
        public static int weights_onboarding_values_title = 2132018857;
        public static int weights_onboarding_values_weight_10_20 = 2132018858;
        public static int weights_onboarding_values_weight_11_15_kg = 2132018859;
        public static int weights_onboarding_values_weight_21_30 = 2132018860;
        public static int weights_onboarding_values_weight_31_40 = 2132018861;
        public static int weights_onboarding_values_weight_5_10_kg = 2132018862;
        public static int weights_onboarding_values_weight_less_than_10 = 2132018863;
        public static int weights_onboarding_values_weight_less_than_5_kg = 2132018864;
        public static int weights_onboarding_values_weight_more_than_15_kg = 2132018865;
        public static int weights_pause_overlay_current_round_text = 2132018866;
        public static int weights_pause_overlay_end_button = 2132018867;
        public static int weights_pause_overlay_restart_button = 2132018868;
        public static int weights_pause_overlay_skip_button = 2132018869;
        public static int weights_pause_overlay_to_cool_down = 2132018870;
        public static int weights_workout_1090_selection = 2132018871;
        public static int weights_workout_552_selection = 2132018872;
        public static int weights_workout_checklist_form_tracking_button_text = 2132018873;
        public static int weights_workout_checklist_mirroring_text_phone = 2132018874;
        public static int weights_workout_checklist_navbar_title = 2132018875;
        public static int weights_workout_checklist_position_text_imperial = 2132018876;
        public static int weights_workout_checklist_position_text_metric = 2132018877;
        public static int weights_workout_checklist_position_text_phone = 2132018878;
        public static int weights_workout_checklist_position_text_tablet = 2132018879;
        public static int weights_workout_checklist_skip_warning_text = 2132018880;
        public static int weights_workout_end_of_round_title = 2132018881;
        public static int weights_workout_how_did_you_complete_push_ups = 2132018882;
        public static int weights_workout_input_label_arm = 2132018883;
        public static int weights_workout_lets_do_this_button = 2132018884;
        public static int weights_workout_log_exercises_placeholder = 2132018885;
        public static int weights_workout_other_selection = 2132018886;
        public static int weights_workout_per_dumbbell = 2132018887;
        public static int weights_workout_push_up_knees = 2132018888;
        public static int weights_workout_push_up_selection = 2132018889;
        public static int weights_workout_push_up_toes = 2132018890;
        public static int weights_workout_recommended_weight = 2132018891;
        public static int weights_workout_reminder_selection_text = 2132018892;
        public static int weights_workout_reminder_text = 2132018893;
        public static int weights_workout_reps_round_title = 2132018894;
        public static int weights_workout_skipped = 2132018895;
        public static int weights_workout_voice_assistant_text = 2132018896;
        public static int weights_workout_voice_assistant_text1 = 2132018897;
        public static int weights_workout_voice_assistant_text2 = 2132018898;
        public static int weights_workout_welcome_message = 2132018899;
        public static int weights_workout_welcome_title = 2132018900;
        public static int welcome_screen_button_title = 2132018901;
        public static int welcome_screen_sub_title = 2132018902;
        public static int welcome_screen_title = 2132018903;
        public static int which_machine = 2132018904;
        public static int whos_working_out = 2132018905;
        public static int wifi_setup = 2132018906;
        public static int workout_analytics = 2132018907;
        /**
         * The suffixes _K and _m differ only in case. Both are kept as they stand and hold
         * adjacent values, so any lookup by name must be case-sensitive.
         */
        public static int workout_card_duration_loop_K = 2132018908;
        public static int workout_card_duration_loop_m = 2132018909;
        public static int workout_card_duration_min = 2132018910;
        public static int workout_card_duration_sec = 2132018911;
        /**
         * These category names carry numbers as part of the identifier, not as data. The field
         * value for workout_category_10 is 2132018913, not anything derived from 10.
         */
        public static int workout_category_1 = 2132018912;
        public static int workout_category_10 = 2132018913;
        public static int workout_category_15 = 2132018914;
        public static int workout_category_20 = 2132018915;
        public static int workout_category_25 = 2132018916;
        public static int workout_category_30 = 2132018917;
        public static int workout_category_45 = 2132018918;
        public static int workout_category_50_plus = 2132018919;
        public static int workout_complete = 2132018920;
        public static int workout_complete_awards_title = 2132018921;
        public static int workout_complete_footer_message = 2132018922;
        public static int workout_complete_footer_message_intensity = 2132018923;
        public static int workout_complete_rate_intensity_message = 2132018924;
        public static int workout_complete_rate_message = 2132018925;
        public static int workout_complete_rating_awesome = 2132018926;
        public static int workout_complete_rating_good = 2132018927;
        public static int workout_complete_rating_just_right = 2132018928;
        public static int workout_complete_rating_not_great = 2132018929;
        public static int workout_complete_rating_too_easy = 2132018930;
        public static int workout_complete_rating_too_hard = 2132018931;
        public static int workout_complete_title = 2132018932;
        public static int workout_duration = 2132018933;
        public static int workout_goals_header = 2132018934;
        public static int workout_history_calories_burned_label = 2132018935;
        public static int workout_history_date_is_today = 2132018936;
        public static int workout_history_description_custom = 2132018937;
        public static int workout_history_description_video = 2132018938;
        public static int workout_internet_lost_message = 2132018939;
        public static int workout_interval_state_cooldown = 2132018940;
        public static int workout_interval_state_recover = 2132018941;
        public static int workout_interval_state_recover_up_next = 2132018942;
        public static int workout_interval_state_warm_up = 2132018943;
        public static int workout_metric_bar_label = 2132018944;
        public static int workout_metric_settings_menu = 2132018945;
        public static int workout_min_duration = 2132018946;
        public static int workout_nps_best = 2132018947;
        public static int workout_nps_na = 2132018948;
        public static int workout_nps_neutral = 2132018949;
        public static int workout_nps_title = 2132018950;
        public static int workout_nps_worst = 2132018951;
        public static int workout_popup_menu_delete_workout = 2132018952;
        public static int workout_popup_menu_rate_workout = 2132018953;
        public static int workout_popup_menu_rerate_workout = 2132018954;
        public static int workout_power_units = 2132018955;
        public static int workout_profile = 2132018956;
        public static int workout_rated = 2132018957;
        public static int workout_rounds = 2132018958;
        public static int workout_submenu_item_explore_the_world = 2132018959;
        public static int workout_submenu_item_favorites = 2132018960;
        public static int workout_submenu_item_just_for_you = 2132018961;
        public static int workout_submenu_item_learn = 2132018962;
        public static int workout_submenu_item_programs = 2132018963;
        public static int workout_submenu_item_videos = 2132018964;
        public static int workout_summary_continue = 2132018965;
        public static int workout_summary_tab_exercises = 2132018966;
        public static int workout_summary_tab_overview = 2132018967;
        public static int workout_summary_total_distance_imperial_unit = 2132018968;
        public static int workout_summary_total_distance_metric_unit = 2132018969;
        public static int workout_summary_weights_actual_kg_label = 2132018970;
        public static int workout_summary_weights_actual_lbs_default = 2132018971;
        public static int workout_summary_weights_actual_lbs_label = 2132018972;
        public static int workout_summary_weights_actual_reps_default = 2132018973;
        public static int workout_summary_weights_actual_reps_label = 2132018974;
        public static int workout_time_goal_modal_title = 2132018975;
        public static int workouts_no_content_for_time_range_subtitle = 2132018976;
        public static int workouts_no_content_for_time_range_title = 2132018977;
        public static int workouts_no_content_subtitle_2 = 2132018978;
        public static int workouts_no_content_subtitle_2_motion_tracking = 2132018979;
        public static int workouts_no_content_title = 2132018980;
        public static int yes = 2132018981;
        public static int your_email_label = 2132018982;
        public static int your_profile = 2132018983;
        public static int zero_percent_issue_text = 2132018984;
        public static int zero_percent_issue_text_tablet = 2132018985;
        public static int zero_percent_issue_title = 2132018986;
        public static int zone_timer_metric_bar_label = 2132018987;
        public static int zone_timer_metric_settings_menu = 2132018988;

        /**
         * The private constructor stops instantiation, so the class is only a holder for static
         * fields.
         */
        private string() {}
    }
    /*
     * Holds Android resource ID constants, including the nested style resource IDs.
     */

    /**
     * Each field holds the integer ID of one style resource, and each value has to equal the ID
     * that the packaged resource table gives that style. Code that applies a style by this number
     * to a view, dialog or theme gets whatever entry sits at that ID. So an edited or mistyped
     * value quietly points at a different style or at none, and nothing here checks it.
     */
    public static final class style {
        /**
         * The fields are static but not final, so javac does not inline these numbers into the
         * classes that read them. Every use loads the current field value at run time. Any code
         * can also reassign a field, and after that every later reader sees the new number.
         */
        public static int AdjustRecommendationDialogTextStyle = 2132082688;
        public static int AdjustRecommendationDialogTitleStyle = 2132082689;
        public static int AlertWarningMessage = 2132082692;
        public static int AppBarIconStyle = 2132082702;
        public static int AppTheme = 2132082703;
        public static int AppTheme_AdjustWorkoutDialogTheme = 2132082704;
        public static int AppTheme_FilterDialog = 2132082705;
        public static int AppTheme_ProfileRadioButtonTheme = 2132082706;
        public static int AutoResistanceDismissButtonStyle = 2132082707;
        public static int AutoResistanceSmallLabelStyle = 2132082708;
        public static int AutoResistanceTextStyle = 2132082709;
        public static int BodyLargeLightTextStyle = 2132082988;
        public static int BodyLargeTextStyle = 2132082989;
        public static int BodyMediumTextStyle = 2132082990;
        public static int BodyMediumTextStyleV2 = 2132082991;
        public static int BodySmallLightTextStyle = 2132082992;
        public static int BodySmallTextStyle = 2132082993;
        public static int BodyTypographyLight = 2132082994;
        public static int ByodTreadmillInstructionsScreenTextStyle = 2132083179;
        public static int ByodTreadmillInstructionsScreenViewStyle = 2132083180;
        public static int CalorieChartYAxisLabel = 2132083181;
        public static int ChipTextAppearance = 2132083185;
        public static int ConsoleUpdateInstallText = 2132083186;
        public static int ConsoleUpdateWarningDescription = 2132083187;
        public static int ConsoleUpdateWarningInstruction = 2132083188;
        public static int CountdownTimerBig = 2132083189;
        public static int CustomBottomNavigationViewStyle = 2132083190;
        public static int DumbbellsSelectionRadioButtonStyle = 2132083191;
        public static int EntertainmentTextStyle = 2132083192;
        public static int ExerciseInfoBar = 2132083193;
        public static int ExerciseInfoBarText = 2132083194;
        public static int FeedPlayer = 2132083227;
        public static int FeedPlayer_ControlButton = 2132083228;
        public static int FeedPlayer_SongArtist = 2132083229;
        public static int FeedPlayer_SongTitle = 2132083230;
        public static int Filter = 2132083231;
        public static int Filter_Chip = 2132083232;
        /**
         * Declaration order is not ID order. Filter_ChipDlg is listed before Filter_Chip_Btn and
         * Filter_Chip_Item but has the larger ID, 2132083235 against 2132083233 and 2132083234.
         * Sorting or moving lines here must not be taken as a reason to renumber, because each
         * value belongs to its name and not to its position.
         */
        public static int Filter_ChipDlg = 2132083235;
        public static int Filter_Chip_Btn = 2132083233;
        public static int Filter_Chip_Item = 2132083234;
        public static int FloatingMetricsSettingMenuTitleText = 2132083236;
        public static int ForgotPasswordButton = 2132083237;
        public static int FormFieldErrorText = 2132083238;
        public static int FormFieldSuffixText = 2132083239;
        public static int FullScreenDialog = 2132083241;
        public static int GenericErrorDescriptionStyle = 2132083242;
        public static int Global = 2132083243;
        public static int Global_Body = 2132083244;
        public static int Global_Body_Large = 2132083245;
        public static int Global_Body_Large_Bold = 2132083246;
        public static int Global_Body_Large_Light = 2132083247;
        public static int Global_Body_Medium = 2132083248;
        public static int Global_Body_Medium_Bold = 2132083249;
        public static int Global_Body_Small = 2132083250;
        public static int Global_Body_Small_Bold = 2132083251;
        public static int Global_Button = 2132083252;
        public static int Global_Button_Primary = 2132083253;
        public static int Global_Button_Secondary = 2132083254;
        public static int Global_Header = 2132083255;
        public static int Global_Header_1 = 2132083256;
        public static int Global_Header_2 = 2132083257;
        public static int Global_Header_3 = 2132083258;
        public static int Global_Header_4 = 2132083259;
        public static int Global_Header_5 = 2132083260;
        public static int Global_Label = 2132083261;
        public static int Global_Label_Error = 2132083262;
        public static int Global_Label_Large = 2132083263;
        public static int Global_Label_Large_Bold = 2132083264;
        public static int Global_Label_Medium = 2132083265;
        public static int Global_Label_Medium_Bold = 2132083266;
        public static int Global_Label_Nav = 2132083267;
        public static int Global_Label_Small = 2132083268;
        public static int Global_Label_Small_Bold = 2132083269;
        public static int Global_Metrics = 2132083270;
        public static int Global_Timer = 2132083271;
        public static int Global_Timer_Big = 2132083272;
        public static int Global_Timer_Countdown = 2132083273;
        public static int Global_Timer_Medium = 2132083274;
        public static int H1 = 2132083275;
        public static int Header1Light = 2132083276;
        public static int Header1TextStyle = 2132083277;
        public static int Header2TextStyle = 2132083278;
        public static int Header3TextStyle = 2132083279;
        public static int Header4TextStyle = 2132083280;
        public static int Header5TextStyle = 2132083281;
        public static int HeadphonesForgetFragment = 2132083282;
        public static int HeadphonesForgetFragment_Text = 2132083283;
        public static int HeadphonesForgetFragment_Title = 2132083284;
        public static int IUTextStyle = 2132083285;
        public static int IUTextStyle_BackButton = 2132083286;
        public static int IUTextStyle_PrimaryButton = 2132083287;
        public static int IUTextStyle_RadioButton = 2132083288;
        public static int IUTextStyle_RadioGroup = 2132083289;
        public static int IUTextStyle_SubTitle = 2132083290;
        public static int IUTextStyle_Title = 2132083291;
        public static int InternetLostDialogHeader = 2132083292;
        public static int InternetLostDialogRecommendations = 2132083293;
        public static int JournalNavigationTabs = 2132083294;
        public static int JustForYou = 2132083295;
        public static int JustForYou_FilterButton = 2132083296;
        public static int JustForYou_Header = 2132083297;
        public static int JustForYou_Info = 2132083298;
        public static int JustForYou_Label = 2132083299;
        public static int JustForYou_LabelContainer = 2132083300;
        public static int JustForYou_Tooltip = 2132083301;
        /**
         * This is the same pattern as Filter_ChipDlg. JustForYou_TooltipLabel is declared before
         * the JustForYou_Tooltip_* children, yet its ID, 2132083306, follows theirs, which run
         * from 2132083302 to 2132083305. Keep each number with its own name when editing.
         */
        public static int JustForYou_TooltipLabel = 2132083306;
        public static int JustForYou_Tooltip_Button = 2132083302;
        public static int JustForYou_Tooltip_Card = 2132083303;
        public static int JustForYou_Tooltip_Container = 2132083304;
        public static int JustForYou_Tooltip_Text = 2132083305;
        public static int LabelLarge = 2132083307;
        public static int LabelMedium = 2132083308;
        public static int LabelSmall = 2132083309;
        public static int LabelStrength = 2132083310;
        public static int LatestWorkoutOverviewLabelStyle = 2132083311;
        public static int LatestWorkoutOverviewStartDateTime = 2132083312;
        public static int LatestWorkoutOverviewStyle = 2132083313;
        public static int LatestWorkoutOverviewValueStyle = 2132083314;
        public static int LatestWorkoutOverviewWorkoutSecondaryContentNameStyle = 2132083315;
        public static int LatestWorkoutOverviewWorkoutTitleStyle = 2132083316;
        public static int LatoAccountLandingButtonStyle = 2132083317;
        public static int LatoBlackTextViewStyle = 2132083318;
        public static int LatoBoldMetricBarStyle = 2132083319;
        public static int LatoBoldTextViewStyle = 2132083320;
        public static int LatoBoldWhite = 2132083321;
        public static int LatoDeviceModelStyle = 2132083322;
        public static int LatoLightLightPink = 2132083323;
        public static int LatoLightTextViewStyle = 2132083324;
        public static int LatoLightWhite = 2132083325;
        public static int LatoRegularCancelWhiteButtonStyle = 2132083326;
        public static int LatoRegularDeviceStyle = 2132083327;
        public static int LatoRegularGoalOverviewStyle = 2132083328;
        public static int LatoRegularIntensityButtonStyle = 2132083329;
        public static int LatoRegularLightBlueTwo = 2132083330;
        public static int LatoRegularMachineNameStyle = 2132083331;
        public static int LatoRegularMetricBarStyle = 2132083332;
        public static int LatoRegularOnBoardingScreenStyle = 2132083333;
        public static int LatoRegularRadioArtistStyle = 2132083334;
        public static int LatoRegularRadioProgressStyle = 2132083335;
        public static int LatoRegularRadioSongStyle = 2132083336;
        public static int LatoRegularTextViewStyle = 2132083337;
        public static int LatoRegularWhite = 2132083338;
        public static int LatoRegularWhiteBackgroundButtonStyle = 2132083339;
        public static int LatoRegularWhiteButtonStyle = 2132083340;
        public static int LatoTextViewStyle = 2132083341;
        public static int LinearLayoutTreadmillPassiveWorkoutPausedOverlay = 2132083342;
        public static int LoggedInProfile = 2132083343;
        public static int Metric = 2132083364;
        public static int Metric_Anchored = 2132083365;
        public static int Metric_Anchored_Container = 2132083366;
        public static int Metric_Anchored_StaticText = 2132083367;
        public static int Metric_Anchored_UnitText = 2132083368;
        public static int Metric_Anchored_WorkoutText = 2132083369;
        public static int Metric_Floating = 2132083370;
        public static int Metric_Floating_Container = 2132083371;
        public static int Metric_Floating_StaticText = 2132083372;
        public static int Metric_Floating_UnitText = 2132083373;
        public static int Metric_Floating_WorkoutText = 2132083374;
        public static int MetricsBarElement = 2132083375;
        public static int MetricsMenuDialog = 2132083376;
        public static int MetricsMenuScrollbarShapeStyle = 2132083377;
        public static int MetricsSettingsMenuItemNameText = 2132083378;
        public static int MetricsSettingsMenuTabLayout = 2132083379;
        public static int ModalityPickerBarBgLayoutStyle = 2132083380;
        public static int ModalityPickerBarBgLayoutStyleSmall = 2132083381;
        public static int ModalityPickerBarImageViewStyle = 2132083382;
        public static int ModalityPickerBarTextViewStyle = 2132083383;
        public static int NavBarButton = 2132083384;
        public static int NavBarButton_Back = 2132083385;
        public static int NavBarButton_Cancel = 2132083386;
        public static int NavBarButton_Skip = 2132083387;
        public static int NavigationBarButton = 2132083388;
        public static int NewSongPopUpAnimation = 2132083389;
        public static int NewTagFlagTextStyle = 2132083390;
        public static int NoBLEDevice = 2132083391;
        public static int NoBLEDevice_Icon = 2132083392;
        public static int NoBLEDevice_Text = 2132083393;
        public static int OutlinedButton = 2132083394;
        public static int PhoneBodyMediumAppearance = 2132083395;
        public static int PhoneHeader3Appearance = 2132083396;
        public static int PhoneLabelMediumAppearance = 2132083397;
        public static int PopupManageProfilesButton = 2132083412;
        public static int PopupTextFontFamily = 2132083413;
        public static int PreviewModal = 2132083445;
        public static int PreviewModal_ChangeButton = 2132083446;
        public static int PreviewModal_DescriptionText = 2132083447;
        public static int PreviewModal_DifficultyDescription = 2132083448;
        public static int PreviewModal_EffortDescription = 2132083449;
        public static int PreviewModal_EntertainmentIcon = 2132083450;
        public static int PreviewModal_EtwTitle = 2132083451;
        public static int PreviewModal_EtwValue = 2132083452;
        public static int PreviewModal_Gradient = 2132083453;
        public static int PreviewModal_HeaderButton = 2132083454;
        public static int PreviewModal_HeaderButton_CloseButton = 2132083455;
        public static int PreviewModal_HeaderButton_Favorite = 2132083456;
        public static int PreviewModal_HeaderContainer = 2132083457;
        public static int PreviewModal_HeaderTitle = 2132083458;
        public static int PreviewModal_New = 2132083459;
        public static int PreviewModal_OverviewBrickyard = 2132083460;
        public static int PreviewModal_OverviewErrorIcon = 2132083461;
        public static int PreviewModal_OverviewLabel = 2132083462;
        public static int PreviewModal_SectionTitle = 2132083463;
        public static int PreviewModal_Subtitle = 2132083464;
        public static int PreviewModal_Tag = 2132083465;
        public static int PreviewModal_Title = 2132083466;
        public static int PreviewModal_TrainerIcon = 2132083467;
        public static int PreviewModal_Watched = 2132083468;
        public static int PrimaryButton = 2132083469;
        public static int PrimaryButton_Decline = 2132083470;
        public static int PrimaryButton_InWorkout = 2132083471;
        public static int PrimaryButton_InWorkout_End = 2132083472;
        public static int PrimaryButton_InWorkout_FitnessStart = 2132083473;
        public static int PrimaryButton_InWorkout_FitnessStop = 2132083474;
        public static int PrimaryButton_Membership = 2132083475;
        public static int PrimaryButton_MinWidth = 2132083476;
        public static int PrimaryButton_MinWidth_Small = 2132083477;
        public static int PrimaryButton_ModalWidth = 2132083478;
        public static int PrimaryButton_Outline = 2132083479;
        public static int PrimaryButton_Skip = 2132083480;
        public static int PrimaryButton_Skip_Outlined = 2132083481;
        public static int ProfileDetailLabel = 2132083482;
        public static int ProfileDetailValue = 2132083483;
        public static int ProfileInitialsCircle = 2132083484;
        public static int RadioPlayerFeedFmTextStyle = 2132083488;
        public static int RateWorkoutDescriptionStyle = 2132083489;
        public static int RateWorkoutDialog = 2132083490;
        public static int RateWorkoutSectionTitleStyle = 2132083491;
        public static int RatingIconCaption = 2132083492;
        public static int RatingIconCaptionAnimated = 2132083493;
        public static int RatingIntensityCaptionAnimated = 2132083494;
        public static int RatingRadioButton = 2132083495;
        public static int RegistrationHalContainer = 2132083496;
        public static int RightDrawerConnectionSectionText = 2132083497;
        public static int RightDrawerMachineStateText = 2132083498;
        public static int RightDrawerMachineText = 2132083499;
        public static int RightDrawerMasterVolumeText = 2132083500;
        public static int RightDrawerTabLayout = 2132083501;
        public static int RightDrawerVolumeText = 2132083502;
        public static int ScreenLockModality = 2132083520;
        public static int ScreenLockModality_Description = 2132083521;
        public static int ScreenLockModality_InfoText = 2132083522;
        public static int ScreenLockModality_Title = 2132083523;
        public static int SecondaryButton = 2132083524;
        public static int SecondaryButton_MinWidth = 2132083525;
        public static int SecondaryButton_MinWidth_Small = 2132083526;
        public static int SecondaryButton_ModalWidth = 2132083527;
        public static int SettingsTableOptionStyle = 2132083528;
        public static int SettingsTableValueStyle = 2132083529;
        public static int SingleTouch = 2132083592;
        public static int SkipButton = 2132083593;
        public static int SlideNewTagFlag = 2132083594;
        public static int SpinnerDatePickerStyle = 2132083595;
        public static int SpotifyPlayer = 2132083596;
        public static int SpotifyPlayer_BrowsePlaylist = 2132083597;
        public static int SpotifyPlayer_ChangeService = 2132083598;
        public static int SpotifyPlayer_ControlButton = 2132083599;
        public static int SpotifyPlayer_ProgressText = 2132083600;
        public static int SpotifyPlayer_SongArtist = 2132083601;
        public static int SpotifyPlayer_SongArtist_Workout = 2132083602;
        public static int SpotifyPlayer_SongTitle = 2132083603;
        public static int SpotifyPlayer_SongTitle_Workout = 2132083604;
        public static int TabletHeader3AlignCenterColorLight = 2132083605;
        public static int TabletLabelLarge = 2132083606;
        public static int TargetsExplanation = 2132083607;
        public static int TargetsExplanation_Close = 2132083608;
        public static int TargetsExplanation_Description = 2132083609;
        public static int TargetsExplanation_Hint = 2132083610;
        public static int TargetsExplanation_Title = 2132083611;
        public static int TransparentStyle = 2132083954;
        public static int TreadmillInstructions = 2132083955;
        public static int TreadmillInstructions_BXT8PauseSubtitle = 2132083956;
        public static int TreadmillInstructions_BXT8jInstructions = 2132083957;
        public static int TreadmillInstructions_BXT8jInstructions_Title = 2132083958;
        public static int UserFullNameText = 2132083961;
        public static int UserInteractionEditTextStyle = 2132083962;
        public static int UserInteractionEditTextThemeOverlay = 2132083963;
        public static int UserPositioningTextStyle = 2132083964;
        public static int UserProfileRoundIconBackground = 2132083965;
        public static int UserProfileRoundIconText = 2132083966;
        public static int UserSelectionItem = 2132083967;
        /**
         * UserSelectionItemLabel, 2132083970, is listed ahead of UserSelectionItem_AddProfile,
         * 2132083968, and UserSelectionItem_InitialsLabel, 2132083969, but is numbered after both.
         * Pairs like this show that the IDs are never a running counter over the lines of this
         * file.
         */
        public static int UserSelectionItemLabel = 2132083970;
        public static int UserSelectionItem_AddProfile = 2132083968;
        public static int UserSelectionItem_InitialsLabel = 2132083969;
        public static int UserSelectionWhosWorkingOutLabel = 2132083971;
        public static int UserSlotCircleInitial = 2132083972;
        public static int UserSlotName = 2132083973;
        public static int VideoPlayerSkipButtonStyle = 2132083974;
        public static int VideoSeekbar_Timestamp = 2132083975;
        public static int VolumeSeekbarStyle = 2132083976;
        public static int VolumeSeekbarStyle_Channel = 2132083977;
        public static int VolumeSeekbarStyle_Master = 2132083978;
        public static int WebViewText = 2132083979;
        public static int WeightsOnboardingBodyText = 2132083980;
        public static int WeightsPauseOverlayButton = 2132083981;
        public static int WeightsProgressBarStyle = 2132083982;
        public static int WeightsProgressBarStyle_Left = 2132083983;
        public static int WeightsProgressBarStyle_Middle = 2132083984;
        public static int WeightsProgressBarStyle_Right = 2132083985;
        public static int WeightsRadioButtonStyle = 2132083986;
        public static int WeightsRadioButtonTheme = 2132083987;
        public static int WeightsVideoPauseOverlayIconStyle = 2132083988;
        public static int WorkoutCard = 2132084367;
        public static int WorkoutCard_Banner = 2132084368;
        public static int WorkoutCard_Card = 2132084369;
        public static int WorkoutCard_Check = 2132084370;
        public static int WorkoutCard_CheckLine = 2132084371;
        public static int WorkoutCard_Description = 2132084372;
        public static int WorkoutCard_DescriptionLabel = 2132084373;
        public static int WorkoutCard_Duration = 2132084374;
        public static int WorkoutCard_DurationLabel = 2132084375;
        public static int WorkoutCard_Favorite = 2132084376;
        public static int WorkoutCard_Header = 2132084377;
        public static int WorkoutCard_New = 2132084378;
        public static int WorkoutCard_SectionTitle = 2132084379;
        public static int WorkoutCard_Title = 2132084380;
        public static int WorkoutCompleteSkipButton = 2132084381;
        public static int WorkoutDetailsMenuButton = 2132084382;
        public static int WorkoutFilters = 2132084383;
        public static int WorkoutFilters_Container = 2132084384;
        public static int WorkoutFilters_Icon = 2132084385;
        public static int WorkoutFilters_ResultText = 2132084386;
        public static int WorkoutFilters_SubText = 2132084387;
        public static int WorkoutFilters_SubText_Blue = 2132084388;
        public static int WorkoutHistoryDetailLabelStyle = 2132084389;
        public static int WorkoutHistoryDetailStartDateTimeStyle = 2132084390;
        public static int WorkoutHistoryDetailSubtitleStyle = 2132084391;
        public static int WorkoutHistoryDetailTitleStyle = 2132084392;
        public static int WorkoutHistoryDetailValueStyle = 2132084393;
        public static int WorkoutSubmenuTextStyle = 2132084394;
        public static int WorkoutSummaryAction = 2132084395;
        /**
         * WorkoutSummaryActionButton, 2132084398, comes before WorkoutSummaryAction_Container,
         * 2132084396, and WorkoutSummaryAction_Icon, 2132084397, in the listing but after them in
         * numbering. Reordering these lines changes nothing, as long as each value stays on its
         * field.
         */
        public static int WorkoutSummaryActionButton = 2132084398;
        public static int WorkoutSummaryAction_Container = 2132084396;
        public static int WorkoutSummaryAction_Icon = 2132084397;
        public static int WorkoutSummaryFavoriteButton = 2132084399;
        public static int WorkoutSummaryTabTextStyle = 2132084400;
        /**
         * Lower-case names with underscores, such as this one and radio_popup_animation_style,
         * follow the same rule as the rest. The name has to match the resource exactly, including
         * case, because the mapping from resource name to field is a plain character match.
         */
        public static int adjust_recommendation_number_picker_style = 2132084401;
        public static int radio_popup_animation_style = 2132084403;

        /**
         * The private constructor keeps anyone from creating an instance. The class exists only as
         * a namespace for the static ID fields, and the fields are read through the class, for
         * example ResourceIds.style.AppTheme.
         */
        private style() {}
    }
    // Resource ID tables for custom view attributes (styleable) and XML resource references (xml).

  /**
   * These are IDs for XML resources, used where a resource reference is expected, not indices.
   */
  public static final class xml {
    public static int file_paths = 2132213760;

    public static int locales_config = 2132213762;

    public static int network_security_config = 2132213763;

    private xml() {}
  }

  /**
   * Each int[] lists attribute IDs in ascending order, and each Name_attr int is the position of
   * that attribute within its array, not an ID, so it is read by index from the obtained
   * attributes.
   */
  public static final class styleable {
    public static int[] BarFilterButton = {2130968914};

    public static int BarFilterButton_compactMode = 0;

    /**
     * Framework IDs sort before app IDs here, so textSize is index 0 and fontFamily index 1 even
     * though neither comes first by name.
     */
    public static int[] CustomUserProfileIconRoundView = {
      16842901, 16843692, 2130968710, 2130968813
    };

    public static int CustomUserProfileIconRoundView_android_fontFamily = 1;

    public static int CustomUserProfileIconRoundView_android_textSize = 0;

    public static int CustomUserProfileIconRoundView_borderSize = 2;

    public static int CustomUserProfileIconRoundView_circleSize = 3;

    public static int[] FilterableContentView = {2130968912};

    public static int FilterableContentView_columns = 0;

    public static int[] HPECameraView = {2130969721, 2130969727, 2130970016};

    public static int HPECameraView_shouldTrim = 0;

    public static int HPECameraView_showOverlay = 1;

    public static int HPECameraView_useThinLine = 2;

    public static int[] IndicatorDotsView = {
      2130968955,
      2130969015,
      2130969016,
      2130969629
    };

    public static int IndicatorDotsView_count = 0;

    public static int IndicatorDotsView_dotInterval = 1;

    public static int IndicatorDotsView_dotSize = 2;

    public static int IndicatorDotsView_position = 3;

    public static int[] InputCodeEditText = {
      2130968662,
      2130968771,
      2130968774
    };

    public static int InputCodeEditText_backgroundDrawable = 0;

    public static int InputCodeEditText_cellBottomPadding = 1;

    public static int InputCodeEditText_characterSpacing = 2;

    /**
     * Adding or removing an attribute shifts the indices after it, so the array and the index
     * constants must change together.
     */
    public static int[] MachineSelectionButton = {
      16842901, 16843033, 16843087, 2130969198
    };

    public static int MachineSelectionButton_android_src = 1;

    public static int MachineSelectionButton_android_text = 2;

    public static int MachineSelectionButton_android_textSize = 0;

    public static int MachineSelectionButton_iconSize = 3;

    public static int[] MaxIndicatorView = {2130969447};

    public static int MaxIndicatorView_maxBurnRate = 0;

    public static int[] NeedleView = {2130968734};

    public static int NeedleView_burnRate = 0;

    public static int[] SpinningRectangleView = {
      2130968711,
      2130968850,
      2130968949,
      2130969104,
      2130969272,
      2130969695
    };

    public static int SpinningRectangleView_borderWidth = 0;

    public static int SpinningRectangleView_color = 1;

    public static int SpinningRectangleView_cornerRadius = 2;

    public static int SpinningRectangleView_fadeColor = 3;

    public static int SpinningRectangleView_lapDuration = 4;

    public static int SpinningRectangleView_searching = 5;

    /**
     * An empty array means no attributes can be read for this view, so no index constants exist
     * for it.
     */
    public static int[] TachOuterRing = new int[0];

    public static int[] TachView = {
      2130969856,
      2130969857,
      2130969858
    };

    public static int TachView_targetBurnRateColor = 0;

    public static int TachView_targetBurnRateMax = 1;

    public static int TachView_targetBurnRateMin = 2;

    /**
     * Indices follow numeric ID order, not name order: name is 0 and fillAlpha is 5 because of
     * their IDs.
     */
    public static int[] VectorShape = {
      16842755,
      16843778,
      16843779,
      16843780,
      16843781,
      16843980
    };

    public static int VectorShape_android_fillAlpha = 5;

    public static int VectorShape_android_fillColor = 3;

    public static int VectorShape_android_name = 0;

    public static int VectorShape_android_pathData = 4;

    public static int VectorShape_android_viewportHeight = 2;

    public static int VectorShape_android_viewportWidth = 1;

    public static int[] VoiceAssistantView = {2130969005};

    public static int VoiceAssistantView_disabled = 0;

    public static int[] WaveView = new int[0];

    private styleable() {}
  }
}
