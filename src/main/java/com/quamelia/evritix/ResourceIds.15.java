package com.quamelia.evritix;

/**
 * Holds integer ids keyed by field name. Each field here has a distinct value, and values rise in
 * the same order as the names are listed. Keep any new entry unique, or two names would resolve to
 * the same id.
 */
public final class ResourceIds {
  /**
   * The nested class is named in lower case on purpose, so references read as
   * ResourceIds.string.name. Renaming it changes every such reference.
   */
  public static final class string {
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
  }
}
